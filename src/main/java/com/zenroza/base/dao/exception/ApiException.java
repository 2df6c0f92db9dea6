/*
 * The message also goes to the superclass, so getMessage and getMsg return the same text. Being
 * unchecked, it needs no throws clause where it is raised.
 */
package com.zenroza.base.dao.exception;

/**
 * An answer the server gave with a code that the Rx funcs do not accept. It carries the server's
 * code and message unchanged, so RxBasicsObserver can tell an expired login (400, 404) from other
 * failures.
 */
public class ApiException extends RuntimeException {

    private final int code;

    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
