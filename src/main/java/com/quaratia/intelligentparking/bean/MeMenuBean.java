/*
 * Menu entry built in code with one of two constructors. One keys the entry by a string tag and
 * the other by an int position.
 */
package com.quaratia.intelligentparking.bean;

/**
 * One entry of the "me" menus: icon, title, and the key the screen switches on (tag or position).
 */
public class MeMenuBean {
    private int resId;
    private String title;
    private String tag;
    private int position;

    public MeMenuBean(int resId, String title, String tag) {
        this.resId = resId;
        this.title = title;
        // This constructor leaves position at 0, so a tag-keyed entry also reads as position 0.
        this.tag = tag;
    }

    public MeMenuBean(int resId, String title, int position) {
        this.resId = resId;
        this.title = title;
        // This constructor leaves tag null.
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public int getResId() {
        return resId;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
