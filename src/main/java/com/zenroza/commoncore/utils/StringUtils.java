/*
 * Static text test with no instances; the third check compares content, so a StringBuilder holding
 * the word null also counts as empty.
 */
package com.zenroza.commoncore.utils;

/**
 * String checks.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, an empty string, and the text "null" that string concatenation makes of a
     * null value.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0 || "null".contentEquals(text);
    }
}
