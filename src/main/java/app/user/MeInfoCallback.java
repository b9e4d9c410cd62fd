/*
 * Fills MeFragment's profile header from a personal-information reply. An ok reply is stored as
 * personalInfo, its nickname goes into tvName, and a non-empty avatar is loaded into ivHead
 * through the shared image loader proxy.
 */
package app.user;

import app.image.ImageLoaderProxy;
import app.network.callback.ResponseCallback;
import app.util.ParamMapBuilder;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.PersonalInformationBean;
import com.quaratia.intelligentparking.fragment.me.MeFragment;

public class MeInfoCallback extends ResponseCallback<NetEntity<PersonalInformationBean>> {
    public final MeFragment meFragment;

    public MeInfoCallback(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    @Override
    public int extractCode(NetEntity<PersonalInformationBean> data) {
        return data.getCode();
    }

    /**
     * Failures are ignored, so the header keeps whatever it showed before.
     */
    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(NetEntity<PersonalInformationBean> data) {
        // A non-ok reply is ignored as well, so personalInfo keeps its previous value.
        if (data.isOk()) {
            // Stored on the fragment first; the lines below read the profile back through
            // meFragment.personalInfo.
            meFragment.personalInfo = data.getData();
            meFragment.tvName.setText(meFragment.personalInfo.getNickName());
            // Only load the avatar when the profile has one
            if (!ParamMapBuilder.isEmpty(meFragment.personalInfo.getAvatarCh())) {
                ImageLoaderProxy.Holder.INSTANCE.loader.loadAsGif(meFragment.getActivity(), meFragment.ivHead, meFragment.personalInfo.getAvatarCh());
            }
        }
    }
}
