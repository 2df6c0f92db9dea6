/*
 * Carries one answered sub-question as its id with the right and selected answers. The snake_case
 * public field names mean a default Gson serializer would emit them under those same keys without
 * annotations.
 */
package com.zenroza.biosphere.bean.test;

public class GroupTestItemBean {
    public int question_id;
    public String right_answer;
    public String select_answer;

    public GroupTestItemBean(int question_id, String right_answer, String select_answer) {
        this.question_id = question_id;
        this.right_answer = right_answer;
        this.select_answer = select_answer;
    }
}
