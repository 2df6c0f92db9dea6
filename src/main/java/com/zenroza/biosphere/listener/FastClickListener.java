/*
 * Forwards a click to onClick() only when more than interval ms, 1500 by default, have passed
 * since the last accepted click.
 */
package com.zenroza.biosphere.listener;

import android.view.View;

/**
 * 快速点击监听器
 */
public abstract class FastClickListener implements View.OnClickListener {

    private long interval;

    public FastClickListener() {
        this.interval = 1500;
    }

    public FastClickListener(long interval) {
        this.interval = interval;
    }

    private long mLastClickTime = 0;

    @Override
    public void onClick(View view) {
        long curClickTime = System.currentTimeMillis();
        // Dropped clicks leave mLastClickTime alone: with a click accepted at 10000, a click at
        // 11000 is dropped and one at 11600 passes.
        if ((curClickTime - mLastClickTime) > interval) {
            onClick();
            //超过点击间隔后再将lastClickTime重置为当前点击时间
            mLastClickTime = curClickTime;
        }
    }

    /**
     * 执行点击
     */
    protected abstract void onClick();

}
