/*
 * Container screen for VehiclePlateFragment; CodeCaptureActivity starts it for a result and reads
 * a carNumber extra back.
 */
package com.quaratia.intelligentparking.activity;

import app.ui.base.FragmentContainerActivity;
import app.brinobex.VehiclePlateFragment;

public class PlateNumberActivity extends FragmentContainerActivity {
    @Override
    public String getFragmentClassName() {
        return VehiclePlateFragment.class.getName();
    }
}
