/*
 * Keeps the home map's bottom sheet from staying hidden. Whenever the ViewPager-aware bottom sheet
 * behavior reports the hidden state, the fragment's behavior is set back to collapsed, so the
 * sheet always stays reachable.
 */
package app.map.sheet;

import android.view.View;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.quaratia.intelligentparking.fragment.home.map.HomeMapFragment;

public class HomeMapSheetCallback extends ViewPagerBottomSheetBehavior.BottomSheetCallback {
    public final HomeMapFragment fragment;

    public HomeMapSheetCallback(HomeMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Slide progress is not used; only settled states matter here.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {}

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // A hidden sheet is put back into the collapsed state
        if (newState == ViewPagerBottomSheetBehavior.STATE_HIDDEN) {
            fragment.bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
