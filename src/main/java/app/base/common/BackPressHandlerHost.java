package app.base.common;

/**
 * 接收一个可选择对象
 */
public interface BackPressHandlerHost {
    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    void setBackPressHandler(BackPressHandler handler);
}
