package app.base.common;

/**
 * 标记接口
 */
public interface Marker {
}
