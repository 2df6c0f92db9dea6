// Stand-in for the Aliyun player demo module (not served): told when playback stops.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnStoppedListener {
    void onStop();
}
