/*
 * Bridges a runtime permission request to the image picker used for vehicle attestation. When
 * permissions are granted, it opens the gallery for images through PictureSelector, and the pick
 * comes back to the attestation fragment under the request code stored here. When permissions are
 * refused for good, it opens the app's settings screen instead.
 */
package app.car;

import app.permission.PermissionListener;
import app.permission.PermissionRequest;
import app.ui.widget.ImageLoader;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.quaratia.intelligentparking.fragment.me.carmanage.CarAttestationFragment;

import java.util.List;

public class CarAttestationPermissionCallback implements PermissionListener {
    public final CarAttestationFragment attestationFragment;
    public final int requestCode;

    /**
     * requestCode is passed unchanged to forResult, so the fragment must match it when the pick is
     * delivered.
     */
    public CarAttestationPermissionCallback(CarAttestationFragment attestationFragment, int requestCode) {
        this.attestationFragment = attestationFragment;
        this.requestCode = requestCode;
    }

    /**
     * isAll is not checked, so the picker opens even when only part of the list was granted. Min
     * and max of 1 in MULTIPLE mode mean exactly one image must be chosen.
     */
    @Override
    public void onGranted(List<String> permissionList, boolean isAll) {

        // Configure the shared selector config, then open the picker
        PictureSelector.create(attestationFragment).openGallery(PictureMimeType.ofImage()).imageEngine(ImageLoader.getInstance())
                .maxSelectNum(1).minSelectNum(1).imageSpanCount(4).isCompress(true)
                .selectionMode(PictureConfig.MULTIPLE).forResult(requestCode);
    }

    @Override
    public void onDenied(List<String> permissionList, boolean isNever) {
        // A denial without isNever does nothing and shows no message.
        if (isNever) {
            PermissionRequest.openAppSettings(attestationFragment.getActivity());
        }
    }
}
