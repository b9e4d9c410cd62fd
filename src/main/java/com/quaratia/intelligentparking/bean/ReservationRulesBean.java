/*
 * Holds one rule's id, start and end labels, amount and poundage, and exposes it both as a picker
 * row and as a Choice whose label is built from the start and end strings.
 */
package com.quaratia.intelligentparking.bean;

import com.contrarywind.interfaces.IPickerViewData;
import app.model.Choice;

public class ReservationRulesBean implements IPickerViewData, Choice {

    private int id;
    private String startStr;
    private String endStr;
    private String amount;
    private String poundage;

    public String getAmount() {
        return amount;
    }

    @Override
    public String getChoiceLabel() {
        // Reuses the picker text, so the choice label and the picker row always match.
        return getPickerViewText();
    }

    @Override
    public String getChoiceValue() {
        // Turns the int id into text, so an unset id yields "0".
        return String.valueOf(id);
    }

    public String getEndStr() {
        return endStr;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        // With startStr "08:00" and endStr "10:00", this returns "08:00-10:00"; a null or empty
        // startStr returns endStr alone, and a null endStr after a non-empty start appends the
        // text null.
        if (startStr == null || startStr.isEmpty()) {
            return endStr;
        }
        return startStr + "-" + endStr;
    }

    public String getPoundage() {
        return poundage;
    }

    /**
     * Always returns null; nothing in this class sets a related label.
     */
    public String getRelatedLabel() {
        return null;
    }

    public String getStartStr() {
        return startStr;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEndStr(String endStr) {
        this.endStr = endStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public void setStartStr(String startStr) {
        this.startStr = startStr;
    }
}
