/*
 * Holds a title, a value and an optional extra label as mutable text, built by one of two
 * constructors and read or replaced through plain getters and setters.
 */
package com.quaratia.intelligentparking.bean;

public class RechargeAmountBean {

    /**
     * Defaults to an empty string, so beans made with the two-argument constructor return empty
     * text, not null, from getExtra.
     */
    private String extra = "";
    private String title;
    private String value;

    public RechargeAmountBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public RechargeAmountBean(String title, String value, String extra) {
        this.value = value;
        this.title = title;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
