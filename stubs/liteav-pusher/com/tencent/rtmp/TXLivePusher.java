// Stand-in for the live pusher of the LiteAV SDK (served, but its engine is native and does not load
// here: UnsatisfiedLinkError). The camera and the stream server can't be had: the stand-in keeps its
// config, URL and state (previewing, pushing, paused, muted, front or back camera), answers
// startPusher with 0 (started), and captures and sends no stream. Only the members the app calls.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    public interface VideoCustomProcessListener {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestoryed();
    }

    private TXLivePushConfig config;
    private ITXLivePushListener pushListener;
    private VideoCustomProcessListener videoProcessListener;
    private TXCloudVideoView previewView;
    private String url;
    private boolean pushing;
    private boolean paused;
    private boolean mute;
    private boolean frontCamera = true;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        pushListener = listener;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
        videoProcessListener = listener;
    }

    /**
     * Empty: the quality preset and both adjust flags are ignored, so the config keeps whatever
     * setConfig gave; in the LiteAV SDK this call picks the resolution and bitrate for the preset.
     */
    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    /** 0: started (the SDK's -5 is a licence failure). */
    public int startPusher(String url) {
        this.url = url;
        pushing = true;
        paused = false;
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        paused = false;
    }

    public void pausePusher() {
        paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** The beauty settings go to the native engine, which is not here: none. */
    public TXBeautyManager getBeautyManager() {
        return null;
    }
}
