// Stand-in for the live player of the LiteAV SDK (served, but its engine is native and does not load
// here: UnsatisfiedLinkError at startPlay). The stream server can't be had: the stand-in keeps its
// view, listener, URL, play type and state (playing, paused), answers startPlay and stopPlay with 0
// (done), and plays no stream and sends no events. Only the members the app calls.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;

    private ITXLivePlayListener playListener;
    private TXCloudVideoView playerView;
    private int renderMode;
    private int renderRotation;
    private String url;
    private int playType;
    private boolean playing;
    private boolean paused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /** 0: started. */
    public int startPlay(String url, int playType) {
        this.url = url;
        this.playType = playType;
        playing = true;
        paused = false;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        paused = false;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
