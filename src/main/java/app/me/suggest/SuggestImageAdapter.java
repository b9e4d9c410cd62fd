package app.me.suggest;

import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import java.util.List;

public class SuggestImageAdapter extends f.m.a.a.b<String> {
    public SuggestImageAdapter(final CommitSuggestFragment fragment, List<String> list) {
        super(list);
        this.fragment = fragment;
    }

    public final CommitSuggestFragment fragment;
}
