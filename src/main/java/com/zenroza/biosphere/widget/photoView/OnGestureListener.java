/*
 * Package-private callback contract through which drag deltas, fling start points and velocities,
 * and scale factors with focus points are reported.
 */
package com.zenroza.biosphere.widget.photoView;

/**
 * 定义缩放、拖动、飞行的手势监听接口
 */
interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
