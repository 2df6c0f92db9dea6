/*
 * Carries a list-shaped answer once it has passed the success check; its fields are set only
 * through the three-argument constructor and are read through getters.
 */
package com.zenroza.base.dao.po;

import java.io.Serializable;
import java.util.List;

/**
 * The list form of the envelope: the same code and msg, with data holding a list of items.
 * RxBasicsFunc3 turns a BasicsResponse whose data is a list into one of these.
 */
public class BaseResponse<T> implements Serializable {

    private int code;

    private String msg;

    private List<T> data;

    /**
     * The empty constructor leaves code 0 and msg and data null, so a reflective builder can
     * create the object without arguments.
     */
    public BaseResponse() {
    }

    public BaseResponse(int code, String msg, List<T> data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
