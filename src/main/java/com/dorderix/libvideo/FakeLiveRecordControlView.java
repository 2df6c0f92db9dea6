/*
 * Draws the overlay controls for a video player (title bar, lock button, seek bar, play button,
 * speed and message buttons) and forwards their taps and drags to optional listeners. The hosting
 * code pushes state in through setters: media info, position, buffer, play state, lock and screen
 * mode. Each setter stores the value in a field and redraws only the views that depend on it. Each
 * time the view becomes visible, a Handler queues a hide message that fires after five seconds;
 * dragging the seek bar cancels it, and releasing the bar queues it again. Hide type End stays in
 * place through hide() and makes show() keep the view gone.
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

/**
 * 视频播放控制层
 */
public class FakeLiveRecordControlView extends RelativeLayout implements ViewAction {
    /**
     * Auto-hide delay in milliseconds, used both by hideDelayed and after a seek-bar drag ends.
     */
    private static final int DELAY_TIME = 5000;
    private ImageView mIvTitleBack;
    private LinearLayout mLlTitleBar;
    private TextView mTvTitleText;
    private ImageView mIvScreenLock;
    private SeekBar mSeekBar;
    private ImageView mPlayButton;
    private TextView mTvPosition;
    private TextView mTvDuration;
    private LinearLayout llController;
    /**
     * Position, buffer and duration are all fed to the seek bar and to TimeFormater.formatMs, so
     * callers must pass them in the same millisecond unit.
     */
    private int mVideoPosition = 0;
    private AliyunScreenMode mCurrentMode;
    private MediaInfo mMediaInfo;
    private int mMediaDuration;
    /**
     * While true, updateSeekBar leaves progress, buffer and position label alone, and the queued
     * hide message does not hide the view.
     */
    private boolean isSeekbarTouching = false;
    /**
     * Null until the view is hidden; once End is set, only reset or setHideType can clear it.
     */
    private ViewAction.HideType mHideType = null;
    private PlayState mPlayState = PlayState.NotPlaying;
    private boolean mScreenLocked = false;
    private int mVideoBufferPosition;
    private String mTitle;
    private TextView mTvSpeed;
    private ImageView mIvMsg;
    private OnBackClickListener mOnBackClickListener;
    private OnScreenLockListener mOnScreenLockListener;
    private OnSpeedClickListener mOnSpeedClickListener;
    private OnMsgShowClickListener mOnMsgShowClickListener;
    private OnPlayStateClickListener mOnPlayStateClickListener;
    private OnSeekListener mOnSeekListener;


    /**
     * Every listener is optional; each tap handler checks for null, so a tap with no listener does
     * nothing.
     */
    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        mOnBackClickListener = onBackClickListener;
    }

    public void setOnScreenLockListener(OnScreenLockListener onScreenLockListener) {
        mOnScreenLockListener = onScreenLockListener;
    }

    public void setOnSpeedClickListener(OnSpeedClickListener onSpeedClickListener) {
        mOnSpeedClickListener = onSpeedClickListener;
    }

    public void setOnMsgShowClickListener(OnMsgShowClickListener onAllRightShowClickListener) {
        mOnMsgShowClickListener = onAllRightShowClickListener;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener onPlayClickListener) {
        mOnPlayStateClickListener = onPlayClickListener;
    }

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        mOnSeekListener = onSeekListener;
    }


    /**
     * The only message code used on mHideHandler; removeMessages on it cancels a pending
     * auto-hide.
     */
    private static final int WHAT_HIDE = 0;

    /**
     * 延时隐藏控制层，拖动进度条时不隐藏
     */
    private static class HideHandler extends Handler {
        /**
         * Holds the view weakly, so a queued delayed message does not keep it reachable.
         */
        private final WeakReference<FakeLiveRecordControlView> weakReference;

        public HideHandler(FakeLiveRecordControlView window) {
            weakReference = new WeakReference<>(window);
        }

        @Override
        public void handleMessage(Message msg) {
            FakeLiveRecordControlView alivcPlayerControlView = weakReference.get();
            if (alivcPlayerControlView != null) {
                // A drag suppresses this hide rather than postponing it; onStopTrackingTouch
                // queues a fresh one.
                if (!alivcPlayerControlView.isSeekbarTouching) {
                    alivcPlayerControlView.hide(HideType.Normal);
                }
            }
            super.handleMessage(msg);
        }
    }

    private final HideHandler mHideHandler = new HideHandler(this);

    public FakeLiveRecordControlView(Context context) {
        this(context, null);
    }

    public FakeLiveRecordControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FakeLiveRecordControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaching to this view is what lets initView find the children with findViewById.
        LayoutInflater.from(getContext()).inflate(R.layout.fake_live_record_video_view_control, this, true);
        initView();
        setViewListeners();
        // Order matters: views must be looked up before listeners are set and before the first
        // redraw reads them.
        updateViews();
    }

    private void initView() {
        mLlTitleBar = findViewById(R.id.ll_title_bar);
        mIvTitleBack = findViewById(R.id.iv_title_back);
        mTvTitleText = findViewById(R.id.tv_title_text);
        mIvScreenLock = findViewById(R.id.iv_screen_lock);
        mSeekBar = findViewById(R.id.large_seekbar);
        mPlayButton = findViewById(R.id.iv_play);
        mTvPosition = findViewById(R.id.tv_position);
        mTvDuration = findViewById(R.id.tv_duration);
        mTvSpeed = findViewById(R.id.tv_speed);
        mIvMsg = findViewById(R.id.iv_msg);
        llController = findViewById(R.id.ll_controller);
    }

    private void setViewListeners() {
        mIvTitleBack.setOnClickListener(v -> {
            if (mOnBackClickListener != null) {
                mOnBackClickListener.onClick();
            }
        });
        mIvScreenLock.setOnClickListener(v -> {
            if (mOnScreenLockListener != null) {
                mOnScreenLockListener.onClick();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        mPlayButton.setOnClickListener(v -> {
            if (mOnPlayStateClickListener != null) {
                mOnPlayStateClickListener.onPlayStateClick();
            }
        });
        mTvSpeed.setOnClickListener(v -> {
            if (mOnSpeedClickListener != null) {
                mOnSpeedClickListener.onClick();
            }
        });
        mIvMsg.setOnClickListener(v -> {
            if (mOnMsgShowClickListener != null) {
                mOnMsgShowClickListener.onClick();
            }
        });
    }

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
        // The lock button shows only in the two full-screen modes; with no mode set yet (null) it
        // is gone.
        if (mCurrentMode == AliyunScreenMode.Full_LAND || mCurrentMode == AliyunScreenMode.FULL_PORTRAIT) {
            mIvScreenLock.setVisibility(VISIBLE);
        } else {
            mIvScreenLock.setVisibility(GONE);
        }
    }

    private void updateControlBar() {
        if (llController != null) {
            // Locking hides the controller row, but the lock button stays so the user can unlock.
            llController.setVisibility(mScreenLocked ? GONE : VISIBLE);
        }
    }

    private void updateTitleBar() {
        if (mLlTitleBar != null) {
            mLlTitleBar.setVisibility(mScreenLocked ? GONE : VISIBLE);
        }
    }

    private void updateTitleView() {
        // A media title counts only if it is non-empty and not the literal text "null"; then a
        // non-empty mTitle still wins. For example, with mTitle "" and media title "Demo", "Demo"
        // is shown.
        if (mMediaInfo != null
                && mMediaInfo.getTitle() != null
                && !TextUtils.isEmpty(mMediaInfo.getTitle())
                && !"null".equals(mMediaInfo.getTitle())) {
            mTvTitleText.setText(TextUtils.isEmpty(mTitle) ? mMediaInfo.getTitle() : mTitle);
        } else {
            // With no usable media title, mTitle is shown as is, even if it is null or empty.
            mTvTitleText.setText(mTitle);
        }
    }

    private void updateSeekBar() {
        // Without media info (for example after reset) the max is 0 and the duration reads as
        // zero, whatever mMediaDuration still holds.
        if (mMediaInfo != null) {
            mTvDuration.setText(TimeFormater.formatMs(mMediaDuration));
            mSeekBar.setMax(mMediaDuration);
        } else {
            mTvDuration.setText(TimeFormater.formatMs(0));
            mSeekBar.setMax(0);
        }
        // During a drag the thumb and label follow the finger; stored position and buffer are
        // applied on the next update after release.
        if (!isSeekbarTouching) {
            mSeekBar.setSecondaryProgress(mVideoBufferPosition);
            mSeekBar.setProgress(mVideoPosition);
            mTvPosition.setText(TimeFormater.formatMs(mVideoPosition));
        }
    }

    private final SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic setProgress calls come in with fromUser false, so only real drags
            // update the label and notify the seek listener.
            if (fromUser) {
                mTvPosition.setText(TimeFormater.formatMs(progress));
                if (mOnSeekListener != null) {
                    mOnSeekListener.onProgressChanged(progress);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekbarTouching = true;
            // Cancels the pending hide so the controls stay up for the whole drag.
            mHideHandler.removeMessages(WHAT_HIDE);
            if (mOnSeekListener != null) {
                mOnSeekListener.onSeekStart(seekBar.getProgress());
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The flag is still true here, so a setVideoPosition made from inside onSeekEnd stores
            // the value but does not move the thumb yet.
            if (mOnSeekListener != null) {
                mOnSeekListener.onSeekEnd(seekBar.getProgress());
            }
            isSeekbarTouching = false;
            mHideHandler.removeMessages(WHAT_HIDE);
            mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
        }
    };


    public void setScreenLockStatus(boolean lock) {
        mScreenLocked = lock;
        updateScreenLockBtn();
        updateTitleBar();
        updateControlBar();
    }


    public void setMediaInfo(MediaInfo mediaInfo) {
        mMediaInfo = mediaInfo;
        // SeekBar max is an int, as is the duration in milliseconds. For example, 125000 ms gives
        // a max of 125000 and shows 02:05.
        mMediaDuration = mediaInfo.getDuration();
        updateSeekBar();
    }

    @Override
    public void reset() {
        // Buffer position, duration, title, lock and screen mode are kept; only playback and hide
        // state are cleared before a full redraw.
        mHideType = null;
        mMediaInfo = null;
        mVideoPosition = 0;
        mPlayState = PlayState.NotPlaying;
        isSeekbarTouching = false;
        updateViews();
    }

    @Override
    public void show() {
        // After End, show keeps the view gone; otherwise it redraws everything first, and turning
        // visible starts the auto-hide timer.
        if (mHideType == HideType.End) {
            setVisibility(GONE);
        } else {
            updateViews();
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(HideType type) {
        // End is never replaced here, so a later Normal hide cannot undo it.
        if (mHideType != HideType.End) {
            mHideType = type;
        }
        setVisibility(GONE);
    }

    /**
     * show may queue a hide through onVisibilityChanged, so the removal must come after it to keep
     * the controls up.
     */
    public void closeAutoHide() {
        show();
        if (mHideHandler != null) {
            mHideHandler.removeMessages(WHAT_HIDE);
        }
    }

    public void openAutoHide() {
        if (mHideHandler != null) {
            hideDelayed();
        }
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode screenMode) {
        // Only the seek bar is redrawn; the lock button picks up the new mode on the next show,
        // reset or lock change.
        mCurrentMode = screenMode;
        updateSeekBar();
    }

    /**
     * Unlike hide, this can set or clear End directly.
     */
    public void setHideType(HideType hideType) {
        mHideType = hideType;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also runs when an ancestor's visibility changes, so any change to visible restarts
        // the five-second timer.
        if (visibility == VISIBLE) {
            hideDelayed();
        }
    }

    private void hideDelayed() {
        // Removing first keeps at most one hide queued; repeated calls push the deadline to five
        // seconds after the latest call.
        mHideHandler.removeMessages(WHAT_HIDE);
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
    }

    public void setPlayState(PlayState playState) {
        mPlayState = playState;
        updatePlayBtn();
    }

    private void updatePlayBtn() {
        // Playing shows the stop icon; NotPlaying shows the play icon.
        if (mPlayState == PlayState.NotPlaying) {
            mPlayButton.setImageResource(R.mipmap.ic_play);
        } else {
            mPlayButton.setImageResource(R.mipmap.icon_play_stop);
        }
    }

    public void setVideoBufferPosition(int position) {
        mVideoBufferPosition = position;
        updateSeekBar();
    }

    /**
     * Stored even during a drag; the seek bar catches up on the next update after release.
     */
    public void setVideoPosition(int position) {
        mVideoPosition = position;
        updateSeekBar();
    }

    /**
     * Returns the last value the host set, not where the user is dragging.
     */
    public int getVideoPosition() {
        return mVideoPosition;
    }

    /**
     * Does not redraw; the title appears on the next show or reset.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    public void setVideoOrientation(int orientation) {
        // Value 1 removes the message button, value 2 hides it but keeps its space, and any other
        // value leaves it as it is.
        if (orientation == 1) {
            mIvMsg.setVisibility(View.GONE);
        } else if (orientation == 2) {
            mIvMsg.setVisibility(View.INVISIBLE);
        }
    }

    public void setSpeedValue(float speed) {
        mTvSpeed.setText("倍速");
    }

    public void hideUp() {
        mIvMsg.setVisibility(View.GONE);
    }

    public enum PlayState {
        Playing,
        NotPlaying,
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnScreenLockListener {
        void onClick();
    }

    public interface OnSpeedClickListener {
        void onClick();
    }

    public interface OnMsgShowClickListener {
        void onClick();
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    /**
     * For one drag, onSeekStart is called once, onProgressChanged on each user move, and onSeekEnd
     * on release, each with the bar's current progress.
     */
    public interface OnSeekListener {
        void onProgressChanged(int progress);

        void onSeekStart(int progress);

        void onSeekEnd(int progress);
    }
}
