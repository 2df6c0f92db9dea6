/*
 * Composite view for one day of a check-in row: it inflates item_checkin into itself and drives
 * its background, icon and coin text. initCheckStatus sets the checked or unchecked look
 * instantly, for binding existing state. setChecked plays the transition to the checked look: the
 * background fades from startColor toward the first gradient colour and then switches to the full
 * three-colour gradient, while the icon scales and fades in.
 */
package com.zenroza.biosphere.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public class DayCheckView extends FrameLayout {

    private RLinearLayout rlCheckIn;
    private TextView tvCurNum;
    private RTextView tvDay;
    private ImageView imageView;
    private boolean checked = false;


    final int startColor = Color.parseColor("#FFFFFF");
    final int endColor1 = Color.parseColor("#DEEFC1");
    final int endColor2 = Color.parseColor("#A5E4A4");
    final int endColor3 = Color.parseColor("#63D682");

    public DayCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DayCheckView(Context context) {
        this(context, null);
    }

    public DayCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        // Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout and
        // the returned view is this view, on which the lookups below run.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_checkin, this, true);
        rlCheckIn = inflate.findViewById(R.id.rl_checkin);
        imageView = inflate.findViewById(R.id.iv_checkin);
        tvDay = inflate.findViewById(R.id.tv_day);
        tvCurNum = inflate.findViewById(R.id.tv_cur_num);
    }

    public void initCheckStatus(boolean checked) {
        this.checked = checked;
        if (checked) {
            // Checked uses the three end colours as a gradient array through the RLinearLayout
            // helper; unchecked uses the single start colour.
            rlCheckIn.getHelper().setBackgroundColorNormalArray(new int[]{endColor1,endColor2,endColor3});
            imageView.setVisibility(VISIBLE);
            tvCurNum.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        } else {
            rlCheckIn.getHelper().setBackgroundColorNormal(startColor);
            imageView.setVisibility(GONE);
            tvCurNum.setTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));
        }
    }


    public void setDay(int day) {
        tvDay.setText("第" + day + "天");
    }

    public void setCurNum(int num) {
        tvCurNum.setText(num + "圈币");
    }

    /**
     * Calling this again replays both animations from their start values.
     */
    public void setChecked() {
        checked = true;
        animateBackgroundColor(rlCheckIn, startColor, new int[]{endColor1,endColor2,endColor3});
        showImage(imageView);
        tvCurNum.setTextColor(ContextCompat.getColor(getContext(),R.color.color_white));
    }

    private void showImage(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        // Only scaleX grows from 0 to 1, so the icon widens from a vertical line while alpha fades
        // it in; both run for 500 ms together.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0, 1);
        scaleX.setDuration(500);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f);
        alpha.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, alpha);
        animatorSet.start();
    }

    private void animateBackgroundColor(RLinearLayout rlView, int startColor, int[] endColor) {
        ValueAnimator colorShiftAnimator = ValueAnimator.ofFloat(0, 1);
        colorShiftAnimator.setDuration(500); // 动画持续时间（毫秒）

        colorShiftAnimator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // Only endColor[0] is blended during the animation; the other gradient colours appear
            // only when the full array is applied at the end.
            int currentColor = blendColors(startColor, endColor[0], fraction);
            rlView.getHelper().setBackgroundColorNormal(currentColor);
            // When the fraction reaches 1, the single blended colour is replaced by the gradient
            // so the end state matches initCheckStatus(true).
            if (fraction == 1.0f) {
                rlView.getHelper().setBackgroundColorNormalArray(endColor);
            }
        });

        colorShiftAnimator.start();
    }

    /**
     * Linear per-channel blend truncated to int: channels 200 and 100 at ratio 0.25 give 0.75*200
     * + 0.25*100 = 175. Alpha is not blended, since Color.rgb returns a fully opaque colour.
     */
    private int blendColors(int startColor, int endColor, float ratio) {
        final float inverseRatio = 1f - ratio;
        final float r = inverseRatio * Color.red(startColor) + ratio * Color.red(endColor);
        final float g = inverseRatio * Color.green(startColor) + ratio * Color.green(endColor);
        final float b = inverseRatio * Color.blue(startColor) + ratio * Color.blue(endColor);
        return Color.rgb((int) r, (int) g, (int) b);
    }
}
