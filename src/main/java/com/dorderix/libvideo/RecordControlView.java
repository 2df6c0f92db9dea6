/*
 * Overlay of playback controls for a recorded video: a title bar with a back button, a screen-lock
 * button, and a bottom bar with a play button, seek bar, position and duration labels and a speed
 * label. The host pushes state in through setters for media info, position, buffer, play state,
 * lock and screen mode, and each setter redraws only the views it affects. Clicks and seek-bar
 * drags go back out through optional listener interfaces. Becoming visible starts a five-second
 * timer on a handler that then hides the overlay, and a drag in progress both cancels and blocks
 * that timer. A hide of type End sticks until reset or setHideType, so show keeps the overlay
 * gone.
 */
package com.dorderix.libvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.zenroza.libvideo.R;

import java.lang.ref.WeakReference;

public class RecordControlView extends RelativeLayout implements ViewAction {

    //隐藏时的延迟时间
    private static final int DELAY_TIME = 5 * 1000;

    //title bar
    private LinearLayout mLlTitleBar;
    private ImageView mIvTitleBack;
    private TextView mTvTitleText;

    //screen lock
    private ImageView mIvScreenLock;

    //bottom layout
    private TextView mTvPosition;
    private TextView mTvDuration;
    private ImageView mPlayButton;
    private SeekBar mSeekBar;
    private TextView mTvSpeed;

    private LinearLayout llController;

    //视频信息
    private MediaInfo mMediaInfo;
    private String mTitle;
    /**
     * Playback and buffered positions use the same unit as mMediaDuration, which becomes the seek
     * bar's max; the labels format them with formatMs.
     */
    private int mVideoPosition = 0;
    private int mMediaDuration;
    private int mVideoBufferPosition;

    //seekbar拖动状态
    private boolean isSeekbarTouching = false;

    //当前屏幕状态
    private AliyunScreenMode mCurrentMode;

    /**
     * The only message the hide handler gets; removing it cancels a pending auto-hide.
     */
    private static final int WHAT_HIDE = 0;
    /**
     * Why the overlay was last hidden; null means not hidden since reset. Once it is End, hide()
     * no longer overwrites it.
     */
    private HideType mHideType = null;

    //播放状态
    private PlayState mPlayState = PlayState.NotPlaying;

    //锁屏状态
    private boolean mScreenLocked = false;


    public static enum PlayState {
        Playing, NotPlaying
    }

    /**
     * Every listener is optional: each click or seek callback checks for null first, so with no
     * listener the event is simply dropped.
     */
    public void setOnBackClickListener(RecordControlView.OnBackClickListener mOnBackClickListener) {
        this.mOnBackClickListener = mOnBackClickListener;
    }

    public void setOnScreenLockListener(RecordControlView.OnScreenLockListener mOnScreenLockListener) {
        this.mOnScreenLockListener = mOnScreenLockListener;
    }

    public void setOnPlayStateClickListener(RecordControlView.OnPlayStateClickListener mOnPlayStateClickListener) {
        this.mOnPlayStateClickListener = mOnPlayStateClickListener;
    }

    public void setOnSeekListener(RecordControlView.OnSeekListener mOnSeekListener) {
        this.mOnSeekListener = mOnSeekListener;
    }


    /**
     * Stores into mOnScreenClickListener, which is the field the speed label's click handler
     * reads.
     */
    public void setOnSpeedChangeListener(RecordControlView.OnSpeedClickListener mOnScreenClickListener) {
        this.mOnScreenClickListener = mOnScreenClickListener;
    }

    /**
     * 返回按钮点击事件
     */
    private OnBackClickListener mOnBackClickListener;

    /**
     * 锁屏按钮点击事件
     */
    private OnScreenLockListener mOnScreenLockListener;

    /**
     * 播放状态选择监听
     */
    private OnPlayStateClickListener mOnPlayStateClickListener;

    /**
     * seekbar手动拖动监听
     */
    private OnSeekListener mOnSeekListener;

    /**
     * 倍速按钮点击监听
     */
    private OnSpeedClickListener mOnScreenClickListener;

    public RecordControlView(Context context) {
        this(context, null, 0);
    }

    public RecordControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, including the seek-bar listener and the hide handler, run after super()
     * and before init(), so init() can wire them up.
     */
    public RecordControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates into this view with attachToRoot true; initView looks up children by these ids,
        // and updateViews needs them found first.
        LayoutInflater.from(getContext()).inflate(R.layout.record_video_view_control, this, true);
        initView();
        setViewListeners();
        // With no media info yet, the seek bar max is 0 and the title shows mTitle, which is still
        // null.
        updateViews();
    }

    private void initView() {
        mLlTitleBar = (LinearLayout) findViewById(R.id.ll_title_bar);
        mIvTitleBack = (ImageView) findViewById(R.id.iv_title_back);
        mTvTitleText = (TextView) findViewById(R.id.tv_title_text);

        mIvScreenLock = (ImageView) findViewById(R.id.iv_screen_lock);

        mSeekBar = (SeekBar) findViewById(R.id.large_seekbar);
        mPlayButton = (ImageView) findViewById(R.id.iv_play);
        mTvPosition = (TextView) findViewById(R.id.tv_position);
        mTvDuration = (TextView) findViewById(R.id.tv_duration);
        mTvSpeed = (TextView) findViewById(R.id.tv_speed);

        llController = (LinearLayout) findViewById(R.id.ll_controller);
    }

    private void setViewListeners() {
        mIvTitleBack.setOnClickListener(view -> {
            if (mOnBackClickListener != null) {
                mOnBackClickListener.onClick();
            }
        });

        mIvScreenLock.setOnClickListener(view -> {
            if (mOnScreenLockListener != null) {
                mOnScreenLockListener.onClick();
            }
        });

        mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);

        mPlayButton.setOnClickListener(view -> {
            if (mOnPlayStateClickListener != null) {
                mOnPlayStateClickListener.onPlayStateClick();
            }
        });

        mTvSpeed.setOnClickListener(view -> {
            if (mOnScreenClickListener != null) {
                mOnScreenClickListener.onClick();
            }
        });
    }

    /**
     * 当前seek的变化监听
     */
    private final SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user moves update the label and notify; setProgress calls from updateSeekBar
            // report fromUser false, so a pushed position never comes back as a seek.
            if (fromUser) {
                mTvPosition.setText(TimeFormater.formatMs(progress));
                if (mOnSeekListener != null) {
                    mOnSeekListener.onProgressChanged(progress);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The flag is set first so updateSeekBar stops overwriting the thumb, and any pending
            // hide is dropped so the controls stay up during the drag.
            isSeekbarTouching = true;
            mHideHandler.removeMessages(WHAT_HIDE);
            if (mOnSeekListener != null) {
                mOnSeekListener.onSeekStart(seekBar.getProgress());
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mOnSeekListener != null) {
                mOnSeekListener.onSeekEnd(seekBar.getProgress());
            }
            // Cleared after onSeekEnd, so a position pushed from inside that callback is stored
            // but not drawn; the next push after this moves the bar.
            isSeekbarTouching = false;
            //开始隐藏计时
            mHideHandler.removeMessages(WHAT_HIDE);
            mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
        }
    };

    /**
     * Redraws every part from the stored fields; it runs on create, reset and show, which is where
     * setters that do not redraw, such as setTitle, take effect.
     */
    private void updateViews() {
        updateTitleView();
        updateScreenLockBtn();
        updatePlayBtn();
        updateSeekBar();
        updateTitleBar();
        updateControlBar();
    }


    private void updateScreenLockBtn() {
        mIvScreenLock.setSelected(mScreenLocked);
        // The lock button shows only in the two full-screen modes; in any other mode, including
        // null before a mode is set, it is gone.
        if (mCurrentMode == AliyunScreenMode.Full_LAND || mCurrentMode == AliyunScreenMode.FULL_PORTRAIT) {
            mIvScreenLock.setVisibility(VISIBLE);
        } else {
            mIvScreenLock.setVisibility(GONE);
        }
    }

    private void updateControlBar() {
        if (llController != null) {
            // Locking hides both the bottom bar and the title bar, so only the lock button is left
            // to unlock.
            llController.setVisibility(mScreenLocked ? GONE : VISIBLE);
        }
    }

    private void updateTitleBar() {
        if (mLlTitleBar != null) {
            mLlTitleBar.setVisibility(mScreenLocked ? GONE : VISIBLE);
        }
    }

    private void updateTitleView() {
        // A non-empty mTitle always wins; otherwise the media title is used unless it is null,
        // empty or the literal text "null". With an empty mTitle and a media title of "null", the
        // else branch shows the empty mTitle.
        if (mMediaInfo != null && mMediaInfo.getTitle() != null && !TextUtils.isEmpty(mMediaInfo.getTitle()) && !("null".equals(mMediaInfo.getTitle()))) {
            mTvTitleText.setText(!TextUtils.isEmpty(mTitle) ? mTitle : mMediaInfo.getTitle());
        } else {
            mTvTitleText.setText(mTitle);
        }
    }


    private void updateSeekBar() {
        // Without media info the max is forced to 0, which keeps the thumb at 0 whatever
        // mVideoPosition holds.
        if (null != mMediaInfo) {
            mTvDuration.setText(TimeFormater.formatMs(mMediaDuration));
            mSeekBar.setMax(mMediaDuration);
        } else {
            mTvDuration.setText(TimeFormater.formatMs(0));
            mSeekBar.setMax(0);
        }

        // While the user drags, the thumb and position label follow the drag; pushed positions are
        // stored and drawn on the first update after it ends.
        if (!isSeekbarTouching) {
            mSeekBar.setSecondaryProgress(mVideoBufferPosition);
            mSeekBar.setProgress(mVideoPosition);
            mTvPosition.setText(TimeFormater.formatMs(mVideoPosition));
        }
    }

    public void setScreenLockStatus(boolean isLocked) {
        // Redraws only the lock button and the two bars; the play button and seek bar are left as
        // they are.
        mScreenLocked = isLocked;
        updateScreenLockBtn();
        updateTitleBar();
        updateControlBar();
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        mMediaInfo = mediaInfo;
        // mediaInfo must be non-null, since its duration is read at once; reset() is the way to
        // clear it. The title is not redrawn here.
        mMediaDuration = mediaInfo.getDuration();
        updateSeekBar();
    }

    @Override
    public void reset() {
        // Clears media, position, play state, drag flag and hide type, then redraws everything;
        // title, buffer position, duration and lock state are kept.
        mHideType = null;
        mMediaInfo = null;
        mVideoPosition = 0;
        mPlayState = PlayState.NotPlaying;
        isSeekbarTouching = false;
        updateViews();
    }

    @Override
    public void show() {
        // An End hide keeps the overlay gone even on show; otherwise it redraws and becomes
        // visible, which starts the auto-hide timer through onVisibilityChanged.
        if (mHideType == HideType.End) {
            setVisibility(GONE);
        } else {
            updateViews();
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(HideType hideType) {
        if (mHideType != HideType.End) {
            mHideType = hideType;
        }
        setVisibility(GONE);
    }

    /**
     * 主动取消自动隐藏
     */
    public void closeAutoHide() {
        // Order matters: show() makes the view visible, which can queue a hide in
        // onVisibilityChanged, and the removal right after cancels that hide.
        show();
        if (mHideHandler != null) {
            mHideHandler.removeMessages(WHAT_HIDE);
        }
    }

    /**
     * 主动打开自动隐藏操作
     */
    public void openAutoHide() {
        if (mHideHandler != null) {
            // Restarts the five-second countdown from now, replacing any pending hide.
            hideDelayed();
        }
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode screenMode) {
        // Only stores the mode and redraws the seek bar; the lock button reads mCurrentMode, so
        // its visibility follows on the next updateViews or setScreenLockStatus.
        mCurrentMode = screenMode;
        updateSeekBar();
    }

    public void setHideType(HideType hideType) {
        this.mHideType = hideType;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This runs for changes to this view's own visibility and to its ancestors'; any change
        // that ends in VISIBLE restarts the countdown.
        if (visibility == View.VISIBLE) {
            hideDelayed();
        }
    }

    private void hideDelayed() {
        // Removing first keeps at most one hide queued, so repeated calls push the deadline back
        // instead of stacking hides.
        mHideHandler.removeMessages(WHAT_HIDE);
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * view. It holds the view only weakly, so a queued hide does not keep a discarded view
     * reachable and is dropped once the view is gone.
     */
    private static class HideHandler extends Handler {

        private final WeakReference<RecordControlView> weakReference;

        public HideHandler(RecordControlView view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            RecordControlView view = weakReference.get();

            if (view != null) {
                // A second guard besides the removal in onStartTrackingTouch: nothing hides while
                // the thumb is held, and onStopTrackingTouch queues a fresh hide.
                if (!view.isSeekbarTouching) {
                    view.hide(HideType.Normal);
                }
            }

            super.handleMessage(msg);
        }
    }

    private final HideHandler mHideHandler = new HideHandler(this);

    public void setPlayState(PlayState playState) {
        mPlayState = playState;
        updatePlayBtn();
    }

    private void updatePlayBtn() {
        // Any state other than NotPlaying shows the icon_play_stop image.
        if (mPlayState == PlayState.NotPlaying) {
            mPlayButton.setImageResource(R.mipmap.ic_play);
        } else {
            mPlayButton.setImageResource(R.mipmap.icon_play_stop);
        }
    }

    public void setVideoBufferPosition(int position) {
        mVideoBufferPosition = position;
        // Like setVideoPosition, this redraws at once unless a drag is in progress.
        updateSeekBar();
    }

    public void setVideoPosition(int position) {
        mVideoPosition = position;
        updateSeekBar();
    }

    /**
     * Returns the last pushed position, not where the user has dragged the thumb.
     */
    public int getVideoPosition() {
        return mVideoPosition;
    }

    public void setTitle(String title) {
        // Only stored; it appears on the next updateViews, from show() or reset().
        mTitle = title;
    }

    public void setSpeedValue(float speedValue) {
        mTvSpeed.setText("倍速");
    }

    public interface OnScreenLockListener {
        void onClick();
    }

    public interface OnSpeedClickListener {
        void onClick();
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    /**
     * Values are seek-bar progress in the units set by setMediaInfo; onProgressChanged fires only
     * for user moves.
     */
    public interface OnSeekListener {

        void onProgressChanged(int seekBarProgress);

        void onSeekStart(int seekBarProgress);

        void onSeekEnd(int seekBarProgress);
    }

    public interface OnBackClickListener {
        void onClick();
    }
}
