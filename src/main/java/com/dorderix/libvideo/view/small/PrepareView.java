/*
 * Cover component whose look is switched entirely by onPlayStateChanged. Idle shows the thumbnail
 * and play button, and preparing swaps the button for the spinner. An aborted start adds the
 * mobile-network prompt, and every playing-related state hides the whole cover so the video shows.
 * It ignores the controller's show, hide, lock and progress callbacks. The prompt's button records
 * the permission globally and starts playback through the attached wrapper.
 */
package com.dorderix.libvideo.view.small;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zenroza.libvideo.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Cover of a video in a list row: the thumbnail (R.id.thumb) with a play button, a spinner while
 * the video prepares, and on a mobile network a prompt that lets playback go on. It lies in the
 * row's layout and is added to the list's controller when the row plays; the row's adapter loads
 * the thumbnail and handles the tap that starts playing.
 */
public class PrepareView extends FrameLayout implements IControlComponent {

    /**
     * Null until the row's player adds this component; the prompt button checks for that.
     */
    private ControlWrapper mControlWrapper;

    private final ImageView mThumb;
    private final ImageView mStartPlay;
    private final ProgressBar mLoading;
    private final View mNetWarning;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_libvideo_small_prepare_view, this, true);
        mThumb = findViewById(R.id.thumb);
        mStartPlay = findViewById(R.id.start_play);
        mLoading = findViewById(R.id.loading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        // Allowing mobile data once lets every later video play without asking again.
        findViewById(R.id.status_btn).setOnClickListener(v -> {
            mNetWarning.setVisibility(GONE);
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            if (mControlWrapper != null) {
                // Without a wrapper the prompt only closes, and the permission is still recorded.
                mControlWrapper.start();
            }
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PREPARING:
                // Brought to the front so the spinner covers the video surface and any other
                // components while the video prepares.
                bringToFront();
                setVisibility(VISIBLE);
                mStartPlay.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Only the cover as a whole is hidden; its children keep their state until the
                // next idle or preparing state resets them.
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                mLoading.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mStartPlay.setVisibility(VISIBLE);
                // Idle resets every part of the cover to its starting look.
                mThumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                // An abort leaves the spinner and play button as they were and only lays the
                // prompt on top of them.
                mNetWarning.setVisibility(VISIBLE);
                mNetWarning.bringToFront();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
