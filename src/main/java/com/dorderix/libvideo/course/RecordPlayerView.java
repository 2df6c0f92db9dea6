/*
 * Hosts a course video player as a layout: a render view at the bottom, a gesture layer and a
 * control bar above it, and a tips view on top for loading, error and completion screens. Player
 * callbacks reach the view through weakly held listener objects. They update shared fields such as
 * the player state, the current position and the in-seek flag. Those fields decide whether the
 * control bar's progress, play button and seek gestures are applied. Callers load a source with
 * prepareAuth, drive playback with start, pause, seekTo and replay, forward lifecycle calls to
 * onStop and onResume, and end with release.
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
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidAuth;
import com.dorderix.libvideo.RecordControlView;
import com.dorderix.libvideo.SpeedUpDialog;
import com.dorderix.libvideo.view.SpeedValue;
import com.dorderix.libvideo.view.tipsview.RecordTipsView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RecordPlayerView extends RelativeLayout {

    //视频长度
    private long mSourceDuration;
    /**
     * Last position reported by the player's CurrentPosition info event, in milliseconds.
     * Horizontal drags start from this value, not from the seek bar.
     */
    private long mCurrentPosition = 0;
    //播放器状态
    private int mPlayerState = IPlayer.idle;

    /**
     * Owns the player: every playback call, such as prepare, start, seekTo, setSpeed and stop,
     * goes through this view.
     */
    private AliyunRenderView mRenderView;
    private RecordControlView mControlView;
    private GestureView mGestureView;
    //默认亮度
    private int mScreenBrightness;

    /**
     * Volume as a percentage from the volume dialog. It is divided by 100 before being handed to
     * the player.
     */
    private float currentVolume;

    //是否正在拖动人seek条
    private boolean inSeek = false;

    /**
     * When true, finishing a seek-bar drag moves only the bar and does not seek. replay sets it
     * back to false.
     */
    private boolean isCompleted = false;

    /**
     * Speed chosen through changeSpeed. The temporary 2x of a long press is not stored here, so
     * ending the gesture can restore this value.
     */
    private float currentSpeed = 1;

    //倍速播放
    public SpeedUpDialog speedUpDialog;

    /**
     * Media info captured when the source is prepared. It is the key used in hasLoadEnd when
     * loading ends.
     */
    private MediaInfo mMediaInfo;

    /**
     * Handler tied to the view only through a weak reference. Each loading end posts message 1 to
     * it.
     */
    private final VodPlayerLoadEndHandler vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);

    /**
     * Turns a pause request into a stop that runs at the next loading end. A message with what 0
     * sets the flag. A message with what 1 calls onStop only if the flag is set, then clears it,
     * so one request causes at most one stop.
     */
    private static class VodPlayerLoadEndHandler extends Handler {
        private final WeakReference<RecordPlayerView> weakReference;
        private boolean intentPause;

        public VodPlayerLoadEndHandler(RecordPlayerView alivcVodPlayerView) {
            weakReference = new WeakReference<>(alivcVodPlayerView);
        }

        @Override
        public void handleMessage(Message msg) {
            // The two checks are independent ifs. Only what 0 or what 1 changes anything; any
            // other value is ignored.
            super.handleMessage(msg);
            if (msg.what == 0) {
                intentPause = true;
            }
            if (msg.what == 1) {
                RecordPlayerView recordPlayerView = weakReference.get();
                // The view may already have been collected, and then the pending stop is dropped.
                if (recordPlayerView != null) {
                    if (intentPause) {
                        recordPlayerView.onStop();
                        intentPause = false;
                    }
                }
            }
        }
    }

    //记录片源加载状态
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>();

    /**
     * Every player listener class in this view holds the view through a WeakReference. The
     * player's callbacks therefore do not keep the view alive, and each one does nothing once the
     * view is gone.
     */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {
        private final WeakReference<RecordPlayerView> weakReference;

        public VideoPlayerPreparedListener(RecordPlayerView recordPlayerView) {
            weakReference = new WeakReference<>(recordPlayerView);
        }

        @Override
        public void onPrepared() {
            RecordPlayerView recordPlayerView = weakReference.get();
            if (recordPlayerView != null) {
                recordPlayerView.sourceVideoPlayerPrepared();
            }
        }
    }

    /**
     * Forwards player info events, such as auto-play start, buffered position and current
     * position, to sourceVideoPlayerInfo.
     */
    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {
        private final WeakReference<RecordPlayerView> weakReference;

        public VideoPlayerInfoListener(RecordPlayerView recordPlayerView) {
            weakReference = new WeakReference<>(recordPlayerView);
        }

        @Override
        public void onInfo(InfoBean infoBean) {

            RecordPlayerView recordPlayerView = weakReference.get();
            if (recordPlayerView != null) {
                recordPlayerView.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    /**
     * Forwards the begin, progress and end of buffering to the tips view handlers. The rate
     * argument is dropped.
     */
    private static class VideoPlayerLoadingStatusListener implements IPlayer.OnLoadingStatusListener {

        private final WeakReference<RecordPlayerView> weakReference;

        public VideoPlayerLoadingStatusListener(RecordPlayerView recordPlayerView) {
            weakReference = new WeakReference<>(recordPlayerView);
        }

        @Override
        public void onLoadingBegin() {

            RecordPlayerView recordPlayerView = weakReference.get();
            if (recordPlayerView != null) {
                recordPlayerView.sourceVideoPlayerLoadingBegin();
            }

        }

        @Override
        public void onLoadingProgress(int percent, float kbps) {
            RecordPlayerView recordPlayerView = weakReference.get();
            if (recordPlayerView != null) {
                recordPlayerView.sourceVideoPlayerLoadingProgress(percent);
            }
        }

        @Override
        public void onLoadingEnd() {
            RecordPlayerView recordPlayerView = weakReference.get();
            if (recordPlayerView != null) {
                recordPlayerView.sourceVideoPlayerLoadingEnd();
            }
        }
    }

    /**
     * Forwards every state change so that mPlayerState mirrors the player. The play/pause, seek
     * and gesture logic reads that field.
     */
    public static class VideoStateChangeListener implements IPlayer.OnStateChangedListener {

        private final WeakReference<RecordPlayerView> weakReference;

        public VideoStateChangeListener(RecordPlayerView recordPlayerView) {
            weakReference = new WeakReference<>(recordPlayerView);
        }

        @Override
        public void onStateChanged(int playerState) {
            RecordPlayerView recordPlayerView = weakReference.get();
            if (recordPlayerView != null) {
                recordPlayerView.onSourceStateChange(playerState);
            }
        }
    }

    private OnScreenBrightnessListener mOnScreenBrightnessListener = null;

    //屏幕模式
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Full_LAND;

    /**
     * Passes player errors on to the external error listener.
     */
    public static class VideoErrorListener implements IPlayer.OnErrorListener {
        private final WeakReference<RecordPlayerView> weakReference;

        public VideoErrorListener(RecordPlayerView recordPlayerView) {
            weakReference = new WeakReference<>(recordPlayerView);
        }

        @Override
        public void onError(ErrorInfo info) {
            RecordPlayerView recordPlayerView = weakReference.get();
            if (recordPlayerView != null) {
                recordPlayerView.sourceError(info);
            }
        }
    }

    /**
     * Handles completion: clears the seek flag, closes the speed-up dialog, then notifies the
     * external listener.
     */
    public static class VideoCompleteListener implements IPlayer.OnCompletionListener {

        private final WeakReference<RecordPlayerView> weakReference;

        public VideoCompleteListener(RecordPlayerView recordPlayerView) {
            weakReference = new WeakReference<>(recordPlayerView);
        }

        @Override
        public void onCompletion() {
            RecordPlayerView recordPlayerView = weakReference.get();
            if (recordPlayerView != null) {
                recordPlayerView.sourceComplete();
            }
        }
    }

    /**
     * External listener called after this view's own completion handling in sourceComplete.
     */
    private IPlayer.OnCompletionListener mOutCompletionListener = null;

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOutCompletionListener = listener;
    }

    private IPlayer.OnErrorListener mOutErrorListener = null;

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mOutErrorListener = listener;

    }

    /**
     * Receives replay and retry taps from the tips view. Without it, those taps do nothing.
     */
    private OnTipsViewClickListener mOutViewClickListener = null;

    public void setOutOnTipsViewClickListener(OnTipsViewClickListener listener) {
        mOutViewClickListener = listener;
    }

    /**
     * Notified only after sourceVideoPlayerPrepared has filled the controls and hidden the loading
     * views.
     */
    private IPlayer.OnPreparedListener mOutPreparedListener = null;

    public void setOnSourcePreparedListener(IPlayer.OnPreparedListener listener) {
        mOutPreparedListener = listener;
    }

    private OnSpeedClickListener mSpeedClickListener;

    public void setSpeedClickListener(OnSpeedClickListener speedClickListener) {
        mSpeedClickListener = speedClickListener;
    }

    private RecordTipsView mTipsView;
    private GestureDialogManager mGestureDialogManager;

    /**
     * Only stored here. It is read when the source is prepared and when the speed-up dialog opens.
     */
    public void setCurrentScreenMode(AliyunScreenMode mode) {
        mCurrentScreenMode = mode;
    }

    public RecordPlayerView(Context context) {
        this(context, null);
    }

    public RecordPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Clears the in-seek flag once the player reports the seek as done, so position updates reach
     * the seek bar again.
     */
    private static class VideoPlayerOnSeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        private final WeakReference<RecordPlayerView> weakReference;

        public VideoPlayerOnSeekCompleteListener(RecordPlayerView recordPlayerView) {
            weakReference = new WeakReference<>(recordPlayerView);
        }

        @Override
        public void onSeekComplete() {
            RecordPlayerView recordPlayerView = weakReference.get();
            if (recordPlayerView != null) {
                recordPlayerView.sourceVideoPlayerSeekComplete();
            }
        }
    }

    public RecordPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Children are added in the order render view, gesture layer, control bar, tips view, and
     * later children draw above earlier ones. Gestures and controls stay hidden until the source
     * is prepared or playback starts.
     */
    private void initView() {
        initPlayer();
        initGestureView();
        initControlView();
        initTipsView();
        initGestureDialogManager();
        hideGestureAndControlViews();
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
     * The dialog manager needs an Activity. With any other context it stays null, and brightness
     * and volume gestures then change nothing.
     */
    private void initGestureDialogManager() {
        Context context = getContext();
        if (context instanceof Activity) {
            mGestureDialogManager = new GestureDialogManager((Activity) context);
        }
    }

    /**
     * Back finishes the hosting Activity if there is one. Replay and retry are left to the
     * external listener.
     */
    private void initTipsView() {
        mTipsView = new RecordTipsView(getContext());
        mTipsView.setListener(new RecordTipsView.OnTipsViewClickListener() {
            @Override
            public void onBackClick() {
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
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
        addView(mTipsView);
    }

    /**
     * The control bar's play button toggles through switchPlayerState, the same path as a double
     * tap. Its speed button only calls the external speed listener.
     */
    private void initControlView() {
        mControlView = new RecordControlView(getContext());
        addSubView(mControlView);
        mControlView.setOnPlayStateClickListener(this::switchPlayerState);
        mControlView.setOnBackClickListener(() -> {
            Context context = getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        mControlView.setOnSeekListener(new RecordControlView.OnSeekListener() {
            @Override
            public void onSeekStart(int progress) {
                // Setting inSeek stops CurrentPosition events from moving the bar while the user
                // drags it.
                inSeek = true;
            }

            @Override
            public void onSeekEnd(int position) {
                ///重新刷新进度
                if (mControlView != null) {
                    mControlView.setVideoPosition(position);
                }
                if (isCompleted) {
                    inSeek = false;
                    return;
                }
                seekTo(position);
            }

            @Override
            public void onProgressChanged(int progress) {

            }
        });
        mControlView.setOnSpeedChangeListener(() -> {
            if (mSpeedClickListener != null) {
                mSpeedClickListener.onClick();
            }
        });
    }

    private void initGestureView() {
        mGestureView = new GestureView(getContext());
        addSubView(mGestureView);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onHorizontalDistance(float startX, float currentX) {

                //视频总时长
                long duration = mRenderView.getDuration();
                //获取当前播放位置
                long currentPosition = mCurrentPosition;
                //目标播放位置
                int targetPosition = 0;
                if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused || mPlayerState == IPlayer.started) {
                    //拖动距离
                    long distance = (long) (currentX - startX);
                    long seekTime = distance * duration / getWidth();
                    //获取当前的拖动位置
                    targetPosition = getTargetPosition(duration, currentPosition, seekTime);
                }
                // Only the bar moves during the drag. The real seek waits for onGestureEnd, which
                // sees inSeek set here.
                if (mControlView != null) {
                    inSeek = true;
                    mControlView.setVideoPosition(targetPosition);
                    mControlView.closeAutoHide();
                }
            }

            @Override
            public void onLeftVerticalDistance(float startY, float distanceY) {
                //计算亮度值
                int brightnessDistance = (int) ((distanceY - startY) * 100 / getHeight());
                if (mGestureDialogManager != null) {
                    //先设置好默认值
                    mGestureDialogManager.showBrightnessDialog(RecordPlayerView.this, mScreenBrightness);
                    //设置亮度值
                    int brightnessValue = mGestureDialogManager.updateBrightnessDialog(brightnessDistance);
                    if (mOnScreenBrightnessListener != null) {
                        mOnScreenBrightnessListener.onScreenBrightness(brightnessValue);
                    }
                    mScreenBrightness = brightnessValue;
                }
            }

            @Override
            public void onRightVerticalDistance(float startY, float distanceY) {
                //获取当前音量
                float volume = mRenderView.getVolume();
                int percent = (int) ((distanceY - startY) * 100 / getHeight());
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showVolumeDialog(RecordPlayerView.this, volume * 100);
                    currentVolume = mGestureDialogManager.updateVolumeDialog(percent);
                    mRenderView.setVolume(currentVolume / 100);
                }
            }

            // Runs when any gesture ends. A position at or past the duration is pulled back 1000
            // ms: with a 60,000 ms video, 60,000 becomes 59,000. Negative values become 0. Only a
            // drag that set inSeek causes a seek.
            @Override
            public void onGestureEnd() {
                int position = mControlView.getVideoPosition();
                if (position >= mRenderView.getDuration()) {
                    position = (int) (mRenderView.getDuration() - 1000);
                }
                position = position <= 0 ? 0 : position;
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
                // Reapplies the stored speed, which ends the temporary 2x that a long press set.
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
                setLongPressedSpeed();
            }
        });
    }


    /**
     * Started pauses. Paused, prepared or stopped starts. Any other state, such as idle, is left
     * alone.
     */
    private void switchPlayerState() {
        if (mPlayerState == IPlayer.started) {
            pause();
        } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.stopped) {
            start();
        }
    }

    /**
     * Each listener wraps this view weakly and sends its event to one private handler method here.
     */
    private void initPlayer() {
        mRenderView = new AliyunRenderView(getContext());
        addSubView(mRenderView);
        mRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);

        mRenderView.setOnPreparedListener(new VideoPlayerPreparedListener(this));
        mRenderView.setOnInfoListener(new VideoPlayerInfoListener(this));
        mRenderView.setOnLoadingStatusListener(new VideoPlayerLoadingStatusListener(this));
        mRenderView.setOnStateChangedListener(new VideoStateChangeListener(this));
        mRenderView.setOnErrorListener(new VideoErrorListener(this));
        mRenderView.setOnCompletionListener(new VideoCompleteListener(this));
        mRenderView.setOnSeekCompleteListener(new VideoPlayerOnSeekCompleteListener(this));
    }

    /**
     * Only the started state updates the control bar. The not-playing state is set by pause, stop
     * and showErrorTipView.
     */
    private void onSourceStateChange(int playerState) {

        mPlayerState = playerState;
        if (mPlayerState == IPlayer.started) {
            if (mControlView != null) {
                mControlView.setPlayState(RecordControlView.PlayState.Playing);
            }
        }
    }

    private void sourceError(ErrorInfo info) {
        if (mOutErrorListener != null) {
            mOutErrorListener.onError(info);
        }
    }

    //播放完成
    private void sourceComplete() {
        inSeek = false;
        if (speedUpDialog != null) {
            speedUpDialog.dismiss();
        }
        if (mOutCompletionListener != null) {
            mOutCompletionListener.onCompletion();
        }
    }


    private void addSubView(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(view, params);
    }

    /**
     * Marks a seek as in progress before seeking. sourceVideoPlayerSeekComplete clears the mark.
     */
    public void seekTo(int position) {
        if (mRenderView == null) {
            return;
        }
        inSeek = true;
        reallySeekTo(position);
    }

    /**
     * Seeking always resumes playback: the player is started and the bar set to playing, even if
     * it was paused before.
     */
    private void reallySeekTo(int position) {
        isAutoAccurate(position);

        mRenderView.start();
        if (mControlView != null) {
            mControlView.setPlayState(RecordControlView.PlayState.Playing);
        }
    }

    /**
     * Chooses accurate or inaccurate seeking from the global play config flag each time it is
     * called.
     */
    private void isAutoAccurate(long position) {
        if (GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule) {
            mRenderView.seekTo(position, IPlayer.SeekMode.Accurate);
        } else {
            mRenderView.seekTo(position, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * The control bar is set to playing even when there is no render view. Gesture and control
     * layers are shown before the player starts.
     */
    public void start() {
        if (mControlView != null) {
            mControlView.setPlayState(RecordControlView.PlayState.Playing);
        }
        if (mRenderView == null) return;

        mGestureView.show();
        mControlView.show();
        mRenderView.start();


    }

    /**
     * The button always shows not-playing, but the player is only paused when it is started or
     * prepared.
     */
    public void pause() {
        if (mControlView != null) {
            mControlView.setPlayState(RecordControlView.PlayState.NotPlaying);
        }
        if (mRenderView == null) return;
        if (mPlayerState == IPlayer.started || mPlayerState == IPlayer.prepared) {
            mRenderView.pause();
        }
    }

    /**
     * Shows the network loading view until the prepared callback hides it, then loads and prepares
     * the given source.
     */
    public void prepareAuth(VidAuth auth) {
        if (mTipsView != null) {
            mTipsView.showNetLoadingView();
        }
        mRenderView.setDataSource(auth);
        mRenderView.prepare();
    }

    /**
     * Longer videos shrink the drag offset more. Whole hours divide it by 10. Otherwise more than
     * 30 minutes divides by 5, more than 10 minutes by 3, and more than 3 minutes by 2. Continuing
     * the 20 minute example, 120,000 / 3 = 40,000, so a position of 300,000 gives 340,000. The
     * result is kept between 0 and the duration.
     */
    public int getTargetPosition(long duration, long currentPosition, long seekTime) {
        //视频越长，拖动换算出的偏移缩得越小

        long totalMinutes = duration / 1000 / 60;

        int hour = (int) (totalMinutes / 60);
        int leftoverMinutes = (int) (totalMinutes % 60);
        if (hour >= 1) {
            seekTime = seekTime / 10;
        } else if (leftoverMinutes > 30) {
            seekTime = seekTime / 5;
        } else if (leftoverMinutes > 10) {
            seekTime = seekTime / 3;
        } else if (leftoverMinutes > 3) {
            seekTime = seekTime / 2;
        }
        //开始位置
        long startPosition = currentPosition;
        int targetPosition;
        if ((startPosition + seekTime) < 0) {
            //seek到0秒开始
            targetPosition = 0;
        } else if ((startPosition + seekTime) <= duration) {
            targetPosition = (int) (startPosition + seekTime);
        } else {
            targetPosition = (int) duration;
        }
        return targetPosition;
    }

    /**
     * Without media info, nothing else is set up: no duration, no controls and no external
     * callback. The duration is copied from the player into the media info before the control bar
     * receives it.
     */
    private void sourceVideoPlayerPrepared() {
        if (mRenderView == null) {
            return;
        }
        mMediaInfo = mRenderView.getMediaInfo();
        if (mMediaInfo == null) {
            return;
        }
        mSourceDuration = mRenderView.getDuration();
        mMediaInfo.setDuration((int) mSourceDuration);
        mControlView.setMediaInfo(mMediaInfo);
        mControlView.setScreenModeStatus(mCurrentScreenMode);
        mControlView.show();

        mGestureView.show();

        mControlView.setHideType(ViewAction.HideType.Normal);
        mGestureView.setHideType(ViewAction.HideType.Normal);

        if (mTipsView != null) {
            mTipsView.hideNetLoadingView();
            mTipsView.hideBufferLoadingView();
        }

        if (mOutPreparedListener != null) {
            mOutPreparedListener.onPrepared();
        }


    }

    /**
     * Buffering replaces the network loading view with the buffer loading view.
     */
    private void sourceVideoPlayerLoadingBegin() {
        if (mTipsView != null) {
            mTipsView.hideNetLoadingView();
            mTipsView.showBuffLoadingView();
        }
    }

    /**
     * The buffer view closes at exactly 100 percent. The loading end event also closes it.
     */
    private void sourceVideoPlayerLoadingProgress(int percent) {
        if (mTipsView != null) {
            mTipsView.updateLoadingPercent(percent);
            if (percent == 100) {
                mTipsView.hideBufferLoadingView();
            }
        }
    }


    /**
     * The error view is hidden only if the player is playing. The gesture layer is shown again and
     * this media is recorded as loaded, which stop checks before stopping the player. Message 1
     * lets a pending pause request turn into a stop.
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

    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        // Buffered positions are always passed to the control bar. The current position is always
        // cached, but it moves the bar only while started and not seeking, so a drag in progress
        // is not overwritten.
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            if (mControlView != null) {
                mControlView.setPlayState(RecordControlView.PlayState.Playing);
            }
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            mControlView.setVideoBufferPosition((int) infoBean.getExtraValue());
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
            if (mControlView != null) {
                if (!inSeek && mPlayerState == IPlayer.started) {
                    mControlView.setVideoPosition((int) infoBean.getExtraValue());
                }
            }
        }

    }


    /**
     * Skipped while a seek is in progress. Gesture and control layers are hidden with the End type
     * before the completion view is shown.
     */
    public void showComplete() {
        if (mTipsView != null && !inSeek) {
            mGestureView.hide(ViewAction.HideType.End);
            mControlView.hide(ViewAction.HideType.End);

            mTipsView.showCompleteView();
        }
    }

    public boolean isShowingComplete() {
        return mTipsView.isCompleteShow();
    }

    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    /**
     * With no duration known yet the player is stopped, otherwise it is paused.
     */
    private void savePlayerState() {
        if (mRenderView == null) {
            return;
        }
        if (mSourceDuration <= 0) {
            mPlayerState = IPlayer.stopped;
            mRenderView.stop();
        } else {
            pause();
        }
    }

    /**
     * Set by onStop and cleared by onResume.
     */
    private boolean mInBackground = false;

    public void onStop() {
        mInBackground = true;
        savePlayerState();
    }

    public void onResume() {
        mInBackground = false;

    }

    public void setTitle(String title) {
        if (mControlView != null) {
            mControlView.setTitle(title);
        }
    }


    public interface OnTipsViewClickListener {
        void onReplay();

        void onRetry();
    }

    /**
     * The player has finished the seek, so current-position events may drive the bar again.
     */
    private void sourceVideoPlayerSeekComplete() {
        inSeek = false;
    }

    public void setAutoPlay(boolean autoPlay) {
        mRenderView.setAutoPlay(autoPlay);
    }

    public MediaInfo getMediaInfo() {
        if (mRenderView != null) {
            return mRenderView.getMediaInfo();
        }
        return null;
    }

    /**
     * Playback is stopped first. Then the play button is set to not-playing and the layers are
     * hidden with End before the error message is shown.
     */
    public void showErrorTipView(String msg) {

        stop();
        if (mControlView != null) {
            mControlView.setPlayState(RecordControlView.PlayState.NotPlaying);
        }
        if (mTipsView != null) {
            mGestureView.hide(ViewAction.HideType.End);
            mControlView.hide(ViewAction.HideType.End);

            mTipsView.showErrorView(msg);
        }
    }

    public void setOnScreenBrightnessListener(OnScreenBrightnessListener listener) {
        mOnScreenBrightnessListener = listener;
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnSpeedClickListener {
        void onClick();
    }

    /**
     * Maps each speed enum value to a rate. A value not listed keeps the previous rate, which is
     * still applied to the player and the control bar.
     */
    public void changeSpeed(SpeedValue speedValue) {
        if (speedValue == SpeedValue.Normal) {
            currentSpeed = 1;
        } else if (speedValue == SpeedValue.Half) {
            currentSpeed = 0.5f;
        } else if (speedValue == SpeedValue.ThirdForth) {
            currentSpeed = 0.75f;
        } else if (speedValue == SpeedValue.OneHalf) {
            currentSpeed = 1.5f;
        } else if (speedValue == SpeedValue.Twice) {
            currentSpeed = 2;
        }

        //更新speed
        mRenderView.setSpeed(currentSpeed);

        //更新controlView中的speedText
        mControlView.setSpeedValue(currentSpeed);


    }

    /**
     * Works only while started. It sets 2x on the player without changing currentSpeed, stops the
     * controls from auto-hiding, and shows a dialog that is created once and reused.
     */
    public void setLongPressedSpeed() {
        if (mPlayerState == IPlayer.started) {
            mControlView.closeAutoHide();
            mRenderView.setSpeed(2);
            if (speedUpDialog == null) {
                speedUpDialog = new SpeedUpDialog(getContext());
            }

            speedUpDialog.setScreenMode(mCurrentScreenMode);
            speedUpDialog.show(this);
        }
    }


    /**
     * Compares within 1e-6 because the speed is a float. A rate that matches none of the values
     * reads as Normal.
     */
    public SpeedValue getCurrentSpeedValue() {
        if (Math.abs(currentSpeed - 1) < 1e-06f) {
            return SpeedValue.Normal;
        } else if (Math.abs(currentSpeed - 0.5f) < 1e-06f) {
            return SpeedValue.Half;
        } else if (Math.abs(currentSpeed - 0.75f) < 1e-06f) {
            return SpeedValue.ThirdForth;
        } else if (Math.abs(currentSpeed - 1.5f) < 1e-06f) {
            return SpeedValue.OneHalf;
        } else if (Math.abs(currentSpeed - 2) < 1e-06f) {
            return SpeedValue.Twice;
        } else {
            return SpeedValue.Normal;
        }
    }


    /**
     * Clears the completion and seek flags, resets the tips, control and gesture views, then
     * prepares the current source again with the network loading view showing.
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

        if (mRenderView != null) {
            if (mTipsView != null) {
                mTipsView.showNetLoadingView();
            }
            mRenderView.prepare();
        }


    }

    /**
     * The player is stopped and marked stopped only if its current media info has a load-end
     * entry. Either way the button shows not-playing and the entry is removed, so the next stop of
     * the same media does not stop the player.
     */
    private void stop() {
        MediaInfo mediaInfo = null;
        Boolean hasLoadEn = null;
        if (mRenderView != null && hasLoadEnd != null) {
            mediaInfo = mRenderView.getMediaInfo();
            hasLoadEn = hasLoadEnd.get(mediaInfo);
        }

        if (mRenderView != null && hasLoadEn != null) {
            mPlayerState = IPlayer.stopped;
            mRenderView.stop();
        }
        if (mControlView != null) {
            mControlView.setPlayState(RecordControlView.PlayState.NotPlaying);
        }

        if (hasLoadEnd != null) {
            hasLoadEnd.remove(mediaInfo);
        }
    }


    public void setCacheConfig(CacheConfig cacheConfig) {
        if (mRenderView != null) {
            mRenderView.setCacheConfig(cacheConfig);
        }

    }


    /**
     * Releases the player.
     */
    public void release() {
        mRenderView.release();
    }


}
