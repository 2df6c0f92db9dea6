/*
 * Pairs a week string with a start_time string; both are plain text, so sorting or comparing times
 * must parse them, and with no setters the values are only read.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * A weekly class time of a live course: the day of the week (shown after "周") and the start time.
 * Serializable, so the course-creation screens can pass the list on to the next step.
 */
public class TimeSelectBean implements Serializable {

    private String week;
    private String start_time;

    public String getWeek() {
        return week;
    }

    public String getStart_time() {
        return start_time;
    }
}
