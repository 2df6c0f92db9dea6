package com.zenroza.biosphere.widget.emojicon;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.emoji2.text.EmojiCompat;

/**
 * Turns a message text into the text that shows it: unicode emoji are given EmojiCompat's
 * drawing where EmojiCompat is ready, so they show the same on old systems; the text itself is
 * not changed.
 */
public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (builder.length() > 0 && EmojiCompat.isConfigured()
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            CharSequence processed = EmojiCompat.get().process(builder);
            if (processed instanceof Spannable) {
                return (Spannable) processed;
            }
        }
        return builder;
    }
}
