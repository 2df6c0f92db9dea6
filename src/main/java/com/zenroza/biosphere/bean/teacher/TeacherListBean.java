/*
 * Holds one page of a teacher listing deserialized by Gson: a total count, page and pageSize, the
 * teacher list, and a parallel user_info list. All fields are private and only getters are
 * exposed, so values arrive only through reflection-based deserialization. Getters hand out the
 * internal list references, so a caller that edits a returned list edits this bean. TeacherBean
 * and UserInfo are flat records read through their getters.
 */
package com.zenroza.biosphere.bean.teacher;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherListBean implements Serializable {
    /**
     * Pinned so Java deserialization still accepts stored instances after the class changes shape,
     * instead of failing on a computed UID mismatch.
     */
    private static final long serialVersionUID = 9108198618663435939L;
    @SerializedName("count")
    private int count;
    /**
     * Unlike count, page and pageSize are Strings. Gson accepts a JSON number into a String field
     * as its text, and callers must parse them before doing arithmetic.
     */
    @SerializedName("pageSize")
    private String pageSize;
    @SerializedName("page")
    private String page;
    @SerializedName("list")
    private List<TeacherBean> list;
    /**
     * Second list under "user_info", typed as UserInfo rather than TeacherBean. It is null when
     * that key is absent.
     */
    @SerializedName("user_info")
    private List<UserInfo> userInfo;

    /**
     * Returns the field itself, so the result is null when the response had no "user_info".
     */
    public List<UserInfo> getUserInfo() {
        return userInfo;
    }

    public int getCount() {
        return count;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPage() {
        return page;
    }

    /**
     * Returns the live list. It is null if "list" was absent, and an empty page gives an empty
     * list.
     */
    public List<TeacherBean> getList() {
        return list;
    }

    /**
     * Serializable like TeacherListBean, so a TeacherListBean whose list is non-empty can be
     * serialized.
     */
    public static class TeacherBean implements Serializable {

        /**
         * With no explicit serialVersionUID, this nested class's UID is computed from its shape,
         * so adding or removing fields changes it.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("head_img")
        private String headImg;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_label")
        private String userLabel;
        /**
         * The numeric level and its display name levelName arrive as separate keys and are not
         * derived from each other here.
         */
        @SerializedName("user_level")
        private int userLevel;
        @SerializedName("level_name")
        private String levelName;
        @SerializedName("course_num")
        private int courseNum;
        @SerializedName("video_num")
        private int videoNum;
        @SerializedName("fans_num")
        private int fansNum;
        /**
         * Raw "order" value, exposed through getOrder. This class does not sort `list` by it.
         */
        @SerializedName("order")
        private int order;
        @SerializedName("answer_num")
        private int answerNum;

        public int getAnswerNum() {
            return answerNum;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getUserLabel() {
            return userLabel;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public int getId() {
            return id;
        }

        public int getFansNum() {
            return fansNum;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public int getOrder() {
            return order;
        }
    }

    /**
     * Same fields as TeacherBean plus userType. It is Serializable too, so the same holds for
     * userInfo.
     */
    public static class UserInfo implements Serializable {

        /**
         * The UID is computed here too, as in TeacherBean, because none is declared.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("head_img")
        private String headImg;
        @SerializedName("user_type")
        private int userType;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_label")
        private String userLabel;
        @SerializedName("user_level")
        private int userLevel;
        @SerializedName("level_name")
        private String levelName;
        @SerializedName("course_num")
        private int courseNum;
        @SerializedName("video_num")
        private int videoNum;
        @SerializedName("fans_num")
        private int fansNum;
        @SerializedName("order")
        private int order;
        @SerializedName("answer_num")
        private int answerNum;

        public int getAnswerNum() {
            return answerNum;
        }

        public int getUserType() {
            return userType;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getUserLabel() {
            return userLabel;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public int getId() {
            return id;
        }

        public int getFansNum() {
            return fansNum;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public int getOrder() {
            return order;
        }
    }
}
