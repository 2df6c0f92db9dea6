package com.zenroza.biosphere.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The base of an emoji panel: it reports the emojicon tapped and the delete key to its listener.
 */
public class EaseEmojiconMenuBase extends LinearLayout {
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

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        /**
         * An emojicon of the panel was tapped.
         */
        void onExpressionClicked(EaseEmojicon emojicon);

        /**
         * The panel's delete key was tapped.
         */
        void onDeleteImageClicked();
    }
}
