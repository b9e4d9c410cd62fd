// Stand-in for contrarywind WheelView (com.contrarywind), written for local runs and tests under Robolectric.
package com.contrarywind.interfaces;

/** An item that names itself on a wheel. */
public interface IPickerViewData {
    String getPickerViewText();
}
