/*
 * Wraps a value for use as a view tag. The one-argument constructor leaves position at -1, and the
 * two-argument one records the picked row. No code here sets label, so getLabel returns null.
 */
package com.quaratia.core.bean;

/**
 * View tag of a picked value: the value to send and the picked row (-1 when not from a list).
 */
public class TagBean {
    private String label;
    private String value;
    private int position = -1;

    public TagBean(String value) {
        this.value = value;
    }

    public TagBean(String value, int position) {
        this.value = value;
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }
}
