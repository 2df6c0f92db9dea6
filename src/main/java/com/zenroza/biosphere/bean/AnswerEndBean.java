/*
 * Holds a scoring result: two int counts named bad_num and score, a running user_total_score, a
 * nested UserBean summary and a list of string ids. The class is Serializable, so the whole object
 * graph can be written with Java serialization. With no serialVersionUID declared, adding or
 * renaming a field changes the derived one and makes earlier serialized forms unreadable. Values
 * are only stored and returned here, never computed.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerEndBean implements Serializable {
    /**
     * bad_num : 2
     * score : 3
     * user_total_score : 51
     * user : {"id":768,"score":51,"vip":1,"vip_name":"VIP会员","answer_num":89,"bad_num":51,"correct":"42%","next_vip_score":0}
     */

    private int bad_num;
    private int score;
    /**
     * In the sample above, user_total_score is 51, the same as user.score, while the top-level
     * score is 3 and the top-level bad_num is 2.
     */
    private int user_total_score;
    private UserBean user;
    /**
     * This field is declared as List, so serializing the bean works only if the list object
     * assigned here is itself Serializable, as ArrayList is. A null list serializes without
     * trouble.
     */
    private List<String> bad_id;

    public int getBad_num() {
        return bad_num;
    }

    public void setBad_num(int bad_num) {
        this.bad_num = bad_num;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getUser_total_score() {
        return user_total_score;
    }

    public void setUser_total_score(int user_total_score) {
        this.user_total_score = user_total_score;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<String> getBad_id() {
        return bad_id;
    }

    public void setBad_id(List<String> bad_id) {
        this.bad_id = bad_id;
    }

    /**
     * This class is Serializable, so Java serialization of AnswerEndBean also works when user is
     * not null.
     */
    public static class UserBean implements Serializable {
        /**
         * id : 768
         * score : 51
         * vip : 1
         * vip_name : VIP会员
         * answer_num : 89
         * bad_num : 51
         * correct : 42%
         * next_vip_score : 0
         */

        private int id;
        /**
         * Kept as a String even though the sample shows the number 51, so any arithmetic on it
         * needs parsing first.
         */
        private String score;
        private int vip;
        private String vip_name;
        private int answer_num;
        private int bad_num;
        /**
         * Holds percentage text such as 42%, so the percent sign must be stripped before the value
         * can be parsed as a number.
         */
        private String correct;
        private int next_vip_score;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public int getAnswer_num() {
            return answer_num;
        }

        public void setAnswer_num(int answer_num) {
            this.answer_num = answer_num;
        }

        public int getBad_num() {
            return bad_num;
        }

        public void setBad_num(int bad_num) {
            this.bad_num = bad_num;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public int getNext_vip_score() {
            return next_vip_score;
        }

        public void setNext_vip_score(int next_vip_score) {
            this.next_vip_score = next_vip_score;
        }
    }
}
