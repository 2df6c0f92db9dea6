/*
 * Plugs into the player as a control component. attach hands it the ControlWrapper it uses to
 * toggle play and to seek, and the player calls back into onPlayStateChanged and setProgress. The
 * seek bar is written from both sides: setProgress moves it for the player and a drag moves it for
 * the user. mIsDragging keeps the player's updates out while the user holds the thumb, and only
 * the final position is sent on release.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenroza.biosphere.bean.TimeTableBean;
import com.zenroza.biosphere.databinding.ItemRecordingBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The recording player's controls (item_recording): the lesson's title and introduction at the
 * bottom, the play button, the seek bar with the current and total time. A tap on the video or the
 * play button pauses and resumes it; dragging the seek bar seeks.
 */
public class RecordingPlayView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    private final ItemRecordingBinding binding;
    /**
     * Null until attach. Every use checks for null, so taps and drags before then do nothing.
     */
    private ControlWrapper mControlWrapper;
    /**
     * True from the start of a seek bar drag until its release.
     */
    private boolean mIsDragging;

    public RecordingPlayView(@NonNull Context context) {
        this(context, null);
    }

    public RecordingPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordingPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this FrameLayout, which is therefore the component's own view.
        binding = ItemRecordingBinding.inflate(LayoutInflater.from(context), this, true);
        binding.seekBar.setOnSeekBarChangeListener(this);
        // One listener serves both the video area and the play button.
        OnClickListener toggle = v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        };
        binding.flVideoView.setOnClickListener(toggle);
        binding.playBtn.setOnClickListener(toggle);
    }

    /**
     * Shows the lesson under the video: its title and its introduction.
     */
    public void setBottomContent(TimeTableBean timeTableBean) {
        binding.tvTitle.setText(timeTableBean.getTitle());
        binding.tvContent.setText(timeTableBean.getIntroduction());
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Nothing changes when the player shows or hides its controls.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The button shows only in the paused state and is hidden in every other state.
        binding.playBtn.setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
        if (playState == VideoView.STATE_IDLE) {
            // Idle sends the bar back to the start.
            binding.seekBar.setProgress(0);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipping updates during a drag stops the player from pulling the thumb back under the
        // finger.
        if (mIsDragging) {
            return;
        }
        if (duration > 0) {
            // Scaled to the bar's range: 50000 of 200000 ms on a bar with max 1000 gives 250. A
            // zero duration leaves the bar where it is.
            binding.seekBar.setProgress((int) (position * 1.0 / duration * binding.seekBar.getMax()));
        }
        // The time labels are updated even when the duration is zero.
        binding.totalTime.setText(PlayerUtils.stringForTime(duration));
        binding.currTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mControlWrapper != null) {
            // Previews where a release would seek: with a duration of 200000 and progress 250 of
            // 1000 it shows 50000 ms. No seek happens yet.
            long position = mControlWrapper.getDuration() * progress / seekBar.getMax();
            binding.currTime.setText(PlayerUtils.stringForTime((int) position));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsDragging = false;
        if (mControlWrapper != null) {
            // The only seek, made once on release, using the same scaling as the preview.
            mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
        }
    }
}
