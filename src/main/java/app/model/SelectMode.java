/*
 * Whether an option allows one selection or several.
 */
package app.model;

/**
 * 选择模式
 */
public enum SelectMode {
    RADIO, MULTIPLE
}
