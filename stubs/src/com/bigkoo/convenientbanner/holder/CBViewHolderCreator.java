// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), written for local runs and tests under Robolectric.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Supplies the page layout and the holder bound to it. */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
