/*
 * Lets the user pick a playback speed from five options in a bottom sheet, highlighting the
 * current one. The constructor supplies the starting speed, which defaults to Normal. onCreate
 * looks up the five option views, wires their taps and highlights that speed. Each option tap
 * moves the highlight and reports the chosen SpeedValue through VideoSpeedUpClickListener. Speed
 * taps leave the popup open; only Cancel dismisses it.
 */
package com.zenroza.biosphere.pop.video;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorderix.libvideo.view.SpeedValue;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

/**
 * 视频倍速pop
 */
public class VideoSpeedPop extends BottomPopupView {
    /**
     * One view per speed. All five are assigned in onCreate, and setViewSpeed and defaultAll touch
     * every one, so neither may run before then.
     */
    private TextView tvSpeedTwice,tvSpeedOnHalf,tvNormal,tvThirdForth,tvHalf;
    private VideoSpeedUpClickListener listener;
    /**
     * The speed highlighted when the popup opens. A tap moves the highlight but does not update
     * this field.
     */
    private SpeedValue speedValue = SpeedValue.Normal;

    public VideoSpeedPop(@NonNull Context context) {
        super(context);
    }
    public VideoSpeedPop(@NonNull Context context,SpeedValue speedValue) {
        super(context);
        this.speedValue = speedValue;
    }
    public void setListener(VideoSpeedUpClickListener listener) {
        this.listener = listener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        tvSpeedTwice = findViewById(R.id.tv_speed_twice);
        tvSpeedOnHalf = findViewById(R.id.tv_speed_one_half);
        tvNormal = findViewById(R.id.tv_normal);
        tvThirdForth = findViewById(R.id.tv_third_forth);
        tvHalf = findViewById(R.id.tv_half);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvSpeedTwice.setOnClickListener(v -> {
            // Without a listener the tap changes nothing, not even the highlight. With one, the
            // highlight moves first and the listener is told second.
            if (listener!=null){
                setViewSpeed(SpeedValue.Twice);
                listener.onSpeedClick(SpeedValue.Twice);
            }
        });
        tvSpeedOnHalf.setOnClickListener(v -> {
            if (listener!=null){
                setViewSpeed(SpeedValue.OneHalf);
                listener.onSpeedClick(SpeedValue.OneHalf);
            }
        });
        tvNormal.setOnClickListener(v -> {
            if (listener!=null){
                setViewSpeed(SpeedValue.Normal);
                listener.onSpeedClick(SpeedValue.Normal);
            }
        });
        tvThirdForth.setOnClickListener(v -> {
            if (listener!=null){
                setViewSpeed(SpeedValue.ThirdForth);
                listener.onSpeedClick(SpeedValue.ThirdForth);
            }
        });
        tvHalf.setOnClickListener(v -> {
            if (listener!=null){
                setViewSpeed(SpeedValue.Half);
                listener.onSpeedClick(SpeedValue.Half);
            }
        });

        tvCancel.setOnClickListener(v -> dismiss());
        // Runs after all five views are assigned, so the starting speed can be highlighted.
        setViewSpeed(speedValue);
    }
    private void setViewSpeed(SpeedValue value) {
        // Every option is reset to color_333333 first, so at most one ends up in color_3ec75a. A
        // null value, or a constant other than the five, leaves all of them in the default colour.
        defaultAll();
        if (value==SpeedValue.OneHalf){
            tvSpeedOnHalf.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3ec75a));
        }else if (value==SpeedValue.ThirdForth){
            tvThirdForth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3ec75a));
        }else if (value==SpeedValue.Half){
            tvHalf.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3ec75a));
        }else if (value==SpeedValue.Normal){
            tvNormal.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3ec75a));
        }else if (value==SpeedValue.Twice){
            tvSpeedTwice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3ec75a));
        }
    }
    private void defaultAll() {
        tvSpeedTwice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        tvSpeedOnHalf.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        tvNormal.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        tvThirdForth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        tvHalf.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_video_speed;
    }
    /**
     * Receives exactly the SpeedValue constant of the tapped option, after the highlight has
     * already moved to it.
     */
    public interface VideoSpeedUpClickListener{
        void onSpeedClick(SpeedValue value);
    }
}
