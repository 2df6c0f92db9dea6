/*
 * Control-bar component driven through ControlWrapper. onPlayStateChanged shows it when playback
 * starts and starts the wrapper's progress updates, which then arrive at setProgress to move both
 * bars and the time labels. A seek-bar drag sets mIsDragging, which stops those updates and the
 * controller's fade-out until release, when the thumb position becomes a seek. Showing, hiding and
 * locking swap the full bar with the thin bar. Subclasses change the layout through getLayoutId
 * and the full-screen action through onFullScreenClick.
 */
package com.dorderix.libvideo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenroza.libvideo.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Bottom bar of the full-screen short-video player: play button, times, seek bar and full-screen
 * toggle, plus a thin progress bar shown while the bar is hidden. It also holds the speed
 * (tv_speed), like (iv_praise, tv_alike) and collect (iv_collect, tv_collect) views, whose content
 * and clicks the screen that adds this component sets.
 */
public class VodControlView extends FrameLayout
        implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set by attach and protected so subclasses can drive the player. Every callback uses it
     * without a null check, so attach must come first.
     */
    protected ControlWrapper mControlWrapper;

    private final LinearLayout mBottomContainer;
    private final SeekBar mVideoProgress;
    private final ProgressBar mBottomProgress;
    private final TextView mTotalTime, mCurrTime;
    private final ImageView mPlayButton;
    private final ImageView mFullScreen;

    /**
     * True from the start to the end of a thumb drag; setProgress returns early while it is set.
     */
    private boolean mIsDragging;
    /**
     * Read on each visibility and play-state change, so a new value takes effect at the next one.
     */
    private boolean mIsShowBottomProgress = true;

    public VodControlView(Context context) {
        this(context, null);
    }

    public VodControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hidden until playback starts.
        setVisibility(GONE);
        // getLayoutId is called from this constructor, before a subclass's own fields are
        // initialised, so an override must return a value that needs none of them.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        // On API 22 and below the seek bar height is forced to wrap content.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * A subclass layout must hold the same ids: bottom_container, iv_play, curr_time, seekBar,
     * total_time, fullscreen and bottom_progress.
     */
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_libvideo_vod_control_view;
    }

    /** Whether the thin progress bar shows while the bar is hidden; shown by default. */
    public void showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The bar and the thin progress bar take turns.
        if (isVisible) {
            mBottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(GONE);
            }
        } else {
            mBottomContainer.setVisibility(GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(VISIBLE);
                // The thin bar fades in over 300 ms as the full bar leaves, so the progress does
                // not simply pop into view.
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(300);
                mBottomProgress.startAnimation(fadeIn);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                // Both bars start again from zero for the next playback.
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                break;
            // These states hide the bar but keep the progress marks, so the position shown is not
            // lost.
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                // Selected gives the playing icon. Whether the full bar or the thin bar shows
                // depends on whether the controller is showing at this moment.
                mPlayButton.setSelected(true);
                if (mIsShowBottomProgress) {
                    if (mControlWrapper.isShowing()) {
                        mBottomProgress.setVisibility(GONE);
                        mBottomContainer.setVisibility(VISIBLE);
                    } else {
                        mBottomContainer.setVisibility(GONE);
                        mBottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    // With the thin bar turned off, the full bar also starts hidden and appears
                    // only through onVisibilityChanged.
                    mBottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                // Progress polling starts only here and on buffered; it stops on buffering and
                // during a drag.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
                // Buffering can happen while paused, so the icon follows isPlaying instead of
                // assuming playback.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mControlWrapper.stopProgress();
                break;
            case VideoView.STATE_BUFFERED:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mControlWrapper.startProgress();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // The toggle shows the exit icon while in full screen.
        mFullScreen.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);

        // With a display cutout the bars keep clear of it on the cutout side.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
                mBottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Landscape pads both bars on the left and reverse landscape on the right, by the
                // cutout height. Other requested orientations keep the previous padding.
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
                mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // A drag in progress keeps its thumb.
        if (mIsDragging) {
            return;
        }
        if (duration > 0) {
            mVideoProgress.setEnabled(true);
            // In double, so the product cannot overflow: 30000 of 120000 with max 1000 gives 250.
            int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
            mVideoProgress.setProgress(pos);
            mBottomProgress.setProgress(pos);
        } else {
            // An unknown duration cannot be sought in.
            mVideoProgress.setEnabled(false);
        }
        int percent = mControlWrapper.getBufferedPercentage();
        if (percent >= 95) {
            // A buffer that never reports 100 still fills the bar.
            mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
        } else {
            // percent * 10 puts 40 percent at 400, which is 40 percent of a bar whose max is 1000.
            mVideoProgress.setSecondaryProgress(percent * 10);
            mBottomProgress.setSecondaryProgress(percent * 10);
        }
        // Both labels are rewritten on every update, even when the duration is unknown and the
        // seek bar is disabled.
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the full bar without animation and shows the thin bar when that is
        // enabled; unlocking reverses this.
        onVisibilityChanged(!isLocked, null);
    }

    /** The full-screen button enters or leaves full screen. */
    protected void onFullScreenClick() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // The host activity is found by walking up the view's context and is passed to the
        // wrapper.
        mControlWrapper.toggleFullScreen(activity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            onFullScreenClick();
        } else if (id == R.id.iv_play) {
            // The icon is not changed here; it follows the play state that results.
            mControlWrapper.togglePlay();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No progress updates or fading while the thumb is held.
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // Computed in long so duration times progress cannot overflow int: 120000 ms at progress
        // 250 of 1000 gives 30000 ms. The drag flag clears after the seek, and then polling and
        // fade-out resume.
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress moving the thumb also lands here; those calls are skipped so the label is
        // not recomputed from the thumb.
        if (!fromUser) {
            return;
        }
        // Only the time follows the thumb; the seek happens on release.
        long duration = mControlWrapper.getDuration();
        // The same long arithmetic as on release, so the label shows the time the seek will go to.
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }
}
