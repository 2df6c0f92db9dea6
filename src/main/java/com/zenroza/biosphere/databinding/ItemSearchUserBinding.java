/*
 * Wraps the item_search_user layout: a round avatar image, a divider view, a follow-state text
 * view and three more text views, all held next to the root LinearLayout. inflate creates the
 * views from the layout and hands the root to bind. bind looks up each of the six child ids in
 * turn and stops at the first one missing. The resulting object gives callers typed, non-null
 * references, so list item code can set text and images without searching by id each time.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CircleImageView;

/**
 * llUser is the root itself, so llUser and getRoot() return the same LinearLayout.
 */
public final class ItemSearchUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final RView rvDivider;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final BLTextView tvIsFollow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUserLabel;

    private ItemSearchUserBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
            @NonNull LinearLayout llUser, @NonNull RView rvDivider, @NonNull TextView tvFansNum,
            @NonNull BLTextView tvIsFollow, @NonNull TextView tvName, @NonNull TextView tvUserLabel) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llUser = llUser;
        this.rvDivider = rvDivider;
        this.tvFansNum = tvFansNum;
        this.tvIsFollow = tvIsFollow;
        this.tvName = tvName;
        this.tvUserLabel = tvUserLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root keeps no layout params
        // derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false makes the inflater return the item root instead
        // of the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.item_search_user, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in a fixed order: iv_avatar, rv_divider, tv_fans_num, tv_is_follow, tv_name,
        // tv_user_label. Only the first missing id is reported. For example, with both tv_name and
        // tv_user_label absent, id is R.id.tv_name when the break happens, so the message names
        // only tv_name.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root is cast here with no id check. A root that is not a LinearLayout throws
            // ClassCastException, even when the avatar lookup above succeeded.
            LinearLayout llUser = (LinearLayout) rootView;

            id = R.id.rv_divider;
            RView rvDivider = ViewBindings.findChildViewById(rootView, id);
            if (rvDivider == null) {
                break missingId;
            }

            id = R.id.tv_fans_num;
            TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missingId;
            }

            // findChildViewById returns a generic type, so a view with this id that is not a
            // BLTextView fails with ClassCastException at this assignment, not with the
            // missing-view message.
            id = R.id.tv_is_follow;
            BLTextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvIsFollow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user_label;
            TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLabel == null) {
                break missingId;
            }

            return new ItemSearchUserBinding((LinearLayout) rootView, ivAvatar, llUser, rvDivider,
                    tvFansNum, tvIsFollow, tvName, tvUserLabel);
        }
        // id still holds the id of the lookup that returned null, and that is the id this name is
        // resolved from.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
