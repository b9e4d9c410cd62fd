/*
 * Handles the result of a permission request made from the suggestion screen. A denial marked
 * do-not-ask-again sends the user to the app's system settings, because the prompt cannot be shown
 * again, while a plain denial does nothing so the user can retry. A grant opens the gallery
 * picker, whose selection comes back to the fragment under requestCode.
 */
package app.me.suggest;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import app.permission.PermissionListener;
import app.permission.PermissionRequest;
import app.ui.widget.ImageLoader;

import java.util.List;

public class ImagePickPermissionCallback implements PermissionListener {


    public final CommitSuggestFragment fragment;
    /**
     * Passed to the picker so the fragment can match the returned selection to this request.
     */
    public final int requestCode;

    public ImagePickPermissionCallback(final CommitSuggestFragment fragment, int requestCode) {
        super();
        this.fragment = fragment;
        this.requestCode = requestCode;
    }


    @Override
    public void onDenied( List<String> permissions, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            PermissionRequest.openAppSettings(fragment.getActivity());
        }
    }

    /**
     * Which permissions were granted, and whether all of them were, is ignored: any grant opens
     * the picker.
     */
    @Override
    public void onGranted(final List<String> permissions, boolean permissionAllGranted) {

        // Picker set up for a single image from the gallery
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(ImageLoader.getInstance())
                .maxSelectNum(1).minSelectNum(1).imageSpanCount(4).isCompress(true)
                .selectionMode(PictureConfig.MULTIPLE).forResult(requestCode);
    }
}
