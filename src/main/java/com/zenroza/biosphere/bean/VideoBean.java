/*
 * Carries one page of the short-video feed: paging numbers and a list of DataBean entries, each
 * holding the video, its author, what the viewer has done with it and its counts. Everything
 * parsed stays read-only except is_follow, is_collection and the three counts. Their setters let a
 * feed record a follow, collection, comment or share in the loaded entry and redraw without
 * refetching. Both classes are Serializable, so a whole page or one entry can be passed on with
 * Java serialization.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of short videos as the older feeds (speak, person home) read it: the page numbers and
 * the videos. A video of type 1 is a plain video, others point at a course or a live class
 * (course_id, live_date, start_time, end_time).
 */
public class VideoBean implements Serializable {

    /**
     * With current_page 1 and last_page 4 three more pages follow; with 3 and 3 this is the last
     * page.
     */
    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One video with its author and counts; is_me, is_follow and is_collection are 0 or 1, and the
     * feeds update is_follow, is_collection and the counts themselves after an action.
     */
    public static class DataBean implements Serializable {
        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or
         * removing a field changes it, and data serialized before the change will no longer load.
         */
        private int aid;
        private int user_id;
        private String user_nickname;
        private String head_img;
        private int auth_status;
        private String label;
        private String friend_label;
        private int is_me;
        private int is_follow;
        /**
         * Because course_id is an int, an unset value reads as 0 rather than null, while
         * live_date, start_time and end_time are strings and read as null.
         */
        private int type;
        private String title;
        private String remark;
        private String cate_name;
        private String video_path;
        private String thumb_image_url;
        /**
         * share_url and share_video_url are separate addresses; a share that needs the video file
         * reads the second, not the first.
         */
        private String share_url;
        private String share_video_url;
        private int course_id;
        private String live_date;
        private String start_time;
        private String end_time;
        /**
         * is_collection and collection_num have separate setters, so keeping them in step is up to
         * the caller: collecting a video shown with 12 means is_collection 1 and collection_num
         * 13.
         */
        private int is_collection;
        private int collection_num;
        private int comment_num;
        private int share_num;

        public int getAid() {
            return aid;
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

        public int getAuth_status() {
            return auth_status;
        }

        public String getLabel() {
            return label;
        }

        public String getFriend_label() {
            return friend_label;
        }

        public int getIs_me() {
            return is_me;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * Only this entry changes; other entries in data by the same user_id keep their previous
         * is_follow.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getVideo_path() {
            return video_path;
        }

        public String getThumb_image_url() {
            return thumb_image_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_video_url() {
            return share_video_url;
        }

        public int getCourse_id() {
            return course_id;
        }

        public String getLive_date() {
            return live_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getCollection_num() {
            return collection_num;
        }

        public void setCollection_num(int collection_num) {
            this.collection_num = collection_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        /**
         * The counts are plain ints with no bounds, so a decrement below 0 is not prevented here.
         */
        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }
    }
}
