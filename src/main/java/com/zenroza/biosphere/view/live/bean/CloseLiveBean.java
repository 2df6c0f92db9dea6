/*
 * Holds the summary shown when a live ends: a worded run time and a reward string, plus counts of
 * viewers, comments, new fans and shares, each read through a plain getter with no setters.
 */
package com.zenroza.biosphere.view.live.bean;

/**
 * The summary of a live when it ends: how long it ran and what the audience did.
 */
public class CloseLiveBean {
    /** How long the live ran, as the server words it. */
    private String live_time;
    private int look_num;
    private int comment_num;
    private int fans_num;
    private String reward;
    private int share_num;

    public String getLive_time() { return live_time; }
    public int getLook_num() { return look_num; }
    public int getComment_num() { return comment_num; }
    public int getFans_num() { return fans_num; }
    public String getReward() { return reward; }
    public int getShare_num() { return share_num; }
}
