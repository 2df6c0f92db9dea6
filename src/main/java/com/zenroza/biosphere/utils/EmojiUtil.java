/*
 * Turns a Unicode code point into a string, as a surrogate pair above U+FFFF.
 */
package com.zenroza.biosphere.utils;

public class EmojiUtil {
    public static String getEmojiStringByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }
}
