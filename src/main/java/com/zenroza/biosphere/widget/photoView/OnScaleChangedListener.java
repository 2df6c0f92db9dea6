package com.zenroza.biosphere.widget.photoView;

/**
 * 当进行缩放操作时，通知监听器
 */
public interface OnScaleChangedListener {

    /**
     * 当发生缩放事件时调用。
     *
     * @param scaleFactor     - 比例因子(默认1.0)
     * @param focusX          - 焦点的x坐标是pivot
     *                        pivot - 中心，按比例缩小或放大
     * @param focusY          - 焦点的Y坐标为pivot
     *                        pivot - 中心，按比例缩小或放大
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
