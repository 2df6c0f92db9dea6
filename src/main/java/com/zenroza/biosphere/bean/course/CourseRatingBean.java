/*
 * Holds one course's rating form. Gson fills the server-side fields. The unannotated rating,
 * content, images and localMediaList hold what the user enters, with localMediaList holding
 * pictures chosen through the picture-selector library.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CourseRatingBean {
    //课程标题
    @SerializedName("title")
    public String title;
    //老师姓名
    @SerializedName("user_name")
    public String userName;
    //课程id
    @SerializedName("id")
    public int id;
    //课程图片
    @SerializedName("thumb_image")
    public String thumbImage;
    //课程类型
    @SerializedName("type")
    public int type;
    //评分
    public float rating = 5.0f;
    //课程评论详情
    @SerializedName("comment_info")
    public List<CommentInfo> commentInfo;
    //课程评论内容
    public String content;
    //课程评论图片
    public String images;
    //本地选择的评论图片
    public List<LocalMedia> localMediaList;
    //用户id
    @SerializedName("user_id")
    public int userId;

    /**
     * rating gets its 5.0 default only when the object is built through this constructor. With no
     * no-argument constructor, Gson creates instances without running field initializers, which
     * leaves rating at 0 unless the JSON has a "rating" key.
     */
    public CourseRatingBean(int id) {
        this.id = id;
    }

    /**
     * Holds an existing comment as returned by the server. Here images is a list of strings, while
     * the outer class keeps images as one string.
     */
    public static class CommentInfo {
        @SerializedName("grade")
        public int grade;
        @SerializedName("content")
        public String content;
        @SerializedName("images")
        public List<String> images;
        @SerializedName("id")
        public int id;
    }

    /**
     * Prints only the image, title, teacher, id, images and local media. rating, content, type,
     * userId and commentInfo do not appear in the output.
     */
    @Override
    public String toString() {
        return "CourseRatingBean{" +
                "thumbImage='" + thumbImage + '\'' +
                ", title='" + title + '\'' +
                ", userName='" + userName + '\'' +
                ", id=" + id +
                ", images='" + images + '\'' +
                ", localMediaList=" + localMediaList +
                '}';
    }
}
