/*
 * Manages the full-size overlays of a player surface: error, completion, a not-uploaded notice,
 * buffering progress and network loading. Each overlay is built lazily on first show and added to
 * fill this RelativeLayout. After that it is only toggled between VISIBLE and INVISIBLE, so one
 * instance per kind is kept for the life of the layout. The completion and not-uploaded show
 * methods pass their button settings on every call, before making the view visible. Clicks from
 * the error, completion and not-uploaded overlays go through private adapter listeners to the one
 * OnTipsViewClickListener, and they are ignored while none is set.
 */
package com.dorderix.libvideo.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class TipsView extends RelativeLayout {

    private LoadingView mBufferLoadingView;
    private LoadingView mNetLoadingView;
    private NetChangeView mNetChangeView;

    private ErrorView mErrorView;
    private NotUploadView mNotUploadView;

    private CompleteView mCompleteView;

    /**
     * Read at click time by every adapter, so it may be set after the overlays exist; while it is
     * null, relayed clicks are dropped.
     */
    private OnTipsViewClickListener listener;

    public void setListener(OnTipsViewClickListener listener) {
        this.listener = listener;
    }

    public TipsView(Context context) {
        this(context, null);
    }

    public TipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Children are drawn in add order, so an overlay first shown later covers those created before
     * it whenever both are visible.
     */
    private void addSubView(View view) {
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, params);
    }

    /* -------------------------------- Error Begin -------------------------------- */
    public void showErrorView(String tips) {
        // The listener is attached before the view is added, so the first display already relays
        // clicks.
        if (mErrorView == null) {
            mErrorView = new ErrorView(getContext());
            mErrorView.setListener(mOnErrorListener);
            addSubView(mErrorView);
        }
        // Tips text is refreshed on each call, even when the view is already visible.
        mErrorView.updateTips(tips);
        mErrorView.setVisibility(View.VISIBLE);
    }

    private final ErrorView.OnErrorViewClickListener mOnErrorListener = new ErrorView.OnErrorViewClickListener() {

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
     * Does nothing if the view was never created or is not visible; INVISIBLE keeps it attached
     * and ready for the next show.
     */
    public void hideErrorView() {
        if (mErrorView != null && mErrorView.getVisibility() == VISIBLE) {
            mErrorView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 是否当前错误页面是正在显示
     *
     * @return {@code true}: 是，{@code false}: 否
     */
    public boolean isErrorShow() {
        return mErrorView != null && mErrorView.getVisibility() == VISIBLE;
    }
    /* -------------------------------- Error End -------------------------------- */


    /* -------------------------------- Complete Begin -------------------------------- */
    public void showCompleteView(boolean hasNext, boolean hasPrev, boolean hasReplay) {
        if (mCompleteView == null) {
            mCompleteView = new CompleteView(getContext());
            mCompleteView.setListener(mOnCompleteListener);
            addSubView(mCompleteView);
        }
        // The three flags are passed on every call before the view is made visible, so a second
        // call with different flags reconfigures the existing instance instead of building a new
        // one.
        mCompleteView.setHasNext(hasNext, hasPrev, hasReplay);
        if (mCompleteView.getVisibility() != View.VISIBLE) {
            mCompleteView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps completion-view clicks to replay, next and back on the outer listener.
     */
    private final CompleteView.OnCompleteViewClickListener mOnCompleteListener = new CompleteView.OnCompleteViewClickListener() {

        @Override
        public void onReplay() {
            if (listener != null) {
                listener.onReplay();
            }
        }

        @Override
        public void onNext() {
            if (listener != null) {
                listener.onNext();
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


    /* -------------------------------- NotUpload Begin -------------------------------- */
    public void showNotUploadView(boolean hasNext, boolean hasPrev, String nextTitle) {
        if (mNotUploadView == null) {
            mNotUploadView = new NotUploadView(getContext());
            mNotUploadView.setListener(mOnNotUploadListener);
            addSubView(mNotUploadView);
        }
        // The flags and next title are passed on each call, so the reused view is reconfigured
        // before it is shown.
        mNotUploadView.showBtn(hasNext, hasPrev, nextTitle);
        if (mNotUploadView.getVisibility() != View.VISIBLE) {
            mNotUploadView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renames the not-uploaded view's callbacks: onNextClick goes to onNext and onPreClick goes to
     * onPrev on the outer listener.
     */
    private final NotUploadView.OnNotUploadViewClickListener mOnNotUploadListener = new NotUploadView.OnNotUploadViewClickListener() {

        @Override
        public void onBackClick() {
            if (listener != null) {
                listener.onBackClick();
            }
        }

        @Override
        public void onNextClick() {
            if (listener != null) {
                listener.onNext();
            }
        }

        @Override
        public void onPreClick() {
            if (listener != null) {
                listener.onPrev();
            }
        }
    };

    public void hideNotUploadView() {
        if (mNotUploadView != null && mNotUploadView.getVisibility() == VISIBLE) {
            mNotUploadView.setVisibility(View.INVISIBLE);
        }
    }
    /* -------------------------------- NotUpload End -------------------------------- */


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
     * Shows the buffer view, creating it if needed, before pushing the percent, so calling this
     * method alone is enough to start displaying progress.
     */
    public void updateLoadingPercent(int percent) {
        showBuffLoadingView();
        mBufferLoadingView.updateLoadingPercent(percent);
    }

    public void showNetLoadingView() {
        if (mNetLoadingView == null) {
            mNetLoadingView = new LoadingView(getContext());
            // Applied once at creation, which makes this instance spinner-only, unlike the buffer
            // instance that also shows a percent.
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
                // Progress is zeroed before hiding, so the next show of this view starts at 0
                // instead of the last value.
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
        // Each hide method checks null and visibility itself, so this works whatever subset of
        // overlays was ever shown.
        hideErrorView();
        hideCompleteView();
        hideBufferLoadingView();
        hideNetLoadingView();
        hideNotUploadView();
    }

    /**
     * Receives the relayed clicks: onPrev comes only from the not-uploaded overlay, onRetry only
     * from the error overlay, onReplay only from the completion overlay, and onNext from both the
     * completion and not-uploaded overlays.
     */
    public interface OnTipsViewClickListener {
        void onBackClick();

        void onPrev();

        void onReplay();

        void onRetry();

        void onNext();
    }
}
