/*
 * Plays a recorded video in a RelativeLayout that stacks four layers: an Aliyun render view, a
 * gesture layer, a control bar and a tips view. It keeps these layers in step with the player.
 * Player callbacks arrive through small static listener classes that hold the view weakly and call
 * private source* methods. Those methods update the bar and tips, then pass prepared, completion
 * and error events to outside listeners. Touch gestures take the same route into swipe handlers
 * for seek, brightness and volume, each gated by InteractiveListener.canInteractive(), and
 * onGestureEnd commits the drag. mPlayerState, copied from state-change callbacks, and the inSeek
 * flag decide which progress updates reach the bar.
 */
package com.dorderix.libvideo.course;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureDialogManager;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.dorderix.libvideo.FakeLiveRecordControlView;
import com.dorderix.libvideo.SpeedUpDialog;
import com.dorderix.libvideo.view.SpeedValue;
import com.dorderix.libvideo.view.tipsview.RecordTipsView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FakeLiveRecordPlayerView extends RelativeLayout {

    private FakeLiveRecordControlView mControlView;
    AliyunRenderView mRenderView;
    private RecordTipsView mTipsView;

    /**
     * Passed to the control bar once the source is prepared and to the speed-up dialog on each
     * long press; setCurrentScreenMode only stores it, so a change shows up at those points.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small; //初始状态是小屏
    /**
     * Mirror of the player's last reported state, written by onSourceStateChange, stop and
     * savePlayerState; play, pause and gesture code test this value instead of asking the player.
     */
    private int mPlayerState = IPlayer.idle;
    /**
     * Last position in ms from a CurrentPosition info event; horizontal swipes add their offset to
     * it.
     */
    private long mCurrentPosition=0;
    /**
     * True while the bar is dragged, a horizontal swipe is under way or a seek is pending. While
     * set, CurrentPosition events don't move the bar and showComplete does nothing. Cleared by
     * seek completion, playback completion, gesture end, reset and replay.
     */
    private boolean inSeek = false;
    /**
     * When true, onSeekEnd only moves the bar and clears inSeek instead of seeking; reset and
     * replay set it back to false.
     */
    private boolean isCompleted = false;

    private GestureDialogManager mGestureDialogManager;
    private GestureView mGestureView;
    /**
     * Last brightness percent from the brightness dialog, used as the start value for the next
     * left-side swipe.
     */
    private int mScreenBrightness;
    private float currentVolume;
    private int videoOrientation;
    private MediaInfo mMediaInfo;
    /**
     * Duration in ms read at prepare time; savePlayerState stops rather than pauses while it is
     * zero or less.
     */
    private long mSourceDuration;
    /**
     * Marks media whose loading ended, keyed by the MediaInfo read at prepare; stop only stops the
     * renderer for media present here, then removes the entry.
     */
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>();
    /**
     * Speed chosen through changeSpeed; the long-press 2x boost sets the renderer directly and
     * leaves this value alone, so gesture end can restore it.
     */
    private float currentSpeed = 1.0f;
    private IPlayer.OnPreparedListener mOutPreparedListener = null;
    private IPlayer.OnCompletionListener mOutCompletionListener = null;
    private IPlayer.OnErrorListener mOutErrorListener = null;
    private OnTipsViewClickListener mOutViewClickListener = null;
    private OnScreenBrightnessListener mOnScreenBrightnessListener = null;
    private OnOutSpeedClickListener mOutSpeedListener = null;
    private InteractiveListener mInteractiveListener = null;
    private VidAuth mPlayAuth;
    private UrlSource mUrlSource;

    //是否在后台
    private boolean mInBackground = false;
    //是否锁屏
    private boolean mIsFullScreenLocked = false;


    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * builds the view; loading end sends it message 1.
     */
    private final VodPlayerLoadEndHandler vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);

    public void setCurrentScreenMode(AliyunScreenMode mCurrentScreenMode) {
        this.mCurrentScreenMode = mCurrentScreenMode;
    }



    public void setOutViewClickListener(OnTipsViewClickListener mOutViewClickListener) {
        this.mOutViewClickListener = mOutViewClickListener;
    }

    public void setOnSourcePreparedListener(IPlayer.OnPreparedListener mOutPreparedListener) {
        this.mOutPreparedListener = mOutPreparedListener;
    }

    public void setOnScreenBrightnessListener(OnScreenBrightnessListener mOnScreenBrightnessListener) {
        this.mOnScreenBrightnessListener = mOnScreenBrightnessListener;
    }

    public void setOutSpeedListener(OnOutSpeedClickListener mOutSpeedListener) {
        this.mOutSpeedListener = mOutSpeedListener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener mOutCompletionListener) {
        this.mOutCompletionListener = mOutCompletionListener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener mOutErrorListener) {
        this.mOutErrorListener = mOutErrorListener;
    }

    public void setInteractiveListener(InteractiveListener mInteractiveListener) {
        this.mInteractiveListener = mInteractiveListener;
    }

    public FakeLiveRecordPlayerView(Context context) {
        this(context,null);
    }

    public FakeLiveRecordPlayerView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * All three constructors end here, so the child views and player listeners exist as soon as
     * the view is built, whether from code or from XML.
     */
    public FakeLiveRecordPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);

        initView();
    }

    /**
     * The call order sets the drawing stack: each child is added above the previous one, so the
     * render view sits at the bottom, then the gesture layer, the control bar and finally the tips
     * view on top.
     */
    private void initView(){
        initPlayer();   //init video player
        initGestureView();  //init touch gesture
        initControlView();  //init control bar
        initTipsView(); //init loading and error tip view
        initGestureDialogManager(); //touch gesture adjust UI

        hideGestureAndControlViews(); //默认不显示控制View
    }

    /**
     * Shows the bar and gesture layer and sets their hide type back to Normal, the same reset
     * sourcePrepare applies.
     */
    public void showGestureAndControlViews() {
        if (mGestureView != null) {
            mControlView.show();
            mControlView.setHideType(ViewAction.HideType.Normal);
        }
        if (mGestureView != null) {
            mGestureView.show();
            mGestureView.setHideType(ViewAction.HideType.Normal);
        }
    }

    /**
     * Hides both layers with the Normal hide type; initView calls it so nothing overlays the video
     * until sourcePrepare, start or a tap shows them.
     */
    public void hideGestureAndControlViews() {
        if (mGestureView != null) {
            mGestureView.hide(ViewAction.HideType.Normal);
        }
        if (mControlView != null) {
            mControlView.hide(ViewAction.HideType.Normal);
        }
    }

    /**
     * 控制栏
     */
    private void initControlView() {
        // Builds the control bar and routes its back, play/pause, seek, lock and speed buttons
        // into this view; the back button finishes the host only when the context is an Activity.
        mControlView = new FakeLiveRecordControlView(getContext());
        addSubView(mControlView);

        //返回键
        mControlView.setOnBackClickListener(() -> {
            Context context = getContext();
            if (context instanceof Activity){
                ((Activity)context).finish();
            }
        });

        //设置监听 处理开始和暂停逻辑
        mControlView.setOnPlayStateClickListener(this::switchPlayerState);

        // Bar dragging: onSeekStart raises inSeek so player position updates stop moving the
        // thumb, and onSeekEnd either seeks to the released position or, after completion, just
        // drops the flag.
        mControlView.setOnSeekListener(new FakeLiveRecordControlView.OnSeekListener() {
            @Override
            public void onSeekStart(int position) {
                //seek的时候不更新播放器的进度，根据seek进度更新
                inSeek = true;
            }

            @Override
            public void onSeekEnd(int position) {
                if (mControlView != null) {
                    mControlView.setVideoPosition(position);
                }
                //seek结束更新播放进度，如果seek到尾了就会出现问题
                if(isCompleted){
                    inSeek = false;
                }else {
                    seekTo(position);
                }
            }

            @Override
            public void onProgressChanged(int progress) {

            }
        });

        // Each press flips the locked flag and passes the new value to the bar.
        mControlView.setOnScreenLockListener(() -> lockScreen(!mIsFullScreenLocked));

        mControlView.setOnSpeedClickListener(() -> {
            if (mOutSpeedListener != null) {
                mOutSpeedListener.onSpeedClick();
            }
        });

    }

    /**
     * @param lock 是否锁屏
     */
    public void lockScreen(boolean lock){
        // Only stores the flag and passes it on to the bar's lock icon.
        mIsFullScreenLocked = lock;
        if (mControlView != null) {
            mControlView.setScreenLockStatus(lock);
        }
    }

    /**
     * 提示View的事件回调
     */
    private void initTipsView() {
        mTipsView = new RecordTipsView(getContext());
        // Back finishes the host Activity; replay and retry are handed to the outside
        // OnTipsViewClickListener if one is set, and this view does not restart playback itself.
        mTipsView.setListener(new RecordTipsView.OnTipsViewClickListener() {
            @Override
            public void onBackClick() {
                Context context = getContext();
                if (context instanceof Activity){
                    ((Activity)context).finish();
                }
            }

            @Override
            public void onReplay() {
                if (mOutViewClickListener != null) mOutViewClickListener.onReplay();
            }

            @Override
            public void onRetry() {
                if (mOutViewClickListener != null) mOutViewClickListener.onRetry();
            }
        });
        addView(mTipsView);
    }

    /**
     * 手势view
     */
    private void initGestureView() {
        // Covers the whole layout; its gestures reach this view through MyGestureListener, which
        // holds the view weakly.
        mGestureView = new GestureView(getContext());
        addSubView(mGestureView);
        mGestureView.setOnGestureListener(new MyGestureListener(this));
    }

    /**
     * 手势UI展示
     */
    private void initGestureDialogManager() {
        // The gesture dialogs need an Activity; with any other context the manager stays null and
        // the brightness and volume handlers return early.
        Context context = getContext();
        if (context instanceof Activity){
            mGestureDialogManager = new GestureDialogManager((Activity) context);
        }
    }

    /**
     * 播放器
     */
    private void initPlayer() {
        // Creates the renderer on a SurfaceView and registers one weakly held listener per player
        // event, each forwarding to the matching private handler in this view.
        mRenderView = new AliyunRenderView(getContext());
        addSubView(mRenderView);
        //使用SurfaceView渲染
        mRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        mRenderView.setOnPreparedListener(new VideoPrepareListener(this));
        mRenderView.setOnLoadingStatusListener(new VideoPlayerLoadingStatusListener(this));
        mRenderView.setOnInfoListener(new VideoInfoListener(this));
        mRenderView.setOnStateChangedListener(new VideoStateChangeListener(this));
        mRenderView.setOnErrorListener(new VideoErrorListener(this));
        mRenderView.setOnCompletionListener(new VideoCompleteListener(this));
        mRenderView.setOnSeekCompleteListener(new VideoPlayerOnSeekCompleteListener(this));
    }

    /**
     * Every child fills the parent, so the layers lie exactly on top of each other.
     */
    private void addSubView(View view) {
        LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(view, params);
    }


    /**
     * 跳转位置
     * @param position
     */
    public void seekTo(int position) {
        // Public seek that does nothing before the renderer exists. It raises inSeek before the
        // call so CurrentPosition events don't pull the bar back; sourceVideoPlayerSeekComplete
        // clears it.
        if (mRenderView == null) return;

        inSeek = true;
        reallySeekTo(position);
    }

    /**
     * Seeks, then always calls start on the renderer and shows Playing, so a seek made while
     * paused resumes playback.
     */
    private void reallySeekTo(int position) {
        isAutoAccurate(position);
        mRenderView.start();
        if (mControlView != null) {
            mControlView.setPlayState(FakeLiveRecordControlView.PlayState.Playing);
        }
    }

    /**
     * Chooses accurate or inaccurate seek mode from the global play config on every call; position
     * is in ms.
     */
    private void isAutoAccurate(long position){
        if(GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule){
            mRenderView.seekTo(position, IPlayer.SeekMode.Accurate);
        }else{
            mRenderView.seekTo(position, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * 隐藏上下view
     */
    public void hideUpDown(){
        mControlView.hideUp();
    }

    /**
     * Runs on the prepared callback. It reads media info and duration and pushes them, with the
     * screen mode, to the bar. It shows the overlays only if interaction is allowed, clears the
     * loading tips and then tells the outside prepared listener.
     */
    private void sourcePrepare() {
        if (mRenderView == null) return;

        mMediaInfo = mRenderView.getMediaInfo();

        // Without media info nothing else runs, including the outside prepared listener.
        if (mMediaInfo == null) return;
        mSourceDuration = mRenderView.getDuration();
        // The duration is narrowed to int ms before the bar receives it.
        mMediaInfo.setDuration((int)mSourceDuration);
        mControlView.setMediaInfo(mMediaInfo);
        mControlView.setScreenModeStatus(mCurrentScreenMode);

        // Overlays appear after prepare only when interaction is allowed; otherwise this step
        // leaves them as they are.
        if (mInteractiveListener != null && mInteractiveListener.canInteractive()) {
            mControlView.show();
            mGestureView.show();
            mControlView.setHideType(ViewAction.HideType.Normal);
            mGestureView.setHideType(ViewAction.HideType.Normal);
        }

        if (mTipsView != null) {
            mTipsView.hideNetLoadingView();
            mTipsView.hideBufferLoadingView();
        }

        if (mOutPreparedListener != null) mOutPreparedListener.onPrepared();
    }

    /**
     * Buffering replaces the network-loading tip with the buffer tip.
     */
    private void sourceVideoPlayerLoadingBegin() {
        if (mTipsView == null) return;

        mTipsView.hideNetLoadingView();
        mTipsView.showBuffLoadingView();
    }

    private void sourceVideoPlayerLoadingProgress(int percent) {
        if (mTipsView == null) return;

        mTipsView.updateLoadingPercent(percent);

        // At 100 percent the buffer tip is hidden right away; lower values only update the shown
        // percentage.
        if (percent == 100) {
            mTipsView.hideBufferLoadingView();
        }
    }

    /**
     * On loading end the error view is hidden only if the player is already started. The buffer
     * tip goes away and both overlays are set back to Normal; the gesture layer is shown but the
     * bar is not.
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

        // Records that this media finished loading, so a later stop will call the renderer's stop.
        // It then sends message 1, which calls onStop only if message 0 arrived earlier.
        hasLoadEnd.put(mMediaInfo, true);
        vodPlayerLoadEndHandler.sendEmptyMessage(1);

    }

    /**
     * Handles three info codes: AutoPlayStart sets the Playing icon, BufferedPosition moves the
     * buffer mark and CurrentPosition updates the stored position; other codes are ignored.
     */
    private void sourceVideoInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            if (mControlView != null) {
                mControlView.setPlayState(FakeLiveRecordControlView.PlayState.Playing);
            }
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            //更新缓冲位置
            mControlView.setVideoBufferPosition((int) infoBean.getExtraValue());
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            // Stored even during a seek, so a swipe starts from the latest reported position.
            mCurrentPosition = infoBean.getExtraValue();

            // The bar follows the player only when no drag is in progress and the player is
            // started; for example, a position update that arrives after pausing leaves the thumb
            // where it is.
            if (mControlView != null && !inSeek) {
                if (IPlayer.started == mPlayerState) {
                    mControlView.setVideoPosition((int) infoBean.getExtraValue());
                }
            }

        }

    }

    /**
     * Stores the new state; only the started state changes the UI, to Playing, while the
     * NotPlaying icon comes from pause and stop.
     */
    private void onSourceStateChange(int playerState) {
        mPlayerState = playerState;

        if (IPlayer.started == mPlayerState){
            if (mControlView != null) {
                mControlView.setPlayState(FakeLiveRecordControlView.PlayState.Playing);
            }
        }
    }

    /**
     * Errors are only forwarded; the tips view is not changed here.
     */
    private void sourceError(ErrorInfo errorInfo) {
        if (mOutErrorListener != null) mOutErrorListener.onError(errorInfo);
    }

    /**
     * Completion clears inSeek so a following showComplete is not skipped, dismisses a 2x dialog
     * left from a long press and tells the outside listener.
     */
    private void sourceComplete() {
        inSeek = false;

        if (speedUpDialog != null) {
            speedUpDialog.dismiss();
        }

        if (mOutCompletionListener != null) mOutCompletionListener.onCompletion();
    }

    /**
     * A horizontal swipe only previews the seek. It turns the swipe width into a time offset,
     * scales it with getTargetPosition, raises inSeek and moves the bar; the seek itself happens
     * in onGestureEnd.
     */
    private void onHorizontalDistance(float startX, float endX) {
        if(mInteractiveListener == null || !mInteractiveListener.canInteractive()){
            //无法交互
            return;
        }

        long allTime = mRenderView.getDuration();

        long currentTime = mCurrentPosition;

        int targetPosition = 0;
        // Outside the prepared, paused and started states, targetPosition stays 0.
        if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused || mPlayerState == IPlayer.started) {
            // The swipe's share of the view width times the duration, computed after the float
            // difference is cast to long. For example, 540 px to the right on a 1080 px wide view
            // with a 1,200,000 ms video gives 600,000 ms before scaling.
            long seekTarget = (long) (endX - startX) * allTime / getWidth();

            targetPosition = getTargetPosition(allTime, currentTime, seekTarget);
        }

        if (mControlView != null) {
            inSeek = true;
            mControlView.setVideoPosition(targetPosition);
            // Keeps the bar visible during the drag; onGestureEnd reopens auto hide.
            mControlView.closeAutoHide();


        }


    }

    /**
     * Left-side vertical swipe: the swipe becomes a percent of view height, which the dialog
     * manager turns into a new brightness percent starting from mScreenBrightness.
     */
    private void onLeftVerticalDistance(float startY, float endY) {
        if(mInteractiveListener == null || !mInteractiveListener.canInteractive()){
            //无法交互
            return;
        }

        // For example, a 270 px swipe on a 1080 px tall view gives 25; the sign follows the swipe
        // direction.
        int distance = (int) ((endY - startY) * 100 / getHeight());

        // Checked after the interaction gate; without an Activity context there is no manager and
        // the swipe is ignored.
        if (mGestureDialogManager == null) return;

        mGestureDialogManager.showBrightnessDialog(this, mScreenBrightness);

        int brightnessPercent = mGestureDialogManager.updateBrightnessDialog(distance);

        // This view does not change window brightness itself; the outside listener receives the
        // percent to apply.
        if (mOnScreenBrightnessListener != null) mOnScreenBrightnessListener.onScreenBrightness(brightnessPercent);

        mScreenBrightness = brightnessPercent;
    }

    /**
     * Right-side vertical swipe: the dialog starts from the player's volume scaled to a percent.
     * The manager turns the swipe distance into a new percent, and the player is set to that
     * percent over 100, so 60 becomes 0.6.
     */
    private void onRightVerticalDistance(float startY, float endY) {
        if(mInteractiveListener == null || !mInteractiveListener.canInteractive()){
            //无法交互
            return;
        }

        float volume = mRenderView.getVolume();

        int distance = (int) ((endY - startY) * 100 / getHeight());

        if (mGestureDialogManager == null) return;

        mGestureDialogManager.showVolumeDialog(this, volume * 100);

        int volumePercent = mGestureDialogManager.updateVolumeDialog(distance);

        float volumeLevel = ((float) volumePercent) / 100;

        currentVolume = volumePercent;

        mRenderView.setVolume(volumeLevel);

    }

    /**
     * Runs when any gesture finishes. It commits a pending swipe seek, reopens auto hide, closes
     * the 2x dialog and restores currentSpeed after a long press, then closes the brightness and
     * volume dialogs.
     */
    private void onGestureEnd(){
        int position = mControlView.getVideoPosition();

        // The position is clamped to one second before the end and to zero at the start; for
        // example, a drag to 600,000 on a 600,000 ms video seeks to 599,000.
        if (position >= mRenderView.getDuration()) {
            position = (int) (mRenderView.getDuration() - 1000);
        }
        if (position <= 0) {
            position = 0;
        }

        // seekTo raises inSeek and it is cleared right after, so bar updates resume at once rather
        // than waiting for seek completion.
        if (inSeek) {
            seekTo(position);
            inSeek = false;
        }


        if (mControlView != null) {
            mControlView.openAutoHide();
        }
        if (speedUpDialog != null) {
            speedUpDialog.dismiss();
        }
        // Reapplies the stored speed, which undoes the renderer's 2x set by a long press.
        changeSpeed(getCurrentSpeedValue());
        if (mGestureDialogManager != null) {
            mGestureDialogManager.dismissBrightnessDialog();
            mGestureDialogManager.dismissVolumeDialog();
        }

    }

    /**
     * A single tap toggles only the control bar; the gesture layer keeps its state.
     */
    private void onSingleTap() {
        if(mInteractiveListener == null || !mInteractiveListener.canInteractive()){
            //无法交互
            return;
        }

        if (mControlView != null) {
            if (mControlView.getVisibility() != View.VISIBLE) {
                mControlView.show();
            } else {
                mControlView.hide(ViewAction.HideType.Normal);
            }
        }

    }

    /**
     * A double tap toggles play and pause through switchPlayerState, under the same interaction
     * gate.
     */
    private void onDoubleTap() {
        if(mInteractiveListener == null || !mInteractiveListener.canInteractive()){
            //无法交互
            return;
        }

        switchPlayerState();
    }

    /**
     * 切换暂停和启动
     */
    private void switchPlayerState(){
        // Started pauses; paused, prepared or stopped start; any other state, such as idle, is
        // ignored.
        if (IPlayer.started == mPlayerState) {
            pause();
        } else if (IPlayer.paused == mPlayerState || IPlayer.prepared == mPlayerState || IPlayer.stopped == mPlayerState) {
            start();
        }
    }

    /**
     * Clears the seek and completion flags, the position and both overlays, then stops the player.
     */
    private void reset(){
        isCompleted = false;
        inSeek = false;
        mCurrentPosition = 0;
        if (mControlView != null) {
            mControlView.reset();
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }
        stop();
    }

    /**
     * 清空播放源
     */
    private void clearAllSource(){
        mPlayAuth = null;
        mUrlSource = null;
    }

    /**
     * The bar shows Playing at once, but the renderer starts, and the gesture layer and bar are
     * shown, only while interaction is allowed.
     */
    public void start(){
        if (mControlView != null) {
            mControlView.setPlayState(FakeLiveRecordControlView.PlayState.Playing);
        }

        if (mRenderView != null) {
            if (mInteractiveListener != null && mInteractiveListener.canInteractive()) {
                mGestureView.show();
                mControlView.show();
                mRenderView.start();
            }
        }
    }

    /**
     * The icon switches to NotPlaying even when the renderer is left alone; the renderer is paused
     * only from the started or prepared state.
     */
    public void pause(){
        if (mControlView != null) {
            mControlView.setPlayState(FakeLiveRecordControlView.PlayState.NotPlaying);
        }
        if (mRenderView == null) return;
        if (IPlayer.started == mPlayerState || IPlayer.prepared == mPlayerState) {
            mRenderView.pause();
        }
    }

    /**
     * Calls the renderer's stop only for media marked in hasLoadEnd, that is, after its loading
     * ended; either way the bar shows NotPlaying and the entry is removed.
     */
    private void stop() {
        MediaInfo info = null;
        Boolean hasLoad = null;
        if (mRenderView != null && hasLoadEnd != null) {
            info = mRenderView.getMediaInfo();

            hasLoad = hasLoadEnd.get(info);
        }

        if (mRenderView != null && hasLoad != null) {
            mPlayerState = IPlayer.stopped;
            mRenderView.stop();
        }

        if (mControlView != null) {
            mControlView.setPlayState(FakeLiveRecordControlView.PlayState.NotPlaying);
        }

        if (hasLoadEnd != null) {
            hasLoadEnd.remove(info);
        }
    }

    /**
     * 设置播放源
     * @param urlSource
     */
    public void prepareSource(UrlSource urlSource){
        // Turns auto play on before setting the source and preparing, so playback begins once
        // prepared without a start call.
        mRenderView.setAutoPlay(true);
        mRenderView.setDataSource(urlSource);
        mRenderView.prepare();
    }


    /**
     * Scales a raw swipe offset in ms by video length, so longer videos move less per pixel, adds
     * it to currentTime and clamps the sum to 0..duration. For example, with a duration of
     * 1,200,000 ms, allInSecond is 1200, hour is 0 and allMin is 20, so the offset is divided by
     * 3. An offset of 600,000 becomes 200,000, and from 300,000 the target is 500,000.
     */
    public int getTargetPosition(long duration, long currentTime, long seekTarget) {
        long targetTime;//目标时间
        long allInSecond = duration / 1000;
        long hour = (allInSecond / 60) / 60;
        // Minutes are taken mod 60; that equals the full minute count when hour is below 1, the
        // only case in which allMin is read.
        int allMin = (int) ((allInSecond / 60) % 60);
        int hourInt = (int) hour;
        //判断当前播放的总时间是否超过1个小时
        if (hourInt < 1) {
            //根据播放总时间长短对滑动seek时间设置
            if (allMin > 30) {//超过半小时
                // 31 to 59 minutes: a fifth of the offset.
                seekTarget = seekTarget / 5;
            } else if (allMin > 10) {//超过10分钟
                // 11 to 30 minutes: a third.
                seekTarget = seekTarget / 3;
            } else if (allMin > 3) {//超过3分钟
                // 4 to 10 minutes: a half; 3 minutes or less keeps the full offset.
                seekTarget = seekTarget / 2;
            }
        } else {
            // One hour or more: a tenth.
            seekTarget = seekTarget / 10;
        }
        targetTime = seekTarget + currentTime;
        // Clamping: for example, a -200,000 offset from 100,000 gives 0.
        if (targetTime <= 0) {
            targetTime = 0;
        } else if (targetTime > duration) {
            targetTime = duration;
        }
        return (int) targetTime;
    }

    /**
     * Resets the flags and overlays, shows the network-loading tip and prepares the current source
     * again; playback starts when prepared if auto play is on.
     */
    public void replay(){
        isCompleted = false;
        inSeek=false;

        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (mControlView != null) {
            mControlView.reset();
        }
        if(mGestureView!=null){
            mGestureView.reset();
        }

        if (mRenderView != null) {
            if (mTipsView != null) {
                mTipsView.showNetLoadingView();
            }

            mRenderView.prepare();
        }
    }

    /**
     * 释放播放器
     */
    public void release(){
        mRenderView.release();
    }

    /**
     * 当前状态是否播放状态
     * @return
     */
    public boolean isPlaying(){
        // Answers from the mirrored state, not from a player query.
        return mPlayerState == IPlayer.started;
    }


    /**
     * 进入后台
     */
    public void onStop() {
        // Marks the view as in the background, then pauses or stops the player.
        mInBackground = true;
        savePlayerState();
    }

    /**
     * 保存播放器的状态
     */
    private void savePlayerState() {
        if (mRenderView == null) return;

        // With no known duration, for example before any prepare, the player is stopped and the
        // state forced to stopped; otherwise it is paused through pause.
        if (mSourceDuration <= 0) {
            mPlayerState = IPlayer.stopped;
            mRenderView.stop();
        } else {
            pause();
        }
    }

    /**
     * view的手势回调
     */
    public static class MyGestureListener implements GestureView.GestureListener {
        /**
         * Every gesture callback looks up the view first and drops the event if the view has been
         * collected, so this listener does not keep the view alive.
         */
        private final WeakReference<FakeLiveRecordPlayerView> weakReference;

        public MyGestureListener(FakeLiveRecordPlayerView fakeLivePlayerView) {
            weakReference = new WeakReference<>(fakeLivePlayerView);
        }

        @Override
        public void onHorizontalDistance(float startX, float endX) {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.onHorizontalDistance(startX, endX);
            }
        }

        @Override
        public void onLeftVerticalDistance(float startY, float endY) {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.onLeftVerticalDistance(startY, endY);
            }
        }

        @Override
        public void onRightVerticalDistance(float startY, float endY) {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.onRightVerticalDistance(startY, endY);
            }

        }

        @Override
        public void onGestureEnd() {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.onGestureEnd();
            }
        }

        @Override
        public void onSingleTap() {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.onSingleTap();
            }
        }

        @Override
        public void onDoubleTap() {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.onDoubleTap();
            }

        }

        @Override
        public void onLongPressed() {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                // A long press goes straight to the speed boost, with no interaction check.
                fakeLivePlayerView.setLongPressedSpeed();
            }

        }
    }

    /**
     * The prepared, loading, info, state, error, completion and seek-complete listeners below
     * share one pattern: a weak reference to the view and a null check before forwarding.
     */
    public static class VideoPrepareListener implements IPlayer.OnPreparedListener {
        private final WeakReference<FakeLiveRecordPlayerView> weakReference;

        public VideoPrepareListener(FakeLiveRecordPlayerView fakeLivePlayerView) {
            weakReference = new WeakReference<>(fakeLivePlayerView);
        }

        @Override
        public void onPrepared() {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.sourcePrepare();
            }
        }
    }

    private static class VideoPlayerLoadingStatusListener implements IPlayer.OnLoadingStatusListener {

        private final WeakReference<FakeLiveRecordPlayerView> weakReference;

        public VideoPlayerLoadingStatusListener(FakeLiveRecordPlayerView fakeLivePlayerView) {
            weakReference = new WeakReference<>(fakeLivePlayerView);
        }

        @Override
        public void onLoadingBegin() {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.sourceVideoPlayerLoadingBegin();
            }

        }

        @Override
        public void onLoadingProgress(int percent, float kbps) {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.sourceVideoPlayerLoadingProgress(percent);
            }
        }

        @Override
        public void onLoadingEnd() {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.sourceVideoPlayerLoadingEnd();
            }
        }
    }

    public static class VideoInfoListener implements IPlayer.OnInfoListener {

        private final WeakReference<FakeLiveRecordPlayerView> weakReference;

        public VideoInfoListener(FakeLiveRecordPlayerView fakeLivePlayerView) {
            weakReference = new WeakReference<>(fakeLivePlayerView);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.sourceVideoInfo(infoBean);
            }
        }
    }

    public static class VideoStateChangeListener implements IPlayer.OnStateChangedListener {

        private final WeakReference<FakeLiveRecordPlayerView> weakReference;

        public VideoStateChangeListener(FakeLiveRecordPlayerView fakeLivePlayerView) {
            weakReference = new WeakReference<>(fakeLivePlayerView);
        }

        @Override
        public void onStateChanged(int playerState) {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.onSourceStateChange(playerState);
            }
        }
    }

    public static class VideoErrorListener implements IPlayer.OnErrorListener {

        private final WeakReference<FakeLiveRecordPlayerView> weakReference;

        public VideoErrorListener(FakeLiveRecordPlayerView fakeLivePlayerView) {
            weakReference = new WeakReference<>(fakeLivePlayerView);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.sourceError(errorInfo);
            }
        }
    }

    public static class VideoCompleteListener implements IPlayer.OnCompletionListener {

        private final WeakReference<FakeLiveRecordPlayerView> weakReference;

        public VideoCompleteListener(FakeLiveRecordPlayerView fakeLivePlayerView) {
            weakReference = new WeakReference<>(fakeLivePlayerView);
        }

        @Override
        public void onCompletion() {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.sourceComplete();
            }
        }
    }

    private static class VideoPlayerOnSeekCompleteListener implements IPlayer.OnSeekCompleteListener{

        private final WeakReference<FakeLiveRecordPlayerView> weakReference;

        public VideoPlayerOnSeekCompleteListener(FakeLiveRecordPlayerView fakeLivePlayerView) {
            weakReference = new WeakReference<>(fakeLivePlayerView);
        }


        @Override
        public void onSeekComplete() {
            FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

            if (fakeLivePlayerView != null) {
                fakeLivePlayerView.sourceVideoPlayerSeekComplete();
            }
        }
    }

    /**
     * Runs the loading-end follow-up on the handler's thread: message 0 sets intentPause, and the
     * next message 1 calls onStop once and clears the flag.
     */
    private static class VodPlayerLoadEndHandler extends Handler {

        private final WeakReference<FakeLiveRecordPlayerView> weakReference;

        /**
         * Set by message 0 and consumed by the next message 1.
         */
        private boolean intentPause;

        public VodPlayerLoadEndHandler(FakeLiveRecordPlayerView fakeLivePlayerView){
            weakReference = new WeakReference<>(fakeLivePlayerView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                intentPause = true;
            }

            if (msg.what == 1) {
                FakeLiveRecordPlayerView fakeLivePlayerView = weakReference.get();

                if (fakeLivePlayerView != null) {
                    if (intentPause) {
                        fakeLivePlayerView.onStop();
                        intentPause = false;
                    }
                }
            }

        }
    }

    /**
     * Hides both overlays with the End hide type and shows the complete view; it returns early
     * while inSeek is set, a flag sourceComplete clears beforehand.
     */
    public void showComplete(){
        if (mTipsView == null) return;
        if (inSeek) return; // 拖动进度时不显示完成页
        mGestureView.hide(ViewAction.HideType.End);
        mControlView.hide(ViewAction.HideType.End);
        mTipsView.showCompleteView();
    }

    public void setVideoOrientation(int videoOrientation) {
        // Stored and passed to the bar at once.
        this.videoOrientation = videoOrientation;
        if (mControlView != null) {
            mControlView.setVideoOrientation(videoOrientation);
        }
    }

    public void setAutoPlay(boolean autoPlay){
        mRenderView.setAutoPlay(autoPlay);
    }

    /**
     * The player's seek-complete event ends the seek window, letting CurrentPosition events move
     * the bar again.
     */
    private void sourceVideoPlayerSeekComplete() {
        inSeek = false;
    }

    /**
     * Created on the first long press and reused afterwards; it stays null until then, which is
     * why every dismiss call checks it.
     */
    public SpeedUpDialog speedUpDialog ;

    /**
     * Maps the enum to a rate and applies it to both the renderer and the bar; a value not listed
     * keeps the previous rate and reapplies it.
     */
    public void changeSpeed(SpeedValue value) {
        if (value == SpeedValue.Normal) {
            currentSpeed = 1.0f;
        } else if (value == SpeedValue.Half) {
            currentSpeed = 0.5f;
        } else if (value == SpeedValue.ThirdForth) {
            currentSpeed = 0.75f;
        } else if (value == SpeedValue.OneHalf) {
            currentSpeed = 1.5f;
        } else if (value == SpeedValue.Twice) {
            currentSpeed = 2.0f;
        }
        mRenderView.setSpeed(currentSpeed);
        mControlView.setSpeedValue(currentSpeed);

    }

    /**
     * Works only while started. It sets the renderer to 2x, stops the bar from auto-hiding and
     * shows the dialog; currentSpeed is untouched, so onGestureEnd can restore it.
     */
    public void setLongPressedSpeed() {
        if (mPlayerState == IPlayer.started) {
            mControlView.closeAutoHide();
            mRenderView.setSpeed(2.0f);
            if (speedUpDialog == null) {
                speedUpDialog = new SpeedUpDialog(getContext());
            }
            speedUpDialog.setScreenMode(mCurrentScreenMode);
            speedUpDialog.show(this);
        }
    }

    /**
     * Inverse of changeSpeed, comparing floats with a small tolerance; any other rate maps to
     * Normal.
     */
    public SpeedValue getCurrentSpeedValue() {
        if (Math.abs(currentSpeed - 1.0F) < 0.000001F) {
            return SpeedValue.Normal;
        } else if (Math.abs(currentSpeed - 0.5F) < 0.000001F) {
            return SpeedValue.Half;
        }else if (Math.abs(currentSpeed - 0.75F) < 0.000001F) {
            return SpeedValue.ThirdForth;
        }else if (Math.abs(currentSpeed - 1.5F) < 0.000001F) {
            return SpeedValue.OneHalf;
        }else if (Math.abs(currentSpeed - 2.0F) < 0.000001F) {
            return SpeedValue.Twice;
        }
        return SpeedValue.Normal;
    }


    /**
     * 提示试图按钮事件监听
     */
    public interface OnTipsViewClickListener{

        /**
         * Called from the tips view's replay button.
         */
        void onReplay();

        /**
         * Called from the tips view's retry button.
         */
        void onRetry();
    }

    public interface OnScreenBrightnessListener {
        /**
         * Receives the brightness percent produced by a left-side swipe.
         */
        void onScreenBrightness(int brightness);
    }

    public interface OnOutSpeedClickListener {
        /**
         * Called when the bar's speed button is pressed; this view does not open a speed picker
         * itself.
         */
        void onSpeedClick();
    }

    /**
     * Gate checked by start, sourcePrepare and every gesture handler except long press and gesture
     * end; with no listener set, interaction counts as not allowed.
     */
    public interface InteractiveListener{
        /**
         * 在canInteractive返回true时，用户可以对播放器进行交互
         * @return true:允许交互
         */
        boolean canInteractive();
    }
}
