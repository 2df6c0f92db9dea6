/*
 * Bottom control component plugged into a ControlWrapper player: a seek bar with current and total
 * time, a play/pause button, and a thin progress bar that replaces the bottom bar while the
 * controls are hidden. The wrapper drives it through attach, the play-state and player-state
 * callbacks, setProgress and onVisibilityChanged. In turn it calls the wrapper to seek, toggle
 * play, and start or stop progress and fade-out. attach must come before those callbacks, since
 * most of them use mControlWrapper without a null check. mIsDragging marks a user drag, during
 * which progress updates from the player are ignored.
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
import xyz.doikki.videoplayer.util.PlayerUtils;

public class SimpleVideoControlView extends FrameLayout
        implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    protected ControlWrapper mControlWrapper;

    private final SeekBar mVideoProgress;

    private final LinearLayout mBottomContainer;

    private final TextView mTotalTime, mCurrTime;
    private final ImageView mPlayButton;
    private final ProgressBar mBottomProgress;

    private boolean mIsDragging;
    /**
     * When false, onVisibilityChanged leaves the thin bar alone, and the playing state hides the
     * bottom bar until the controls are next shown.
     */
    private boolean mIsShowBottomProgress = true;

    public SimpleVideoControlView(Context context) {
        this(context, null);
    }

    public SimpleVideoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts gone; only the playing state (3) makes it visible, and several other states hide
        // it again.
        setVisibility(GONE);

        // getLayoutId runs inside the constructor, so an override must not rely on subclass
        // fields, and its layout must hold every id looked up below.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mBottomContainer = findViewById(R.id.bottom_container);

        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
    }

    protected int getLayoutId() {
        return R.layout.view_simple_video_control;
    }

    /**
     * 设置底部进度条是否显示，默认显示
     */
    public void showBottomProgress(boolean isShow) {
        // Takes effect on the next visibility or play-state change; the bars are not touched here.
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
    public void onVisibilityChanged(boolean isShowing, Animation anim) {
        if (isShowing) {
            mBottomContainer.setVisibility(View.VISIBLE);
            // The same animation runs on the container whether it is showing or hiding; a null
            // anim switches at once.
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(View.GONE);
            }
        } else {
            mBottomContainer.setVisibility(View.GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(View.VISIBLE);
                // The thin bar fades in over 300 ms as the full bar leaves.
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(300);
                mBottomProgress.startAnimation(fadeIn);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // 出错、准备中、准备完成、中止播放
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            // 空闲、播放完成
            case 0:
            case 5:
                setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                break;
            // 播放中
            case 3:
                mPlayButton.setSelected(true);
                if (mIsShowBottomProgress) {
                    // Which bar shows depends on whether the controls are up right now: shown
                    // controls get the full bar, hidden ones the thin bar.
                    if (mControlWrapper.isShowing()) {
                        mBottomProgress.setVisibility(View.GONE);
                        mBottomContainer.setVisibility(View.VISIBLE);
                    } else {
                        mBottomContainer.setVisibility(View.GONE);
                        mBottomProgress.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBottomContainer.setVisibility(View.GONE);
                }
                setVisibility(VISIBLE);
                // Starts the wrapper's repeated progress updates, which come back through
                // setProgress.
                mControlWrapper.startProgress();
                break;
            // 暂停
            case 4:
                mPlayButton.setSelected(false);
                break;
            // 缓冲中
            case 6:
                // While buffering, the button follows whether the player still counts as playing,
                // and progress updates stop until buffering ends.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mControlWrapper.stopProgress();
                break;
            // 缓冲结束
            case 7:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mControlWrapper.startProgress();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Only the cutout side gets padding, chosen by the requested orientation: landscape pads
        // the left edge by the cutout height, reverse landscape the right edge, and portrait
        // clears both. Any other orientation leaves the padding as it was, and playerState itself
        // is not read.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutOutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
                mBottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutOutHeight, 0, 0, 0);
                mBottomProgress.setPadding(cutOutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutOutHeight, 0);
                mBottomProgress.setPadding(0, 0, cutOutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // During a drag the thumb and times follow the user, so player updates are dropped
        // entirely, labels included.
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Scales the position into the bar's range: position 30000 of duration 120000 with
                // max 1000 gives 0.25 * 1000 = 250. The thin bar gets the same value, computed
                // against the seek bar's max. A duration of 0 or less disables seeking and leaves
                // progress as it was.
                int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
                mBottomProgress.setProgress(pos);
            } else {
                mVideoProgress.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                // Buffered percent times ten, so 40 percent gives a secondary progress of 400.
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (mTotalTime != null)
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bottom bar with no animation; unlocking shows it again.
        onVisibilityChanged(!isLocked, null);
    }

    private void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops progress updates and the auto fade-out so neither moves the thumb nor hides the
        // bar during the drag.
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // Maps progress back to a position in long arithmetic: progress 1000 times a 3,600,000 ms
        // duration is 3.6 billion, past the int range. The seek goes out before dragging is
        // cleared and updates restart, so the next setProgress shows the new position.
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        // Shows the target time in the current-time label while dragging; no seek happens until
        // release.
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play) {
            // The button's selected state is not changed here; it follows the play-state callback
            // that the toggle triggers.
            mControlWrapper.togglePlay();
        }
    }
}
