/*
 * Binds the activity_fake_live_play layout to typed references: the root frame, two image views
 * and a FakeLiveCoursePlayerView. Both inflate overloads end in bind, which resolves each child
 * once and stores it in a final field, so callers read the fields afterwards with no further
 * lookups.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorderix.libvideo.course.FakeLiveCoursePlayerView;
import com.zenroza.biosphere.R;

public final class ActivityFakeLivePlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the very object returned by getRoot(), since bind passes the one cast root for both.
     */
    @NonNull
    public final FrameLayout flParent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShowMsg;

    @NonNull
    public final FakeLiveCoursePlayerView playerView;

    private ActivityFakeLivePlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
            @NonNull ImageView ivBack, @NonNull ImageView ivShowMsg,
            @NonNull FakeLiveCoursePlayerView playerView) {
        this.rootView = rootView;
        this.flParent = flParent;
        this.ivBack = ivBack;
        this.ivShowMsg = ivShowMsg;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFakeLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFakeLivePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to shape the root's layout parameters, and attaching happens
        // below. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_fake_live_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to FrameLayout before any lookup, so a root of another type fails with
     * ClassCastException before any child is checked.
     */
    @NonNull
    public static ActivityFakeLivePlayBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        FrameLayout flParent = (FrameLayout) rootView;

        int id;
        // A null lookup breaks out with id still naming that view, and the code after the block
        // turns that id into the error message.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_show_msg;
            ImageView ivShowMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivShowMsg == null) {
                break missingId;
            }

            id = R.id.player_view;
            FakeLiveCoursePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            return new ActivityFakeLivePlayBinding((FrameLayout) rootView, flParent, ivBack,
                    ivShowMsg, playerView);
        }
        // Example: if iv_show_msg is absent, iv_back passes and the second check breaks, so the
        // message ends with iv_show_msg's resource name and player_view is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
