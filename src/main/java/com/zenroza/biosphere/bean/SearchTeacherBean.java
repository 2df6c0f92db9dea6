/*
 * Holds a user summary with an id, nickname, two avatar fields, four counts, auth details, a
 * label, vip_name and the is_me and is_follow flags. Almost all of these are Strings, and each has
 * a plain getter and setter with no other logic.
 */
package com.zenroza.biosphere.bean;

public class SearchTeacherBean {

    /**
     * id is a String here but an int in HomePageBean, so passing it between them needs
     * Integer.parseInt or String.valueOf.
     */
    private String id;
    private String user_nickname;
    private String introduction;
    /**
     * head_img and head_img_url are separate fields with separate setters, and neither is built
     * from the other here.
     */
    private String head_img;
    /**
     * The four counts are Strings, so adding them needs parsing, and sorting them as text puts 10
     * before 9.
     */
    private String fans_num;
    private String course_num;
    private String answer_num;
    private String video_num;
    private String head_img_url;
    /**
     * auth_status is the only int field, so it starts at 0 when unset, while every other field
     * starts as null.
     */
    private int auth_status;
    private String auth_cate_name;
    private String label;
    /**
     * is_me and is_follow are Strings here but ints in HomePageBean, so a check must compare
     * against text, and an unset value is null rather than 0.
     */
    private String is_me;
    private String is_follow;
    private String vip_name;

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getCourse_num() {
        return course_num;
    }

    public void setCourse_num(String course_num) {
        this.course_num = course_num;
    }

    public String getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(String answer_num) {
        this.answer_num = answer_num;
    }

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public String getAuth_cate_name() {
        return auth_cate_name;
    }

    public void setAuth_cate_name(String auth_cate_name) {
        this.auth_cate_name = auth_cate_name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIs_me() {
        return is_me;
    }

    public void setIs_me(String is_me) {
        this.is_me = is_me;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}
