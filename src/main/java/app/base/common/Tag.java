package app.base.common;

/**
 * 标签接口
 */
public interface Tag {
}
