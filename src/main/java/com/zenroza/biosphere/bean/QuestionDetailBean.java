/*
 * Holds one question as parsed from a detail reply, in a flat object with getters only. Unlike the
 * list rows, it has no setter for is_follow, is_like or like_num, so its values stay as received.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * A question as the older question screen shows it: category, title, text, images, its author (with
 * follow state) and counts.
 */
public class QuestionDetailBean {

    private String cate_name;
    private String title;
    private String remark;
    /**
     * images_arr is a list of strings here, while the rows of QuestionListBean and MyQuestionBean
     * read a key of the same name as one String.
     */
    private List<String> images_arr;
    private int user_id;
    private String user_nickname;
    private String head_img;
    private int is_me;
    private int is_follow;
    private int is_like;
    /**
     * like_num and is_like arrive together, and the class does not keep them in step.
     */
    private int like_num;
    private int reply_num;
    private int comment_num;
    private int collect_num;
    private String create_time;

    public String getCate_name() {
        return cate_name;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImages_arr() {
        return images_arr;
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

    public int getIs_me() {
        return is_me;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public String getCreate_time() {
        return create_time;
    }
}
