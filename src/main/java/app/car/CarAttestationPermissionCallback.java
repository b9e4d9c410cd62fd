package app.car;

import app.util.PictureUtils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionListener;
import app.permission.PermissionRequest;
import app.parking.main.engine.ImageLoader;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.quaratia.intelligentparking.fragment.me.carmanage.CarAttestationFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class CarAttestationPermissionCallback implements PermissionListener {
    public final CarAttestationFragment attestationFragment;
    public final int requestCode;

    public CarAttestationPermissionCallback(CarAttestationFragment attestationFragment, int requestCode) {
        this.attestationFragment = attestationFragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted(List<String> permissionList, boolean isAll) {
        Fragment fragment = attestationFragment;
        int requestCode = this.requestCode;

        FragmentActivity activityRef = fragment.getActivity();
        WeakReference<Fragment> mFragment;
        WeakReference<Activity> mActivity = new WeakReference<>(activityRef);
        mFragment = new WeakReference<>(fragment);
        // Configure the shared selector config, then open the picker
        PictureSelectionConfig.a();
        PictureSelectionConfig selectionModel = PictureSelectionConfig.b.a;
        selectionModel.a = 1;
        ImageLoader imageEngine = ImageLoader.getInstance();
        if (PictureSelectionConfig.M0 != imageEngine) {
            PictureSelectionConfig.M0 = imageEngine;
        }
        selectionModel.s = 1;
        selectionModel.t = 1;
        selectionModel.D = 4;
        selectionModel.P = true;
        selectionModel.r = 2;
        if (PictureUtils.isFastDoubleClick()) {
            return;
        }
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        Intent intent;
        if (selectionModel.b_3 && selectionModel.N) {
            intent = new Intent(activity, PictureCustomCameraActivity.class);
        } else {
            intent = new Intent(activity, selectionModel.b_3 ? PictureSelectorCameraEmptyActivity.class :
                    selectionModel.M ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class);
        }
        Fragment currentFragment = mFragment.get();
        if (currentFragment != null) {
            currentFragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        PictureWindowAnimationStyle animationStyle = selectionModel.f;
        int enterAnim;
        if (animationStyle == null || animationStyle.a == 0) {
            enterAnim = R.anim.picture_anim_enter;
        } else {
            enterAnim = animationStyle.a;
        }
        activity.overridePendingTransition(enterAnim, R.anim.picture_anim_fade_in);
    }

    @Override
    public void onDenied(List<String> permissionList, boolean isNever) {
        if (isNever) {
            PermissionRequest.openSettings(attestationFragment.getActivity());
        }
    }
}
