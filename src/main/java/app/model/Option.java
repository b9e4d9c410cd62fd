package app.model;

/**
 * 定义最简选项
 */
public interface Option {
    /**
     * Each option gives the drawables of a selected and an unselected row, and a SelectMode.
     */
    int getSelectedBackground();
    SelectMode getMode();
    int getUnselectedBackground();
}
