/*
 * Playback speed picker offering five speeds, with the current one in green and the rest in the
 * default text color. The constructor stores the starting speed and then highlights it. Each speed
 * button reports its value to the listener first, then records it and moves the highlight. With no
 * listener set, speed taps do nothing at all, not even move the highlight, while cancel always
 * dismisses.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.dorderix.libvideo.view.SpeedValue;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.PopVideoSpeedBinding;

public class VideoSpeedPop extends BasePopup {

    /**
     * Starts from the constructor's value and changes only through a speed tap while a listener is
     * set.
     */
    private SpeedValue speedValue;
    private PopVideoSpeedBinding binding;
    private VideoSpeedUpClickListener listener;

    public VideoSpeedPop(Activity context, SpeedValue value) {
        super(context, 1);
        setAnimationStyle(R.style.popwindow_anim_style);
        speedValue = value;
        // Runs after the speed is stored so the first highlight matches the value passed in. It
        // relies on binding being set already by bindView.
        initMyView();
    }

    private void initMyView() {
        initSpeedView();
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvHalf.setOnClickListener(view -> {
            if (null != listener) {
                listener.onSpeedClick(SpeedValue.Half);
                speedValue = SpeedValue.Half;
                initSpeedView();
            }
        });
        binding.tvThirdForth.setOnClickListener(view -> {
            if (null != listener) {
                listener.onSpeedClick(SpeedValue.ThirdForth);
                speedValue = SpeedValue.ThirdForth;
                initSpeedView();
            }
        });
        binding.tvNormal.setOnClickListener(view -> {
            if (null != listener) {
                listener.onSpeedClick(SpeedValue.Normal);
                speedValue = SpeedValue.Normal;
                initSpeedView();
            }
        });
        binding.tvSpeedOneHalf.setOnClickListener(view -> {
            if (null != listener) {
                listener.onSpeedClick(SpeedValue.OneHalf);
                speedValue = SpeedValue.OneHalf;
                initSpeedView();
            }
        });
        binding.tvSpeedTwice.setOnClickListener(view -> {
            if (null != listener) {
                listener.onSpeedClick(SpeedValue.Twice);
                speedValue = SpeedValue.Twice;
                initSpeedView();
            }
        });
    }

    @Override
    protected void bindView() {
        binding = PopVideoSpeedBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    /**
     * Resets all five labels before coloring the one that matches speedValue, so exactly one is
     * green. A value outside these five, or null, leaves the colors unchanged.
     */
    private void initSpeedView() {
        if (speedValue == SpeedValue.Half) {
            defaultAll();
            binding.tvHalf.setTextColor(ContextCompat.getColor(mActivity, R.color.color_3ec75a));
        } else if (speedValue == SpeedValue.ThirdForth) {
            defaultAll();
            binding.tvThirdForth.setTextColor(ContextCompat.getColor(mActivity, R.color.color_3ec75a));
        } else if (speedValue == SpeedValue.Normal) {
            defaultAll();
            binding.tvNormal.setTextColor(ContextCompat.getColor(mActivity, R.color.color_3ec75a));
        } else if (speedValue == SpeedValue.OneHalf) {
            defaultAll();
            binding.tvSpeedOneHalf.setTextColor(ContextCompat.getColor(mActivity, R.color.color_3ec75a));
        } else if (speedValue == SpeedValue.Twice) {
            defaultAll();
            binding.tvSpeedTwice.setTextColor(ContextCompat.getColor(mActivity, R.color.color_3ec75a));
        }
    }

    /**
     * Sets every speed label to the default color; called only from initSpeedView, just before one
     * label is highlighted.
     */
    private void defaultAll() {
        binding.tvHalf.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333));
        binding.tvThirdForth.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333));
        binding.tvNormal.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333));
        binding.tvSpeedOneHalf.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333));
        binding.tvSpeedTwice.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333));
    }

    public void setListener(VideoSpeedUpClickListener listener) {
        this.listener = listener;
    }

    public interface VideoSpeedUpClickListener {
        void onSpeedClick(SpeedValue value);
    }
}
