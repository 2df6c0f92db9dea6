/*
 * Holds nine int flags named is_select_my_ followed by an item such as question, works or fans,
 * with a plain getter and setter for each and no other logic. The sample above is a whole
 * response, and only the object under data corresponds to these fields; each flag there is 1. The
 * class is Serializable and holds only primitives, so it serializes with no extra work.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

public class ChangePrivacyBean implements Serializable {
/**
 * {"errcode":0,"errmsg":"success","data":{"is_select_my_question":1,"is_select_my_collection":1,"is_select_my_works":1,"is_select_my_level":1,"is_select_my_friend":1,"is_select_my_fans":1,"is_select_my_attention":1}}
 */

private int is_select_my_question;
/**
 * HomePageBean.Auth has the same nine flags with the same names and types, so values can be copied
 * between the two one to one.
 */
private int is_select_my_collection;
private int is_select_my_works;
private int is_select_my_level;
private int is_select_my_friend;
private int is_select_my_fans;
private int is_select_my_attention;
    /**
     * These two flags are absent from the sample. As ints they read 0 until set, so a missing
     * value cannot be told apart from an explicit 0.
     */
    private int is_select_my_initiate;
    private int is_select_my_introduction;

    public int getIs_select_my_introduction() {
        return is_select_my_introduction;
    }

    public void setIs_select_my_introduction(int is_select_my_introduction) {
        this.is_select_my_introduction = is_select_my_introduction;
    }

    public int getIs_select_my_attention() {
    return is_select_my_attention;
}

public void setIs_select_my_attention(int is_select_my_attention) {
    this.is_select_my_attention = is_select_my_attention;
}

public int getIs_select_my_fans() {
    return is_select_my_fans;
}

public void setIs_select_my_fans(int is_select_my_fans) {
    this.is_select_my_fans = is_select_my_fans;
}

public int getIs_select_my_friend() {
    return is_select_my_friend;
}

public void setIs_select_my_friend(int is_select_my_friend) {
    this.is_select_my_friend = is_select_my_friend;
}

public int getIs_select_my_level() {
    return is_select_my_level;
}

public void setIs_select_my_level(int is_select_my_level) {
    this.is_select_my_level = is_select_my_level;
}

public int getIs_select_my_works() {
    return is_select_my_works;
}

public void setIs_select_my_works(int is_select_my_works) {
    this.is_select_my_works = is_select_my_works;
}

public int getIs_select_my_collection() {
    return is_select_my_collection;
}

public void setIs_select_my_collection(int is_select_my_collection) {
    this.is_select_my_collection = is_select_my_collection;
}

public int getIs_select_my_question() {
    return is_select_my_question;
}

public void setIs_select_my_question(int is_select_my_question) {
    this.is_select_my_question = is_select_my_question;
}

public int getIs_select_my_initiate() {
    return is_select_my_initiate;
}

public void setIs_select_my_initiate(int is_select_my_initiate) {
    this.is_select_my_initiate = is_select_my_initiate;
}
}
