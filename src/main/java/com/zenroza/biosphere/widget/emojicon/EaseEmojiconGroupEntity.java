/*
 * A plain holder: the tab bar takes its icon, and the pager cuts its expressions into pages.
 */
package com.zenroza.biosphere.widget.emojicon;

import java.util.List;

/**
 * A group of expressions: its tab icon in the panel's tab bar and the expressions of its pages.
 */
public class EaseEmojiconGroupEntity {

    private final int icon;

    private final List<EaseEmojicon> emojiconList;

    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList) {
        this.icon = icon;
        // The list is kept as given, not copied.
        this.emojiconList = emojiconList;
    }

    public int getIcon() {
        return icon;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }
}
