/*
 * Stacks full-size player overlays on a RelativeLayout: an error view, a completion view, a
 * buffering view with progress and a network loading view. Each overlay is created lazily the
 * first time it is shown and reused afterwards. Hiding sets it INVISIBLE rather than removing it,
 * so a later show call only flips visibility back. Clicks on the error and completion overlays
 * pass through private adapter listeners to the single OnTipsViewClickListener set by setListener,
 * and they are dropped until one is set.
 */
package com.dorderix.libvideo.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RecordTipsView extends RelativeLayout {

    private LoadingView mBufferLoadingView;
    private LoadingView mNetLoadingView;
    private NetChangeView mNetChangeView;

    private RecordErrorView mErrorView;

    private RecordCompleteView mCompleteView;

    /**
     * Outer callback shared by both relay adapters; it is read at click time, so it can be set or
     * replaced after the overlays already exist.
     */
    private OnTipsViewClickListener listener;

    public void setListener(OnTipsViewClickListener listener) {
        this.listener = listener;
    }

    public RecordTipsView(Context context) {
        this(context, null);
    }

    public RecordTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Every overlay fills this layout, and children are drawn in the order they were added, so an
     * overlay first shown later covers ones created earlier.
     */
    private void addSubView(View view) {
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, params);
    }

    /* -------------------------------- Error Begin -------------------------------- */
    public void showErrorView(String tips) {
        // Created once, and the adapter listener is attached before the view is added, so clicks
        // are relayed from the first display.
        if (mErrorView == null) {
            mErrorView = new RecordErrorView(getContext());
            mErrorView.setListener(mOnErrorListener);
            addSubView(mErrorView);
        }
        // Tips are refreshed on every call, so a repeated error with new text reuses the same
        // view.
        mErrorView.updateTips(tips);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Relays error-view clicks; keeping it in a final field means the same instance is attached
     * whenever the error view is created.
     */
    private final RecordErrorView.OnErrorViewClickListener mOnErrorListener = new RecordErrorView.OnErrorViewClickListener() {

        @Override
        public void onBackClick() {
            if (listener != null) {
                listener.onBackClick();
            }
        }

        @Override
        public void onRetry() {
            if (listener != null) {
                listener.onRetry();
            }
        }
    };

    public void hideErrorView() {
        // Does nothing if the view was never shown or is already hidden; INVISIBLE keeps the view
        // attached for reuse.
        if (mErrorView != null && mErrorView.getVisibility() == VISIBLE) {
            mErrorView.setVisibility(View.INVISIBLE);
        }
    }
    /* -------------------------------- Error End -------------------------------- */


    /* -------------------------------- Complete Begin -------------------------------- */
    public void showCompleteView() {
        if (mCompleteView == null) {
            mCompleteView = new RecordCompleteView(getContext());
            mCompleteView.setListener(mOnCompleteListener);
            addSubView(mCompleteView);
        }
        if (mCompleteView.getVisibility() != View.VISIBLE) {
            mCompleteView.setVisibility(View.VISIBLE);
        }
    }

    private final RecordCompleteView.OnCompleteViewClickListener mOnCompleteListener = new RecordCompleteView.OnCompleteViewClickListener() {

        @Override
        public void onReplay() {
            if (listener != null) {
                listener.onReplay();
            }
        }

        @Override
        public void onBackClick() {
            if (listener != null) {
                listener.onBackClick();
            }
        }
    };

    public void hideCompleteView() {
        if (mCompleteView != null && mCompleteView.getVisibility() == VISIBLE) {
            mCompleteView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 是否当前完成页面是正在显示
     *
     * @return {@code true}: 是，{@code false}: 否
     */
    public boolean isCompleteShow() {
        return mCompleteView != null && mCompleteView.getVisibility() == VISIBLE;
    }
    /* -------------------------------- Complete End -------------------------------- */


    /* -------------------------------- Loading Begin -------------------------------- */
    public void showBuffLoadingView() {
        if (mBufferLoadingView == null) {
            mBufferLoadingView = new LoadingView(getContext());
            addSubView(mBufferLoadingView);
        }
        if (mBufferLoadingView.getVisibility() != View.VISIBLE) {
            mBufferLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Goes through showBuffLoadingView so the view exists and is visible before the percent is
     * pushed; for example, calling with 40 on a fresh layout creates the view, shows it, then sets
     * 40.
     */
    public void updateLoadingPercent(int percent) {
        showBuffLoadingView();
        mBufferLoadingView.updateLoadingPercent(percent);
    }

    public void showNetLoadingView() {
        if (mNetLoadingView == null) {
            mNetLoadingView = new LoadingView(getContext());
            // Set only at creation, so this instance shows just the spinner, while the buffer
            // instance also displays a percent.
            mNetLoadingView.showOnlyLoading();
            addSubView(mNetLoadingView);
        }
        if (mNetLoadingView.getVisibility() != View.VISIBLE) {
            mNetLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideBufferLoadingView() {
        if (mBufferLoadingView != null) {
            if (mBufferLoadingView.getVisibility() == VISIBLE) {
                // Progress is reset to 0 before hiding, so a later show starts from 0 rather than
                // the last value.
                mBufferLoadingView.updateLoadingPercent(0);
                mBufferLoadingView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void hideNetLoadingView() {
        if (mNetLoadingView != null) {
            if (mNetLoadingView.getVisibility() == VISIBLE) {
                mNetLoadingView.setVisibility(View.INVISIBLE);
            }
        }
    }
    /* -------------------------------- Loading End -------------------------------- */


    /**
     * 隐藏所有的TipsView
     */
    public void hideAll() {
        // Each hide method checks for null and visibility on its own, so this works even if some
        // overlays were never created.
        hideErrorView();
        hideCompleteView();
        hideBufferLoadingView();
        hideNetLoadingView();
    }

    /**
     * Implemented by the owner of this layout to receive back, replay and retry clicks relayed
     * from the overlays; the loading views raise no callbacks.
     */
    public interface OnTipsViewClickListener {
        void onBackClick();

        void onReplay();

        void onRetry();
    }
}
