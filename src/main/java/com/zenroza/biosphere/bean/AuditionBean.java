/*
 * Describes a trial lesson in one flat object: status decides whether the live player or the
 * recording player is used, and the same object supplies the ids, teacher and video for either. It
 * is Serializable, so it can be passed along whole, and it has no setters, so every value stays as
 * parsed.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * The answer to an audition request: whether the trial lesson has begun (status 0 not yet, 2 live, else recorded), and what the live or recording player needs.
 */
public class AuditionBean implements Serializable {

    private int id;
    private int status;
    /**
     * 0 when the video has been taken down.
     */
    private int is_show;
    private int course_id;
    /**
     * group_id is an int here, while the section's group_id in CourseDetailsBean is a String, so
     * code that passes one to the other must convert it.
     */
    private int group_id;
    private int teacher_id;
    private int user_id;
    private String user_nickname;
    private String head_img;
    private int is_follow;
    private int is_me;
    private String video_url;
    private String title;
    private String introduction;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getCourse_id() {
        return course_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_me() {
        return is_me;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }
}
