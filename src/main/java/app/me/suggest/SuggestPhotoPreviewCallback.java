/*
 * A PhotoGridAdapter.PhotoCallback that holds the CommitSuggestFragment given at construction. Its
 * body stores only that reference.
 */
package app.me.suggest;

import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import app.adapter.PhotoGridAdapter;

public class SuggestPhotoPreviewCallback implements PhotoGridAdapter.PhotoCallback {
    public final CommitSuggestFragment fragment;

    public SuggestPhotoPreviewCallback(final CommitSuggestFragment fragment) {
        super();
        this.fragment = fragment;
    }


}
