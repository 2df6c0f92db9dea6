package com.zenroza.biosphere.widget.emojicon;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.emoji2.text.EmojiCompat;

/**
 * Turns text that may hold emoji into a Spannable for a TextView or an input. The panel's
 * expressions are Unicode emoji, so the text is kept as it is; once EmojiCompat has loaded its
 * font, its emoji spans are added so that every emoji draws alike.
 */
public class EaseSmileUtils {

    /**
     * A null text gives an empty Spannable.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        CharSequence source = text == null ? "" : text;
        if (source.length() > 0 && EmojiCompat.isConfigured()
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            source = EmojiCompat.get().process(source);
        }
        return new SpannableString(source);
    }
}
