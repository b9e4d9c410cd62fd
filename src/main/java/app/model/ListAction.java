/*
 * Kinds of list operation: refresh, load more or delete.
 */
package app.model;

/**
 * 列表操作
 */
public enum ListAction {
    REFRESH, MORE, DELETE
}
