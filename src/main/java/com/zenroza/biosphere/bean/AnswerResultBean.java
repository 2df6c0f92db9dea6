/*
 * Wraps one int read from the reply and offers only a getter, so the result can't change after
 * parsing.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

/**
 * The result of an answer given in a live lesson: is_correct is 1 when it is right.
 */
public class AnswerResultBean implements Serializable {

    private int is_correct;

    public int getIs_correct() {
        return is_correct;
    }
}
