/*
 * Binds the activity_find_friend layout to a LoadingLayout, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. Views come either from inflating through inflate,
 * which delegates to bind, or from binding an existing tree. bind fails fast with a
 * NullPointerException naming the first absent child.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityFindFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved by id from below the root, so a view with this id is found at any depth in the
     * tree, not just as a direct child.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView rlvFriend;

    @NonNull
    public final SmartRefreshLayout srlFriend;

    private ActivityFindFriendBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView rlvFriend,
            @NonNull SmartRefreshLayout srlFriend) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.rlvFriend = rlvFriend;
        this.srlFriend = srlFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_find_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindFriendBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Each step stores the next id before looking it up, so at any break id holds exactly the
        // lookup that failed.
        missingId: {
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.rlv_friend;
            RecyclerView rlvFriend = ViewBindings.findChildViewById(rootView, id);
            if (rlvFriend == null) {
                break missingId;
            }

            id = R.id.srl_friend;
            // Last of the three checks; reaching the return below means all three were found.
            SmartRefreshLayout srlFriend = ViewBindings.findChildViewById(rootView, id);
            if (srlFriend == null) {
                break missingId;
            }

            return new ActivityFindFriendBinding((LinearLayout) rootView, loadingLayout, rlvFriend,
                    srlFriend);
        }
        // Example: with only srl_friend missing, loading_layout and rlv_friend succeed and the
        // message names srl_friend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
