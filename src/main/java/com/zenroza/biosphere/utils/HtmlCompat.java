/*
 * Converts HTML strings to Spanned text, returning empty text for null.
 */
package com.zenroza.biosphere.utils;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

/**
 * Turns the HTML of the server's system texts (agreements, rules, notices) into styled text; null
 * gives empty text.
 */
public class HtmlCompat {

    public static Spanned fromHtml(String html) {
        if (html == null) {
            return new SpannableString("");
        }
        // Legacy mode separates block elements with blank lines, as the older one-argument call
        // did.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
