/*
 * Carries one schedule entry: a title, a date, start and end times as strings, a free flag, a test
 * flag and a sort position. It implements Serializable so the whole object can be passed as one
 * unit. Getters and setters copy values in and out without any checks.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

public class TimeTabBean implements Serializable {


    private String title;

    private String live_date;

    private String start_time;

    private String end_time;

    /**
     * is_free is an int rather than a boolean. Like section_sort, it reads as zero until it is
     * set.
     */
    private int is_free;
    private boolean isTest;
    private int section_sort;

    public int getSection_sort() {
        return section_sort;
    }

    public void setSection_sort(int section_sort) {
        this.section_sort = section_sort;
    }

    /**
     * The boolean's accessors are named isTest and setTest, so JavaBeans-style tools see a
     * property called test.
     */
    public boolean isTest() {
        return isTest;
    }

    public void setTest(boolean test) {
        isTest = test;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLive_date() {
        return live_date;
    }

    public void setLive_date(String live_date) {
        this.live_date = live_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }
}
