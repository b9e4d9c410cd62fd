/*
 * Binds suggestion records into item_suggestion rows. The feedback group shows only when a
 * feedback time is present, and the check view is enabled according to the feedback progress.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.SuggestBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Rows for item_suggestion showing the problem type, content, time and any feedback.
 */
public class SuggestionAdapter extends BaseRecyclerAdapter {

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        SuggestBean bean = (SuggestBean) item;
        holder.setText(R.id.suggestion_type_view, bean.getProblemTypeCh());
        holder.setText(R.id.content_view, bean.getExplainContent());
        holder.setText(R.id.time_view, bean.getCreateTime());
        String feedbackTime = bean.getFeedbackTime();
        // The feedback group shows only when a feedback time exists. Its texts are still set
        // below, even while hidden.
        if(null == feedbackTime || feedbackTime.isEmpty()) holder.getView(R.id.feedback_group).setVisibility(View.GONE);
        else holder.getView(R.id.feedback_group).setVisibility(View.VISIBLE);
        // A null feedback time sets null text, which a TextView shows as empty.
        holder.setText(R.id.returndate_view, bean.getFeedbackTime());
        // Visibility and the enabled state are set on every bind, so a recycled row never keeps
        // the previous record's state.
        holder.setText(R.id.check_view, bean.getFeedbackProgressCh());
        // The check view is enabled only when the feedback progress is "1".
        holder.getTextView(R.id.check_view).setEnabled("1".equals(bean.getFeedbackProgress()));
    }

    public SuggestionAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_suggestion);
    }
}
