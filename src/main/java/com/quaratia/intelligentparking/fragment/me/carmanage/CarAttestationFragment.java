/*
 * Lets the user pick a driving-licence photo, upload it, preview it, and then submit it against
 * the car whose id came in the arguments. A tap on iv_picture asks for the permissions, using
 * request code 100. onActivityResult then uploads the first selected image through the presenter's
 * model. showUploadResult stores the returned file, and the commit button will not send anything
 * until that file exists. The commit posts the car id and file id through CarEditCallback, and any
 * status code delivered to onStatusCode closes the hosting activity.
 */
package com.quaratia.intelligentparking.fragment.me.carmanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.AttestationBindConfig;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.image.ImageLoaderProxy;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.permission.PermissionConstants;
import app.permission.PermissionRequest;
import app.common.AppContext;
import app.widget.log.LogFacade;
import app.car.CarAttestationPermissionCallback;
import app.contract.FileNetApi;
import app.contract.UploadProgressView;
import app.net.api.FileUploadService;
import app.presenter.CarEditCallback;
import app.presenter.CarAttestationPresenter;
import app.presenter.UploadFileCallback;

import com.luck.picture.lib.PictureSelector;

import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CarAttestationFragment extends BaseFragment implements UploadProgressView {

    @BindView(R.id.iv_show)
    public ImageView ivShow;

    /**
     * 车辆id
     */
    public String carId;
    /**
     * Null until showUploadResult runs; btn_commit refuses to submit while it is null, so the
     * upload must finish before commit.
     */
    public UpLoadFile uploadFile;


    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CarAttestationPresenter();
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(getContext(), message);
    }

    @Override
    public void onArgumentsReady() {
        // A missing "id" argument gives an empty carId rather than null, and that empty value
        // would still be sent on commit.
        carId = arguments.getString("id", "");
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_car_attestation;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoading(getContext());
    }

    @Override
    public void showError(int code, String message) {
        AppContext.showToast(getContext(), message);
    }

    @Override
    public MvpModel getModel() {
        // The click and result handlers cast presenter.model to FileNetApi, so this model must
        // implement it.
        return new FileUploadService();
    }

    @Override
    public void onStatusCode(int code) {
        // Finishes the activity for every code; the value of code is not checked.
        getActivity().finish();
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.iv_picture:
                FragmentActivity activity = getActivity();
                PermissionRequest request = new PermissionRequest(activity);
                request.permission(PermissionConstants.PERMISSION_GROUP);
                request.permission("android.permission.CAMERA");
                // onActivityResult only acts on request code 100, so the value passed here and
                // that check must stay equal.
                request.request(new CarAttestationPermissionCallback(this, 100));
                break;
            case R.id.btn_commit:
                // config stays null when nothing has been uploaded; the early return below then
                // stops the request after the toast.
                AttestationBindConfig config = null;
                if (uploadFile == null) {
                    AppContext.showToast(getContext(), "请先上传机动车驾驶证");
                } else {
                    config = new AttestationBindConfig(carId, uploadFile.getId());
                }
                if (config == null) return;
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", config.getId());
                params.put("carPicture", config.getCarPicture());
                // Loading is shown through the presenter's view, which is this fragment as
                // returned by getMvpView, before the form post starts.
                CarAttestationPresenter uploadPresenter = (CarAttestationPresenter) presenter;
                ((UploadProgressView) uploadPresenter.view).showLoading();
                ((FileNetApi) uploadPresenter.model).postForm("https://203.0.113.10:8091/car/edit", params, new CarEditCallback(uploadPresenter));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is uploaded; an empty list does nothing.
            if (result.size() > 0) {
                LocalMedia media = result.get(0);
                // Uses the compressed copy when the picker made one, otherwise the original path.
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                LogFacade.logError(requestCode + ":" + path);
                // requestCode and path go to UploadFileCallback together with the presenter, which
                // is how the result returns to showUploadResult.
                CarAttestationPresenter uploadPresenter = (CarAttestationPresenter) presenter;
                ((FileNetApi) uploadPresenter.model).uploadFile("https://203.0.113.10:8091/file/upload", path, new UploadFileCallback(uploadPresenter, requestCode, path));
            }
        }
    }

    @Override
    public void showUploadResult(UpLoadFile file, int result, String message) {
        // result and message are not used; the image at file.getPath() is shown with a blue_light
        // placeholder, and the file is kept for the commit.
        ImageLoaderProxy proxy = ImageLoaderProxy.Holder.INSTANCE;
        proxy.loader.loadWithPlaceholder(getContext(), ivShow, file.getPath(), R.color.blue_light);
        uploadFile = file;
    }
}
