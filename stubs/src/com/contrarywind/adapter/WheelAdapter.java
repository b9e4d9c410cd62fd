// Stand-in for contrarywind WheelView (com.contrarywind), written for local runs and tests under Robolectric.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
