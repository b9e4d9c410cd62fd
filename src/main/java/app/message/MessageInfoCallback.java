/*
 * Loads one message into MessageInfoFragment. On an ok response it stores the bean and renders its
 * content as rich text into tvContent, keeping the returned handle on the fragment. A response
 * that is not ok is dropped silently, and a failure shows a toast.
 */
package app.message;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.MessageBean;
import com.quaratia.intelligentparking.fragment.messagecenter.MessageInfoFragment;

import app.common.AppContext;
import app.network.callback.CodeCallback;

public class MessageInfoCallback extends CodeCallback<NetEntity<MessageBean>> {
    public final MessageInfoFragment fragment;

    public MessageInfoCallback(MessageInfoFragment messageInfoFragment) {

        this.fragment = messageInfoFragment;
    }

    @Override
    public void onSuccess(NetEntity<MessageBean> callResult) {
        if (callResult.isOk()) {
            this.fragment.message = callResult.getData();
            // Any earlier rich-text handle on the fragment is replaced.
            this.fragment.request = com.zzhoujay.richtext.RichText.from(this.fragment.message.getContent()).into(this.fragment.tvContent);
        }
    }

    @Override
    public void onFailure(String msg) {
        AppContext.showToast(this.fragment.getContext(), msg);
    }
}
