/*
 * Shows the car owner's profile from a serialized entry passed in the arguments, and lets the user
 * edit the nickname, email, sex and avatar. Each edit ends in one form post through updateInfo.
 * Edits are staged in the new* fields. On success, onStatusCode copies them onto the labels, into
 * the old* baseline and into personalInfo, then sets the activity result. An avatar change runs in
 * this order: bottom sheet, permission request, picture selector, onActivityResult, file upload,
 * showUploadResult, and finally the same profile post. Sex options are fetched once from a
 * dictionary and cached for later picker opens.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaratia.core.bean.TagBean;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.DictionaryBean;
import com.quaratia.intelligentparking.bean.PersonalInformationBean;
import com.quaratia.intelligentparking.bean.UpLoadFile;


import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.permission.PermissionConstants;
import app.permission.PermissionListener;
import app.permission.PermissionRequest;
import app.common.AppContext;
import app.widget.log.LogFacade;
import app.common.PickerHelper;
import app.image.ImageLoaderProxy;
import app.ui.widget.ImageLoader;
import app.contract.FileUploadApi;
import app.contract.UploadResultView;
import app.net.api.CommonRemote;
import app.presenter.AvatarUploadCallback;
import app.presenter.PersonalInfoDictionaryCallback;
import app.presenter.PersonalInfoEditCallback;
import app.presenter.PersonalInfoPresenter;
import app.dialog.InputDialog;
import app.dialog.OptionClickRelay;
import app.dialog.OptionDialog;
import app.util.ParamMapBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for PersonalInfoPresenter. It is also the photo sheet's listener and the
 * sex picker's confirm listener.
 */
public class PersonalInformationFragment extends BaseFragment implements UploadResultView, View.OnClickListener, DialogInterface.OnClickListener {
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_sex_value)
    public TextView tvSexValue;
    /**
     * Profile read from the "entry" argument. It is updated in place after uploads and successful
     * saves, and is sent back as the activity result.
     */
    public PersonalInformationBean personalInfo;
    /**
     * Photo-source sheet, built on the first avatar tap and reused after that.
     */
    public OptionDialog bottomDialog;
    /**
     * Last values the server accepted. Dialog input equal to these is rejected as unchanged.
     */
    public String oldNickName;
    public String oldEmail;

    /**
     * Values sent with the pending request. They reach the labels and the baseline only when
     * onStatusCode reports success.
     */
    public String newNickName;
    public String newEmail;

    /**
     * Sex options. Null until the first dictionary load arrives in showDictionary.
     */
    public List<DictionaryBean> sexList;
    /**
     * 0 opens the camera and 1 the gallery. The sheet listener sets it right before pickAvatar
     * reads it.
     */
    public int pickSource;

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public Object getLayout() {
        return R.layout.fragment_me_info;
    }

    @Override
    public void onArgumentsReady() {
        personalInfo = (PersonalInformationBean) arguments.getSerializable("entry");

    }

    @Override
    public BasePresenter createPresenter() {
        return new PersonalInfoPresenter();
    }

    @Override
    public MvpModel getModel() {
        return new CommonRemote();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an entry, the labels keep their layout defaults and the old/new fields stay
        // null.
        if (personalInfo != null) {
            tvName.setText(personalInfo.getNickName());
            tvPhone.setText(personalInfo.getPhoneNumber());
            tvEmail.setText(personalInfo.getEmail());
            tvSexValue.setText(personalInfo.getOwnerSexCh());
            // The label's text holds the display name and its tag holds the sex code. Submit reads
            // the tag's value, and the sex row reads the tag's position.
            tvSexValue.setTag(new TagBean(personalInfo.getOwnerSex()));
            oldNickName = personalInfo.getNickName();
            oldEmail = personalInfo.getEmail();
            // Pending values start equal to the baseline, so a successful save of one field
            // rewrites the other field's label with its unchanged value.
            newNickName = personalInfo.getNickName();
            newEmail = personalInfo.getEmail();
            ImageLoaderProxy.Holder.INSTANCE.loadWithTransform(getActivity(), ivHead, personalInfo.getAvatarCh(), R.mipmap.ic_avatar, R.mipmap.ic_avatar);
        }
    }

    @OnClick
    public void onClickView(View view) {

        String value;
        int position;
        TagBean entry;

        switch (view.getId()) {
            case R.id.rl_head:
                // Built once. Later taps only show the cached sheet.
                if (bottomDialog == null) {
                    // Bottom sheet offering camera or gallery as the avatar source
                    Context context = getActivity();
                    OptionDialog.BottomDialogBuilder builder = new OptionDialog.BottomDialogBuilder(context);
                    builder.listener = this;
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    OptionDialog dialog = new OptionDialog(builder.context, R.style.DialogLight);
                    View layout = inflater.inflate(R.layout.layout_dialog_photo, null);
                    dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    Button cameraButton = layout.findViewById(R.id.camera);
                    Button localButton = layout.findViewById(R.id.local);
                    Button cancelButton = layout.findViewById(R.id.btn_cancel);
                    // Forces the sheet to the full display width and pins it to the bottom. The
                    // builder's context must be an Activity for this cast.
                    Display display = ((Activity) builder.context).getWindowManager().getDefaultDisplay();
                    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                    layoutParams.width = display.getWidth();
                    layout.setLayoutParams(layoutParams);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    // Each relay receives the dialog and the builder, whose listener is this
                    // fragment.
                    cameraButton.setOnClickListener(new OptionClickRelay(builder, dialog));
                    localButton.setOnClickListener(new OptionClickRelay(builder, dialog));
                    cancelButton.setOnClickListener(new OptionClickRelay(builder, dialog));
                    dialog.setContentView(layout);
                    bottomDialog = dialog;
                    dialog.setCanceledOnTouchOutside(true);
                }
                bottomDialog.show();
                break;
            case R.id.rl_name:
                AppContext.showInputDialog(getActivity(), "修改昵称", tvName.getText().toString(), "输入昵称", new InputDialog.ConfirmDialogListener() {
                    @Override
                    public void onClick(String input, DialogInterface dialogInterface) {

                        // Rejects empty or unchanged input before dismissing, so the dialog stays
                        // open for another try. For example, with baseline "abc", entering "abc"
                        // only shows the unchanged toast.
                        if (oldNickName.equals(input) || input.isEmpty()) {

                            String msg = input.isEmpty() ? "昵称不能为空" : "没有对昵称做修改";
                            AppContext.showToast(getContext(), msg);
                            return;

                        }

                        dialogInterface.dismiss();

                        // Staged before the request so onStatusCode can commit it. The current
                        // email text is sent as well, so the post carries both fields.
                        newNickName = input;
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickName", input);
                        map.put("id", personalInfo.getId());
                        map.put("email", tvEmail.getText().toString().trim());
                        updateInfo(map);

                    }
                });
                break;
            case R.id.rl_sex:
                // The first tap only starts the dictionary load, and showDictionary then opens the
                // picker. Later taps reuse the cached list.
                if (sexList == null) {
                    PersonalInfoPresenter presenter = (PersonalInfoPresenter) this.presenter;
                    ((FileUploadApi) presenter.model).loadDictionary("https://203.0.113.1:8091/dic/getByCode", new PersonalInfoDictionaryCallback(presenter));
                } else {
                    entry = (TagBean) tvSexValue.getTag();
                    // Opens at the tagged position, or at 0 when there is no tag or the position
                    // is -1. For example, a tag at position 1 opens the picker on the second
                    // option.
                    position = entry == null || entry.getPosition() == -1 ? 0 : entry.getPosition();

                    // Passing this as the listener means confirming a choice runs onClick(View),
                    // which posts the chosen sex.
                    PickerHelper.showOptionsPicker(getActivity(), "性别", position, sexList, tvSexValue, this);

                }
                break;
            case R.id.rl_phone:
                Intent intent = new Intent(getContext(), ChangePhoneAcitivity.class);
                Bundle bundle = new Bundle();
                // The phone-change screen receives the same profile under the "entry" key.
                bundle.putSerializable("entry", personalInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_email:
                AppContext.showInputDialog(getActivity(), "修改邮箱", tvEmail.getText().toString(), "输入邮箱", new InputDialog.ConfirmDialogListener() {
                    @Override
                    public void onClick(String input, DialogInterface dialogInterface) {

                        // Same empty and unchanged checks as the nickname edit, but against the
                        // email baseline.
                        if (oldEmail.equals(input) || input.isEmpty()) {

                            String msg = input.isEmpty() ? "邮箱不能为空" : "没有对邮箱做修改";
                            AppContext.showToast(getContext(), msg);
                            return;

                        }

                        dialogInterface.dismiss();

                        newEmail = input;
                        Map<String, Object> map = new HashMap<>();
                        map.put("nickName", tvName.getText().toString().trim());
                        map.put("id", personalInfo.getId());
                        map.put("email", input);

                        updateInfo(map);

                    }
                });
                break;
            case R.id.submit:
                // Sends the sex code from the label's tag, along with the stored email and avatar
                // and the current nickname text.
                value = ((TagBean) tvSexValue.getTag()).getValue();
                personalInfo.setOwnerSexCh(tvSexValue.getText().toString());
                Map<String, Object> map = new HashMap<>();
                map.put("nickName", tvName.getText().toString().trim());
                map.put("id", personalInfo.getId());
                map.put("email", personalInfo.getEmail());
                map.put("avatar", personalInfo.getAvatar());
                map.put("ownerSex", value);
                updateInfo(map);
                break;

        }
    }

    /**
     * Every profile edit goes through here. The presenter's model posts the map as a form, and
     * PersonalInfoEditCallback receives the reply.
     */
    public final void updateInfo(Map<String, Object> param) {
        PersonalInfoPresenter presenter = (PersonalInfoPresenter) this.presenter;
        ((FileUploadApi) presenter.model).postForm("https://203.0.113.1:8091/carOwner/editCenter", param, new PersonalInfoEditCallback(presenter));
    }

    @Override
    public void onStatusCode(int code) {
        // Commits the staged values to the labels and to the baseline, so the next edit is
        // compared against what was saved.
        tvName.setText(newNickName);
        tvEmail.setText(newEmail);
        oldNickName = newNickName;
        oldEmail = newEmail;
        // Reloads the avatar only when a path is set. After an upload, showUploadResult supplies
        // the local file path.
        if (!ParamMapBuilder.isEmpty(personalInfo.getAvatarCh())) {
            ImageLoaderProxy.Holder.INSTANCE.loadWithTransform(getActivity(), ivHead, personalInfo.getAvatarCh(), R.mipmap.ic_avatar, R.mipmap.ic_avatar);
        }
        // Returns the updated profile to the hosting activity under "entry" with RESULT_OK.
        Intent intent = new Intent();
        personalInfo.setEmail(newEmail);
        personalInfo.setNickName(newNickName);
        intent.putExtra("entry", personalInfo);
        getActivity().setResult(Activity.RESULT_OK, intent);
        AppContext.showToast(getContext(), "修改成功");
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(int code, String msg) {
        AppContext.showToast(getContext(), msg);
    }

    @Override
    public void showUploadResult(UpLoadFile file, int requestType, String filePath) {
        // Keeps the local file path for display, while the post sends the server file id as the
        // avatar. Sex is sent from the stored profile code.
        personalInfo.setAvatarCh(filePath);
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", tvName.getText().toString().trim());
        map.put("id", personalInfo.getId());
        map.put("email", personalInfo.getEmail());
        map.put("avatar", file.getId());
        map.put("ownerSex", personalInfo.getOwnerSex());
        updateInfo(map);
    }

    @Override
    public void showDictionary(List<DictionaryBean> dics) {
        // Caches the list and opens the picker at the first option.
        sexList = dics;
        PickerHelper.showOptionsPicker(getActivity(), "性别", 0, sexList, tvSexValue, this);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Must match the request code that onActivityResult checks.
        int requestCode = 100;
        // i is compared with the camera and gallery button ids. Any other id, including the cancel
        // button's, closes the sheet without picking.
        switch (i) {
            case R.id.camera:
                pickSource = 0;
                break;
            case R.id.local:
                pickSource = 1;
                break;
            default:
                return;
        }
        pickAvatar(requestCode);
    }

    @Override
    public void onClick(View view) {
        // Picker confirm: sends the same payload as the submit button.
        String value = ((TagBean) tvSexValue.getTag()).getValue();
        personalInfo.setOwnerSexCh(tvSexValue.getText().toString());
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", tvName.getText().toString().trim());
        map.put("id", personalInfo.getId());
        map.put("email", personalInfo.getEmail());
        map.put("avatar", personalInfo.getAvatar());
        map.put("ownerSex", value);
        updateInfo(map);
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a pick that did not return RESULT_OK, are ignored.
        boolean selected = resultCode == Activity.RESULT_OK;
        if (requestCode == 100 && selected) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // Prefers the compressed file when the selector produced one; pickAvatar turns
                // compression on.
                String filePath = media.isCompressed() ? media.getCompressPath() : media.getPath();
                LogFacade.logError(requestCode + ":" + filePath);
                // The upload callback is given the presenter together with requestCode and
                // filePath.
                PersonalInfoPresenter present = (PersonalInfoPresenter) this.presenter;
                ((FileUploadApi) present.model).uploadFile("https://203.0.113.1:8091/file/upload", filePath, new AvatarUploadCallback(present, requestCode, filePath));
            }
        }
    }

    public final void pickAvatar(final int requestCode) {
        FragmentActivity activity = getActivity();
        PermissionRequest request = new PermissionRequest(activity);
        // Requests PERMISSION_GROUP plus the camera permission, whichever source was chosen.
        request.permission(PermissionConstants.PERMISSION_GROUP);
        request.addPermission(Manifest.permission.CAMERA);
        request.request(new PermissionListener() {

                    @Override
                    public void onGranted(List<String> authorized, boolean full) {
                        PictureSelectionModel model;
                        // pickSource chooses camera or gallery. Either way, exactly one compressed
                        // image is returned to this fragment's onActivityResult under requestCode.
                        if (pickSource == 0) {
                            model = PictureSelector.create(PersonalInformationFragment.this).openCamera(PictureMimeType.ofImage());
                        } else {
                            model = PictureSelector.create(PersonalInformationFragment.this).openGallery(PictureMimeType.ofImage());
                        }
                        model.imageEngine(ImageLoader.getInstance());
                        model.maxSelectNum(1).minSelectNum(1).imageSpanCount(4).isCompress(true).selectionMode(PictureConfig.MULTIPLE);
                        model.forResult(requestCode);
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // A permanent denial sends the user to the app settings. Any other denial
                        // does nothing.
                        if (never) {
                            PermissionRequest.openAppSettings(PersonalInformationFragment.this.getActivity());
                        }
                    }
                });
    }
}
