package app.model;

/**
 * 定义最简选项
 */
public interface Option {
    /**
     * Each option exposes a numeric code, a SelectMode and an integer limit.
     */
    int getCode();
    SelectMode getMode();
    int getLimit();
}
