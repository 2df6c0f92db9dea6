/*
 * Holds one page of speeches as paging numbers plus a list of DataBean rows. A caller reads
 * current_page against last_page to decide whether to ask for another page, and walks data to
 * build the rows. Inside a row only is_follow has a setter, so a follow toggle is written straight
 * into the loaded row rather than reloading the page. Unlike VideoBean, neither class implements
 * Serializable, so these objects cannot be passed on with Java serialization.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * One page of speeches (short videos) as the older speak lists read them: the rows and the paging that tells whether more follow.
 */
public class SpeakListBean {

    /**
     * With current_page 2 and last_page 5 three more pages remain; when the two are equal the list
     * is complete.
     */
    private int current_page;
    private int last_page;
    /**
     * Null when nothing fills it, so check it before iterating.
     */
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
     * One speech: its video and cover, its author and follow state, and its counts.
     */
    public static class DataBean {

        private int aid;
        private int user_id;
        private String title;
        private String cate_name;
        private String remark;
        private String thumb_image_url;
        private String video_path;
        private String head_img;
        private int is_me;
        private int is_follow;
        private String user_nickname;
        private int auth_status;
        private String label;
        private String auth_cate_name;
        private int comment_num;
        private int collection_num;
        private int share_num;

        public int getAid() {
            return aid;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getThumb_image_url() {
            return thumb_image_url;
        }

        public String getVideo_path() {
            return video_path;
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

        /**
         * This changes only this row; other rows by the same user_id keep their old is_follow
         * until they are updated too.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public String getLabel() {
            return label;
        }

        public String getAuth_cate_name() {
            return auth_cate_name;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getCollection_num() {
            return collection_num;
        }

        public int getShare_num() {
            return share_num;
        }
    }
}
