/*
 * Holds one page of a user's questions. The list has a setter, so a screen can swap in a filtered
 * copy, as when another user's page drops its status 0 rows. Each row offers getters only, and its
 * select mark exists only on the client.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * One page of a user's questions as the older "my questions" screen reads it. Another user's page
 * drops the questions whose status is 0 before it shows them.
 */
public class MyQuestionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One question: its category and title, the first image and the remark under them, how many
     * answers it has, and its status (0 hides the invite button, and the question from others).
     */
    public static class DataBean {
        /**
         * id names the question here, where QuestionListBean uses aid.
         */
        private int id;
        private String title;
        private String cate_name;
        private String remark;
        /**
         * images_arr is a single String here, while QuestionDetailBean reads a key of the same
         * name as a list of strings, so the two can't share parsing code unchanged.
         */
        private String images_arr;
        private int answer_sum;
        private int status;
        /**
         * Set on the client only, by the screen's edit mode.
         */
        private transient boolean select;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getImages_arr() {
            return images_arr;
        }

        public int getAnswer_sum() {
            return answer_sum;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
