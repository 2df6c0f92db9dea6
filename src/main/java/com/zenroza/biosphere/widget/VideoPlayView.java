/*
 * Provides a video control overlay that the doikki player hosts as a control component. The player
 * first calls attach to hand over a ControlWrapper. It then drives the view through
 * onPlayStateChanged, which shows or hides the thumbnail, play button and controls, and through
 * setProgress, which moves the seek bar, bottom bar and time labels. User input flows back the
 * other way: taps go through a GestureDetector to performClick and then togglePlay, and seek bar
 * drags pause progress polling and seek on release. mIsDragging is shared between the drag
 * callbacks and setProgress so the two don't fight over the thumb.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.ItemVideoPlayBinding;
import com.zenroza.commoncore.utils.RxBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VideoPlayView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Generated binding for the inflated layout; it is public, so code outside this class can
     * reach the child views directly.
     */
    public ItemVideoPlayBinding binding;

    /**
     * Set by attach and null before that; only the click paths check for null, so the state,
     * progress and seek callbacks need attach to have run first.
     */
    private ControlWrapper mControlWrapper;

    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; while it is set, setProgress returns
     * early so polled positions don't pull the thumb from under the finger.
     */
    private boolean mIsDragging;
    private final GestureDetector mGestureDetector;

    /**
     * Start point stored by the tap handler on ACTION_DOWN and compared with the current event's
     * position.
     */
    private int mStartX;
    private int mStartY;

    /**
     * Device touch slop in pixels; moves shorter than this on both axes count as a tap.
     */
    private final int mScaledTouchSlop;

    public VideoPlayView(Context context) {
        super(context);
        // With attachToRoot true, the layout's views become children of this FrameLayout.
        binding = ItemVideoPlayBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.playBtn.setOnClickListener(view -> {
            if (mControlWrapper != null) mControlWrapper.togglePlay();
        });
        // On API 22 and below, the seek bar's layout height is switched to wrap its content; newer
        // versions keep the height from the layout.
        if (Build.VERSION.SDK_INT <= 22) {
            binding.seekBar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
        // A confirmed tap reaches this listener through performClick, so a tap anywhere on the
        // view toggles playback.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int action = e.getAction();
                // ACTION_DOWN has no break: it stores the start point and falls into the ACTION_UP
                // check, where the distance is then zero, so a down event always clicks. For an up
                // event, both axes must stay under the slop; for example, with a slop of 8, a
                // 5-pixel drift still clicks.
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mStartX = (int) e.getX();
                        mStartY = (int) e.getY();
                    case MotionEvent.ACTION_UP:
                        int endX = (int) e.getX(), endY = (int) e.getY();
                        if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop) {
                            performClick();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Runs whatever long-click listener is registered on this view; none is set in
                // this class.
                performLongClick();
            }
        });
    }

    /**
     * Same setup as the one-argument constructor, with the XML attributes passed to the
     * superclass.
     */
    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemVideoPlayBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.playBtn.setOnClickListener(view -> {
            if (mControlWrapper != null) mControlWrapper.togglePlay();
        });
        if (Build.VERSION.SDK_INT <= 22) {
            binding.seekBar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mStartX = (int) e.getX();
                        mStartY = (int) e.getY();
                    case MotionEvent.ACTION_UP:
                        int endX = (int) e.getX(), endY = (int) e.getY();
                        if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop) {
                            performClick();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    /**
     * Same setup again, adding the default style attribute.
     */
    public VideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemVideoPlayBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.playBtn.setOnClickListener(view -> {
            if (mControlWrapper != null) mControlWrapper.togglePlay();
        });
        if (Build.VERSION.SDK_INT <= 22) {
            binding.seekBar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mStartX = (int) e.getX();
                        mStartY = (int) e.getY();
                    case MotionEvent.ACTION_UP:
                        int endX = (int) e.getX(), endY = (int) e.getY();
                        if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop) {
                            performClick();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event is fed to the detector, and returning true claims the gesture so its later
        // events keep arriving here; the detector's own result is ignored.
        mGestureDetector.onTouchEvent(ev);
        return true;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Cases are the player's numeric play states, and values not listed change nothing. Case 1
        // has no break, so after showing the thumbnail it also runs the play-button update it
        // shares with 6, 7 and 8.
        switch (playState) {
            case 0:
                binding.ivThumb.setVisibility(VISIBLE);
                break;
            case 1:
                binding.ivThumb.setVisibility(VISIBLE);
                binding.playBtn.setSelected(mControlWrapper.isPlaying());
            case 6:
            case 7:
            case 8:
                binding.playBtn.setSelected(mControlWrapper.isPlaying());
                break;
            // Hides the thumbnail and controls, marks the play button selected, makes the whole
            // view visible and starts progress polling, which feeds setProgress.
            case 3:
                binding.ivThumb.setVisibility(GONE);
                binding.playBtn.setVisibility(GONE);
                binding.controlView.setVisibility(GONE);
                binding.seekBar.setSelected(false);
                binding.seekBar.setFocusable(false);
                binding.playBtn.setSelected(true);
                setVisibility(VISIBLE);
                mControlWrapper.startProgress();
                break;
            // Shows the play button and controls again and marks the seek bar selected and
            // focusable.
            case 4:
                binding.ivThumb.setVisibility(GONE);
                binding.playBtn.setVisibility(VISIBLE);
                binding.controlView.setVisibility(VISIBLE);
                binding.seekBar.setSelected(true);
                binding.seekBar.setFocusable(true);
                binding.playBtn.setSelected(false);
                break;
            // Clears both bars' primary and secondary progress before calling replay, so the bars
            // start from zero.
            case 5:
                binding.bottomProgress.setProgress(0);
                binding.bottomProgress.setSecondaryProgress(0);
                binding.seekBar.setProgress(0);
                binding.seekBar.setSecondaryProgress(0);
                mControlWrapper.replay(true);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }

        // A duration of zero or less disables the seek bar, leaving its progress as it was.
        if (duration > 0) {
            binding.seekBar.setEnabled(true);
            // Double arithmetic avoids integer division truncating to zero; for example, position
            // 50000 of duration 200000 with a max of 1000 gives 0.25 × 1000 = 250.
            int pos = (int) (1.0 * position / duration * binding.seekBar.getMax());
            binding.seekBar.setProgress(pos);
            binding.bottomProgress.setProgress(pos);
        } else {
            binding.seekBar.setEnabled(false);
        }
        int percent = mControlWrapper.getBufferedPercentage();
        // Buffered percent is scaled by ten for the secondary bar, so 40 becomes 400; at 95 or
        // more, both bars are filled to their max.
        if (percent >= 95) { //缓冲接近完成时视为已全部缓冲
            binding.seekBar.setSecondaryProgress(binding.seekBar.getMax());
            binding.bottomProgress.setSecondaryProgress(binding.bottomProgress.getMax());
        } else {
            binding.seekBar.setSecondaryProgress(percent * 10);
            binding.bottomProgress.setSecondaryProgress(percent * 10);
        }

        // The labels are updated even when the duration is not positive.
        binding.totalTime.setText("/" + PlayerUtils.stringForTime(duration));
        binding.currTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Forwards the inverted lock flag to onVisibilityChanged, which is empty here, so locking
        // has no visible effect.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View view) {
        // Toggles playback only for a view with the iv_play id; other views are ignored.
        if (view.getId() == R.id.iv_play) {
            if (mControlWrapper != null)
                mControlWrapper.togglePlay();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes, such as those from setProgress, are skipped, so only drags update
        // the label.
        if (!fromUser) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        // Long math keeps duration × progress from overflowing int; for example, 200000 × 250 /
        // 1000 = 50000 ms. Only the label changes here, and the actual seek waits for the touch to
        // end.
        long newPosition = (duration * progress) / binding.seekBar.getMax();
        binding.currTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Swaps in the pressed-style bar and thumb, which onStopTrackingTouch swaps back to the
        // normal ones.
        binding.seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.videoplayer_progress_bar));
        binding.seekBar.setThumb(ContextCompat.getDrawable(getContext(), R.drawable.videoplayer_seekbar_thumb_pressed));
        mIsDragging = true;
        // Progress polling and fade-out are paused for the drag, and "seekBarStart" is posted on
        // the RxBus for any subscribers.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
        RxBus.getInstance().post("seekBarStart");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        binding.seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.videoplayer_progress_bar_normal));
        binding.seekBar.setThumb(ContextCompat.getDrawable(getContext(), R.drawable.videoplayer_seekbar_thumb_normal));
        long duration = mControlWrapper.getDuration();
        // Converts the final thumb position to milliseconds, the same way onProgressChanged does.
        long newPosition = (duration * seekBar.getProgress()) / binding.seekBar.getMax();
        mControlWrapper.seekTo((int) newPosition);
        // The flag is cleared before polling restarts, so the first setProgress after the seek
        // isn't dropped.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
        // Pairs with "seekBarStart" so subscribers can tell when the drag ended.
        RxBus.getInstance().post("seekBarEnd");
    }
}
