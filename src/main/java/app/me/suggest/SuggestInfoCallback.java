/*
 * Fills the suggestion detail fragment's views from a response. Text fields are set directly,
 * while the feedback block and the image row are shown only when they have content, so a hidden
 * section never shows an empty value. A response that is not ok, or a failure, leaves every view
 * untouched.
 */
package app.me.suggest;

import android.view.View;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.intelligentparking.bean.AttachmentBean;
import com.quaratia.intelligentparking.bean.SuggestBean;
import com.quaratia.intelligentparking.fragment.me.suggest.SuggestInfoFragment;

import app.network.callback.ResponseCallback;

import java.util.List;

public class SuggestInfoCallback extends ResponseCallback<NetEntity<SuggestBean>> {
    public final SuggestInfoFragment fragment;

    @Override
    public int extractCode(NetEntity<SuggestBean> netEntity) {
        // Passes the response's code to ResponseCallback for its own success or failure handling.
        return netEntity.getCode();
    }

    /**
     * Failures are ignored and no message is shown.
     */
    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(NetEntity<SuggestBean> callResult) {
        if (callResult.isOk()) {
            SuggestBean data = callResult.getData();
            this.fragment.tvContent.setText(data.getExplainContent());
            this.fragment.tvTime.setText(data.getCreateTime());
            this.fragment.tvType.setText(data.getProblemTypeCh());
            String feedbackContent = data.getFeedbackContent();
            // A null or empty feedback hides the bottom block, for example on a suggestion that
            // has no reply yet.
            if (feedbackContent == null || feedbackContent.isEmpty()) {
                this.fragment.llBottom.setVisibility(View.GONE);
            } else {
                this.fragment.llBottom.setVisibility(View.VISIBLE);
                this.fragment.tvFeedbackContent.setText(data.getFeedbackContent());
            }
            List<AttachmentBean> attachmentDOList = data.getAttachmentDOList();
            // With no attachments the image row is hidden and the method returns before the
            // adapter is touched, so the adapter keeps whatever items it held.
            if (attachmentDOList == null || attachmentDOList.size() <= 0) {
                this.fragment.rlImage.setVisibility(View.GONE);
                return;
            }
            this.fragment.rlImage.setVisibility(View.VISIBLE);
            this.fragment.imageAdapter.setItems(attachmentDOList);
        }
    }

    public SuggestInfoCallback(SuggestInfoFragment suggestInfoFragment) {
        super();
        this.fragment = suggestInfoFragment;
    }
}
