/*
 * Builds the group's expressions once, when the class is loaded, one for each code point from
 * FIRST to LAST, and hands out that single array.
 */
package com.zenroza.biosphere.widget.emojicon;

/**
 * The default expression group: the faces of the Unicode "Emoticons" block, U+1F600 to U+1F64F, in
 * code point order.
 */
public class EaseDefaultEmojiconDatas {

    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;

    private static final EaseEmojicon[] DATA = createData();

    private static EaseEmojicon[] createData() {
        // Both ends are included: 0x1F64F - 0x1F600 + 1 gives 80 entries.
        EaseEmojicon[] emojicons = new EaseEmojicon[LAST - FIRST + 1];
        for (int i = 0; i < emojicons.length; i++) {
            emojicons[i] = new EaseEmojicon(FIRST + i);
        }
        return emojicons;
    }

    /**
     * The same array on every call; callers wrap it in a list and do not change it.
     */
    public static EaseEmojicon[] getData() {
        return DATA;
    }
}
