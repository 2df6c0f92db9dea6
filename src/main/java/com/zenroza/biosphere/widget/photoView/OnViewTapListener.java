package com.zenroza.biosphere.widget.photoView;

import android.view.View;

/**
 * 用户点击“PhotoView”所附着的View时调用的回调。它不会被任何图像传递。
 */
public interface OnViewTapListener {

    /**
     * 当在当前缩放级别下未传递给相册的视图上发生点击时调用。
     *
     * @param view - 触发轻击的视图。
     * @param x    - 点击的x的位置
     * @param y    - 点击的y的位置
     */
    void onViewTap(View view, float x, float y);
}
