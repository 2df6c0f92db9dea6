package com.zenroza.biosphere.widget.photoView;

/**
 * 当PhotoView被拖动时通知监听器
 */
public interface OnViewDragListener {

    /**
     * 当PhotoView被拖动时调用
     *
     * @param dx - 自上次调用onDrag(dx, dy)以来拖动的距离。此参数的范围对应于视图的宽度。
     * @param dy - 自上次调用onDrag(dx, dy)以来拖动的距离。此参数的范围对应于视图的高度。
     */
    void onDrag(float dx, float dy);
}
