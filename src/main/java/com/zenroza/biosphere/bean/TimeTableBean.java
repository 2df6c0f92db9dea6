/*
 * Holds one recorded lesson for the player. Unlike the read-only beans around it, every field has
 * a setter, so a lesson can be assembled in code as well as parsed, and its follow state can be
 * changed in place after a follow or unfollow.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * A recorded lesson as the recording player takes it: the video, its title and introduction, and the teacher's follow state.
 */
public class TimeTableBean implements Serializable {

    /**
     * id is the lesson and user_id the teacher; is_me and is_follow describe the viewer's relation
     * to that teacher.
     */
    private int id;
    private int user_id;
    private int is_me;
    private int is_follow;
    private String video_url;
    private String title;
    private String introduction;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getIs_me() {
        return is_me;
    }

    public void setIs_me(int is_me) {
        this.is_me = is_me;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * This changes only this object; a copy made earlier through serialization keeps the old
     * value.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
