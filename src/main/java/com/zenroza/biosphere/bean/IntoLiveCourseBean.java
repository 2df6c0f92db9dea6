/*
 * Describes the room a user enters for a live lesson. The teacher block, follow state and audience
 * count come from the reply, and the caller then fills in title and brief with setters. Every
 * value except watch_user_num has a setter, and the nested teacher is Serializable too, so the
 * filled object can be passed along whole.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * The answer to entering a live lesson: the teacher, the follow state and the audience count; the caller adds the lesson's title and brief.
 */
public class IntoLiveCourseBean implements Serializable {

    private int is_follow;
    private int watch_user_num;
    /**
     * Stays null unless the reply carries it or the caller sets it, so code that shows the room
     * before setTitle and setBrief run sees no title or brief.
     */
    private String title;
    private String brief;
    private TeacherUserInfoBean teacher_user_info;

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getWatch_user_num() {
        return watch_user_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public TeacherUserInfoBean getTeacher_user_info() {
        return teacher_user_info;
    }

    public void setTeacher_user_info(TeacherUserInfoBean teacher_user_info) {
        this.teacher_user_info = teacher_user_info;
    }

    /**
     * The teacher who gives the lesson.
     */
    public static class TeacherUserInfoBean implements Serializable {

        /**
         * All three values have setters, so a teacher block can be built on the client as well as
         * parsed.
         */
        private int id;
        private String user_nickname;
        private String head_img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
