package com.zenroza.biosphere.widget.emojicon;

import java.util.ArrayList;
import java.util.List;

/**
 * A page group of the emoji panel: the icon of its tab and its emojicons.
 */
public class EaseEmojiconGroupEntity {
    private int icon;
    private String name;
    private List<EaseEmojicon> emojiconList;

    public EaseEmojiconGroupEntity() {
        emojiconList = new ArrayList<>();
    }

    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList) {
        this.icon = icon;
        this.emojiconList = emojiconList;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }

    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }
}
