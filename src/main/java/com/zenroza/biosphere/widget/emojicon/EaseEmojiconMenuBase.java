/*
 * Keeps the listener in a protected field so a subclass can forward taps to it directly; nothing
 * here calls it.
 */
package com.zenroza.biosphere.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Base of an expression panel: it holds the listener that hears which expression, or the delete
 * key, was tapped.
 */
public abstract class EaseEmojiconMenuBase extends LinearLayout {

    /**
     * Null until setEmojiconMenuListener is called; EaseEmojiconMenu checks for null before each
     * use.
     */
    protected EaseEmojiconMenuListener listener;

    public EaseEmojiconMenuBase(Context context) {
        super(context);
    }

    public EaseEmojiconMenuBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseEmojiconMenuBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being forwarded.
     */
    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        /**
         * 表情被点击
         */
        void onExpressionClicked(EaseEmojicon emojicon);

        /**
         * 删除按钮被点击
         */
        void onDeleteImageClicked();
    }
}
