/*
 * Wraps the host's own room under a single data field, which holds the numeric live id, the chat
 * group id and the host's nickname and avatar. All of these are read-only through getters.
 */
package com.zenroza.biosphere.view.live.bean;

/**
 * A host's own live room, as the hosting screen shows it.
 */
public class LiveDetailBean {
    /**
     * The default is null, and every room field is reached through it, so callers read getData()
     * before any room value.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int live_id;
        /** The room's chat group, by which the live is closed. */
        private String group_id;
        private String user_nickname;
        private String head_img;

        public int getLive_id() { return live_id; }
        public String getGroup_id() { return group_id; }
        public String getUser_nickname() { return user_nickname; }
        public String getHead_img() { return head_img; }
    }
}
