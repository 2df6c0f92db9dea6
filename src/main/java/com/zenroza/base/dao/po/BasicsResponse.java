/*
 * Generic holder that Gson fills from the JSON envelope by field name, so the field names code,
 * msg and data must match the keys.
 */
package com.zenroza.base.dao.po;

import java.io.Serializable;

/**
 * The envelope every API answer comes in: {"code":..,"msg":..,"data":..}. The code decides
 * success (see RxBasicsFunc1/2/4); data is whatever the endpoint returns.
 */
public class BasicsResponse<T> implements Serializable {

    private int code;

    private String msg;

    /**
     * A missing key leaves its field at the default: code 0, and msg and data null.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
