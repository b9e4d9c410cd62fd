/*
 * Builds one TextView per suggestion tag name for a FlowLayout. The fragment's context is used to
 * inflate the item_suggest_tag layout.
 */
package app.me.suggest;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SuggestTagAdapter extends TagAdapter<String> {
    public SuggestTagAdapter(final CommitSuggestFragment fragment, List<String> list) {
        super(list);
        this.fragment = fragment;
    }

    public final CommitSuggestFragment fragment;

    @Override
    public View getView(FlowLayout parent, int position, String name) {
        // Passing parent with attachToRoot false gives the inflated view the parent's layout
        // params but leaves adding it to FlowLayout.
        TextView view = (TextView) LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_suggest_tag, parent, false);
        view.setText(name);
        return view;
    }
}
