/*
 * Video view that tracks the current source's rotation: setUrl clears it, and onInfo records the
 * player's rotation report before the base class handles the event. getVideoRotation therefore
 * gives the last report for the current source.
 */
package com.zenroza.dkvideoplayer.widget.videoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The short-video player view. It plays with the player factory of the global VideoViewConfig and
 * also remembers the rotation that the player reports for the video, so callers can tell portrait
 * videos from landscape ones.
 */
public class IjkVideoView extends VideoView {

    /** Rotation of the current video in degrees (0, 90, 180 or 270); 0 until the player reports it. */
    private int mVideoRotation;

    public IjkVideoView(@NonNull Context context) {
        super(context);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setUrl(String url) {
        // A new source starts unrotated until its player says otherwise.
        mVideoRotation = 0;
        super.setUrl(url);
    }

    @Override
    public void onInfo(int what, int extra) {
        // Only rotation events are recorded; the extra argument carries the angle.
        if (what == AbstractPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
            mVideoRotation = extra;
        }
        // Every event, rotation included, still reaches the base view, so its own handling is
        // unchanged.
        super.onInfo(what, extra);
    }

    public int getVideoRotation() {
        // Reads 0 both for an unrotated video and before any report, so callers cannot tell these
        // two apart.
        return mVideoRotation;
    }
}
