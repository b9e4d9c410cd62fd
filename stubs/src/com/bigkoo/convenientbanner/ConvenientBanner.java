// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), written for local runs and tests under Robolectric.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import java.util.List;

/** A banner paging through its items (optionally in a loop), turning by itself. */
public class ConvenientBanner<T> extends RelativeLayout {
    private final CBLoopViewPager viewPager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Fixed here: this stub always loops, while the library's setCanLoop can turn looping off.
     */
    private final boolean canLoop = true;
    private CBPageAdapter<T> adapter;
    private OnItemClickListener onItemClickListener;
    private int current;
    private long turningTime;
    private boolean turning;
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning || adapter == null || adapter.getItemCount() < 2) return;
            setCurrent(current + 1 < adapter.getItemCount() ? current + 1 : 0, true);
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewPager.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(viewPager);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                View snap = state == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(layoutManager) : null;
                if (snap != null) current = layoutManager.getPosition(snap);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        adapter = new CBPageAdapter<>(holderCreator, datas, canLoop);
        adapter.setOnItemClickListener(onItemClickListener);
        viewPager.setAdapter(adapter);
        int n = adapter.getRealItemCount();
        int middle = adapter.getItemCount() / 2;
        setCurrent(n > 0 ? middle - middle % n : 0, false);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        if (adapter != null) adapter.setOnItemClickListener(listener);
        return this;
    }

    public ConvenientBanner<T> startTurning(long turningTime) {
        stopTurning();
        this.turningTime = turningTime;
        turning = true;
        postDelayed(turnTask, turningTime);
        return this;
    }

    /**
     * Private here, though the library's stopTurning is public; only detaching the view stops
     * turning from outside.
     */
    private void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    private void setCurrent(int position, boolean smooth) {
        current = position;
        if (smooth) viewPager.smoothScrollToPosition(position);
        else viewPager.scrollToPosition(position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && turning) {
            removeCallbacks(turnTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, turningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
