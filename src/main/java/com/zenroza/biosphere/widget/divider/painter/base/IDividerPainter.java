package com.zenroza.biosphere.widget.divider.painter.base;

import android.graphics.Canvas;

/**
 * (1)封装绘制分隔线的代码。
 * (2)这里的方法drawDivider()是实际绘制分隔线的方法。
 */
public interface IDividerPainter {
    /**
     * 绘制分隔线控件的绘制方法
     * @param canvas
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    void drawDivider(Canvas canvas, int left, int top, int right, int bottom);
}
