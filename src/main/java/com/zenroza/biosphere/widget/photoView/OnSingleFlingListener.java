package com.zenroza.biosphere.widget.photoView;

import android.view.MotionEvent;

/**
 * 侦听字段的OnSingleFlingListener onFling()事件
 */
public interface OnSingleFlingListener {

    /**
     * 滑动事件发生时调用。
     *
     * @param e1        - 移动操作开始时的第一运动事件
     * @param e2        - 移动结束时的移动事件
     * @param velocityX - 沿x轴的速度(像素/秒)
     * @param velocityY - 沿y轴的速度(像素/秒)
     * @return - true表示事件被处理，false表示事件未被处理。
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY);
}
