/*
 * Holds one page of orders, each wrapping the ordered course. CourseBean extends the course row
 * type, so it carries every row field and getter and adds vip_name and status. A view that binds
 * course rows can therefore take it unchanged.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * One page of my orders as the older order lists read it: the rows and the paging that tells whether more follow.
 */
public class OrderListBean {

    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order; its course carries what the row shows.
     */
    public static class DataBean {

        /**
         * null when the reply leaves course out, so check it before reading.
         */
        private CourseBean course;

        public CourseBean getCourse() {
            return course;
        }
    }

    /**
     * The ordered course: a course row with its VIP name and status (0 still open for sign-up).
     */
    public static class CourseBean extends CourseListBean.DataBean {

        private String vip_name;
        private int status;

        public String getVip_name() {
            return vip_name;
        }

        public int getStatus() {
            return status;
        }
    }
}
