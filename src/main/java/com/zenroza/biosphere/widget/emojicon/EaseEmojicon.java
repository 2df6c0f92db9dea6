package com.zenroza.biosphere.widget.emojicon;

/**
 * One entry of the emoji panel. A NORMAL emojicon is a unicode emoji: unicodeText is its code
 * point and emojiText the text it puts into a message. A BIG_EXPRESSION is a picture sticker
 * (icon), which the comment boxes do not insert.
 */
public class EaseEmojicon {

    public enum Type {
        NORMAL,
        BIG_EXPRESSION
    }

    private int icon;
    private int unicodeText;
    private String emojiText;
    private String name;
    private Type type = Type.NORMAL;

    public EaseEmojicon() {
    }

    /**
     * A unicode emoji with its code point.
     */
    public EaseEmojicon(int unicodeText, String name) {
        this.unicodeText = unicodeText;
        this.emojiText = new String(Character.toChars(unicodeText));
        this.name = name;
    }

    /**
     * A picture emojicon with the text that stands for it.
     */
    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getUnicodeText() {
        return unicodeText;
    }

    public void setUnicodeText(int unicodeText) {
        this.unicodeText = unicodeText;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
