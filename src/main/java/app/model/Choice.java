/*
 * Gives an option's display label and its value as strings.
 */
package app.model;

/**
 * 项目选项
 */
public interface Choice {
    String getChoiceLabel();
    String getChoiceValue();
}
