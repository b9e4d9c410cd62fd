/*
 * Lets an object be given the BackPressHandler that should receive back-key presses.
 */
package app.base.common;

/**
 * 接收返回键的处理者
 */
public interface BackPressHandlerHost {
    void setBackPressHandler(BackPressHandler handler);
}
