/*
 * Holds an expression's code point, its text and its type; all three are fixed at construction and
 * only read afterwards.
 */
package com.zenroza.biosphere.widget.emojicon;

/**
 * One expression of the emoji panel. A normal expression is a Unicode emoji: its code point and
 * the text that it puts into an input. A big expression is a picture that the inputs skip.
 */
public class EaseEmojicon {

    private final int unicodeText;

    private final String emojiText;

    private final Type type;

    /**
     * A Unicode emoji, e.g. 0x1F600; its text is the code point as a Java string (a surrogate pair
     * above U+FFFF).
     */
    public EaseEmojicon(int unicodeText) {
        this.unicodeText = unicodeText;
        // Character.toChars throws IllegalArgumentException for a value that is not a valid code
        // point.
        this.emojiText = new String(Character.toChars(unicodeText));
        // This constructor always makes a normal expression.
        this.type = Type.NORMAL;
    }

    public int getUnicodeText() {
        return unicodeText;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        /**
         * 普通表情
         */
        NORMAL,
        /**
         * 大表情
         */
        BIG_EXPRESSION
    }
}
