/*
 * Container that stacks the fake-live tip panels over the player. Each show method creates its
 * panel on first use, adds it full size, and makes it visible. Each hide method only sets the
 * panel INVISIBLE, so the same instance is reused. Clicks from the panels go through two private
 * listener fields to one outer listener. Showing a panel never hides the others, so a caller
 * wanting a single panel must hide the rest first, for example with hideAll.
 */
package com.dorderix.libvideo.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class FakeLiveTipsView extends RelativeLayout {

    private OnTipsViewClickListener listener;
    private FakeLiveErrorView mErrorView;
    private FakeLiveCompleteView mCompleteView;
    private LoadingView mBufferLoadingView;
    /**
     * These are two separate LoadingView instances. The buffer one shows a percentage, and the net
     * one has its text turned off, so each can be shown and hidden on its own.
     */
    private LoadingView mNetLoadingView;


    public void setListener(OnTipsViewClickListener listener) {
        this.listener = listener;
    }

    public FakeLiveTipsView(Context context) {
        this(context, null);
    }

    public FakeLiveTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No children are added here. The container stays empty until the first show call.
     */
    public FakeLiveTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * addView appends to the end of the child list. A panel created later therefore sits above
     * earlier ones in drawing order, whichever show call came last.
     */
    private void addSubView(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, params);
    }


    public void showErrorView(String message, boolean canReTry) {
        // Created only once. Later calls reuse the same instance and just update its message and
        // retry visibility.
        if (mErrorView == null) {
            mErrorView = new FakeLiveErrorView(getContext());
            mErrorView.setListener(mOnErrorListener);
            addSubView(mErrorView);
        }

        mErrorView.updateTips(message, canReTry);
        mErrorView.setVisibility(VISIBLE);
    }

    public void showCompleteView() {
        if (mCompleteView == null) {
            mCompleteView = new FakeLiveCompleteView(getContext());
            mCompleteView.setListener(mOnCompleteListener);
            addSubView(mCompleteView);
        }

        if (mCompleteView.getVisibility() != VISIBLE) {
            mCompleteView.setVisibility(VISIBLE);
        }

    }

    public void showBuffLoadingView() {
        if (mBufferLoadingView == null) {
            mBufferLoadingView = new LoadingView(getContext());
            addSubView(mBufferLoadingView);
        }

        if (mBufferLoadingView.getVisibility() != VISIBLE){
            mBufferLoadingView.setVisibility(VISIBLE);
        }
    }

    /**
     * Calls showBuffLoadingView first, so the buffer view exists and is visible before the
     * percentage is set. For example, updateLoadingPercent(35) on a fresh container creates the
     * view, adds it, and shows 35%.
     */
    public void updateLoadingPercent(int percent) {
        showBuffLoadingView();
        mBufferLoadingView.updateLoadingPercent(percent);
    }

    public void showNetLoadingView() {
        if (mNetLoadingView == null){
            mNetLoadingView = new LoadingView(getContext());
            // Hiding the text once at creation keeps it hidden for the whole life of this
            // instance.
            mNetLoadingView.showOnlyLoading();
            addSubView(mNetLoadingView);
        }

        if (mNetLoadingView.getVisibility() != VISIBLE){
            mNetLoadingView.setVisibility(VISIBLE);
        }
    }

    /**
     * Does nothing if the panel was never created. INVISIBLE keeps the child in place for the next
     * show call instead of removing it.
     */
    public void hideCompleteView() {
        if (mCompleteView != null) {
            if (mCompleteView.getVisibility() == VISIBLE) {
                mCompleteView.setVisibility(INVISIBLE);
            }

        }
    }

    public void hideErrorView() {
        if (mErrorView != null) {
            if (mErrorView.getVisibility() == VISIBLE) {
                mErrorView.setVisibility(INVISIBLE);
            }
        }
    }

    public void hideBufferLoadingView() {
        if (mBufferLoadingView != null) {
            if (mBufferLoadingView.getVisibility() == VISIBLE) {
                // Resets the text to 0% before hiding. The next showBuffLoadingView then shows 0%
                // rather than the last percentage until updateLoadingPercent is called again.
                mBufferLoadingView.updateLoadingPercent(0);
                mBufferLoadingView.setVisibility(INVISIBLE);
            }
        }
    }

    public void hideNetLoadingView() {
        if (mNetLoadingView != null){
            if (mNetLoadingView.getVisibility() == VISIBLE){
                mNetLoadingView.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Each hide method checks for null itself, so this works even before any panel has been
     * created.
     */
    public void hideAll() {
        hideErrorView();
        hideCompleteView();
        hideBufferLoadingView();
        hideNetLoadingView();

    }

    /**
     * Returns false both when the panel was never created and when it has been hidden.
     */
    public boolean isCompleteShow() {
        if (mCompleteView != null) {
            return mCompleteView.getVisibility() == VISIBLE;
        }
        return false;
    }


    /**
     * Instance field initializers run before the constructor body, so these forwarders exist
     * before any show method hands them to a panel.
     */
    private final FakeLiveErrorView.OnErrorViewClickListener mOnErrorListener = new FakeLiveErrorView.OnErrorViewClickListener() {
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

    /**
     * Passes back and replay clicks from the complete panel to the outer listener. The outer
     * listener's onRetry is reached only through the error forwarder above.
     */
    private final FakeLiveCompleteView.OnCompleteViewClickListener mOnCompleteListener = new FakeLiveCompleteView.OnCompleteViewClickListener() {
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

    public interface OnTipsViewClickListener {
        void onBackClick();

        void onReplay();

        void onRetry();
    }


}
