/*
 * Describes one level from JSON: an id, a separate levelid, a display name and the score needed to
 * upgrade, all read-only after parsing.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WeLevelBean {
    @SerializedName("id")
    private int id;
    @SerializedName("levelid")
    private int levelid;

    @SerializedName("name")
    private String name;
    @SerializedName("upgrade_score")
    private int upgradeScore;//升级要求的分数

    public int getUpgradeScore() {
        return upgradeScore;
    }

    public int getLevelid() {
        return levelid;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
