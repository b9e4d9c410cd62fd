/*
 * Prevents the nearby map's bottom sheet from disappearing. A report of the hidden state is
 * answered by setting the fragment's bottomSheetBehavior to collapsed.
 */
package app.map.sheet;

import android.view.View;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.quaratia.intelligentparking.fragment.home.map.NearByMapFragment;

public class NearByMapSheetCallback extends ViewPagerBottomSheetBehavior.BottomSheetCallback {
    public final NearByMapFragment fragment;

    public NearByMapSheetCallback(NearByMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Intermediate slide offsets are ignored; only settled states trigger any action.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // A hidden sheet is put back into the collapsed state
        if (newState == ViewPagerBottomSheetBehavior.STATE_HIDDEN) {
            fragment.bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
