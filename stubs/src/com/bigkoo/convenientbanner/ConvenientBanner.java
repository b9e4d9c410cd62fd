// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), written for local runs and tests under Robolectric.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

/** A banner paging through its items (optionally in a loop), turning by itself, with page-indicator dots. */
public class ConvenientBanner<T> extends RelativeLayout {
    private final CBLoopViewPager viewPager;
    private final LinearLayout indicatorGroup;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ImageView> indicators = new ArrayList<>();
    private final boolean canLoop = true;
    private CBPageAdapter<T> adapter;
    private List<T> datas;
    private int[] indicatorIds;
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
                if (snap != null) {
                    current = layoutManager.getPosition(snap);
                    updateIndicators();
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorGroup = new LinearLayout(context);
        indicatorGroup.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = 10;
        addView(indicatorGroup, lp);
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.datas = datas;
        adapter = new CBPageAdapter<>(holderCreator, datas, canLoop);
        adapter.setOnItemClickListener(onItemClickListener);
        viewPager.setAdapter(adapter);
        int n = adapter.getRealItemCount();
        int middle = adapter.getItemCount() / 2;
        setCurrent(n > 0 ? middle - middle % n : 0, false);
        if (indicatorIds != null) setPageIndicator(indicatorIds);
        return this;
    }

    /** ids[0]: dot of the other pages, ids[1]: dot of the shown page. */
    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        indicatorIds = ids;
        indicatorGroup.removeAllViews();
        indicators.clear();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            indicators.add(dot);
            indicatorGroup.addView(dot);
        }
        updateIndicators();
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

    private void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    private void setCurrent(int position, boolean smooth) {
        current = position;
        if (smooth) viewPager.smoothScrollToPosition(position);
        else viewPager.scrollToPosition(position);
        updateIndicators();
    }

    private void updateIndicators() {
        for (int i = 0; indicatorIds != null && i < indicators.size(); i++) {
            indicators.get(i).setImageResource(current % indicators.size() == i ? indicatorIds[1] : indicatorIds[0]);
        }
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
