/*
 * One dictionary entry with an internal name, display name, value and comments, usable in a picker
 * and as a Choice.
 */
package com.quaratia.intelligentparking.bean;

import com.contrarywind.interfaces.IPickerViewData;
import app.model.Choice;

import java.io.Serializable;

public class DictionaryBean implements IPickerViewData, Choice, Serializable {


    private String name;
    private String chName;
    private String value;
    private String comments;

    public String getChName() {
        return chName;
    }

    /**
     * The label and the picker text both return chName, while getChoiceValue returns value, so the
     * user sees the display name and the code receives the value.
     */
    @Override
    public String getChoiceLabel() {
        return chName;
    }

    @Override
    public String getChoiceValue() {
        return value;
    }

    public String getComments() {
        return comments;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return chName;
    }

    /**
     * Always returns null.
     */
    public String getRelatedLabel() {
        return null;
    }

    public String getValue() {
        return value;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
