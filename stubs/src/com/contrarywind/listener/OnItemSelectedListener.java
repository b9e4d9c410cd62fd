// Stand-in for contrarywind WheelView (com.contrarywind), written for local runs and tests under Robolectric.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
