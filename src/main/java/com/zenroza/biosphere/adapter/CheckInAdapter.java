/*
 * Binds a list of check-in cells, each described by a CheckInItem flag. A checked cell animates
 * its background from white toward the first green, switches to a three-colour gradient on the
 * last frame, and scales and fades in its image. An unchecked cell is reset to white with the
 * image hidden.
 */
package com.zenroza.biosphere.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;

public class CheckInAdapter extends BaseQuickAdapter<CheckInAdapter.CheckInItem, BaseViewHolder> {

    public CheckInAdapter() {
        super(R.layout.item_checkin);
    }

    /**
     * Each instance holds one mutable checked flag; setChecked returns the same item so calls can
     * be chained.
     */
    public static class CheckInItem {
        public boolean checked = false ;

        public CheckInItem() {
        }

        public CheckInItem(boolean checked) {
            this.checked = checked;
        }

        public CheckInItem setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CheckInAdapter.CheckInItem item) {
        ImageView imageView = holder.getView(R.id.iv_checkin);
        RLinearLayout rlView = holder.getView(R.id.rl_checkin);

        int white = Color.parseColor("#FFFFFF");
        int lgColor = Color.parseColor("#DEEFC1");
        int mgColor = Color.parseColor("#A5E4A4");
        int dgColor = Color.parseColor("#63D682");

        // 设置背景颜色
        if (item.checked ) {
            // 动画改变背景颜色
            animateBackgroundColor(rlView, white, new int[] {lgColor, mgColor, dgColor});

            // 显示图片并设置动画
            showImage(imageView);
        } else {
            // Recycled view holders may still show an earlier checked state, so the unchecked
            // branch must reset both the background and the image.
            rlView.getHelper().setBackgroundColorNormal(white);
            imageView.setVisibility(View.GONE);
        }
    }

    // 动画改变背景颜色
    private void animateBackgroundColor(RLinearLayout rlView, int colorFrom, int[] colorTo) {
        // The animator runs a plain 0 to 1 fraction, and the listener converts it to a colour by
        // calling blendColors.
        ValueAnimator colorAnimation = ValueAnimator.ofFloat(0, 1);
        colorAnimation.setDuration(50); // 动画持续时间
        colorAnimation.addUpdateListener(animator -> {
                float fraction = animator.getAnimatedFraction();
                int intermediateColor = blendColors(colorFrom, colorTo[0], fraction);
                rlView.getHelper().setBackgroundColorNormal(intermediateColor);
                // On the final frame the animated fraction reaches 1, and the solid colour is
                // replaced by the gradient built from all three colours.
                if (fraction == 1) {
                    rlView.getHelper().setBackgroundColorNormalArray(colorTo);
                }
        });
        colorAnimation.start();
    }

    // 显示图片并进行动画
    private void showImage(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);

        // 为图片设置缩放动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f);
        scaleXAnimator.setDuration(500); // 动画时间
        // The image scales horizontally and fades in together over 500 ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, alphaAnimator);
        animatorSet.start();
    }

    // 颜色渐变
    private int blendColors(int color1, int color2, float ratio) {
        // Each RGB channel is a linear mix that is truncated to an int. For example, white to
        // black at ratio 0.5 gives 255 * 0.5 = 127.5, which becomes 127 per channel. Alpha is not
        // blended, because Color.rgb returns an opaque colour.
        final float inverseRatio = 1f - ratio;
        float r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio;
        float g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio;
        float b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio;
        return Color.rgb((int) r, (int) g, (int) b);
    }

}
