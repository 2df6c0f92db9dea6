package com.zenroza.biosphere.widget.photoView;

import android.widget.ImageView;

/**
 * 单击或轻击照片时通知监听器。如果单击事件不在图像上，则不调用该监听器。
 */
public interface OnPhotoTapListener {

    /**
     * 当图像被点击时调用。
     *
     * @param view - 触发轻击的ImageView。
     * @param x    - 点击的x的位置
     * @param y    - 点击的y的位置
     */
    void onPhotoTap(ImageView view, float x, float y);
}
