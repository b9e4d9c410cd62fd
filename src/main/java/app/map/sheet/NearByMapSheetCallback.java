package app.map.sheet;

import android.view.View;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.quaratia.intelligentparking.fragment.home.map.NearByMapFragment;

public class NearByMapSheetCallback extends ViewPagerBottomSheetBehavior.BottomSheetCallback {
    public final NearByMapFragment fragment;

    public NearByMapSheetCallback(NearByMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // A hidden sheet (5) is put back into the collapsed state (4)
        if (newState == 5) {
            fragment.bottomSheetBehavior.setState(4);
        }
    }
}
