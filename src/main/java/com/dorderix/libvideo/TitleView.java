/*
 * Full-screen title component driven by the player's callbacks. onPlayerStateChanged shows or
 * hides it as full screen is entered or left. onVisibilityChanged follows the controller's show
 * and hide while in full screen, onLockStateChanged hides it when locked, and onPlayStateChanged
 * hides it in states without playback. A battery receiver is registered while the view is attached
 * to a window and unregistered on detach. The clock text is stamped only at the moment the bar
 * appears and does not tick while it is shown.
 */
package com.dorderix.libvideo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenroza.libvideo.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Title bar of the full-screen player: back, the video title, the battery level and the time. It
 * shows only in full screen, with the other controls. Back leaves full screen in portrait; a screen
 * can give the back view (R.id.back) its own click listener instead.
 */
public class TitleView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;

    private final LinearLayout mTitleContainer;
    private final TextView mTitle;
    private final TextView mSysTime;
    private final ImageView mBattery;

    /**
     * True while the battery receiver is registered; it keeps attach and detach paired so the
     * receiver is never registered or unregistered twice.
     */
    private boolean mIsRegister;

    /** Sets the battery icon's level from the charge, 0 to 100. */
    private final BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without extras carries no level, so the icon keeps its last level.
            if (intent.getExtras() == null) return;
            int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (total > 0) {
                // Integer maths: level 45 on a scale of 50 gives 45 * 100 / 50 = 90. A scale of
                // zero or less is skipped, so there is no division by zero.
                mBattery.getDrawable().setLevel(current * 100 / total);
            }
        }
    };

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hidden until full screen is entered with the controls showing.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_libvideo_title_view, this, true);
        mTitleContainer = findViewById(R.id.title_container);
        mTitle = findViewById(R.id.title);
        mSysTime = findViewById(R.id.sys_time);
        mBattery = findViewById(R.id.iv_battery);
        findViewById(R.id.back).setOnClickListener(v -> {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            // Back can be tapped before attach, so the wrapper is checked for null here, unlike in
            // the callbacks.
            if (activity != null && mControlWrapper != null && mControlWrapper.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mControlWrapper.stopFullScreen();
            }
        });
    }

    /**
     * Only sets the text; the marquee runs once entering full screen selects the title.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mIsRegister) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current level arrives right
            // after registering, not only at the next change.
            getContext().registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            mIsRegister = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mIsRegister) {
            getContext().unregisterReceiver(mBatteryReceiver);
            mIsRegister = false;
        }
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
        // Shown and hidden with the other controls, but only in full screen.
        if (!mControlWrapper.isFullScreen()) {
            return;
        }
        if (isVisible) {
            // The GONE check stops the animation from replaying when the controller shows controls
            // that are already visible; the clock is stamped on each real show.
            if (getVisibility() == GONE) {
                mSysTime.setText(PlayerUtils.getCurrentSystemTime());
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            // The same guard for hiding, so an already hidden bar does not animate out again.
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Playing, paused and buffering states leave the visibility as it is. The bar reappears
        // only through the controller, lock or full-screen callbacks.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // Entering full screen shows the bar only when the controls are showing and unlocked,
            // which matches what onVisibilityChanged would allow.
            if (mControlWrapper.isShowing() && !mControlWrapper.isLocked()) {
                setVisibility(VISIBLE);
                mSysTime.setText(PlayerUtils.getCurrentSystemTime());
            }
            // Selected lets the single-line title run as a marquee.
            mTitle.setSelected(true);
        } else {
            setVisibility(GONE);
            mTitle.setSelected(false);
        }

        // With a display cutout the bar keeps clear of it on the cutout side.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mTitleContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Landscape pads the left side by the cutout height and reverse landscape pads the
                // right, so the title starts past the cutout on whichever side it lies. Other
                // requested orientations keep their previous padding.
                mTitleContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mTitleContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            setVisibility(GONE);
        } else if (mControlWrapper.isFullScreen()) {
            setVisibility(VISIBLE);
            mSysTime.setText(PlayerUtils.getCurrentSystemTime());
        }
    }
}
