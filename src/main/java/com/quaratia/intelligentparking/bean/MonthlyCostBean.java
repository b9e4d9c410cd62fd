/*
 * Implements two picker interfaces that return the same text, so either picker lists packages by
 * time quota.
 */
package com.quaratia.intelligentparking.bean;

import com.contrarywind.interfaces.IPickerViewData;

import app.model.Choice;

/**
 * One month-card package; picked by its time quota, sent as packageId = id.
 */
public class MonthlyCostBean implements IPickerViewData, Choice {
    private String id;
    private String timeQuota;
    /**
     * Both prices stay as received text, and none of the picker methods return them.
     */
    private String originalPrice;
    private String currentPrice;

    @Override
    public String getChoiceLabel() {
        return timeQuota;
    }

    @Override
    public String getChoiceValue() {
        return id;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String getPickerViewText() {
        return timeQuota;
    }

    public String getTimeQuota() {
        return timeQuota;
    }
}
