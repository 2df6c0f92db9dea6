/*
 * A player control overlay that inflates one layout with a title bar, a lock button and two
 * control bars: a small bar for the Small screen mode and a large bar for both full-screen modes.
 * Each tap or seek is forwarded to an optional callback set from outside. The owner pushes state
 * in through setters for play state, position, buffer, duration, media info, screen mode and lock
 * status; most of them store the value and re-run the update methods that copy fields onto the
 * views. Visibility is handled by show, hide and a handler message that hides the overlay five
 * seconds after it appears or a drag ends, unless a drag is still in progress. Once the hide type
 * is End, show keeps the view gone.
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

public class ControlView extends RelativeLayout implements ViewAction {


    /**
     * Message code for the delayed auto-hide. Both places that send it remove it first, so at most
     * one hide is pending.
     */
    private final static int WHAT_HIDE = 0;

    /**
     * Auto-hide delay in milliseconds: 5 * 1000 = 5000, five seconds.
     */
    private static final int DELAY_TIME = 5 * 1000;
    private LinearLayout mLlTitleBar;
    private ImageView mIvTitleBack;
    private TextView mTvTitleText;
    private ImageView mIvTitleDownload;
    private ImageView mIvTitleMore;
    private ImageView mIvScreenLock;
    private LinearLayout mLargeController;
    private ImageView mIvLargePlay;
    private SeekBar mLargeSeekbar;
    private TextView mTvLargePosition;
    private TextView mTvLargeDuration;
    private TextView mTvSpeed;
    private TextView mTvTrack;
    private TextView mTvSections;
    private LinearLayout mSmallController;
    private ImageView mIvSmallPlay;
    private TextView mTvSmallPosition;
    private SeekBar mSmallSeekbar;
    private TextView mTvSmallDuration;
    private ImageView mIvFullscreen;
    private ImageView mIvNext;
    /**
     * Last hide reason, null until hide or setHideType sets it. Once it is End, hide never
     * overwrites it and show keeps the view gone; only reset or setHideType clears it.
     */
    private HideType mHideType = null;
    private MediaInfo mMediaInfo;
    private int mVideoPosition = 0;   // 视频进度
    private int mVideoBufferPosition; // 视频缓冲进度
    private int mMediaDuration;       // 视频总时长
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch. While it is set, the update methods
     * skip writing progress and position text, so player updates don't pull the thumb away from
     * the finger, and the hide handler does nothing.
     */
    private boolean isSeekbarTouching = false;
    private AliyunScreenMode mCurrentMode = AliyunScreenMode.Small;  // 当前屏幕模式
    private boolean mScreenLocked = false;    // 屏幕锁定
    private PlayState mPlayState = PlayState.NotPlaying;   // 播放状态
    private String mCurrentQuality;
    private String mTitle;
    private ControlView.OnBackClickListener mOnBackClickListener;
    private ControlView.OnDownloadListener mOnDownloadListener;
    private ControlView.OnShowMoreClickListener mOnShowMoreClickListener;
    private ControlView.OnScreenLockListener mOnScreenLockListener;
    private ControlView.OnPlayStateClickListener mOnPlayStateClickListener;
    private ControlView.OnSeekListener mOnSeekListener;
    private ControlView.OnScreenModeClickListener mScreenModeClickListener;
    private ControlView.OnSpeedClickListener mSpeedClickListener;
    private ControlView.OnTrackClickListener mTrackClickListener;
    private ControlView.OnSectionClickListener mSectionClickListener;
    private ControlView.OnNextClickListener mOnNextClickListener;
    private RelativeLayout rlControlContainer;
    /**
     * One listener shared by both seekbars. Progress changes made by the update methods report
     * fromUser false, so they are never echoed back to the seek listener.
     */
    private final SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // 小屏拖动
                if (mCurrentMode == AliyunScreenMode.Small) {
                    // Only the label of the current mode is rewritten; dragging the large bar to
                    // 65000 writes TimeFormater.formatMs(65000) into the large label and leaves
                    // the small one as it was.
                    mTvSmallPosition.setText(TimeFormater.formatMs(progress));
                } else if (mCurrentMode == AliyunScreenMode.Full_LAND) {
                    // 横向全屏
                    mTvLargePosition.setText(TimeFormater.formatMs(progress));
                } else if (mCurrentMode == AliyunScreenMode.FULL_PORTRAIT) {
                    // 纵向全屏
                    mTvLargePosition.setText(TimeFormater.formatMs(progress));
                }
                if (mOnSeekListener != null) {
                    mOnSeekListener.onProgressChanged(progress);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekbarTouching = true;
            // Cancels any pending hide so the overlay stays up for the whole drag.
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
            // Cleared only after onSeekEnd is reported, so position updates move the thumb again.
            // The countdown then restarts from the moment the finger lifts.
            isSeekbarTouching = false;
            mHideHandler.removeMessages(WHAT_HIDE);
            mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
        }
    };
    /**
     * Created by a field initializer, so the Handler binds to the Looper of the thread
     * constructing the view; it reaches the view only through a weak reference.
     */
    private final HideHandler mHideHandler = new HideHandler(ControlView.this);

    public ControlView(Context context) {
        super(context);
        // Each constructor calls init right after super, so every view field is resolved before
        // any public setter can run.
        init();
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Listener setters only store the callback; a null value turns that button's tap into a no-op.
     */
    public void setOnBackClickListener(ControlView.OnBackClickListener onBackClickListener) {
        mOnBackClickListener = onBackClickListener;
    }

    public void setOnDownloadListener(ControlView.OnDownloadListener onDownloadListener) {
        mOnDownloadListener = onDownloadListener;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener onShowMoreClickListener) {
        mOnShowMoreClickListener = onShowMoreClickListener;
    }

    public void setOnScreenLockListener(ControlView.OnScreenLockListener onScreenLockListener) {
        mOnScreenLockListener = onScreenLockListener;
    }

    public void setOnPlayStateClickListener(ControlView.OnPlayStateClickListener onPlayStateClickListener) {
        mOnPlayStateClickListener = onPlayStateClickListener;
    }

    public void setOnSeekListener(ControlView.OnSeekListener onSeekListener) {
        mOnSeekListener = onSeekListener;
    }

    public void setOnScreenModeClickListener(ControlView.OnScreenModeClickListener onScreenModeClickListener) {
        mScreenModeClickListener = onScreenModeClickListener;
    }

    public void onSpeedClickListener(ControlView.OnSpeedClickListener onSpeedClickListener) {
        mSpeedClickListener = onSpeedClickListener;

    }

    public void setOnTrackClickListener(ControlView.OnTrackClickListener onTrackClickListener) {
        mTrackClickListener = onTrackClickListener;
    }

    public void setSectionClickListener(ControlView.OnSectionClickListener onSectionClickListener) {
        mSectionClickListener = onSectionClickListener;
    }

    public void setOnNextClickListener(ControlView.OnNextClickListener onNextClickListener) {
        mOnNextClickListener = onNextClickListener;
    }

    /**
     * Stores the state and swaps the icon on both play buttons, whichever bar is visible.
     */
    public void setPlayState(PlayState playState) {
        this.mPlayState = playState;
        updatePlayBtn();
    }

    private void init() {
        // Attaches the inflated layout to this view, so findViewById in initView searches its
        // children. The order inflate, find, wire, refresh matters because each step uses views
        // resolved by the one before.
        LayoutInflater.from(getContext()).inflate(R.layout.my_video_view_control, this, true);
        initView();
        setViewListeners();
        // First refresh with the defaults: Small mode, unlocked, not playing, no media. The small
        // bar shows a zero duration with max 0, the large bar is invisible and the lock button is
        // gone.
        updateViews();
    }

    private void initView() {
        mLlTitleBar = findViewById(R.id.ll_title_bar);
        mIvTitleBack = findViewById(R.id.iv_title_back);
        mTvTitleText = findViewById(R.id.tv_title_text);
        mIvTitleDownload = findViewById(R.id.iv_title_download);
        mIvTitleMore = findViewById(R.id.iv_title_more);
        mIvScreenLock = findViewById(R.id.iv_screen_lock);
        mLargeController = findViewById(R.id.ll_large_controller);
        mIvLargePlay = findViewById(R.id.iv_large_play);
        mIvNext = findViewById(R.id.iv_next);
        mLargeSeekbar = findViewById(R.id.large_seekbar);
        mTvLargePosition = findViewById(R.id.tv_large_position);
        mTvLargeDuration = findViewById(R.id.tv_large_duration);
        mTvSpeed = findViewById(R.id.tv_speed);
        mTvTrack = findViewById(R.id.tv_track);
        mTvSections = findViewById(R.id.tv_sections);
        mSmallController = findViewById(R.id.ll_small_controller);
        mIvSmallPlay = findViewById(R.id.iv_small_play);
        mTvSmallPosition = findViewById(R.id.tv_small_position);
        mSmallSeekbar = findViewById(R.id.small_seekbar);
        mTvSmallDuration = findViewById(R.id.tv_small_duration);
        mIvFullscreen = findViewById(R.id.iv_fullscreen);
        rlControlContainer = findViewById(R.id.rl_control_container);
    }

    /**
     * Each tap handler checks its callback for null. Both play buttons fire the same play-state
     * callback, and the view never flips mPlayState itself; the owner must call setPlayState.
     */
    private void setViewListeners() {
        mIvTitleBack.setOnClickListener(view -> {
            if (mOnBackClickListener != null) {
                mOnBackClickListener.onClick();
            }
        });
        mIvTitleDownload.setOnClickListener(view -> {
            if (mOnDownloadListener != null) {
                mOnDownloadListener.onDownload();
            }
        });
        mIvTitleMore.setOnClickListener(view -> {
            if (mOnShowMoreClickListener != null) {
                mOnShowMoreClickListener.showMore();
            }
        });
        mIvScreenLock.setOnClickListener(view -> {
            if (mOnScreenLockListener != null) {
                mOnScreenLockListener.onClick();
            }
        });
        mIvSmallPlay.setOnClickListener(view -> {
            if (mOnPlayStateClickListener != null) {
                mOnPlayStateClickListener.onPlayStateClick();
            }
        });
        mLargeSeekbar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        mSmallSeekbar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        mIvFullscreen.setOnClickListener(view -> {
            if (mScreenModeClickListener != null) {
                mScreenModeClickListener.onClick();
            }
        });
        mIvLargePlay.setOnClickListener(view -> {
            if (mOnPlayStateClickListener != null) {
                mOnPlayStateClickListener.onPlayStateClick();
            }
        });
        mTvSpeed.setOnClickListener(view -> {
            if (mSpeedClickListener != null) {
                // Speed and track taps hide the overlay with Normal before calling out, but only
                // when a callback is set; the other buttons leave the overlay as it is.
                hide(HideType.Normal);
                mSpeedClickListener.onClick();
            }
        });
        mTvTrack.setOnClickListener(view -> {
            if (mTrackClickListener != null) {
                hide(HideType.Normal);
                mTrackClickListener.onClick();
            }
        });
        mTvSections.setOnClickListener(view -> {
            if (mSectionClickListener != null) {
                mSectionClickListener.sectionClick();
            }
        });
        mIvNext.setOnClickListener(view -> {
            if (mOnNextClickListener != null) {
                mOnNextClickListener.onNextClick();
            }
        });
    }

    public int getVideoPosition() {
        return mVideoPosition;
    }

    /**
     * Full refresh used by init, reset and show. The title text is written only here, so setTitle
     * takes effect on the next call.
     */
    private void updateViews() {
        updateTitleView();
        updateScreenLockBtn();
        updatePlayBtn();
        updateFullscreenBtn();
        updateLargeSeekbar();
        updateSmallSeekbar();
        updateTitleBar();
        updateControlBar();
    }

    private void updateControlBar() {
        if (rlControlContainer != null) {
            // When locked, the control container goes GONE; updateTitleBar applies the same rule
            // to the title bar.
            rlControlContainer.setVisibility(mScreenLocked ? GONE : VISIBLE);
        }
    }

    private void updateTitleBar() {
        if (mLlTitleBar != null) {
            mLlTitleBar.setVisibility(mScreenLocked ? GONE : VISIBLE);
        }
    }

    private void updateSmallSeekbar() {
        // In both full modes the small bar is INVISIBLE, which keeps its layout space; it is shown
        // only in Small.
        if (mCurrentMode == AliyunScreenMode.Full_LAND || mCurrentMode == AliyunScreenMode.FULL_PORTRAIT) {
            // 全屏时
            mSmallController.setVisibility(INVISIBLE);
        } else if (mCurrentMode == AliyunScreenMode.Small) {
            // The duration is shown only once media info is present. With no media the max is 0,
            // so SeekBar clamps any progress to 0. For example, setMediaDuration(90000) before
            // setMediaInfo still shows a zero duration here.
            if (mMediaInfo != null) {
                mTvSmallDuration.setText(TimeFormater.formatMs(mMediaDuration));
                mSmallSeekbar.setMax(mMediaDuration);
            } else {
                mTvSmallDuration.setText(TimeFormater.formatMs(0));
                mSmallSeekbar.setMax(0);
            }
            // Skipped during a drag so the thumb and label keep the user's value; the next
            // position update after the drag rewrites them.
            if (!isSeekbarTouching) {
                mSmallSeekbar.setSecondaryProgress(mVideoBufferPosition);
                mSmallSeekbar.setProgress(mVideoPosition);
                mTvSmallPosition.setText(TimeFormater.formatMs(mVideoPosition));
            }
            mSmallController.setVisibility(VISIBLE);
        }
    }

    private void updateLargeSeekbar() {
        // Small hides the large bar. Portrait full screen hides the section label and landscape
        // shows it; apart from that, both full branches fill the bar the same way.
        if (mCurrentMode == AliyunScreenMode.Small) {
            mLargeController.setVisibility(INVISIBLE);
        } else if (mCurrentMode == AliyunScreenMode.FULL_PORTRAIT) {
            // 全屏时显示
            mTvSections.setVisibility(GONE);
            if (mMediaInfo != null) {
                mTvLargeDuration.setText(TimeFormater.formatMs(mMediaDuration));
                mLargeSeekbar.setMax(mMediaDuration);
            } else {
                mTvLargeDuration.setText(TimeFormater.formatMs(0));
                mLargeSeekbar.setMax(0);
            }
            if (!isSeekbarTouching) {
                mLargeSeekbar.setSecondaryProgress(mVideoBufferPosition);
                mLargeSeekbar.setProgress(mVideoPosition);
                mTvLargePosition.setText(TimeFormater.formatMs(mVideoPosition));
            }
            mLargeController.setVisibility(VISIBLE);

        }
        if (mCurrentMode == AliyunScreenMode.Full_LAND) {
            // 全屏时显示
            mTvSections.setVisibility(VISIBLE);
            if (mMediaInfo != null) {
                mTvLargeDuration.setText(TimeFormater.formatMs(mMediaDuration));
                mLargeSeekbar.setMax(mMediaDuration);
            } else {
                mTvLargeDuration.setText(TimeFormater.formatMs(0));
                mLargeSeekbar.setMax(0);
            }
            if (!isSeekbarTouching) {
                mLargeSeekbar.setSecondaryProgress(mVideoBufferPosition);
                mLargeSeekbar.setProgress(mVideoPosition);
                mTvLargePosition.setText(TimeFormater.formatMs(mVideoPosition));
            }
            mLargeController.setVisibility(VISIBLE);

        }
    }

    private void updateFullscreenBtn() {// fullscreen btn does nothing
    }

    private void updateScreenLockBtn() {
        // The selected state mirrors the lock flag. The button is visible only in landscape full
        // screen and GONE in every other mode.
        mIvScreenLock.setSelected(mScreenLocked);
        if (mCurrentMode == AliyunScreenMode.Full_LAND) {
            mIvScreenLock.setVisibility(VISIBLE);
        } else {
            mIvScreenLock.setVisibility(GONE);
        }
    }

    private void updatePlayBtn() {
        // Any state other than NotPlaying shows the stop icon.
        if (mPlayState == PlayState.NotPlaying) {
            mIvSmallPlay.setImageResource(R.mipmap.ic_play);
            mIvLargePlay.setImageResource(R.mipmap.ic_play);
        } else {
            mIvSmallPlay.setImageResource(R.mipmap.icon_play_stop);
            mIvLargePlay.setImageResource(R.mipmap.icon_play_stop);
        }
    }

    private void updateTitleView() {
        // The media title is used only when it is non-null, non-empty and not the literal string
        // "null", and even then a non-empty mTitle takes priority. Otherwise mTitle is shown as
        // is, even if null. Example: media title "Intro" with mTitle "" shows "Intro"; with mTitle
        // "Lesson" it shows "Lesson".
        if (mMediaInfo != null && mMediaInfo.getTitle() != null && !TextUtils.isEmpty(mMediaInfo.getTitle()) && !"null".equals(mMediaInfo.getTitle())) {
            mTvTitleText.setText(TextUtils.isEmpty(mTitle) ? mMediaInfo.getTitle() : mTitle);
        } else {
            mTvTitleText.setText(mTitle);
        }
    }

    public void setSpeedValue(float speed) {
        mTvSpeed.setText("倍速");
    }

    /**
     * Enables or disables both seekbars, both play buttons and the lock button together; the
     * title, speed, track, section, next and fullscreen controls are untouched.
     */
    public void setOtherEnabled(boolean isEnabled) {
        if (mSmallSeekbar != null) {
            mSmallSeekbar.setEnabled(isEnabled);
        }
        if (mLargeSeekbar != null) {
            mLargeSeekbar.setEnabled(isEnabled);
        }
        if (mIvLargePlay != null) {
            mIvLargePlay.setEnabled(isEnabled);
        }
        if (mIvSmallPlay != null) {
            mIvSmallPlay.setEnabled(isEnabled);
        }
        if (mIvScreenLock != null) {
            mIvScreenLock.setEnabled(isEnabled);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs whenever this view's visibility changes to VISIBLE and schedules a fresh
        // five-second hide, replacing any pending one.
        if (visibility == VISIBLE) {
            hideDelayed();
        }
    }

    private void hideDelayed() {
        // Removing before sending means repeated calls push the deadline back rather than stacking
        // hides.
        mHideHandler.removeMessages(WHAT_HIDE);
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
    }

    public void setVideoBufferPosition(int position) {
        mVideoBufferPosition = position;
        // Both bars are refreshed; only the one matching the current mode draws values, and the
        // other is set invisible.
        updateSmallSeekbar();
        updateLargeSeekbar();
    }

    public void setVideoPosition(int position) {
        mVideoPosition = position;
        updateSmallSeekbar();
        updateLargeSeekbar();
    }

    public void setScreenLockStatus(boolean lockStatus) {
        mScreenLocked = lockStatus;
        updateScreenLockBtn();
        updateTitleBar();
        updateControlBar();
    }

    /**
     * mediaInfo must not be null. Its duration is in int milliseconds, so 2,147,483,647 ms (about
     * 24.8 days) is the largest duration it can hold. Only the large seekbar is refreshed here.
     */
    public void setMediaInfo(MediaInfo mediaInfo, String currentQuality) {
        this.mMediaInfo = mediaInfo;
        // The duration is copied once here, and a later setMediaDuration overrides it. Setting
        // mMediaInfo is also what lets both bars show the duration at all.
        mMediaDuration = mediaInfo.getDuration();
        this.mCurrentQuality = currentQuality;
        updateLargeSeekbar();
    }

    public void setMediaDuration(int duration) {
        // Both bars are refreshed, but the value appears only after media info has been set.
        mMediaDuration = duration;
        updateLargeSeekbar();
        updateSmallSeekbar();
    }

    @Override
    public void reset() {
        // Clears media, position, play state, drag flag and hide type, then refreshes everything.
        // Buffer position, duration, screen mode, lock flag, quality and title keep their values.
        mHideType = null;
        mMediaInfo = null;
        mVideoPosition = 0;
        mPlayState = PlayState.NotPlaying;
        isSeekbarTouching = false;
        updateViews();
    }

    @Override
    public void show() {
        // After an End hide, show forces GONE. Otherwise it refreshes and becomes visible, and
        // that change of visibility schedules the auto-hide through onVisibilityChanged.
        if (mHideType == HideType.End) {
            setVisibility(GONE);
        } else {
            updateViews();
            setVisibility(VISIBLE);
        }


    }

    @Override
    public void hide(HideType type) {
        // End is sticky: a later hide still sets GONE but keeps End as the reason.
        if (mHideType != HideType.End) {
            mHideType = type;
        }
        setVisibility(GONE);
    }

    public void closeAutoHide() {
        // Shows first and then cancels, so the hide that show's visibility change just queued is
        // removed and the overlay stays up until openAutoHide or an explicit hide. Reversing the
        // order would leave that message pending.
        show();
        if (mHideHandler != null) {
            mHideHandler.removeMessages(WHAT_HIDE);
        }
    }

    public void openAutoHide() {
        if (mHideHandler != null) {
            // Restarts the five-second countdown from now.
            hideDelayed();
        }
    }

    public void showLargeItem() {

    }

    public void showSmallItem() {

    }

    public void setHideType(HideType hideType) {
        // Besides reset, the only way to clear End. Passing null or Normal lets show display the
        // overlay again.
        this.mHideType = hideType;
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode screenMode) {
        // A mode change refreshes both bars and the lock button; the title bar and play icons do
        // not depend on mode.
        this.mCurrentMode = screenMode;
        updateLargeSeekbar();
        updateSmallSeekbar();
        updateScreenLockBtn();
    }

    public void setCurrentQuality(String currentQuality) {
        this.mCurrentQuality = currentQuality;
        updateLargeSeekbar();
    }

    public void setTitle(String title) {
        // Only stores the title; it reaches the text view on the next updateViews, through show or
        // reset.
        this.mTitle = title;
    }

    /**
     * Any value other than NotPlaying is treated as playing by updatePlayBtn.
     */
    public enum PlayState {
        Playing,
        NotPlaying
    }

    /**
     * Static, holding the view weakly, so a delayed message does not keep a detached view alive.
     * If the view is collected, the message is ignored. While a drag is in progress the hide is
     * skipped, and nothing reschedules it until onStopTrackingTouch does.
     */
    private static class HideHandler extends Handler {
        private final WeakReference<ControlView> controlViewWeakReference;

        public HideHandler(ControlView controlView) {
            this.controlViewWeakReference = new WeakReference<ControlView>(controlView);
        }

        @Override
        public void handleMessage(Message msg) {
            ControlView controlView = controlViewWeakReference.get();
            if (controlView != null && !controlView.isSeekbarTouching) {
                controlView.hide(ViewAction.HideType.Normal);
            }
            super.handleMessage(msg);
        }
    }
    /**
     * onSeekStart and onSeekEnd bracket a drag with the bar's progress at touch-down and at lift.
     * onProgressChanged fires only for user moves, in the same units as the duration used as the
     * bar's max.
     */
    public interface OnSeekListener {
        void onProgressChanged(int progress);

        void onSeekStart(int progress);

        void onSeekEnd(int progress);
    }

    public interface OnBackClickListener {
        void onClick();
    }


    public interface OnDownloadListener {
        void onDownload();
    }


    public interface OnShowMoreClickListener {
        void showMore();
    }


    /**
     * The view does not change its lock flag on tap; the owner must call setScreenLockStatus.
     */
    public interface OnScreenLockListener {
        void onClick();
    }


    /**
     * Fired by the fullscreen button; the owner must call setScreenModeStatus to switch bars.
     */
    public interface OnScreenModeClickListener {
        void onClick();
    }


    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    public interface OnSpeedClickListener {
        void onClick();
    }

    public interface OnTrackClickListener {
        void onClick();
    }


    /**
     * Fired by the section label, which is visible only in landscape full screen.
     */
    public interface OnSectionClickListener {
        void sectionClick();
    }

    public interface OnNextClickListener {
        void onNextClick();
    }

}
