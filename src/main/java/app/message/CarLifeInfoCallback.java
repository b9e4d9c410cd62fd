/*
 * Shows one car-life article in CarLifeInfoFragment once its response arrives. On an ok result it
 * stores the bean on the fragment and renders the content as rich text into tvContent, keeping the
 * returned handle in the fragment's request field. It then sets the title, the time and the
 * picture. A failure shows its message as a toast.
 */
package app.message;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.CarLifeBean;
import com.quaratia.intelligentparking.fragment.messagecenter.CarLifeInfoFragment;

import app.common.AppContext;
import app.image.ImageLoaderProxy;
import app.network.callback.CodeCallback;

public class CarLifeInfoCallback extends CodeCallback<NetEntity<CarLifeBean>> {
    public final CarLifeInfoFragment fragment;

    public CarLifeInfoCallback(CarLifeInfoFragment carLifeInfoFragment) {

        this.fragment = carLifeInfoFragment;
    }

    @Override
    public void onSuccess(NetEntity<CarLifeBean> callResult) {
        // A response that is not ok is dropped without any message, unlike onFailure.
        if (callResult.isOk()) {
            this.fragment.carLife = callResult.getData();
            // The handle returned by into() replaces any handle the fragment already held.
            this.fragment.request = com.zzhoujay.richtext.RichText.from(this.fragment.carLife.getContent()).into(this.fragment.tvContent);
            this.fragment.tvTitle.setText(this.fragment.carLife.getTitle());
            this.fragment.tvTime.setText(this.fragment.carLife.getUpdateTime());
            // The same loading image serves as both the placeholder and the error image.
            ImageLoaderProxy.Holder.INSTANCE.loadWithPlaceholderAndError(this.fragment.getContext(), this.fragment.ivCenter, this.fragment.carLife.getPictureCh(), R.mipmap.ic_loading, R.mipmap.ic_loading);
        }
    }

    @Override
    public void onFailure(String msg) {
        AppContext.showToast(this.fragment.getContext(), msg);
    }
}
