/*
 * Shows the user's profile screen. The avatar starts as the default head image and the name comes
 * from the value cached under "userName". A post carrying the stored user id then asks for the
 * profile and passes the reply to a MeInfoCallback built on this fragment. Clicks on the bound
 * views close the host activity, open the wallet, coupon or order screens, show a toast, or open
 * the edit screen for a result. When that edit screen returns RESULT_OK under request code 200,
 * the returned PersonalInformationBean replaces personalInfo and refreshes the name and avatar.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.activity.CouponActivity;
import com.quaratia.intelligentparking.activity.me.MyOrderActivity;
import com.quaratia.intelligentparking.activity.me.MyWalletActivity;
import com.quaratia.intelligentparking.bean.PersonalInformationBean;

import app.ui.list.BaseLayoutFragment;
import app.image.ImageLoaderProxy;
import app.network.NetworkRequester;
import app.common.AppContext;
import app.common.PrefsUtil;
import app.user.MeInfoCallback;
import app.util.ParamMapBuilder;
import app.ui.statusbar.StatusBarUtils;

import java.util.HashMap;

public class MeFragment extends BaseLayoutFragment {

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.top_view)
    public View topView;

    /**
     * Holds the profile that is sent to and returned by the edit screen. When it is null, the edit
     * screen opens without an "entry" extra. It is public, so code outside this class may also set
     * it.
     */
    public PersonalInformationBean personalInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The default head drawable is passed as both the placeholder and the fallback. The avatar
        // therefore shows something before the profile request below returns.
        ImageLoaderProxy.Holder.INSTANCE.loadWithTransform(getContext(), ivHead, "", R.drawable.icon_default_head, R.drawable.icon_default_head);
        // Fills the name at once from the cached value, passed through toDisplayText, so the
        // header is not blank while the request runs.
        String userName = AppContext.toDisplayText(PrefsUtil.getString("userName"));
        tvName.setText(userName);

        // 加载用户昵称 头像
        HashMap map = ParamMapBuilder.of("id", PrefsUtil.getString("userId"));
        // The shared requester is given the callback through requireCallback before the post that
        // uses the same callback is sent.
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        MeInfoCallback callback = new MeInfoCallback(this);
        requester.requireCallback(callback);
        requester.delegate.post("https://203.0.113.10:8091/carOwner/getById", map, callback);

        // Adjusts topView for the status bar once the bound views exist.
        StatusBarUtils.fitTopView(this, topView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 is the code that the edit case below passes to startActivityForResult. Other request
        // codes and cancelled results leave the screen unchanged.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // 修改后的个人信息
            personalInfo = (PersonalInformationBean) data.getExtras().getSerializable("entry");
            tvName.setText(personalInfo.getNickName());

            // 重置头像地址
            ImageLoaderProxy.Holder.INSTANCE.loader.loadAsGif(getActivity(), ivHead, personalInfo.getAvatarCh());
        }
    }

    /**
     * All six ids go to this one method, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.tv_edit,
            R.id.iv_back,
            R.id.ll_wallet,
            R.id.ll_coupon,
            R.id.ll_ads,
            R.id.ll_order})
    public void onClickView(View view) {
        // One Intent is created up front. The edit case fills it in place, the wallet, coupon and
        // order cases replace it, and the back and ads cases never use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_edit:
                // 点击编辑
                intent.setClass(getContext(), CheckBindFragmentActivity.class);
                intent.putExtra("title", "账号信息");

                if (personalInfo != null) {
                    intent.putExtra("entry", personalInfo);
                }
                intent.putExtra("fragmentString", PersonalInformationFragment.class.getName());
                // Starting for a result with 200 lets onActivityResult pick up the edited profile.
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_wallet:
                intent = new Intent(getContext(), MyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_coupon:
                intent = new Intent(getContext(), CouponActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_ads:
                AppContext.showToast(getContext(), "该功能正在建设中");
                break;
            case R.id.ll_order:
                intent = new Intent(getContext(), MyOrderActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
