// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), written for local runs and tests under Robolectric.
package com.bigkoo.convenientbanner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The banner's horizontal pager (a RecyclerView snapping one page at a time). */
public class CBLoopViewPager extends RecyclerView {
    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
