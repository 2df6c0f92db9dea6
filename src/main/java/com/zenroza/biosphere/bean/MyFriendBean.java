/*
 * Wraps a list of friends under data. The list can be replaced through its setter, but each friend
 * is read-only once parsed.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's friends, as the older share and invite pops list them.
 */
public class MyFriendBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One friend.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String user_nickname;
        /**
         * The picture key here is head_img_url, not head_img as in the other beans.
         */
        private String head_img_url;

        public int getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHead_img_url() {
            return head_img_url;
        }
    }
}
