/*
 * Lot entry for pickers: the name is both the picker text and the Choice label, and the id is the
 * Choice value. There are no other getters.
 */
package com.quaratia.intelligentparking.bean;

import com.contrarywind.interfaces.IPickerViewData;

import app.model.Choice;

/**
 * A parking lot offering month cards; picked by name, sent as parkingLotId = id.
 */
public class ParkingLotBean implements IPickerViewData, Choice {
    private String id;
    private String name;

    @Override
    public String getChoiceLabel() {
        return name;
    }

    @Override
    public String getChoiceValue() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
