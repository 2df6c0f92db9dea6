/*
 * Overlay component driven by the player's callbacks. onPlayStateChanged shows it only on playback
 * completion and hides it on every other state. onPlayerStateChanged keeps the back button in step
 * with full screen and shifts it past a display cutout. attach must come before any click or
 * callback, because the buttons and callbacks use the stored ControlWrapper without a null check.
 */
package com.dorderix.libvideo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenroza.libvideo.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Shown over the player when the video has played to its end: a replay button, and in full screen
 * a back button that leaves full screen. It covers the player, so touches do not reach the controls
 * below.
 */
public class CompleteView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach and used unchecked by both click listeners and the state callbacks.
     */
    private ControlWrapper mControlWrapper;

    /**
     * Back button, visible only while the player is in full screen.
     */
    private final ImageView mStopFullscreen;

    public CompleteView(Context context) {
        this(context, null);
    }

    public CompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden; only the completed-playback state makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_libvideo_complete_view, this, true);
        // Replays from the start; true keeps the current full-screen state.
        findViewById(R.id.iv_replay).setOnClickListener(v -> mControlWrapper.replay(true));
        mStopFullscreen = findViewById(R.id.stop_fullscreen);
        // Leaves full screen by forcing portrait first and then telling the player. A finishing
        // activity is left alone, and outside full screen the tap does nothing.
        mStopFullscreen.setOnClickListener(v -> {
            if (mControlWrapper.isFullScreen()) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }
            }
        });
        // Being clickable makes touches on the overlay end here instead of passing to the controls
        // beneath.
        setClickable(true);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The overlay does not follow the controller's show and hide; only the play state drives it.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            // Full screen is read again at completion, because the player may have entered or left
            // it since the last player-state callback.
            mStopFullscreen.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
            // Brought to the front so it draws over the other components added to the player.
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            mStopFullscreen.setVisibility(VISIBLE);
        } else if (playerState == VideoView.PLAYER_NORMAL) {
            mStopFullscreen.setVisibility(GONE);
        }

        // With a display cutout the back button keeps clear of it in landscape.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            LayoutParams sflp = (LayoutParams) mStopFullscreen.getLayoutParams();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                sflp.setMargins(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // The left margin equals the cutout height, so an 80 pixel cutout gives an 80
                // pixel margin. Requested orientations other than these three, such as sensor
                // ones, keep whatever margin was set before.
                sflp.setMargins(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                sflp.setMargins(0, 0, 0, 0);
            }
            mStopFullscreen.setLayoutParams(sflp);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
