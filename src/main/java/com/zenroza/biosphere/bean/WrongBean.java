/*
 * Holds one page of wrong-answer records, each pairing the user's answer with a nested
 * QuestionBean. All three levels have only getters, so nothing here can be changed after parsing.
 * Paging works like the other list beans: more pages exist while current_page is below last_page.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * One page of the older wrong-question book: the records of the page and where the page stands
 * (current_page of last_page).
 */
public class WrongBean {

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
     * A wrong answer: the record id, the user's answer (option indexes joined by commas) and the
     * question it was given to.
     */
    public static class DataBean {

        private int id;
        /**
         * answer and right_answer are both plain strings, so comparing them directly only works
         * when both list indexes in the same order: "0,2" and "2,0" are unequal strings.
         */
        private String answer;
        private QuestionBean question;

        public int getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        /**
         * The question: type 1 single choice, otherwise multiple; right_answer holds option
         * indexes joined by commas; image is "0" when the question has no pictures.
         */
        public static class QuestionBean {

            private int type;
            private String content;
            private String problem;
            private String right_answer;
            /**
             * image and image_url are separate fields and nothing here keeps them consistent, so a
             * check for pictures can read either.
             */
            private String image;
            private List<String> image_url;
            /**
             * answer_arr is a list of strings and may be null if nothing fills it; check before
             * reading options.
             */
            private List<String> answer_arr;

            public int getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getProblem() {
                return problem;
            }

            public String getRight_answer() {
                return right_answer;
            }

            public String getImage() {
                return image;
            }

            public List<String> getImage_url() {
                return image_url;
            }

            public List<String> getAnswer_arr() {
                return answer_arr;
            }
        }
    }
}
