package com.zenroza.base.bean;

/**
 * mHaneler code 消息码
 */
public class HandlerCode {

    /**
     * Message code for clearing the token; any handler matching it must use this same value.
     */
    public static final int CLEAR_TOKEN = 0x10021;

}
