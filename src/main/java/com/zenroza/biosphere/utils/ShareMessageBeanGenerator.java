/*
 * Builds share payloads as JSON strings: each gen method fills one ShareBean with a fixed type
 * code plus the fields that share kind uses, then serializes it with Gson, and
 * getShareBeanFromJson turns such a string back into a ShareBean. Every method is static and
 * creates its own Gson, so calls share no state. Fields a method leaves unset keep their defaults:
 * numeric fields are written as 0, while null strings are omitted under Gson's default settings,
 * so a reader should treat a missing string key as absent.
 */
package com.zenroza.biosphere.utils;

import com.google.gson.Gson;

/**
 * 分享bean生成器
 */
public class ShareMessageBeanGenerator {
    /**
     * One flat carrier for every share kind; which fields mean anything depends on type, so the
     * same class serves all the codes listed on type.
     */
    public static class ShareBean {
        public int type; // 1 视频 2 提问 3 课程 4 笔记 5 文档 6 用户 7 团队 8 试题
        public int sourceId; // 资源ID
        public String title;
        public int userId;
        public String userName; // 用户名
        public String userLabel; // 用户标签
        public int userType; // 用户类型
        public String headImg; //头像
        public int teamType; // 团队类型
        public int courseType; // 课程类型
        public String oldPrice; // 原价
        public String price; // 售价
        public String thumb; // 封面
        public String desc; // 简介
        public String fileName; // 文档名字
        public String fileSuffix; // 文档类型后缀
        /**
         * Declared long, unlike the other numeric fields, so file sizes beyond the int range are
         * kept through the JSON round trip.
         */
        public long fileSize; // 文档大小
    }

    /**
     * 生成视频分享
     */
    public static String genVideoShareBean(int videoId, String videoTitle, int userId, String userName, String headImg, String thumb) {
        Gson gson = new Gson();
        ShareBean shareBean = new ShareBean();
        // Video shares carry the author (userId, userName, headImg) and the cover, but no desc.
        shareBean.type = 1;
        shareBean.sourceId = videoId;
        shareBean.title = videoTitle;
        shareBean.userId = userId;
        shareBean.userName = userName;
        shareBean.headImg = headImg;
        shareBean.thumb = thumb;
        return gson.toJson(shareBean);
    }

    /**
     * 生成提问分享
     */
    public static String genQuestionShareBean(int questionId, String title, int userId, String userName, String headImg, String thumb, String desc) {
        Gson gson = new Gson();
        ShareBean shareBean = new ShareBean();
        shareBean.type = 2;
        shareBean.sourceId = questionId;
        shareBean.title = title;
        shareBean.userId = userId;
        shareBean.userName = userName;
        shareBean.headImg = headImg;
        shareBean.thumb = thumb;
        shareBean.desc = desc;
        return gson.toJson(shareBean);
    }

    /**
     * 生成课程分享
     */
    public static String genCourseShareBean(int courseId, int courseType, String title, String thumb, String oldPrice, String price) {
        Gson gson = new Gson();
        ShareBean shareBean = new ShareBean();
        // Course shares carry no user fields; prices stay strings, so they are emitted exactly as
        // passed, e.g. "99.00" stays "99.00" rather than becoming a number.
        shareBean.type = 3;
        shareBean.sourceId = courseId;
        shareBean.courseType = courseType;
        shareBean.title = title;
        shareBean.thumb = thumb;
        shareBean.oldPrice = oldPrice;
        shareBean.price = price;
        return gson.toJson(shareBean);
    }

    /**
     * 生成笔记分享
     */
    public static String genNoteShareBean(int noteId, String title, int userId, String userName, String headImg, String thumb, String desc) {
        Gson gson = new Gson();
        ShareBean shareBean = new ShareBean();
        shareBean.type = 4;
        shareBean.sourceId = noteId;
        shareBean.title = title;
        shareBean.userId = userId;
        shareBean.userName = userName;
        shareBean.headImg = headImg;
        shareBean.thumb = thumb;
        shareBean.desc = desc;
        return gson.toJson(shareBean);
    }

    /**
     * 生成文档分享
     */
    public static String genDocsShareBean(int docsId, String title, int userId, String userName, String headImg, String fileName, String fileSuffix, long fileSize) {
        Gson gson = new Gson();
        ShareBean shareBean = new ShareBean();
        shareBean.type = 5;
        shareBean.sourceId = docsId;
        shareBean.title = title;
        shareBean.userId = userId;
        shareBean.userName = userName;
        shareBean.headImg = headImg;
        shareBean.fileName = fileName;
        shareBean.fileSuffix = fileSuffix;
        shareBean.fileSize = fileSize;
        return gson.toJson(shareBean);
    }

    /**
     * 生成用户分享
     */
    public static String genUserShareBean(int uid, String userName, String headImg, int userType, String userLabel) {
        Gson gson = new Gson();
        ShareBean shareBean = new ShareBean();
        // For a user share the user's own id goes into sourceId, and userId stays 0 in the JSON.
        shareBean.type = 6;
        shareBean.sourceId = uid;
        shareBean.userName = userName;
        shareBean.headImg = headImg;
        shareBean.userType = userType;
        shareBean.userLabel = userLabel;
        return gson.toJson(shareBean);
    }

    /**
     * 生成团队分享
     */
    public static String genCourseTeamShareBean(int teamId, int teamType, String title, String thumb, String desc) {
        Gson gson = new Gson();
        ShareBean shareBean = new ShareBean();
        shareBean.type = 7;
        shareBean.sourceId = teamId;
        shareBean.teamType = teamType;
        shareBean.title = title;
        shareBean.thumb = thumb;
        shareBean.desc = desc;
        return gson.toJson(shareBean);
    }

    /**
     * 生成文档团队分享
     */
    public static String genDocsTeamShareBean(int teamId, int teamType, String title, int userId, String userName, String headImg, String fileName, String fileSuffix, long fileSize) {
        Gson gson = new Gson();
        ShareBean shareBean = new ShareBean();
        // Uses the same team code 7 as genCourseTeamShareBean, so a reader tells the two apart by
        // the author and file fields filled here, not by type.
        shareBean.type = 7;
        shareBean.sourceId = teamId;
        shareBean.teamType = teamType;
        shareBean.title = title;
        shareBean.userId = userId;
        shareBean.userName = userName;
        shareBean.headImg = headImg;
        shareBean.fileName = fileName;
        shareBean.fileSuffix = fileSuffix;
        shareBean.fileSize = fileSize;
        return gson.toJson(shareBean);
    }

    /**
     * 生成试题分享
     */
    public static String genTestShareBean(int questionId, String title, String thumb) {
        Gson gson = new Gson();
        ShareBean shareBean = new ShareBean();
        shareBean.type = 8;
        shareBean.sourceId = questionId;
        shareBean.title = title;
        shareBean.thumb = thumb;
        // Unlike the other builders, desc is a fixed prompt text rather than a parameter, so every
        // test share carries the same description.
        shareBean.desc = "朋友求助一下，这道题怎么解答呀?";
        return gson.toJson(shareBean);
    }

    /**
     * Parses JSON from the builders above; keys missing from the JSON leave fields at their
     * defaults, so a payload without fileSize reads back with fileSize 0.
     */
    public static ShareBean getShareBeanFromJson(String jsonString){
        Gson gson = new Gson();
        return gson.fromJson(jsonString, ShareBean.class);
    }
}
