/*
 * A Runnable that smoothly scrolls a RecyclerView to its last item. It needs an adapter set, and
 * an empty adapter asks for position -1.
 */
package app.view.scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 滚动到底任务类
 */
public final class RecyclerViewBottomTask implements Runnable {
    public final RecyclerView recyclerView;

    public RecyclerViewBottomTask(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
    }
}
