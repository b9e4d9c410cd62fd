package app.me.suggest;

import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import app.adapter.PhotoGridAdapter;

public class SuggestSubmitListener implements PhotoGridAdapter.AdapterListener {
    public SuggestSubmitListener(CommitSuggestFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final CommitSuggestFragment fragment;
}
