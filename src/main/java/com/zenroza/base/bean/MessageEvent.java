/*
 * Immutable holder for an event code and payload. The one-argument constructor leaves the payload
 * null, so a receiver must handle a null getData for codes sent without one.
 */
package com.zenroza.base.bean;

/**
 * An event sent through EventBusUtils: a code that says what happened and an optional payload.
 */
public class MessageEvent<T> {

    private final int code;

    private final T data;

    public MessageEvent(int code) {
        this(code, null);
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
