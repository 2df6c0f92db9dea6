// Stand-in for the TRTC room of the LiteAV SDK (served, but its room engine is native and its
// TRTCCloud class does not pass the JVM's verifier). The real-time audio and video service can't be
// had: the stand-in room enters and leaves at once, tells the listener it entered (onEnterRoom, on
// the main looper), and sends and plays no stream.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {

    private static TRTCCloud sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean inRoom;

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        inRoom = true;
        handler.post(() -> {
            if (listener != null && inRoom) {
                // The SDK passes the milliseconds entering took, or a negative error code; here a
                // fixed 1 stands for success.
                listener.onEnterRoom(1);
            }
        });
    }

    public void exitRoom() {
        // No onExitRoom follows, unlike the SDK, which reports leaving through the listener.
        inRoom = false;
    }

    public void switchRole(int role) {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }
}
