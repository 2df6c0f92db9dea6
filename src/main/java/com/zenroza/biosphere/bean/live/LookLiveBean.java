/*
 * Holds a live room for a viewer: host details, the course fields and a nested PullUrl with the
 * stream address. Only is_follow can change after parsing, so following the host from the room is
 * recorded in place.
 */
package com.zenroza.biosphere.bean.live;

/**
 * A live room as a viewer sees it: the host, the course it belongs to and where to pull the stream.
 */
public class LookLiveBean {
    private int live_id;
    /** The host. */
    private int user_id;
    private String user_nickname;
    private String head_img;
    private String label;
    /** 1 when the viewer is the host. */
    private int is_me;
    /** 1 when the viewer follows the host. */
    private int is_follow;
    private int aid;
    private String cate_name;
    private String title;
    private String remark;
    /**
     * Left null when nothing fills it, so getPull_url().getRtmp() throws NullPointerException
     * unless this is checked first.
     */
    private PullUrl pull_url;

    public int getLive_id() { return live_id; }
    public int getUser_id() { return user_id; }
    public String getUser_nickname() { return user_nickname; }
    public String getHead_img() { return head_img; }
    public String getLabel() { return label; }
    public int getIs_me() { return is_me; }
    public int getIs_follow() { return is_follow; }
    public void setIs_follow(int is_follow) { this.is_follow = is_follow; }
    public int getAid() { return aid; }
    public String getCate_name() { return cate_name; }
    public String getTitle() { return title; }
    public String getRemark() { return remark; }
    public PullUrl getPull_url() { return pull_url; }

    /** The stream's pull addresses. */
    public static class PullUrl {
        /**
         * Only an rtmp address is mapped here.
         */
        private String rtmp;

        public String getRtmp() { return rtmp; }
    }
}
