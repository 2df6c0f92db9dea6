// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the envelope of the
// classroom server's answers: a code (0 means success), a message and the data.
package io.agora.agoraeducore.core.internal.education.impl.network;

public class HttpBaseRes<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
