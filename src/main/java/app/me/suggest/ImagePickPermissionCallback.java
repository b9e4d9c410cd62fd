package app.me.suggest;

import app.util.PictureUtils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import app.permission.PermissionListener;
import app.permission.PermissionRequest;
import app.ui.widget.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

public class ImagePickPermissionCallback implements PermissionListener {


    public final CommitSuggestFragment fragment;
    public final int requestCode;

    public ImagePickPermissionCallback(final CommitSuggestFragment fragment, int requestCode) {
        super();
        this.fragment = fragment;
        this.requestCode = requestCode;
    }


    @Override
    public void onDenied( List<String> permissions, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            PermissionRequest.openSettings(fragment.getActivity());
        }
    }

    @Override
    public void onGranted(final List<String> permissions, boolean permissionAllGranted) {
        CommitSuggestFragment suggestFragment = this.fragment;
        int code = this.requestCode;

        WeakReference activityRef = new WeakReference(suggestFragment.getActivity());
        WeakReference fragmentRef = new WeakReference(suggestFragment);
        PictureSelectionConfig.a();
        PictureSelectionConfig selectionConfig = PictureSelectionConfig.b.a;

        // Picker set up for a single image from the gallery
        selectionConfig.a = 1;
        ImageLoader loadEngine = ImageLoader.getInstance();
        if(PictureSelectionConfig.M0 != loadEngine) {
            PictureSelectionConfig.M0 = loadEngine;
        }

        selectionConfig.s = 1;
        selectionConfig.t = 1;
        selectionConfig.D = 4;
        selectionConfig.P = true;
        selectionConfig.r = 2;

        if(!PictureUtils.isFastDoubleClick()) {
            Activity activity1 = (Activity) activityRef.get();
            if(activity1 != null) {
                Intent intent;
                if(selectionConfig.b_3 && selectionConfig.N) {
                    intent = new Intent(activity1, PictureCustomCameraActivity.class);
                }
                else {
                    Class activityClass = selectionConfig.b_3 ? PictureSelectorCameraEmptyActivity.class : (selectionConfig.M ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class);
                    intent = new Intent(activity1, activityClass);
                }

                Fragment targetFragment = (Fragment) fragmentRef.get();
                if(targetFragment != null) {
                    targetFragment.startActivityForResult(intent, code);
                }
                else {
                    activity1.startActivityForResult(intent, code);
                }
                PictureWindowAnimationStyle windowAnimationStyle = selectionConfig.f;
                int enterAnim = (windowAnimationStyle == null || (windowAnimationStyle.a) == 0 ? R.anim.picture_anim_enter : windowAnimationStyle.a);
                activity1.overridePendingTransition(enterAnim, R.anim.picture_anim_fade_in);
            }
        }
    }
}
