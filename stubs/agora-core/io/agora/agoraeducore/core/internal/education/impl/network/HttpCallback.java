// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the result of one
// classroom server request. httpCode is the HTTP status (-1 when no answer came), code the server's
// code.
package io.agora.agoraeducore.core.internal.education.impl.network;

public abstract class HttpCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(int httpCode, int code, String message);
}
