/*
 * Holds everything the course sign-up page needs in one read-only object: the course fields, the
 * teacher fields from user_id down to vip_name, the order id and a nested UserBean with the coin
 * balance. Only UserBean.user_virtual_money_no can change after parsing; every other field has
 * just a getter, so outside code can read it but never rewrite it.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * The sign-up page of a course: the course, its teacher, the order made for it and the user's coins.
 */
public class SignDetailsBean implements Serializable {

    private int type;
    private String title;
    private String cate_name;
    private int total_section;
    private int total_time;
    private String sign_time;
    /**
     * price and residue_num are held as text, not numbers, so any arithmetic on them, such as
     * checking price against the user's coins, has to parse them first.
     */
    private String price;
    private String residue_num;
    private int order_id;
    private int user_id;
    private String user_nickname;
    private String head_img;
    private int is_me;
    private int is_follow;
    private int auth_status;
    private String label;
    private String auth_cate_name;
    private String vip_name;
    /**
     * getUser returns this same instance, so a change made through UserBean's setter is seen by
     * every reader of this bean; it is null until something fills it.
     */
    private UserBean user;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getTotal_section() {
        return total_section;
    }

    public int getTotal_time() {
        return total_time;
    }

    public String getSign_time() {
        return sign_time;
    }

    public String getPrice() {
        return price;
    }

    public String getResidue_num() {
        return residue_num;
    }

    public int getOrder_id() {
        return order_id;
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

    public int getAuth_status() {
        return auth_status;
    }

    public String getLabel() {
        return label;
    }

    public String getAuth_cate_name() {
        return auth_cate_name;
    }

    public String getVip_name() {
        return vip_name;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The signed-in user's coins, as text.
     */
    public static class UserBean implements Serializable {

        /**
         * UserBean must stay Serializable: the outer bean holds one in a field, and Java
         * serialization of the outer bean would throw NotSerializableException otherwise.
         */
        private String user_virtual_money;
        private String user_virtual_money_no;

        public String getUser_virtual_money() {
            return user_virtual_money;
        }

        public String getUser_virtual_money_no() {
            return user_virtual_money_no;
        }

        /**
         * This is the only setter in the whole file, so this one balance text can be replaced in
         * place while user_virtual_money stays as parsed.
         */
        public void setUser_virtual_money_no(String user_virtual_money_no) {
            this.user_virtual_money_no = user_virtual_money_no;
        }
    }
}
