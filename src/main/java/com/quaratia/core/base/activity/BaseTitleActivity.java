/*
 * Base screen with a title bar above a content area: onCreate inflates the frame, puts the
 * subclass layout into ll_parent, binds views, reads the intent extras, then sets up the title bar
 * and status bar. Fragments shown inside push titles through lookup and register back handlers
 * through setBackPressHandler. Both use the same index, the position of the latest title in
 * titleStack. onBackPressed asks the top page's handler first; otherwise it pops the fragment back
 * stack and restores the previous title.
 */
package com.quaratia.core.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.core.R;

import com.gyf.immersionbar.ImmersionBar;
import app.title.TitleBarHelper;
import app.ui.base.StatusBarActivity;
import app.ui.base.BackClickListener;
import app.base.common.BackPressHandler;
import app.base.common.BackPressHandlerHost;
import app.base.common.Lookup;
import app.ui.common.TitleHost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseTitleActivity<T extends Serializable> extends StatusBarActivity implements BackPressHandlerHost, Lookup, TitleHost {

    @BindView(R.id.ll_title)
    public LinearLayout mLlTitle;
    @BindView(R.id.title_bar)
    public LinearLayout mTitleBar;

    public Bundle arguments;
    public T entry;

    /**
     * Back handlers are keyed by titleStack index; a later registration for the same index
     * replaces the earlier one.
     */
    public HashMap<Integer, BackPressHandler> pageCallbacks = new HashMap<>();

    public List<String> titleStack;

    public String title = "详情";

    public boolean hideTitle;

    public TitleBarHelper titleBarHelper;


    public int getTitleLayoutId() {
        return R.layout.activity_base_title;
    }

    /**
     * A null or empty title falls back to the text currently shown. That text is pushed, or the
     * default title field if it is also empty. The whole stack is returned, and titleBarHelper
     * must already exist.
     */
    @Override
    public List<String> lookup(String title) {
        if (title == null || title.isEmpty())
            title = titleBarHelper.titleView.getText().toString();
        titleBarHelper.setTitle(title);
        if (titleStack == null)
            titleStack = new ArrayList<>();
        titleStack.add(title == null || title.isEmpty() ? this.title : title);
        return titleStack;
    }


    @Override
    public void setBackPressHandler(BackPressHandler handler) {
        // With no pushed title, the handler is dropped; otherwise it is tied to the top title's
        // index, so with two titles it is stored under 1.
        if (titleStack != null && titleStack.size() > 0) {
            int index = titleStack.size() - 1;
            pageCallbacks.put(index, handler);
        }
    }


    @Override
    public void onBackPressed() {
        int count = 0;
        if (titleStack != null)
            count = titleStack.size() - 1;

        registeredFragment = pageCallbacks.get(count);

        // A handler returning true consumes the press. Otherwise one fragment back-stack entry is
        // popped and the top title and its handler are removed, so the title bar shows the one
        // below. With an empty back stack the activity handles back itself.
        if (registeredFragment == null || !registeredFragment.onBackPressed()) {
            count = getSupportFragmentManager().getBackStackEntryCount();
            if (count == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
                pageCallbacks.remove(titleStack.size() - 1);
                titleStack.remove(titleStack.size() - 1);
                titleBarHelper.setTitle(titleStack.get(titleStack.size() - 1));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getTitleLayoutId());

        int layoutId = getLayoutId();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout llParent = findViewById(R.id.ll_parent);
        View view = LayoutInflater.from(this.getBaseContext()).inflate(layoutId, null);
        llParent.addView(view, params);

        // Binding runs after the subclass layout has been added, so views from both layouts are
        // found through the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        loadArguments();

        titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle(this.title);
        final BackClickListener backClickListener = new BackClickListener(this);
        if (titleBarHelper.backView.getVisibility() == View.VISIBLE)
            titleBarHelper.backView.setOnClickListener(backClickListener);
        mLlTitle.setVisibility(hideTitle ? View.INVISIBLE : View.VISIBLE);
        mTitleBar.setVisibility(hideTitle ? View.GONE : View.VISIBLE);

        // status bar in colorPrimary, first full screen with top_view standing in for the status bar, then once more with full screen cleared
        ImmersionBar statusBar = ImmersionBar.with(this);
        View topView = findViewById(R.id.top_view);
        if (topView != null) {
            statusBar.statusBarView(topView);
        }
        statusBar.statusBarColor(R.color.colorPrimary).fullScreen(true).init();
        ImmersionBar.with(this).fullScreen(false).statusBarColor(R.color.colorPrimary).init();

    }


    public abstract int getLayoutId();

    public void loadArguments() {
        arguments = getIntent().getExtras();
        if (arguments != null) {
            readArguments();
        }
    }

    public void readArguments() {
        title = arguments.getString("title", this.title);
        entry = (T) arguments.getSerializable("entry");
        hideTitle = arguments.getBoolean("hide", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
