package app.me.suggest;

import android.view.View;
import android.widget.TextView;

import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SuggestImageAdapter extends TagAdapter<String> {
    public SuggestImageAdapter(final CommitSuggestFragment fragment, List<String> list) {
        super(list);
        this.fragment = fragment;
    }

    public final CommitSuggestFragment fragment;

    @Override
    public View getView(FlowLayout parent, int position, String name) {
        TextView view = new TextView(fragment.getContext());
        view.setText(name);
        return view;
    }
}
