// Small working replacement for library StateLayout (not served): a frame that holds one content
// view and switches between it and a loading, empty or error view. It is either written in a
// layout around its content or made in code with wrap(view), which puts it in the view's place.
// The state views come from config() layouts, or are plain built-in views.
package com.lxj.statelayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StateLayout extends FrameLayout {
    private static final int CONTENT = 0, LOADING = 1, EMPTY = 2, ERROR = 3;

    private View contentView, loadingView, emptyView, errorView;
    private int loadingLayoutId, emptyLayoutId, errorLayoutId;
    private CharSequence emptyText = "暂无数据";
    private CharSequence errorText = "加载失败，点击重试";
    private boolean useContentBgWhenLoading;
    private boolean enableLoadingShadow;
    private boolean noEmptyAndError;
    private boolean showLoadingOnce;
    private boolean enableTouchWhenLoading;
    private long animDuration = 0;
    private OnClickListener retryAction;
    private boolean loadingShownOnce;
    private int state = CONTENT;

    public StateLayout(@NonNull Context context) {
        super(context);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (contentView == null && getChildCount() > 0) contentView = getChildAt(0);
    }

    /** Puts this layout where view was (same parent, index and layout params) and holds view as content. */
    public StateLayout wrap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(this, index, lp);
        }
        contentView = view;
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * Sets the state views and behaviour; a null argument keeps the current setting.
     *
     * @param loadingLayoutId         layout of the loading state
     * @param emptyLayoutId           layout of the empty state
     * @param errorLayoutId           layout of the error state
     * @param emptyText               text of the built-in empty view
     * @param errorText               text of the built-in error view
     * @param useContentBgWhenLoading the loading view takes the content's background
     * @param enableLoadingShadow     loading shows over the content (the content stays visible)
     * @param defaultShowLoading      show the loading state right away
     * @param noEmptyAndError         showEmpty() and showError() show the content instead
     * @param showLoadingOnce         only the first showLoading() shows anything
     * @param enableTouchWhenLoading  touches reach the content while loading
     * @param animDuration            fade-in time of a state view, in ms
     * @param retryAction             runs when the error view is clicked
     */
    public StateLayout config(Integer loadingLayoutId, Integer emptyLayoutId, Integer errorLayoutId,
                              CharSequence emptyText, CharSequence errorText,
                              Boolean useContentBgWhenLoading, Boolean enableLoadingShadow,
                              Boolean defaultShowLoading, Boolean noEmptyAndError, Boolean showLoadingOnce,
                              Boolean enableTouchWhenLoading, Long animDuration, OnClickListener retryAction) {
        if (loadingLayoutId != null) this.loadingLayoutId = loadingLayoutId;
        if (emptyLayoutId != null) this.emptyLayoutId = emptyLayoutId;
        if (errorLayoutId != null) this.errorLayoutId = errorLayoutId;
        if (emptyText != null) this.emptyText = emptyText;
        if (errorText != null) this.errorText = errorText;
        if (useContentBgWhenLoading != null) this.useContentBgWhenLoading = useContentBgWhenLoading;
        if (enableLoadingShadow != null) this.enableLoadingShadow = enableLoadingShadow;
        if (noEmptyAndError != null) this.noEmptyAndError = noEmptyAndError;
        if (showLoadingOnce != null) this.showLoadingOnce = showLoadingOnce;
        if (enableTouchWhenLoading != null) this.enableTouchWhenLoading = enableTouchWhenLoading;
        if (animDuration != null) this.animDuration = animDuration;
        if (retryAction != null) this.retryAction = retryAction;
        // Views made before this call may no longer match the settings.
        removeStateView(loadingView);
        removeStateView(emptyView);
        removeStateView(errorView);
        loadingView = emptyView = errorView = null;
        if (Boolean.TRUE.equals(defaultShowLoading)) showLoading();
        return this;
    }

    public void showContent() {
        switchTo(CONTENT);
    }

    public void showLoading() {
        if (showLoadingOnce && loadingShownOnce) return;
        loadingShownOnce = true;
        switchTo(LOADING);
    }

    public void showEmpty() {
        switchTo(noEmptyAndError ? CONTENT : EMPTY);
    }

    public void showError() {
        switchTo(noEmptyAndError ? CONTENT : ERROR);
    }

    private void switchTo(int newState) {
        state = newState;
        View shown = null;
        if (newState == LOADING) shown = loadingView = ensure(loadingView, LOADING);
        else if (newState == EMPTY) shown = emptyView = ensure(emptyView, EMPTY);
        else if (newState == ERROR) shown = errorView = ensure(errorView, ERROR);
        if (contentView != null) {
            boolean keepContent = newState == CONTENT || (newState == LOADING && enableLoadingShadow);
            contentView.setVisibility(keepContent ? VISIBLE : INVISIBLE);
        }
        setVisible(loadingView, newState == LOADING);
        setVisible(emptyView, newState == EMPTY);
        setVisible(errorView, newState == ERROR);
        if (shown != null && animDuration > 0) {
            shown.setAlpha(0f);
            shown.animate().alpha(1f).setDuration(animDuration).start();
        }
    }

    private View ensure(View view, int which) {
        if (view != null) return view;
        int layoutId = which == LOADING ? loadingLayoutId : which == EMPTY ? emptyLayoutId : errorLayoutId;
        if (layoutId != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        } else if (which == LOADING) {
            FrameLayout box = new FrameLayout(getContext());
            box.addView(new ProgressBar(getContext()), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view = box;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(which == EMPTY ? emptyText : errorText);
            view = text;
        }
        if (which == LOADING) {
            if (useContentBgWhenLoading && contentView != null) {
                Drawable bg = contentView.getBackground();
                if (bg != null && bg.getConstantState() != null) view.setBackground(bg.getConstantState().newDrawable());
            }
        } else if (which == ERROR) {
            view.setOnClickListener(v -> {
                if (retryAction != null) retryAction.onClick(v);
            });
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While loading, touches stop here unless they may reach the content.
        return state == LOADING && !enableTouchWhenLoading || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return state == LOADING && !enableTouchWhenLoading || super.onTouchEvent(event);
    }

    private void removeStateView(View view) {
        if (view != null) removeView(view);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? VISIBLE : GONE);
    }
}
