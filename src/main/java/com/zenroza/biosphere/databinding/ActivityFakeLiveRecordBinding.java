/*
 * Binds the activity_fake_live_record layout to its root frame, two image views and a
 * FakeLiveRecordPlayerView. Inflating goes through the three-argument inflate, which hands the new
 * tree to bind. bind looks up each child once and either returns a holder with every field set or
 * throws.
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

import com.dorderix.libvideo.course.FakeLiveRecordPlayerView;
import com.zenroza.biosphere.R;

public final class ActivityFakeLiveRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShowMsg;

    @NonNull
    public final FakeLiveRecordPlayerView playerView;

    /**
     * Private, so instances come only from bind, which never passes a null argument.
     */
    private ActivityFakeLiveRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivShowMsg, @NonNull FakeLiveRecordPlayerView playerView) {
        this.rootView = rootView;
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
    public static ActivityFakeLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root. Without a parent the inflater has no container to build the
        // root's layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFakeLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false here. When attachToParent is true the
        // root is added by hand afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fake_live_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFakeLiveRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_back;
            // The target type is inferred from the variable, so a view of another class under this
            // id raises ClassCastException instead of breaking out.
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
            FakeLiveRecordPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            return new ActivityFakeLiveRecordBinding((FrameLayout) rootView, ivBack, ivShowMsg,
                    playerView);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/name
        // form, for example player_view's name when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
