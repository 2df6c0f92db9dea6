/*
 * Wraps an Aliyun player render view in a RelativeLayout and stacks a gesture layer, a control
 * bar, a thumbnail preview and a tips overlay on top of it. Touches and player callbacks are
 * routed between these layers. Player events arrive through static listener classes that hold weak
 * references and forward to private handlers, which update mPlayerState, mCurrentPosition, inSeek
 * and the child views. A source is loaded with setLocalSource or setAuthInfo, and each of them
 * resets and stops the old playback before preparing. The screen mode (Small, Full_LAND,
 * FULL_PORTRAIT) is kept in mCurrentScreenMode and changes through rotation, the back buttons and
 * the control bar, while host listeners do the activity-level work. The host forwards onResume,
 * onStop and onDestroy; after onDestroy the player and child view fields are null.
 */
package com.dorderix.libvideo.course;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.util.DensityUtil;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.view.function.WaterMarkRegion;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureDialogManager;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.alivcplayerexpand.view.thumbnail.ThumbnailView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.OrientationWatchDog;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.Thumbnail;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.aliyun.thumbnail.ThumbnailBitmapInfo;
import com.aliyun.thumbnail.ThumbnailHelper;
import com.dorderix.libvideo.ControlView;
import com.dorderix.libvideo.SpeedUpDialog;
import com.dorderix.libvideo.view.SpeedValue;
import com.dorderix.libvideo.view.tipsview.TipsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * initVideoView adds the children in this order: render view, gesture layer, control bar,
 * thumbnail, tips overlay. RelativeLayout draws later children on top, so the tips overlay covers
 * everything below it.
 */
public class CoursePlayerView extends RelativeLayout {



    /**
     * Sets the corner that addSubViewByWrap anchors a view to; the value is fixed at RIGHT_TOP.
     */
    private static final WaterMarkRegion WATER_MARK_REGION = WaterMarkRegion.RIGHT_TOP;
    private AliyunRenderView mAliyunRenderView;
    private GestureView mGestureView;
    private ControlView mControlView;
    private VidAuth mPlayAuth;
    private UrlSource mAliyunLocalSource;
    private ThumbnailHelper mThumbnailHelper;
    private ThumbnailView mThumbnailView;
    private TipsView mTipsView;
    private ImageView mWaterMark;
    /**
     * Reset to false on each prepare and set by the ThumbnailHelper prepare callbacks. While it is
     * false, thumbnail requests and the preview popup are skipped.
     */
    private boolean mThumbnailPrepareSuccess = false;
    /**
     * Last playback position in milliseconds from the player's CurrentPosition info event. reset()
     * sets it back to 0, and horizontal-swipe seeking uses it as its starting point.
     */
    private long mCurrentPosition = 0;
    /**
     * Copy of the player state, written by sourceVideoPlayerStateChanged and set to stopped
     * directly by stop() and savePlayerState(). Play/pause toggling, swipe seeking, pause() and
     * the long-press speed-up all check it.
     */
    private int mPlayerState = IPlayer.idle;
    private int mSeekToCurrentPlayerPosition;
    /**
     * Duration read in the prepare callback. savePlayerState treats zero or less as not yet
     * prepared and stops instead of pausing.
     */
    private long mSourceDuration;
    private GestureDialogManager mGestureDialogManager;
    /**
     * True while a seek-bar drag, a horizontal swipe or a seekTo is in progress. While it is set,
     * CurrentPosition events leave the seek bar alone so the dragged position is not overwritten.
     * Cleared by seek completion, playback completion, reset, replay and retry.
     */
    private boolean inSeek = false;
    /**
     * When true, the end of a seek-bar drag only moves the bar and issues no seek. reset, replay
     * and retry clear it.
     */
    private boolean isCompleted = false;
    /**
     * While true, changedToSmallPortrait returns at once and changeScreenMode forces its target to
     * Full_LAND. In this state onKeyDown reports only the home key as handled outside full screen.
     */
    private boolean mIsFullScreenLocked = false;
    private List<TrackInfo> mTrackList;
    /**
     * Definition key of the track last picked through selectTrack. On the next prepare it is
     * matched against the new source's VOD tracks so the same quality is selected again.
     */
    private String mCurrentTrackDefinition;
    /**
     * Speed picked through changeSpeed. The long-press 2x boost does not write it, so onGestureEnd
     * can restore the chosen rate with changeSpeed(getCurrentSpeedValue()).
     */
    private float currentSpeed = 1.0f;
    /**
     * MediaInfo objects that have reached loading end. stop() calls the player's stop only when
     * the current media info has an entry, and removes that entry afterwards.
     */
    private final Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>();
    private MediaInfo mMediaInfo;
    /**
     * Set by setVideoOrientation. When true, rotation into landscape is ignored and the
     * full-screen button goes to FULL_PORTRAIT instead of Full_LAND.
     */
    private boolean videoPortrait = false;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the view. Loading end posts message 1 to it.
     */
    private final VodPlayerLoadEndHandler vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);
    /**
     * Set true by onStop and false by onResume.
     */
    private boolean mInBackground = false;
    /**
     * Starts as Small; only changeScreenMode assigns it.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    private OrientationWatchDog mOrientationWatchDog;
    private OnStoppedListener mOnStoppedListener;
    /**
     * Starting value for the brightness dialog on a left-edge swipe. Each swipe writes its result
     * back here, and getScreenBrightness returns it.
     */
    private int mScreenBrightness;
    private OnTipsViewClickListener mOutOnTipsViewClickListener = null;
    private OnScreenBrightnessListener mOnScreenBrightnessListener = null;
    /**
     * When this is true and the source is a local, scheme-less file, prepareLocalSource switches
     * straight to Full_LAND before preparing.
     */
    private boolean mIsNeedOnlyFullScreen ;//仅仅全屏播放
    /**
     * Handed to the gesture view once, in initGestureView.
     */
    private boolean mIsInMultiWindow ;
    private IPlayer.OnCompletionListener mOutCompletionListener = null;
    private IPlayer.OnErrorListener mOutErrorListener = null;
    private IPlayer.OnPreparedListener mOutPreparedListener = null;
    /**
     * Last value from the volume dialog on a 0–100 scale; it is divided by 100 before it reaches
     * the player.
     */
    private float currentVolume;
    /**
     * Shown during a long-press 2x boost. setLongPressedSpeed creates it on first use; it is
     * dismissed at gesture end and on playback completion.
     */
    public SpeedUpDialog speedUpDialog;

    /**
     * Host callbacks. Each may be null, and every call site in this class checks for null before
     * invoking.
     */
    private OnChangeSmallScreen mOnChangeSmallScreen;
    private OnFullscreenClick mOnFullscreenClick;
    private OnSeekStartListener onSeekStartListener;
    private OnOrientationChangeListener orientationChangeListener;
    private ControlView.OnSpeedClickListener mOutSpeedClickListener;
    private ControlView.OnTrackClickListener mOutTrackClickListener;
    private ControlView.OnSectionClickListener mOutSectionClickListener;
    private ControlView.OnNextClickListener mOutNextClickListener;
    private ControlView.OnDownloadListener mOutDownloadListener;


    /**
     * Invoked from changeScreenMode when the mode goes from FULL_PORTRAIT to Small.
     */
    public void setChangeSmallScreen(OnChangeSmallScreen onChangeSmallScreen) {
        this.mOnChangeSmallScreen = onChangeSmallScreen;
    }

    /**
     * changeScreenMode calls this when entering Full_LAND or FULL_PORTRAIT and passes its
     * isReverseLandscape value as the argument.
     */
    public void setPortraitClickListener(OnFullscreenClick portraitClickListener) {
        this.mOnFullscreenClick = portraitClickListener;
    }

    /**
     * Told after rotation-driven changes, screen-mode button presses and back-button requests on
     * local sources.
     */
    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }


    /**
     * The control bar's speed, track, section, next and download buttons are relayed to these
     * listeners; a button does nothing if its listener is unset.
     */
    public void setOutSpeedClickListener(ControlView.OnSpeedClickListener outSpeedClickListener) {
        this.mOutSpeedClickListener = outSpeedClickListener;
    }

    public void setOutTrackClickListener(ControlView.OnTrackClickListener mOutTrackClickListener) {
        this.mOutTrackClickListener = mOutTrackClickListener;
    }

    public void setOutSectionClickListener(ControlView.OnSectionClickListener mOutSectionClickListener) {
        this.mOutSectionClickListener = mOutSectionClickListener;
    }

    public void setOutNextClickListener(ControlView.OnNextClickListener mOutNextClickListener) {
        this.mOutNextClickListener = mOutNextClickListener;
    }

    public void setOutDownloadListener(ControlView.OnDownloadListener mOutDownloadListener) {
        this.mOutDownloadListener = mOutDownloadListener;
    }

    /**
     * Relays sensor orientation changes from OrientationWatchDog. The weak reference keeps the
     * watchdog from holding the view alive, and callbacks that arrive after the view is collected
     * are dropped.
     */
    private static class InnerOrientationListener implements  OrientationWatchDog.OnOrientationListener {
        private WeakReference<CoursePlayerView> playerViewWeakReference;

        public InnerOrientationListener(CoursePlayerView playerView) {
            playerViewWeakReference = new WeakReference<>(playerView);

        }

        @Override
        public void changedToLandForwardScape(boolean isLandscape) {
            CoursePlayerView playerView = playerViewWeakReference.get();
            if (playerView != null) {
                playerView.changedToLandForwardScape(isLandscape);
            }
        }

        @Override
        public void changedToLandReverseScape(boolean isLandscape) {
            CoursePlayerView playerView = playerViewWeakReference.get();
            if (playerView != null) {
                playerView.changedToLandReverseScape(isLandscape);
            }
        }
        @Override
        public void changedToPortrait(boolean isPortrait) {
            CoursePlayerView playerView = playerViewWeakReference.get();
            if (playerView != null) {
                // Rotating to portrait passes fromFullPortrait as false, so rotation alone returns
                // Full_LAND to Small but leaves FULL_PORTRAIT unchanged.
                playerView.changedToSmallPortrait(isPortrait, false);
            }
        }
    }

    /**
     * In either full mode, any key other than home and the volume keys asks to go back to Small
     * and returns false, so the key is not consumed here. Outside full screen, keys are reported
     * as handled unless the screen is locked; when locked, only home is reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (mCurrentScreenMode == AliyunScreenMode.Full_LAND
                && keyCode != KeyEvent.KEYCODE_HOME
                && keyCode != KeyEvent.KEYCODE_VOLUME_UP
                && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            changedToSmallPortrait(true, false);
            //横屏处理
            return false;
        }else if(mCurrentScreenMode == AliyunScreenMode.FULL_PORTRAIT
                && keyCode != KeyEvent.KEYCODE_HOME
                && keyCode != KeyEvent.KEYCODE_VOLUME_UP
                && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN){
            changedToSmallPortrait(false,true);
            return false;
        }

        return !mIsFullScreenLocked || keyCode == KeyEvent.KEYCODE_HOME;
    }


    /**
     * A source counts as local when a URL source with a non-empty URI is set and either the global
     * play type is not URL or the URI has no scheme. In URL mode, a bare file path such as
     * "/sdcard/a.mp4" has no scheme and is local, while an http URI is not.
     */
    private boolean isLocalSource() {
        if (mAliyunLocalSource != null && !TextUtils.isEmpty(mAliyunLocalSource.getUri())) {
            String scheme = null;
            if (GlobalPlayerConfig.PLAYTYPE.URL.equals(GlobalPlayerConfig.mCurrentPlayType)) {
                Uri uri = Uri.parse(mAliyunLocalSource.getUri());
                scheme = uri.getScheme();
            }
            return scheme == null;
        }
        return false;
    }

    public void needOnlyFullScreenPlay(boolean needOnlyFullScreen) {
        this.mIsNeedOnlyFullScreen = needOnlyFullScreen;
    }

    /**
     * Ignored unless the device reports landscape, the view is not in FULL_PORTRAIT and the video
     * is not portrait. Otherwise it enters Full_LAND without the reverse flag and informs the
     * listener. The full-screen button also reaches this method.
     */
    private void changedToLandForwardScape(boolean isLandscape) {
        if (!isLandscape) {
            return;
        }
        if (mCurrentScreenMode == AliyunScreenMode.FULL_PORTRAIT) {//全屏模式禁止转横屏
            return;
        }
        if (videoPortrait) {
            return;
        }
        changeScreenMode(AliyunScreenMode.Full_LAND, false);
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(isLandscape, mCurrentScreenMode);
        }
    }

    /**
     * Same checks as changedToLandForwardScape, but it passes the reverse flag, which
     * changeScreenMode hands to the full-screen listener.
     */
    private void changedToLandReverseScape(boolean isLandscape) {
        if (!isLandscape) {
            return;
        }
        if (mCurrentScreenMode == AliyunScreenMode.FULL_PORTRAIT) {//全屏模式禁止转横屏
            return;
        }
        if (videoPortrait) {
            return;
        }
        changeScreenMode(AliyunScreenMode.Full_LAND, true);
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(isLandscape, mCurrentScreenMode);
        }
    }

    /**
     * 转小屏
     *
     * @param fromLandscape   //横屏进入
     * @param fromFullPortrait//全屏进入
     */
    public void changedToSmallPortrait(boolean fromLandscape, boolean fromFullPortrait) {
        if (mIsFullScreenLocked) {
            return;
        }
        // Only the flag that matches the current full mode returns the view to Small: Full_LAND
        // needs fromLandscape and FULL_PORTRAIT needs fromFullPortrait. For example, a portrait
        // rotation passes (true, false) and leaves FULL_PORTRAIT as it is.
        if (mCurrentScreenMode == AliyunScreenMode.Full_LAND) {
            if (fromLandscape) {
                changeScreenMode(AliyunScreenMode.Small, false);
            }
        } else if (mCurrentScreenMode == AliyunScreenMode.FULL_PORTRAIT) {
            if (fromFullPortrait) {
                changeScreenMode(AliyunScreenMode.Small, false);
            }
        }
        // The listener is called even when no mode change happened, and it then receives the
        // unchanged mode.
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(fromLandscape, mCurrentScreenMode);
        }
    }

    /**
     * Message 0 arms a pending pause. Message 1, posted at each loading end, consumes the armed
     * pause by calling onStop on the view and then disarms it.
     */
    private static class VodPlayerLoadEndHandler extends Handler {

        private final WeakReference<CoursePlayerView> weakReference;
        private boolean intentPause;

        public VodPlayerLoadEndHandler(CoursePlayerView playerView) {
            weakReference = new WeakReference<>(playerView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                intentPause = true;
            }
            if (msg.what == 1) {
                CoursePlayerView playerView = weakReference.get();
                // If the view has already been collected, the message is dropped and the armed
                // flag keeps its value.
                if (playerView == null) {
                    return;
                }
                if (intentPause) {
                    playerView.onStop();
                    intentPause = false;
                }
            }
        }
    }

    /**
     * 设置屏幕的亮度
     *
     * @param screenBrightness 亮度值
     */
    public void setScreenBrightness(int screenBrightness) {
        // Sets the value the brightness dialog starts from on the next left-edge swipe.
        this.mScreenBrightness = screenBrightness;
    }

    /**
     * The other two constructors chain into this one, so initVideoView runs exactly once per
     * instance.
     */
    public CoursePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    public CoursePlayerView(Context context) {
        this(context, null);
    }

    public CoursePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each init that adds a child view puts it above the ones added before it, so reordering these
     * calls changes which layer receives touches and which one is visible. The gesture and control
     * layers start hidden and are shown once a source is prepared.
     */
    private void initVideoView() {
        initPlayer();
        initGestureView();
        initControlView();
        initThumbnailView();
        initTipsView();
        initWaterMark();
        initOrientationWatchdog();
        initGestureDialogManager();
        hideGestureAndControlViews();
    }

    private void initWaterMark() {
    }

    /**
     * Adds a wrap-sized child anchored to the corner named by WATER_MARK_REGION, with a 20dp
     * horizontal margin and a 10dp vertical margin. Because the constant is RIGHT_TOP, the first
     * case is the one taken.
     */
    private void addSubViewByWrap(View view) {
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        switch (WATER_MARK_REGION) {
            case RIGHT_TOP:
                layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 20);
                layoutParams.topMargin = DensityUtil.dip2px(getContext(), 10);
                layoutParams.addRule(ALIGN_PARENT_RIGHT);
                layoutParams.addRule(ALIGN_PARENT_TOP);
                break;
            case LEFT_BOTTOM:
                layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 20);
                layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 10);
                layoutParams.addRule(ALIGN_PARENT_LEFT);
                layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                break;
            case LEFT_TOP:
                layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 20);
                layoutParams.topMargin = DensityUtil.dip2px(getContext(), 10);
                layoutParams.addRule(ALIGN_PARENT_LEFT);
                layoutParams.addRule(ALIGN_PARENT_TOP);
                break;
            case RIGHT_BOTTOM:
                layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 20);
                layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 10);
                layoutParams.addRule(ALIGN_PARENT_RIGHT);
                layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                break;
            // Any other region value gets the same top-right placement as RIGHT_TOP.
            default:
                layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 20);
                layoutParams.topMargin = DensityUtil.dip2px(getContext(), 10);
                layoutParams.addRule(ALIGN_PARENT_RIGHT);
                layoutParams.addRule(ALIGN_PARENT_TOP);
                break;
        }
        addView(view, layoutParams);
    }

    /**
     * The tips overlay is added last, so it draws above the controls. Its back button works like
     * the control bar's back button, and its next, retry, replay and previous buttons are relayed
     * to the host listener.
     */
    private void initTipsView() {
        mTipsView = new TipsView(getContext());
        mTipsView.setListener(new TipsView.OnTipsViewClickListener() {
            @Override
            public void onBackClick() {
                // In a full mode, a local source asks the host to return to small through the
                // orientation listener and does not change the mode here; other sources change the
                // mode directly.
                if (mCurrentScreenMode == AliyunScreenMode.Full_LAND) {
                    if (isLocalSource()) {
                        if (orientationChangeListener != null) {
                            orientationChangeListener.orientationChange(false, AliyunScreenMode.Small);
                        }
                    } else {
                        changeScreenMode(AliyunScreenMode.Small, false);
                    }
                } else if (mCurrentScreenMode == AliyunScreenMode.FULL_PORTRAIT) {
                    if (isLocalSource()) {
                        if (orientationChangeListener != null) {
                            orientationChangeListener.orientationChange(false, AliyunScreenMode.Small);
                        }
                    } else {
                        changeScreenMode(AliyunScreenMode.Small, false);
                    }

                } else if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    // Back from small mode closes the hosting activity when the context is an
                    // Activity.
                    Context context = CoursePlayerView.this.getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }

            }

            @Override
            public void onNext() {
                if (mOutOnTipsViewClickListener != null) {
                    mOutOnTipsViewClickListener.onNext();
                }
            }

            @Override
            public void onRetry() {
                if (mOutOnTipsViewClickListener != null) {
                    mOutOnTipsViewClickListener.onRetry();
                }
            }

            @Override
            public void onReplay() {
                if (mOutOnTipsViewClickListener != null) {
                    mOutOnTipsViewClickListener.onReplay();
                }
            }

            @Override
            public void onPrev() {
                if (mOutOnTipsViewClickListener != null) {
                    mOutOnTipsViewClickListener.onPrev();
                }
            }
        });
        addView(mTipsView);
    }

    /**
     * Clears the completion and seek flags, resets the child views, shows the loading view and
     * calls prepare on the data source already set. Unlike retry, it restores no position.
     */
    public void replay() {
        isCompleted = false;
        inSeek = false;
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }
        if (mAliyunRenderView != null) {
            if (mTipsView != null) {
                mTipsView.showNetLoadingView();
            }
            mAliyunRenderView.prepare();
        }
    }

    /**
     * Works like replay but keeps the position: the bar position is read first, written back after
     * the control reset, and sought to right after prepare is called.
     */
    public void retry() {
        isCompleted = false;
        inSeek = false;
        // Read before mControlView.reset() so the position can be put back afterwards.
        int currentTime = mControlView.getVideoPosition();
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();
            mControlView.setVideoPosition(currentTime);
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }
        if (mAliyunRenderView != null) {
            if (mTipsView != null) {
                mTipsView.showNetLoadingView();
            }
            mAliyunRenderView.prepare();
            isAutoAccurate(currentTime);
        }
    }


    /**
     * onResume starts the watchdog with startWatch, onStop stops it and onDestroy destroys it.
     */
    private void initOrientationWatchdog() {
        Context context = getContext();
        mOrientationWatchDog = new OrientationWatchDog(context);
        mOrientationWatchDog.setOnOrientationListener(new InnerOrientationListener(this));
    }

    private void initGestureView() {
        mGestureView = new GestureView(getContext());
        addSubView(mGestureView);
        mGestureView.setMultiWindow(mIsInMultiWindow);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onHorizontalDistance(float oldX, float newX) {
                // The swipe distance in pixels becomes milliseconds relative to the view width,
                // and getTargetPosition then damps it. For example, a 2,700,000 ms clip in a 1080
                // px wide view swiped 216 px gives 540,000 ms; the 45-minute band divides that by
                // 5, giving 108,000 ms.
                long duration = mAliyunRenderView.getDuration();
                long mCurrentPosition = CoursePlayerView.this.mCurrentPosition;
                // Stays 0 when the state check below fails.
                int targetPosition = 0;
                if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused || mPlayerState == IPlayer.started) {//只有准备以完成或者已开始的情况下才允许滑动屏幕设置
                    // distance is a long, so the multiplication by duration is done in long
                    // arithmetic before the division by width.
                    long distance = (long) (newX - oldX);
                    //下面是滑动屏幕 控制播放进度
                    distance = distance * duration / getWidth();
                    targetPosition = getTargetPosition(duration, mCurrentPosition, distance);
                }
                if (mControlView != null) {
                    // Marks a drag in progress so CurrentPosition events stop moving the bar. The
                    // real seek is issued in onGestureEnd.
                    inSeek = true;
                    mControlView.setVideoPosition(targetPosition);
                    //暂停自动隐藏
                    mControlView.closeAutoHide();
                    if (mThumbnailPrepareSuccess) {
                        requestBitmapByPosition(targetPosition);
                        showThumbnailView();
                    }
                }
            }

            @Override
            public void onLeftVerticalDistance(float oldY, float newY) {
                // Vertical movement becomes a percentage of the view height; for example, 192 px
                // on a 1920 px tall view gives 10. The dialog manager turns that value into the
                // new brightness.
                float distance = ((newY - oldY) * 100 / getHeight());
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showBrightnessDialog(CoursePlayerView.this, mScreenBrightness);
                    int brightness = mGestureDialogManager.updateBrightnessDialog((int) distance);
                    if (mOnScreenBrightnessListener != null) {
                        mOnScreenBrightnessListener.onScreenBrightness(brightness);
                    }
                    mScreenBrightness = brightness;
                }
            }

            @Override
            public void onRightVerticalDistance(float oldY, float newY) {
                // The player's volume is on a 0–1 scale and the dialog works on 0–100, hence the
                // multiplication by 100 here and the division by 100 when applying it.
                float volume = mAliyunRenderView.getVolume();
                float distance = ((newY - oldY) * 100 / getHeight());
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showVolumeDialog(CoursePlayerView.this, volume * 100);
                    currentVolume = mGestureDialogManager.updateVolumeDialog((int) distance);
                    mAliyunRenderView.setVolume(currentVolume / 100);
                }

            }

            @Override
            public void onGestureEnd() {
                // The bar position is clamped before seeking: at or past the duration it becomes
                // the duration minus one second, and below zero it becomes 0. For example, with a
                // 60,000 ms clip a bar at 60,000 becomes 59,000.
                int targetPosition = mControlView.getVideoPosition();

                targetPosition = targetPosition >= mAliyunRenderView.getDuration() ? (int) (mAliyunRenderView.getDuration() - 1000) : targetPosition;

                targetPosition = targetPosition <= 0 ? 0 : targetPosition;

                // The seek runs only while inSeek is set, which a horizontal swipe does. Taps and
                // vertical swipes end here without seeking.
                if (mThumbnailView != null && inSeek) {
                    seekTo(targetPosition);
                    inSeek = false;
                    if (mThumbnailView.isShown()) {
                        hideThumbnailView();
                    }
                }
                if (mControlView != null) {
                    mControlView.openAutoHide();
                }
                if(speedUpDialog != null){
                    speedUpDialog.dismiss();
                }
                // Runs at the end of every gesture and puts back the chosen rate after a
                // long-press 2x boost.
                changeSpeed(getCurrentSpeedValue());
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.dismissBrightnessDialog();
                    mGestureDialogManager.dismissVolumeDialog();
                }
            }

            @Override
            public void onSingleTap() {
                if (mControlView != null) {
                    if (mControlView.getVisibility() != VISIBLE) {
                        mControlView.show();
                    } else {
                        mControlView.hide(ViewAction.HideType.Normal);
                    }
                }
            }

            @Override
            public void onDoubleTap() {
                switchPlayerState();
            }

            @Override
            public void onLongPressed() {
                // A long press in the started state plays at 2x until the gesture ends, without
                // changing currentSpeed.
                mControlView.closeAutoHide();
                if(mPlayerState == IPlayer.started){
                    setLongPressedSpeed();
                }
            }
        });
    }

    /**
     * GestureDialogManager needs an Activity. With any other context it stays null, and brightness
     * and volume swipes then change nothing.
     */
    private void initGestureDialogManager() {
        Context context = getContext();
        if (context instanceof Activity) {
            mGestureDialogManager = new GestureDialogManager((Activity) context);
        }
    }

    /**
     * The thumbnail view is centred, starts hidden, and is shown only while a drag or swipe is in
     * progress and thumbnails are ready.
     */
    private void initThumbnailView() {
        mThumbnailView = new ThumbnailView(getContext());
        mThumbnailView.setVisibility(GONE);
        addSubViewByCenter(mThumbnailView);
        hideThumbnailView();
    }

    private void hideGestureAndControlViews() {
        if (mGestureView != null) {
            mGestureView.hide(ViewAction.HideType.Normal);
        }
        if (mControlView != null) {
            mControlView.hide(ViewAction.HideType.Normal);
        }
    }

    /**
     * Connects the control bar's back, play/pause, seek, lock and screen-mode buttons to this
     * view, and relays speed, track, section, next and download to the host.
     */
    private void initControlView() {
        mControlView = new ControlView(getContext());
        addSubView(mControlView);
        mControlView.setOnBackClickListener(new ControlView.OnBackClickListener() {
            @Override
            public void onClick() {
                // Same back handling as the tips overlay.
                if (mCurrentScreenMode == AliyunScreenMode.Full_LAND) {
                    if (isLocalSource()) {
                        if (orientationChangeListener != null) {
                            orientationChangeListener.orientationChange(false, AliyunScreenMode.Small);
                        }
                    } else {
                        changeScreenMode(AliyunScreenMode.Small, false);
                    }
                } else if (mCurrentScreenMode == AliyunScreenMode.FULL_PORTRAIT) {
                    if (isLocalSource()) {
                        if (orientationChangeListener != null) {
                            orientationChangeListener.orientationChange(false, AliyunScreenMode.Small);
                        }
                    } else {
                        changeScreenMode(AliyunScreenMode.Small, false);
                    }

                } else if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    Context context = CoursePlayerView.this.getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        });

        mControlView.setOnPlayStateClickListener(this::switchPlayerState);

        mControlView.setOnSeekListener(new ControlView.OnSeekListener() {
            @Override
            public void onSeekStart(int progress) {
                // Starting a drag sets inSeek, so position updates leave the bar alone while the
                // finger is down.
                inSeek = true;
                mSeekToCurrentPlayerPosition = progress;
                if (mThumbnailPrepareSuccess) {
                    showThumbnailView();
                }
            }

            @Override
            public void onSeekEnd(int progress) {

                if (mControlView != null) {
                    mControlView.setVideoPosition(progress);
                }
                if (isCompleted) {
                    inSeek = false;
                } else {
                    seekTo(progress);
                    if(onSeekStartListener != null){
                        onSeekStartListener.onSeekStart(progress);
                    }
                    hideThumbnailView();
                }
            }

            @Override
            public void onProgressChanged(int progress) {
                // Asks for a thumbnail at each drag step; requestBitmapByPosition ignores the
                // request until the helper reports it is ready.
                requestBitmapByPosition(progress);
            }
        });

        //锁屏事件
        mControlView.setOnScreenLockListener(new ControlView.OnScreenLockListener() {
            @Override
            public void onClick() {
                lockScreen(!mIsFullScreenLocked);
            }
        });

        //屏幕模式切换
        mControlView.setOnScreenModeClickListener(new ControlView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                // From Small, the video's orientation decides which full mode is used. From either
                // full mode the view goes back to Small through the matching flag. The bar layout
                // is then chosen from the mode after the attempt, which stays unchanged if the
                // change was refused.
                if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    if (videoPortrait) {
                        changeToFullPortrait(true);
                    } else {
                        changedToLandForwardScape(true);
                    }
                } else {
                    if (videoPortrait) {
                        changedToSmallPortrait(false, true);
                    } else {
                        changedToSmallPortrait(true, false);
                    }
                }
                if (mCurrentScreenMode == AliyunScreenMode.Full_LAND) {
                    mControlView.showLargeItem();
                } else if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    mControlView.showSmallItem();
                }else if(mCurrentScreenMode == AliyunScreenMode.FULL_PORTRAIT){
                    mControlView.showSmallItem();
                }

            }
        });

        mControlView.onSpeedClickListener(new ControlView.OnSpeedClickListener() {
            @Override
            public void onClick() {
               if(mOutSpeedClickListener != null){
                   mOutSpeedClickListener.onClick();
               }
            }
        });

        mControlView.setOnTrackClickListener(new ControlView.OnTrackClickListener() {
            @Override
            public void onClick() {
                if(mOutTrackClickListener != null){
                    mOutTrackClickListener.onClick();
                }

            }
        });

        mControlView.setSectionClickListener(new ControlView.OnSectionClickListener() {
            @Override
            public void sectionClick() {
                if(mOutSectionClickListener != null){
                    mOutSectionClickListener.sectionClick();
                }
            }
        });

        mControlView.setOnNextClickListener(new ControlView.OnNextClickListener() {
            @Override
            public void onNextClick() {
                if(mOutNextClickListener != null){
                    mOutNextClickListener.onNextClick();
                }
            }
        });

        mControlView.setOnDownloadListener(new ControlView.OnDownloadListener() {
            @Override
            public void onDownload() {
                if(mOutDownloadListener != null){
                    mOutDownloadListener.onDownload();
                }
            }
        });

    }


    /**
     * Pauses when started, and starts when paused, prepared or stopped. In any other state, such
     * as idle, a tap does nothing.
     */
    private void switchPlayerState() {
        if (mPlayerState == IPlayer.started) {
            pause();
        } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared||mPlayerState == IPlayer.stopped) {
            start();
        }
    }

    /**
     * seek到当前mControlView设置的位置
     *
     * @param position 当前拖拽的位置
     */
    public void seekTo(int position) {
        if (mAliyunRenderView == null) {
            return;
        }
        inSeek = true;
        reallySeekTo(position);
    }

    /**
     * Seeks and then starts the player, so a paused video plays after a seek; the bar shows the
     * playing state.
     */
    private void reallySeekTo(int position) {
        isAutoAccurate(position);
        mAliyunRenderView.start();
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.Playing);
        }
    }

    /**
     * The global accurate-seek switch chooses between accurate and inaccurate seek mode; retry
     * also uses this method to restore its position.
     */
    private void isAutoAccurate(long position) {
        if (GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule) {
            mAliyunRenderView.seekTo(position, IPlayer.SeekMode.Accurate);
        } else {
            mAliyunRenderView.seekTo(position, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * Hides the gesture and control layers with the End hide type, then shows the completion tips
     * with next and previous buttons as requested.
     */
    public void showComplete(boolean isShowNext,boolean isShowPrev,boolean typeComplete) {
        if (mTipsView != null) {
            mGestureView.hide(ViewAction.HideType.End);
            mControlView.hide(ViewAction.HideType.End);
            mTipsView.showCompleteView(isShowNext,isShowPrev,typeComplete);
        }
    }

    /**
     * Same layering as showComplete, but the tips show the given text instead of the completion
     * view.
     */
    public void showNotUpload(boolean isShowNext,boolean isShowPrev,String text) {
        if (mTipsView != null) {
            mGestureView.hide(ViewAction.HideType.End);
            mControlView.hide(ViewAction.HideType.End);
            mTipsView.showNotUploadView(isShowNext,isShowPrev,text);
        }
    }

    public boolean isShowingComplete() {
        return mTipsView.isCompleteShow();
    }

    /**
     * Shows the gesture and control layers and starts the player. mPlayerState changes later,
     * through the state callback.
     */
    public void start() {

        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.Playing);
        }
        if (mAliyunRenderView == null) {
            return;
        }
        mGestureView.show();
        mControlView.show();
        mAliyunRenderView.start();
    }

    public void pause() {
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (mAliyunRenderView == null) {
            return;
        }
        int state = mPlayerState;
        // The player is paused only from the started or prepared state; the bar shows not-playing
        // in every case.
        if (state == IPlayer.started || state == IPlayer.prepared) {
            mAliyunRenderView.pause();
        }
    }

    /**
     * The player's stop is called only when the current media info was recorded at loading end,
     * and mPlayerState is set to stopped right away instead of waiting for the callback. The entry
     * is then removed, so a second stop for the same media does not call the player.
     */
    private void stop() {
        MediaInfo mediaInfo = null;
        Boolean hasLoadEnd = null;

        if (mAliyunRenderView != null && this.hasLoadEnd != null) {
            mediaInfo = mAliyunRenderView.getMediaInfo();
            hasLoadEnd = this.hasLoadEnd.get(mediaInfo);
        }

        if (mAliyunRenderView != null && hasLoadEnd != null) {
            mPlayerState = IPlayer.stopped;
            mAliyunRenderView.stop();
        }

        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (this.hasLoadEnd != null) {
            this.hasLoadEnd.remove(mediaInfo);
        }
    }

    /**
     * Stops and releases the player, nulls the child view fields and destroys the orientation
     * watchdog. The views themselves stay attached to the layout.
     */
    public void onDestroy() {
        stop();
        if (mAliyunRenderView != null) {
            mAliyunRenderView.release();
            mAliyunRenderView = null;
        }
        mSurfaceView = null;
        mControlView = null;
        mGestureView = null;
        mTipsView = null;
        mGestureDialogManager = null;
        mMediaInfo = null;
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.destroy();
        }
        mOrientationWatchDog = null;
        if (hasLoadEnd != null) {
            hasLoadEnd.clear();
        }
    }

    private SurfaceView mSurfaceView;

    /**
     * The render view uses a SurfaceView and fills the layout. Each player callback goes through a
     * static listener with a weak reference, so the player does not keep this view alive.
     */
    private void initPlayer() {
        mAliyunRenderView = new AliyunRenderView(getContext());
        addSubView(mAliyunRenderView);
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        mAliyunRenderView.setOnPreparedListener(new VideoPlayerPreparedListener(this));
        mAliyunRenderView.setOnLoadingStatusListener(new VideoPlayerLoadingStatusListener(this));
        mAliyunRenderView.setOnStateChangedListener(new VideoPlayerStateChangedListener(this));
        mAliyunRenderView.setOnErrorListener(new VideoPlayerErrorListener(this));
        mAliyunRenderView.setOnCompletionListener(new VideoPlayerCompletionListener(this));
        mAliyunRenderView.setOnInfoListener(new VideoPlayerInfoListener(this));
        mAliyunRenderView.setOnSeekCompleteListener(new VideoPlayerOnSeekCompleteListener(this));
    }

    /**
     * Order: drop old sources, reset and stop, then store the new source before preparing. The
     * store must come first because prepareLocalSource calls isLocalSource(), which reads the
     * stored field.
     */
    public void setLocalSource(UrlSource aliyunLocalSource) {
        if (mAliyunRenderView == null) {
            return;
        }
        clearAllSource();
        reset();
        mAliyunLocalSource = aliyunLocalSource;
        prepareLocalSource(aliyunLocalSource);
    }

    private void prepareLocalSource(UrlSource uriStr) {
        if (mTipsView != null) {
            mTipsView.showNetLoadingView();
        }
        // A local file with the full-screen-only flag enters Full_LAND before prepare is called.
        if(isLocalSource() && mIsNeedOnlyFullScreen){
            changeScreenMode(AliyunScreenMode.Full_LAND,false);
        }
        // URIs that start with "artc" get shorter delay and buffer settings written into the
        // player config before prepare.
        if (uriStr != null && uriStr.getUri().startsWith("artc")) {
            PlayerConfig config = mAliyunRenderView.getPlayerConfig();
            config.mMaxDelayTime = 1000;
            config.mHighBufferDuration = 10;
            config.mStartBufferDuration = 10;
            mAliyunRenderView.setPlayerConfig(config);
        }
        // Local sources switch autoplay on, so playback begins once prepare finishes.
        mAliyunRenderView.setAutoPlay(true);
        mAliyunRenderView.setDataSource(uriStr);
        mAliyunRenderView.prepare();
    }

    /**
     * Same sequence as setLocalSource for a vid-and-auth source; autoplay keeps whatever value it
     * was last given.
     */
    public void setAuthInfo(VidAuth playAuth) {
        if (mAliyunRenderView == null) {
            return;
        }
        clearAllSource();
        reset();
        mPlayAuth = playAuth;
        prepareAuth(playAuth);
    }

    private void prepareAuth(VidAuth playAuth) {
        if (mTipsView != null) {
            mTipsView.showNetLoadingView();
        }

        mAliyunRenderView.setDataSource(playAuth);
        mAliyunRenderView.prepare();
    }

    /**
     * Clears the flags and the position, resets the child views and stops the current playback.
     * Both source setters call it before loading a new source.
     */
    private void reset() {
        isCompleted = false;
        inSeek = false;
        mCurrentPosition = 0;
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();
        }
        if(mGestureView != null){
            mGestureView.reset();
        }
        stop();
    }

    private void clearAllSource() {
        mPlayAuth = null;
        mAliyunLocalSource = null;
    }

    /**
     * Wrap-sized child centred in the layout; the thumbnail preview uses it.
     */
    private void addSubViewByCenter(View view) {
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(view, layoutParams);
    }

    /**
     * Full-size child; the render view, gesture layer and control bar use it.
     */
    private void addSubView(View view) {
        addView(view, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Stores the definition key so the next prepare can pick the same quality, then switches to
     * the track at trackIndex.
     */
    public void selectTrack(String key, int trackIndex) {
        if (mAliyunRenderView != null) {
            mCurrentTrackDefinition = key;
            mAliyunRenderView.selectTrack(trackIndex);
        }
    }
    /**
     * Called when leaving FULL_PORTRAIT for Small, so the host can restore its own layout.
     */
    public interface OnChangeSmallScreen{
        void onChangeSmall();
    }
    public interface OnFullscreenClick{
        void onFullscreenClick(boolean isLandscape);

    }
    public interface OnSeekStartListener{
        void onSeekStart(int position);
    }

    /**
     * Updates the flag that changeScreenMode, changedToSmallPortrait and onKeyDown check, and
     * mirrors it on the bar's lock button.
     */
    public void lockScreen(boolean isLockScreen) {
        mIsFullScreenLocked = isLockScreen;
        if (mControlView != null) {
            mControlView.setScreenLockStatus(isLockScreen);
        }
    }

    public MediaInfo getMediaInfo() {
        if (mAliyunRenderView != null) {
            return mAliyunRenderView.getMediaInfo();
        }
        return null;
    }

    /**
     * Runs on each prepare: rebuilds the VOD track list, starts the thumbnail helper, selects
     * quality again, syncs the control bar, shows the layers and then notifies the host.
     */
    private void sourceVideoPlayerPrepared() {
        // Thumbnails from the previous source are invalid until the new helper reports success.
        mThumbnailPrepareSuccess = false;
        if (mThumbnailView != null) {
            mThumbnailView.setThumbnailPicture(null);
        }

        if (mAliyunRenderView == null) {
            return;
        }
        mMediaInfo = mAliyunRenderView.getMediaInfo();
        if (mMediaInfo == null) {
            return;
        }

        // Only VOD-type tracks are kept. The list is recreated even when the source reports none,
        // so from here on it is empty rather than null.
        List<TrackInfo> trackInfoList = mMediaInfo.getTrackInfos();
        mTrackList = new ArrayList<>();
        if (trackInfoList != null) {
            for (TrackInfo trackInfo : trackInfoList) {
                if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                    mTrackList.add(trackInfo);
                }
            }
        }

        // Only the first thumbnail entry's URL is used. Bitmaps are requested through
        // requestBitmapByPosition, which waits for onPrepareSuccess.
        List<Thumbnail> thumbnailList = mMediaInfo.getThumbnailList();
        if (thumbnailList != null && !thumbnailList.isEmpty()) {
            mThumbnailHelper = new ThumbnailHelper(thumbnailList.get(0).mURL);
            mThumbnailHelper.setOnPrepareListener(new ThumbnailHelper.OnPrepareListener() {
                @Override
                public void onPrepareSuccess() {
                    mThumbnailPrepareSuccess = true;
                }

                @Override
                public void onPrepareFail() {
                    mThumbnailPrepareSuccess = false;
                }
            });
            mThumbnailHelper.prepare();
            mThumbnailHelper.setOnThumbnailGetListener(new ThumbnailHelper.OnThumbnailGetListener() {
                @Override
                public void onThumbnailGetSuccess(long position, ThumbnailBitmapInfo bitmapInfo) {
                    // Sets the preview's time label from the requested position and shows the
                    // bitmap; a missing bitmap leaves the previous picture.
                    if (bitmapInfo != null && bitmapInfo.getThumbnailBitmap() != null) {
                        Bitmap thumbnailBitmap = bitmapInfo.getThumbnailBitmap();
                        mThumbnailView.setTime(TimeFormater.formatMs(position));
                        mThumbnailView.setThumbnailPicture(thumbnailBitmap);
                    }
                }

                @Override
                public void onThumbnailGetFail(long positionMs, String msg) {

                }
            });
        }
        // The duration is also written into the MediaInfo as int milliseconds.
        mSourceDuration = mAliyunRenderView.getDuration();
        mMediaInfo.setDuration((int) mSourceDuration);
        //回显
        if (mCurrentTrackDefinition != null) {
            boolean show = false;
            int selectedTrackIndex = -1;
            for (int i = 0; i < mTrackList.size(); i++) {
                TrackInfo trackInfo = mTrackList.get(i);
                if (trackInfo.vodDefinition.equals(mCurrentTrackDefinition)) {
                    selectedTrackIndex = trackInfo.index;
                    show = true;
                    break;
                }
            }
            if (show) {
                mControlView.setMediaInfo(mMediaInfo, mCurrentTrackDefinition);
                selectTrack(mCurrentTrackDefinition, selectedTrackIndex);
            } else if (!mTrackList.isEmpty()) {
                TrackInfo trackInfo = mTrackList.get(0);
                mControlView.setMediaInfo(mMediaInfo, trackInfo.getVodDefinition());
                selectTrack(trackInfo.getVodDefinition(), trackInfo.index);
            }
        } else {
            // With no saved choice, the bar is first labelled with the player's current VOD track.
            // When a track list exists, the label is replaced by the first listed track, which is
            // also selected.
            mControlView.setMediaInfo(mMediaInfo, mAliyunRenderView.currentTrack(TrackInfo.Type.TYPE_VOD).getVodDefinition());
            if (!mTrackList.isEmpty()) {
                TrackInfo trackInfo = mTrackList.get(0);
                mControlView.setMediaInfo(mMediaInfo, trackInfo.getVodDefinition());
                selectTrack(trackInfo.getVodDefinition(), trackInfo.index);

            }
        }

        // The mode may have changed while preparing, for example on the full-screen-only path, so
        // the bar is updated here.
        mControlView.setScreenModeStatus(mCurrentScreenMode);

        //显示
        mControlView.show();
        mGestureView.show();
        mControlView.setHideType(ViewAction.HideType.Normal);
        mGestureView.setHideType(ViewAction.HideType.Normal);
        if (mTipsView != null) {
            mTipsView.hideNetLoadingView();
            mTipsView.hideBufferLoadingView();
        }
        if (mSurfaceView != null) {
            mSurfaceView.setVisibility(View.VISIBLE);
        }
        if (mOutPreparedListener != null) {
            mOutPreparedListener.onPrepared();
        }
    }

    /**
     * Null until the first prepare; after that it holds the VOD tracks of the latest source.
     */
    public List<TrackInfo> getTrackList() {
        return mTrackList;
    }
    public TrackInfo getCurrentTrack(){
        return mAliyunRenderView.currentTrack(TrackInfo.Type.TYPE_VOD);
    }

    /**
     * Buffering after the initial load swaps the network spinner for the buffer spinner.
     */
    private void sourceVideoPlayerLoadingBegin() {
        if (mTipsView != null) {
            mTipsView.hideNetLoadingView();
            mTipsView.showBuffLoadingView();
        }
    }

    private void sourceVideoPlayerLoadingProgress(int percent) {
        if (mTipsView != null) {
            mTipsView.updateLoadingPercent(percent);
            // The buffer spinner hides only at exactly 100 percent; onLoadingEnd hides it in any
            // case.
            if (percent == 100) {
                mTipsView.hideBufferLoadingView();
            }
        }
    }

    /**
     * Hides buffering, shows the gesture layer again, and records the media info as loaded so
     * stop() will call the player's stop. It then posts message 1, which runs onStop if a pause
     * was armed. The error view is hidden only while the player is started.
     */
    private void sourceVideoPlayerLoadingEnd() {
        if (mTipsView != null) {
            if (isPlaying()) {
                mTipsView.hideErrorView();
            }
            mTipsView.hideBufferLoadingView();
        }

        if (mControlView != null) {
            mControlView.setHideType(ViewAction.HideType.Normal);
        }
        if (mGestureView != null) {
            mGestureView.setHideType(ViewAction.HideType.Normal);
            mGestureView.show();
        }
        hasLoadEnd.put(mMediaInfo, true);
        vodPlayerLoadEndHandler.sendEmptyMessage(1);
    }

    /**
     * Every player state change arrives here. Stopped notifies the stopped listener, and started
     * sets the play button to playing.
     */
    private void sourceVideoPlayerStateChanged(int newState) {
        mPlayerState = newState;
        if (newState == IPlayer.stopped) {
            if(mOnStoppedListener != null){mOnStoppedListener.onStop();
            }
        } else if (newState == IPlayer.started) {
            if (mControlView != null) {
                mControlView.setPlayState(ControlView.PlayState.Playing);
            }
        }
    }

    /**
     * Ends the seek begun by seekTo or a drag, so position events move the bar again.
     */
    private void sourceVideoPlayerSeekComplete() {
        inSeek = false;
    }


    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        // AutoPlayStart sets the play button to playing, and BufferedPosition moves the buffer
        // bar. CurrentPosition always updates mCurrentPosition but moves the seek bar only when no
        // drag is active and the player is started.
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            if (mControlView != null) {
                mControlView.setPlayState(ControlView.PlayState.Playing);
            }
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            mControlView.setVideoBufferPosition((int) infoBean.getExtraValue());
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
            if (!inSeek) {
                if (mControlView != null && mPlayerState == IPlayer.started) {
                    mControlView.setVideoPosition((int) infoBean.getExtraValue());
                }
            }
        }
    }


    /**
     * Clears inSeek, dismisses the speed-up dialog and notifies the host.
     */
    private void sourceVideoPlayerCompletion() {
        inSeek = false;
        if (speedUpDialog != null) {
            speedUpDialog.dismiss();
        }
        if (mOutCompletionListener != null) {
            mOutCompletionListener.onCompletion();
        }

    }

    /**
     * Clears the tips, then unlocks the screen, which lets changedToSmallPortrait act again. It
     * then shows the error view and notifies the host.
     */
    private void sourceVideoPlayerError(ErrorInfo errorInfo) {
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        lockScreen(false);
        showErrorTipView(errorInfo.getMsg());
        if (mOutErrorListener != null) {
            mOutErrorListener.onError(errorInfo);
        }
    }

    /**
     * Stops playback, shows the not-playing state, and replaces the gesture and control layers
     * with the error view.
     */
    public void showErrorTipView(String msg) {
        stop();
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (mTipsView != null) {
            mGestureView.hide(ViewAction.HideType.End);
            mControlView.hide(ViewAction.HideType.End);
            mTipsView.showErrorView(msg);
        }
    }

    public int getTargetPosition(long duration, long currentPosition, long distance) {
        //根据当前视频大小 设置 前进和 后退的 系数
        long totalMinutes = (duration / 1000) / 60;//个位是分钟
        // totalMinutes holds the whole minutes of the duration, hours holds the whole hours, and
        // leftoverMinutes holds the minutes left over. A 45-minute clip (2,700,000 ms) gives
        // totalMinutes 45, hours 0 and leftoverMinutes 45.
        int hours = (int) ((totalMinutes / 60));
        int leftoverMinutes = (int) (totalMinutes % 60);
        //滑动视频进度条触发的seek
        if (hours >= 1) {
            // Damping by length band: one hour or more divides the distance by 10, over 30 minutes
            // by 5, over 10 by 3, over 3 by 2, and 3 minutes or less keeps the full distance. The
            // minute tests are reached only when hours is 0.
            distance = distance / 10;//百分之10
        } else if (leftoverMinutes > 30) {
            distance = distance / 5;//百分之20
        } else if (leftoverMinutes > 10) {
            distance = distance / 3;
        } else if (leftoverMinutes > 3) {
            distance = distance / 2;
        }

        // For example, a 20-minute clip falls in the over-10 band, so a raw swipe of 90,000 ms
        // adds 30,000 ms to the current position.
        long targetPosition = distance + currentPosition;

        // The result is clamped to the range 0 to duration, then cast to int.
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        if (targetPosition > duration) {
            targetPosition = duration;
        }
        return (int) targetPosition;
    }

    /**
     * A lock forces the target to Full_LAND. The field is updated when the requested mode, not the
     * forced target, differs from the current one. Full modes are handed to the host through
     * mOnFullscreenClick. Small from Full_LAND asks the activity for portrait orientation, and
     * Small from FULL_PORTRAIT calls mOnChangeSmallScreen. Without an Activity context, only the
     * fields and the bar change.
     */
    public void changeScreenMode(AliyunScreenMode mode, boolean isReverseLandscape) {
        AliyunScreenMode currentMode = mCurrentScreenMode;
        AliyunScreenMode targetMode = mode;
        if (mIsFullScreenLocked) {
            targetMode = AliyunScreenMode.Full_LAND;
        }
        if (mode != mCurrentScreenMode) {
            mCurrentScreenMode = targetMode;
        }
        if (mGestureDialogManager != null) {
            mGestureDialogManager.setCurrentScreenMode(mCurrentScreenMode);
        }
        if (mControlView != null) {
            mControlView.setScreenModeStatus(targetMode);
        }
        Context context = getContext();
        if (context instanceof Activity) {
            if (targetMode == AliyunScreenMode.Full_LAND) {
                if(mOnFullscreenClick != null){
                    mOnFullscreenClick.onFullscreenClick(isReverseLandscape);
                }
            } else if (targetMode == AliyunScreenMode.FULL_PORTRAIT) {
                if(mOnFullscreenClick!= null){
                    mOnFullscreenClick.onFullscreenClick(isReverseLandscape);
                }
            } else if (targetMode == AliyunScreenMode.Small) {
                if (currentMode == AliyunScreenMode.Full_LAND) {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (currentMode == AliyunScreenMode.FULL_PORTRAIT) {
                    if(mOnChangeSmallScreen != null){
                        mOnChangeSmallScreen.onChangeSmall();
                    }
                }
            }
        }
    }

    /**
     * Enters FULL_PORTRAIT and tells the listener with the flag set to true; a false argument does
     * nothing.
     */
    private void changeToFullPortrait(boolean isLandscape) {
        if (!isLandscape) {
            return;
        }
        changeScreenMode(AliyunScreenMode.FULL_PORTRAIT,false);
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(true, mCurrentScreenMode);
        }
    }

    /**
     * Maps the enum to a rate and applies it to both the player and the bar label. A value outside
     * the table keeps the previous rate and applies it again.
     */
    public void changeSpeed(SpeedValue speedValue) {
        if (speedValue == SpeedValue.Normal) {
            currentSpeed = 1.0f;
        } else if (speedValue == SpeedValue.Half) {
            currentSpeed = 0.5f;
        } else if (speedValue == SpeedValue.ThirdForth) {
            currentSpeed = 0.75f;
        } else if (speedValue == SpeedValue.OneHalf) {
            currentSpeed = 1.5f;
        } else if (speedValue == SpeedValue.Twice) {
            currentSpeed = 2.0f;
        }
        mAliyunRenderView.setSpeed(currentSpeed);
        mControlView.setSpeedValue(currentSpeed);
    }

    /**
     * Hides the bar and plays at 2x without changing currentSpeed. The dialog is created once,
     * reused for later presses, and told the current mode before each show.
     */
    public void setLongPressedSpeed() {
        mControlView.hide(ViewAction.HideType.Normal);
        mAliyunRenderView.setSpeed(2.0f);
        if (speedUpDialog == null) {
            speedUpDialog = new SpeedUpDialog(getContext());
        }
        speedUpDialog.setScreenMode(mCurrentScreenMode);
        speedUpDialog.show(this);
    }

    /**
     * Compares with a small tolerance because currentSpeed is a float. Any rate not in the table
     * maps to Normal.
     */
    public SpeedValue getCurrentSpeedValue() {
        if (Math.abs(currentSpeed - 1.0f) < 0.000001f) {
            return SpeedValue.Normal;
        } else if (Math.abs(currentSpeed - 0.5f) < 0.000001f) {
            return SpeedValue.Half;
        } else if (Math.abs(currentSpeed - 0.75f) < 0.000001f) {
            return SpeedValue.ThirdForth;
        } else if (Math.abs(currentSpeed - 1.5f) < 0.000001f) {
            return SpeedValue.OneHalf;
        } else if (Math.abs(currentSpeed - 2f) < 0.000001f) {
            return SpeedValue.Twice;
        }
        return SpeedValue.Normal;
    }


    public float getCurrentVolume() {
        return mAliyunRenderView != null ? mAliyunRenderView.getVolume() : 0f;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    /**
     * Last position reported by the player, in milliseconds; during a drag this can differ from
     * the bar.
     */
    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    public AliyunScreenMode getCurrentMode() {
        return mCurrentScreenMode;
    }

    public void setAutoPlay(boolean isAutoPlay) {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.setAutoPlay(isAutoPlay);
        }
    }

    /**
     * Does nothing until a helper exists for the current source and has reported success.
     */
    private void requestBitmapByPosition(int position) {
        if (mThumbnailHelper != null && mThumbnailPrepareSuccess) {
            mThumbnailHelper.requestBitmapAtPosition(position);
        }
    }

    private void hideThumbnailView() {
        if (mThumbnailView != null) {
            mThumbnailView.hideThumbnailView();
        }
    }

    /**
     * The preview image is sized each time it is shown: one third of the screen width, and a
     * height of half that width minus DensityUtils.px2dip of 10. On a 1080 px wide screen that
     * gives a width of 360 and a height of 180 minus the converted value.
     */
    private void showThumbnailView(){
        if(mThumbnailView != null){
            mThumbnailView.showThumbnailView();
            ImageView thumbnailImageView = mThumbnailView.getThumbnailImageView();
            if(thumbnailImageView != null){
                ViewGroup.LayoutParams layoutParams = thumbnailImageView.getLayoutParams();
                layoutParams.width = ScreenUtils.getWidth(getContext())/3;
                layoutParams.height = layoutParams.width/2 - DensityUtils.px2dip(getContext(),10);
                thumbnailImageView.setLayoutParams(layoutParams);
            }
        }
    }

    public int getScreenBrightness() {
        return mScreenBrightness;
    }
    public void setOnScreenBrightnessListener(OnScreenBrightnessListener listener) {
        this.mOnScreenBrightnessListener = listener;
    }

    /**
     * Receives each brightness value the left-edge swipe produces, so the host can apply it to its
     * window.
     */
    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int screenBrightness);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener onCompletionListener) {
        this.mOutCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener onErrorListener) {
        this.mOutErrorListener = onErrorListener;
    }

    public void setOutOnTipsViewClickListener(OnTipsViewClickListener mOutOnTipsViewClickListener) {
        this.mOutOnTipsViewClickListener = mOutOnTipsViewClickListener;
    }

    public void setOnSourcePreparedListener(IPlayer.OnPreparedListener onPreparedListener) {
        this.mOutPreparedListener = onPreparedListener;
    }

    /**
     * The tips overlay's next, previous, replay and retry buttons call these methods.
     */
    public interface OnTipsViewClickListener {

        void onNext();

        void onPrev();

        void onReplay();

        void onRetry();
    }

    public interface OnSourcePreparedListener extends IPlayer.OnPreparedListener {
        void onSourcePrepared();
    }

   /**
    * from is the caller's flag: true when entering a full mode, fromLandscape when going small,
    * and false for back-button requests on local sources. currentMode is the resulting mode, or
    * Small for those back requests.
    */
   public interface OnOrientationChangeListener{
        void orientationChange(boolean from,AliyunScreenMode currentMode);
    }



    /**
     * Call from the host's onStop. It stops rotation tracking, then pauses, or stops when no
     * duration is known yet.
     */
    public void onStop(){
        mInBackground = true;
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.stopWatch();
        }
        savePlayerState();
    }
    /**
     * 设置缓存配置
     *
     * @param config 配置对象{@link CacheConfig}
     */
    public void setCacheConfig(CacheConfig config) {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.setCacheConfig(config);
        }
    }

    /**
     * 获取{@link PlayerConfig}
     *
     * @return <code>PlayerConfig</code>
     */
    public PlayerConfig getPlayerConfig() {
        if (mAliyunRenderView != null) {
            return mAliyunRenderView.getPlayerConfig();
        }
        return null;
    }

    public void onResume() {
        mInBackground = false;
        /* 全屏锁定时强制为横屏 */
        if (mIsFullScreenLocked) {
            // The lock forces changeScreenMode's target to Full_LAND, so either branch ends with a
            // Full_LAND target and the full-screen host callback or bar update.
            int orient = getResources().getConfiguration().orientation;
            if (orient == Configuration.ORIENTATION_PORTRAIT) {
                changeScreenMode(AliyunScreenMode.Small, false);
            } else if (orient == Configuration.ORIENTATION_LANDSCAPE) {
                changeScreenMode(AliyunScreenMode.Full_LAND, false);
            }
        }
        // Rotation tracking resumes here, matching the stopWatch call in onStop.
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.startWatch();
        }
    }

    /**
     * True only for the started state; paused, prepared and buffering-related states report false.
     */
    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    private void savePlayerState() {
        if (mAliyunRenderView == null) {
            return;
        }
        // mSourceDuration is set in the prepare callback, so this test tells apart the cases
        // before and after the first prepare.
        if (mSourceDuration <= 0) {
            /*尚未获得时长时直接停止，否则暂停*/
            mPlayerState = IPlayer.stopped;
            mAliyunRenderView.stop();
        } else {
            pause();
        }
    }
    public void setTitle(String title){
        if(mControlView!=null){
            mControlView.setTitle(title);
        }
    }
    public void setEnableHardwareDecoder(boolean enableHardwareDecoder){
        if(mAliyunRenderView != null){
            mAliyunRenderView.enableHardwareDecoder(enableHardwareDecoder);
        }
    }

    /**
     * Read at each full-screen button press and each rotation event.
     */
    public void setVideoOrientation(boolean portrait) {
        this.videoPortrait = portrait;
    }

    /**
     * Each of these static listener classes holds only a weak reference, drops callbacks once the
     * view is collected, and forwards the rest to the matching private handler in this view.
     */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {
        private final WeakReference<CoursePlayerView> weakReference;

        public VideoPlayerPreparedListener(CoursePlayerView playerView) {
            weakReference = new WeakReference<>(playerView);
        }

        @Override
        public void onPrepared() {
            CoursePlayerView playerView = weakReference.get();
            if (playerView != null) {
                playerView.sourceVideoPlayerPrepared();
            }
        }
    }

    /**
     * Forwards loading begin, progress and end. The network speed argument is not used.
     */
    private static class VideoPlayerLoadingStatusListener implements IPlayer.OnLoadingStatusListener {
        private final WeakReference<CoursePlayerView> weakReference;

        public VideoPlayerLoadingStatusListener(CoursePlayerView playerView) {
            weakReference = new WeakReference<>(playerView);
        }

        @Override
        public void onLoadingBegin() {
            CoursePlayerView playerView = weakReference.get();
            if (playerView != null) {
                playerView.sourceVideoPlayerLoadingBegin();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float netSpeed) {
            CoursePlayerView playerView = weakReference.get();
            if (playerView != null) {
                playerView.sourceVideoPlayerLoadingProgress(percent);
            }
        }

        @Override
        public void onLoadingEnd() {
            CoursePlayerView playerView = weakReference.get();
            if (playerView != null) {
                playerView.sourceVideoPlayerLoadingEnd();
            }
        }
    }

    /**
     * Forwards each new state to sourceVideoPlayerStateChanged, the only place that copies the
     * player state into mPlayerState.
     */
    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {
        private final WeakReference<CoursePlayerView> weakReference;

        public VideoPlayerStateChangedListener(CoursePlayerView playerView) {
            weakReference = new WeakReference<>(playerView);
        }

        @Override
        public void onStateChanged(int newState) {
            CoursePlayerView playerView = weakReference.get();
            if (playerView != null) {
                playerView.sourceVideoPlayerStateChanged(newState);
            }
        }
    }

    /**
     * Forwards the error to sourceVideoPlayerError before the host's own error listener is called
     * from there.
     */
    private static class VideoPlayerErrorListener implements IPlayer.OnErrorListener {
        private final WeakReference<CoursePlayerView> weakReference;

        public VideoPlayerErrorListener(CoursePlayerView playerView) {
            weakReference = new WeakReference<>(playerView);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            CoursePlayerView playerView = weakReference.get();
            if (playerView != null) {
                playerView.sourceVideoPlayerError(errorInfo);
            }
        }
    }

    private static class VideoPlayerCompletionListener implements IPlayer.OnCompletionListener {
        private final WeakReference<CoursePlayerView> weakReference;

        public VideoPlayerCompletionListener(CoursePlayerView playerView) {
            weakReference = new WeakReference<>(playerView);
        }

        @Override
        public void onCompletion() {
            CoursePlayerView playerView = weakReference.get();
            if (playerView != null) {
                playerView.sourceVideoPlayerCompletion();
            }
        }
    }

    /**
     * Forwards info events, which carry the current and buffered positions as well as the
     * autoplay-start signal.
     */
    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {
        private final WeakReference<CoursePlayerView> weakReference;

        public VideoPlayerInfoListener(CoursePlayerView playerView) {
            weakReference = new WeakReference<>(playerView);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            CoursePlayerView playerView = weakReference.get();
            if (playerView != null) {
                playerView.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    /**
     * Forwards seek completion, which clears inSeek.
     */
    private static class VideoPlayerOnSeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        private final WeakReference<CoursePlayerView> weakReference;

        public VideoPlayerOnSeekCompleteListener(CoursePlayerView playerView) {
            weakReference = new WeakReference<>(playerView);
        }

        @Override
        public void onSeekComplete() {
            CoursePlayerView playerView = weakReference.get();
            if (playerView != null) {
                playerView.sourceVideoPlayerSeekComplete();
            }
        }
    }


}
