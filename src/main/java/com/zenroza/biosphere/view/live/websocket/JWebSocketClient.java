/*
 * Runs the live-room WebSocket connection. When the socket opens, it sends a connect message and
 * then the join payload given at construction, and starts a ping heartbeat on an Android Handler.
 * Incoming text is parsed into a SocketResponseBodyBean and passed to the MsgCallback. Closes are
 * also forwarded to the callback and stop the heartbeat. Set the callback before connecting,
 * because messages that arrive while it is null are dropped without being parsed.
 */
package com.zenroza.biosphere.view.live.websocket;

import android.os.Handler;

import com.zenroza.commoncore.utils.JSONUtils;
import com.zenroza.commoncore.utils.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    /**
     * Ten seconds in milliseconds, used both as the repost delay and as the minimum gap between
     * pings.
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;

    private MsgCallback callback;

    private long sendTime = 0L;

    private String join;

    public JWebSocketClient(URI serverUri, String join) {
        super(serverUri);
        this.join = join;
    }

    public void setCallback(MsgCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.e("JWebSocketClient", "onOpen()");
        send(SendMessageUtils.toConnect());
        // The join payload always follows the connect message, in that order, on every open.
        send(join);
        // The heartbeat starts once the socket is open, so no ping goes out before it is
        // connected; it stops only when onClose removes it.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    @Override
    public void onMessage(String message) {
        LogUtils.e("JWebSocketClient", "onMessage()" + message);
        if (callback != null) {
            SocketResponseBodyBean bean = JSONUtils.jsonString2Bean(message, SocketResponseBodyBean.class);
            callback.callback(bean);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.e("JWebSocketClient", "onClose():" + "code = " + code + ",reason=" + reason + ",remote= " + remote);
        if (callback != null) {
            callback.onClose(code, reason, remote);
        }
        if (null != mHandler) {
            mHandler.removeCallbacks(heartBeatRunnable);
        }
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.e("JWebSocketClient", "onError()" + ex.getMessage());
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        LogUtils.e("JWebSocketClient", "sendMsg()" + msg);
        send(msg);
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates this
     * client, so the heartbeat runs on that thread, which must have a Looper.
     */
    private final Handler mHandler = new Handler();

    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // sendTime starts at 0, so the first tick always pings. After that, ticks are about 10
            // s apart: at t=20000 with sendTime=10000, the gap is 10000, which is ≥ 10000, so
            // another ping goes out.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                sendMsg(SendMessageUtils.toPing());
                sendTime = System.currentTimeMillis();
            }
            // Reposts unconditionally, so the loop keeps running until onClose removes it.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    public interface MsgCallback {
        void callback(SocketResponseBodyBean beans);

        void onClose(int code, String reason, boolean remote);
    }

}
