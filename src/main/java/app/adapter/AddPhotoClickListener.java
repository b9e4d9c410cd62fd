/*
 * Handles a tap on the add tile of a PhotoGridAdapter. It finds the CommitSuggestFragment through
 * the adapter's listener and builds a PermissionRequest on that fragment's activity for the
 * storage group and the camera. It then hands the outcome to an ImagePickPermissionCallback built
 * with the same fragment and the value 100.
 */
package app.adapter;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import app.me.suggest.ImagePickPermissionCallback;
import app.me.suggest.SuggestPhotoAddListener;
import app.permission.PermissionConstants;
import app.permission.PermissionRequest;

/**
 * 添加按钮
 */
public class AddPhotoClickListener implements View.OnClickListener {
    public final PhotoGridAdapter photoAdapter;

    public AddPhotoClickListener(PhotoGridAdapter photoAdapter) {
        this.photoAdapter = photoAdapter;
    }

    @Override
    public void onClick(View v) {
        // The adapter must have been built with a SuggestPhotoAddListener, or this cast throws.
        SuggestPhotoAddListener suggestListener = (SuggestPhotoAddListener) photoAdapter.adapterListener;
        CommitSuggestFragment fragment = suggestListener.fragment;
        // 申请SD卡读取权限和拍照权限
        FragmentActivity activity = fragment.getActivity();
        PermissionRequest request = new PermissionRequest(activity);
        request.addPermission(PermissionConstants.STORAGE);
        request.addPermission(Manifest.permission.CAMERA);
        request.request(new ImagePickPermissionCallback(fragment, 100));
    }
}
