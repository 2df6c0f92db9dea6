/*
 * Stacks an Aliyun render view under a tips overlay, plays a URL source, and relays player and
 * overlay events to listeners set by the host. Every constructor builds both children through
 * initView. Player completion and error callbacks reach this view through static listener classes
 * holding weak references, then go to the host's listeners if any are set. The host calls
 * prepareSource to play, may call showComplete or showErrorView in response to those events, and
 * calls release when finished.
 */
package com.dorderix.libvideo.course;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.dorderix.libvideo.view.tipsview.FakeLiveTipsView;

import java.lang.ref.WeakReference;

public class FakeLiveCoursePlayerView extends RelativeLayout {

    private AliyunRenderView mRenderView;//渲染视图
    private FakeLiveTipsView mTipsView;//提示视图

    /**
     * These are null until the host sets them; onError and onComplete check for null, so events
     * arriving before registration are dropped.
     */
    private IPlayer.OnErrorListener onErrorListener = null;
    private IPlayer.OnCompletionListener onCompletionListener = null;
    private OnTipsViewClickListener mOutViewClickListener = null;

    public FakeLiveCoursePlayerView(Context context) {
        super(context);
        initView();
    }

    public FakeLiveCoursePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FakeLiveCoursePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnErrorListener(IPlayer.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setViewClickListener(OnTipsViewClickListener listener) {
        this.mOutViewClickListener = listener;
    }

    /**
     * The render view is added before the tips view, so the tips view is drawn on top of the
     * video.
     */
    private void initView() {
        initPlayer();
        initTipsView();
    }

    private void initPlayer() {
        mRenderView = new AliyunRenderView(getContext());
        addSubView(mRenderView);
        mRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        mRenderView.setOnPreparedListener(new MyPrepareListener(this));
        mRenderView.setOnCompletionListener(new MyCompleteListener(this));
        mRenderView.setOnErrorListener(new MyErrorListener(this));
    }

    /**
     * Static class holding only a weak reference, so the player's listener does not keep this view
     * alive; onPrepared never reads the reference.
     */
    public static class MyPrepareListener implements IPlayer.OnPreparedListener {
        private final WeakReference<FakeLiveCoursePlayerView> weakReference;

        public MyPrepareListener(FakeLiveCoursePlayerView fakeLiveCoursePlayerView) {
            weakReference = new WeakReference<>(fakeLiveCoursePlayerView);
        }

        @Override
        public void onPrepared() {
        }
    }

    public static class MyCompleteListener implements IPlayer.OnCompletionListener {
        private final WeakReference<FakeLiveCoursePlayerView> weakReference;

        public MyCompleteListener(FakeLiveCoursePlayerView fakeLiveCoursePlayerView) {
            weakReference = new WeakReference<>(fakeLiveCoursePlayerView);
        }

        @Override
        public void onCompletion() {
            // The reference is null once the view has been garbage-collected, and the event is
            // then ignored.
            FakeLiveCoursePlayerView fakeLiveCoursePlayerView = weakReference.get();
            if (fakeLiveCoursePlayerView != null) {
                fakeLiveCoursePlayerView.onComplete();
            }
        }
    }

    public static class MyErrorListener implements IPlayer.OnErrorListener {
        private final WeakReference<FakeLiveCoursePlayerView> weakReference;

        public MyErrorListener(FakeLiveCoursePlayerView fakeLiveCoursePlayerView) {
            weakReference = new WeakReference<>(fakeLiveCoursePlayerView);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            FakeLiveCoursePlayerView fakeLiveCoursePlayerView = weakReference.get();
            if (fakeLiveCoursePlayerView != null) {
                fakeLiveCoursePlayerView.onError(errorInfo);
            }
        }
    }

    private void initTipsView() {
        mTipsView = new FakeLiveTipsView(getContext());
        // A back tap finishes the hosting screen only when this view's context is an Activity;
        // replay and retry taps go to the outer listener when one is set.
        mTipsView.setListener(new FakeLiveTipsView.OnTipsViewClickListener() {
            @Override
            public void onBackClick() {
                Context con = FakeLiveCoursePlayerView.this.getContext();
                if (con instanceof Activity) {
                    ((Activity) con).finish();
                }
            }

            @Override
            public void onReplay() {
                if (mOutViewClickListener != null) {
                    mOutViewClickListener.onReplay();
                }
            }

            @Override
            public void onRetry() {
                if (mOutViewClickListener != null) {
                    mOutViewClickListener.onRetry();
                }
            }
        });

        // Added without explicit params, so the tips view gets default layout params instead of
        // the match-parent ones that addSubView gives the render view.
        addView(mTipsView);
    }

    private void addSubView(View view) {
        addView(view, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Autoplay is forced on before prepare, so playback begins once the source is prepared without
     * a start call; a value set earlier through setAutoPlay is overwritten.
     */
    public void prepareSource(UrlSource urlSource) {
        mRenderView.setAutoPlay(true);
        mRenderView.setDataSource(urlSource);
        mRenderView.prepare();
    }

    public void start() {
        mRenderView.start();
    }

    public void release() {
        mRenderView.release();
    }

    //播放器自定义View 错误回调
    private void onError(ErrorInfo error) {
        if (onErrorListener != null) {
            onErrorListener.onError(error);
        }
    }

    private void onComplete() {
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    /**
     * 播放完成
     */
    public void showComplete() {
        if (mTipsView != null) {
            mTipsView.showCompleteView();
        }
    }

    /**
     * 播放错误显示提示View
     */
    public void showErrorView() {
        if (mTipsView != null) {
            // Shows the fixed message "the live stream has ended".
            mTipsView.showErrorView("直播已结束", false);
        }
    }

    public interface OnTipsViewClickListener {
        void onReplay();

        void onRetry();
    }

    /**
     * Only affects preparations that are not started through prepareSource, because prepareSource
     * always sets autoplay back to true.
     */
    public void setAutoPlay(boolean autoPlay) {
        mRenderView.setAutoPlay(autoPlay);
    }
}
