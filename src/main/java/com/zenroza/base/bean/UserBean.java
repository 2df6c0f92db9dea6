/*
 * Holder with getters only, so its values come from deserialising the answer into the fields; the
 * snake_case field names match the answer's keys. Both classes are Serializable, so the whole user
 * can be written out or passed between screens.
 */
package com.zenroza.base.bean;

import java.io.Serializable;

/**
 * The answer of login, register and password reset: the signed-in user under "userinfo".
 */
public class UserBean implements Serializable {

    private Userinfo userinfo;

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public static class Userinfo implements Serializable {

        /**
         * Fields the answer lacks stay at their defaults: 0 for id and null for the strings.
         */
        private int id;

        private String user_nickname;

        /**
         * The login token that later requests send.
         */
        private String user_token;

        /**
         * The account and signature for the chat service.
         */
        private String t_user_id;

        private String user_sig;

        public int getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_token() {
            return user_token;
        }

        public String getT_user_id() {
            return t_user_id;
        }

        public String getUser_sig() {
            return user_sig;
        }
    }
}
