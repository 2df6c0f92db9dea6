package com.zenroza.biosphere.widget.photoView;

import android.graphics.RectF;

/**
 * 监听矩阵更改的监听器，即：图片变化
 */
public interface OnMatrixChangedListener {

    /**
     * 矩阵矩形变化时调用
     *
     * @param rect - 图像在矩阵中的边界
     */
    void onMatrixChanged(RectF rect);
}
