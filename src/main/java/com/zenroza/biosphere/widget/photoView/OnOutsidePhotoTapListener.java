package com.zenroza.biosphere.widget.photoView;

import android.widget.ImageView;

/**
 * 当用户点击图片区域外时，通知监听器。
 */
public interface OnOutsidePhotoTapListener {

    /**
     * 当图像所在的ImageView的外侧区域被点击时调用。
     *
     * @param imageView - 对点击区域外采取行动的ImageView。
     */
    void onOutsidePhotoTap(ImageView imageView);
}
