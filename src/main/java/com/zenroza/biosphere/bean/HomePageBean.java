/*
 * Holds one user's profile data: identity and avatar, vip level and name, two virtual money
 * values, personal details, the is_me and is_follow flags, eight counters and a nested Auth object
 * with nine int flags. Every member is a plain getter or setter, so the class only stores what it
 * is given. Details such as sex and birth year are Strings, while counts and flags are ints. This
 * matters when comparing values or copying them to SearchTeacherBean, where several fields with
 * the same names are Strings.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

public class HomePageBean {

    /**
     * id is an int here but a String in SearchTeacherBean, so moving it between the two needs a
     * conversion.
     */
    private int id;
    private String user_nickname;
    private String head_img;
    /**
     * vip and vip_name are stored separately and setting one never updates the other, so code that
     * changes one must also set the other.
     */
    private int vip;
    private String vip_name;
    /**
     * Both money values are Strings, so any sum or comparison must parse them first, and a null or
     * non-numeric value makes that parse fail.
     */
    private String user_virtual_money;
    private String user_virtual_money_no;
    private String sex;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first, and an unset value is null
     * rather than 0.
     */
    private String birth_year;
    private String province;
    private String introduction;
    /**
     * introduction_img is a single String while introduction_img_url is a list. Each has its own
     * setter and neither is derived from the other.
     */
    private String introduction_img;
    /**
     * is_me and is_follow are ints here but Strings in SearchTeacherBean, and as ints they default
     * to 0 when never set.
     */
    private int is_me;
    private int is_follow;
    /**
     * auth_status is an int in both this class and SearchTeacherBean, so it can be copied between
     * them directly.
     */
    private int auth_status;
    /**
     * These eight counters are ints starting at 0. A count above Integer.MAX_VALUE, 2147483647,
     * cannot be held and would need a wider type.
     */
    private int follow_num;
    private int fans_num;
    private int friend_num;
    private int works_num;
    private int collect_num;
    private int question_num;
    private int course_num;
    private int found_num;
    private String label;
    /**
     * This field holds the inner Auth type and is null until a value is set.
     */
    private Auth auth_arr;
    private String auth_cate_name;
    private List<String> introduction_img_url;

    public String getUser_virtual_money_no() {
        return user_virtual_money_no;
    }

    public void setUser_virtual_money_no(String user_virtual_money_no) {
        this.user_virtual_money_no = user_virtual_money_no;
    }

    /**
     * Returns the stored Auth object itself, so changes made through it are seen by this bean.
     */
    public Auth getAuth_arr() {
        return auth_arr;
    }

    public void setAuth_arr(Auth auth_arr) {
        this.auth_arr = auth_arr;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAuth_cate_name() {
        return auth_cate_name;
    }

    public void setAuth_cate_name(String auth_cate_name) {
        this.auth_cate_name = auth_cate_name;
    }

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

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getUser_virtual_money() {
        return user_virtual_money;
    }

    public void setUser_virtual_money(String user_virtual_money) {
        this.user_virtual_money = user_virtual_money;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth_year() {
        return birth_year;
    }

    public void setBirth_year(String birth_year) {
        this.birth_year = birth_year;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroduction_img() {
        return introduction_img;
    }

    public void setIntroduction_img(String introduction_img) {
        this.introduction_img = introduction_img;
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

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getFriend_num() {
        return friend_num;
    }

    public void setFriend_num(int friend_num) {
        this.friend_num = friend_num;
    }

    public int getWorks_num() {
        return works_num;
    }

    public void setWorks_num(int works_num) {
        this.works_num = works_num;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

    public int getCourse_num() {
        return course_num;
    }

    public void setCourse_num(int course_num) {
        this.course_num = course_num;
    }

    public int getFound_num() {
        return found_num;
    }

    public void setFound_num(int found_num) {
        this.found_num = found_num;
    }

    /**
     * Returns the list object itself rather than a copy, so adding or removing items through the
     * result changes this bean's data.
     */
    public List<String> getIntroduction_img_url() {
        return introduction_img_url;
    }

    /**
     * Stores the given reference as is, so a later change to the caller's list shows up here too.
     */
    public void setIntroduction_img_url(List<String> introduction_img_url) {
        this.introduction_img_url = introduction_img_url;
    }

    /**
     * Auth is a non-static inner class, so each instance is tied to an enclosing HomePageBean, and
     * code creating one directly must write outer.new Auth(). It holds the same nine int flags as
     * ChangePrivacyBean, each 0 until set, and unlike that class it is not Serializable.
     */
    public class Auth{
        private int is_select_my_question;
        private int is_select_my_collection;
        private int is_select_my_works;
        private int is_select_my_level;
        private int is_select_my_friend;
        private int is_select_my_fans;
        private int is_select_my_attention;
        private int is_select_my_initiate;
        private int is_select_my_introduction;

        public int getIs_select_my_introduction() {
            return is_select_my_introduction;
        }

        public void setIs_select_my_introduction(int is_select_my_introduction) {
            this.is_select_my_introduction = is_select_my_introduction;
        }

        public int getIs_select_my_attention() {
            return is_select_my_attention;
        }

        public void setIs_select_my_attention(int is_select_my_attention) {
            this.is_select_my_attention = is_select_my_attention;
        }

        public int getIs_select_my_fans() {
            return is_select_my_fans;
        }

        public void setIs_select_my_fans(int is_select_my_fans) {
            this.is_select_my_fans = is_select_my_fans;
        }

        public int getIs_select_my_friend() {
            return is_select_my_friend;
        }

        public void setIs_select_my_friend(int is_select_my_friend) {
            this.is_select_my_friend = is_select_my_friend;
        }

        public int getIs_select_my_level() {
            return is_select_my_level;
        }

        public void setIs_select_my_level(int is_select_my_level) {
            this.is_select_my_level = is_select_my_level;
        }

        public int getIs_select_my_works() {
            return is_select_my_works;
        }

        public void setIs_select_my_works(int is_select_my_works) {
            this.is_select_my_works = is_select_my_works;
        }

        public int getIs_select_my_collection() {
            return is_select_my_collection;
        }

        public void setIs_select_my_collection(int is_select_my_collection) {
            this.is_select_my_collection = is_select_my_collection;
        }

        public int getIs_select_my_question() {
            return is_select_my_question;
        }

        public void setIs_select_my_question(int is_select_my_question) {
            this.is_select_my_question = is_select_my_question;
        }

        public int getIs_select_my_initiate() {
            return is_select_my_initiate;
        }

        public void setIs_select_my_initiate(int is_select_my_initiate) {
            this.is_select_my_initiate = is_select_my_initiate;
        }
    }
}
