/*
 * Extends a QR capture screen and routes the scanned text by its type parameter into a
 * coupon-claim path or a parking-payment path. Each path ends in CheckBindFragmentActivity, given
 * a fragment class name and extras. The parking path detours through PlateNumberActivity when the
 * code carries no plate, so parkingLotId and carNumber are kept as fields between handleResult and
 * onActivityResult. A black status bar with dark icons is set up on create, and a radio group
 * offers a second mode that only shows a notice.
 */
package com.quaratia.intelligentparking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.fragment.me.coupon.ReceiveCouponFragment;
import com.quaratia.intelligentparking.fragment.me.mivitix.ParkingPayFragment;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;

import app.common.AppContext;
import app.widget.log.LogFacade;
import com.gyf.immersionbar.ImmersionBar;

import io.github.xudaojie.qrcodelib.CaptureActivity;

/**
 * Scan screen. The decoded text arrives in handleResult() and is routed by its "type" parameter.
 */
public class CodeCaptureActivity extends CaptureActivity implements
        NestedRadioGroup.CheckedChangeListener {
    public NestedRadioGroup radioGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        radioGroup = findViewById(R.id.rg1);
        radioGroup.setOnCheckedChangeListener(this);
        // Two separate ImmersionBar builders are initialised: the first applies the black status
        // bar colour, the second the dark status-bar font and navigation icons.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.black);
        statusBar.init();
        statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.navigationBarDarkIcon(true, 0.2f);
        statusBar.init();
    }

    @Override
    public void onCheckedChanged(NestedRadioGroup group, int checkedId) {
        // Only the tvScanning option reacts, with an under-construction toast; other ids are
        // ignored.
        if (checkedId == R.id.tvScanning) {
            AppContext.showToast(getBaseContext(), "该功能正在建设中");
        }
    }

    @Override
    public void handleResult(String scanTextContent) {
        if (scanTextContent.equals("")) {
            AppContext.showToast(this, "扫描失败");
        } else {
            LogFacade.logError("Stone:" + scanTextContent);
            String codeType = AppContext.getParam(scanTextContent, "type");
            // Any type other than "4" or "2" launches nothing, and the scanner stays open.
            if ("4".equals(codeType)) {
                String couponId =
                        AppContext.getParam(scanTextContent, "data");
                // With no data value nothing is launched and the activity is not finished.
                if (null != couponId) {
                    Intent intent = new Intent(getApplication(),
                            CheckBindFragmentActivity.class);
                    intent.putExtra("title", "优惠券领取");
                    LogFacade.logError("Stone:" + couponId);
                    intent.putExtra("id", couponId);
                    intent.putExtra("fragmentString",
                            ReceiveCouponFragment.class.getName());
                    startActivity(intent);
                    // Finishing takes the scanner off the back stack.
                    finish();
                }
            } else if ("2".equals(codeType)) {
                parkingLotId = AppContext.getParam(scanTextContent, "parkId");
                carNumber = AppContext.getParam(scanTextContent, "data");
                // An empty plate means the code named only a lot, so a plate is asked for first
                // under request code 100, which onActivityResult checks.
                if (carNumber.isEmpty()) {
                    //打开车牌页面
                    Intent intent = new Intent(getApplication(),
                            PlateNumberActivity.class);
                    intent.putExtra("title", "添加车牌号");
                    startActivityForResult(intent, 100);

                } else {
                    //打开停车订单详情页面
                    openParkingDetail();
                }
            }
        }
    }

    public final void openParkingDetail() {
        Intent intent = new Intent(getApplication(), CheckBindFragmentActivity.class);
        intent.putExtra("title", "停车账单详情");
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("status", "0");
        intent.putExtra("parkingLotId", parkingLotId);
        intent.putExtra("fromScan", true);
        intent.putExtra("fragmentString", ParkingPayFragment.class.getName());
        startActivity(intent);
        finish();
    }

    public String parkingLotId = "";
    public String carNumber = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results leave the scanner open. On success the returned carNumber
        // replaces the scanned one, and the parkingLotId kept from handleResult is reused.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            carNumber = data.getStringExtra("carNumber");
            //打开详情页面
            openParkingDetail();
        }
    }
}
