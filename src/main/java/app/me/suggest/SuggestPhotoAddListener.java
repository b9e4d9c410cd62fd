/*
 * A PhotoGridAdapter.AdapterListener that keeps the CommitSuggestFragment it was built with for
 * use by the photo grid.
 */
package app.me.suggest;

import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import app.adapter.PhotoGridAdapter;

public class SuggestPhotoAddListener implements PhotoGridAdapter.AdapterListener {
    public SuggestPhotoAddListener(CommitSuggestFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final CommitSuggestFragment fragment;
}
