/*
 * Maps the item_all_collect_video layout, a LinearLayout row with an avatar, a choose icon, an
 * image, a title, content, collect, comment and share counts and a user name, onto typed fields.
 * Both inflate methods create the view tree and forward it to bind. bind can also be called on a
 * view inflated elsewhere. bind finds the nine required children in a fixed order and throws on
 * the first one that is missing, so a binding exists only when all of its views do.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemAllCollectVideoBinding implements ViewBinding {
    /**
     * The view passed to bind. getRoot returns it, and llCollectItem points at the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civUserAvatar;

    @NonNull
    public final ImageView ivCollectSpeakChoose;

    @NonNull
    public final RImageView ivCollectSpeakImage;

    /**
     * This field is filled from the root view itself, not from a child id, so it equals getRoot().
     */
    @NonNull
    public final LinearLayout llCollectItem;

    @NonNull
    public final TextView tvCollectNum;

    @NonNull
    public final TextView tvCollectSpeakContent;

    @NonNull
    public final TextView tvCollectSpeakTitle;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvShareNum;

    @NonNull
    public final TextView tvUserName;

    /**
     * The private constructor restricts creation to bind, where each view has already been found.
     */
    private ItemAllCollectVideoBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civUserAvatar, @NonNull ImageView ivCollectSpeakChoose,
            @NonNull RImageView ivCollectSpeakImage, @NonNull LinearLayout llCollectItem,
            @NonNull TextView tvCollectNum, @NonNull TextView tvCollectSpeakContent,
            @NonNull TextView tvCollectSpeakTitle, @NonNull TextView tvCommentNum,
            @NonNull TextView tvShareNum, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civUserAvatar = civUserAvatar;
        this.ivCollectSpeakChoose = ivCollectSpeakChoose;
        this.ivCollectSpeakImage = ivCollectSpeakImage;
        this.llCollectItem = llCollectItem;
        this.tvCollectNum = tvCollectNum;
        this.tvCollectSpeakContent = tvCollectSpeakContent;
        this.tvCollectSpeakTitle = tvCollectSpeakTitle;
        this.tvCommentNum = tvCommentNum;
        this.tvShareNum = tvShareNum;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the LinearLayout that bind received, for adding to a container or a list holder.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so the root has no container layout params and no parent.
     */
    @NonNull
    public static ItemAllCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root, which bind relies on.
        // Any parent given here is used for layout params only.
        View root = inflater.inflate(R.layout.item_all_collect_video, parent, false);
        // parent must not be null when attachToParent is true, since addView is invoked on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the attach, so a missing child throws after the root has already joined
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that holds all nine ids below. The order of the lookups
     * decides which missing id is reported.
     */
    @NonNull
    public static ItemAllCollectVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup exits the block with id set to the id it tried, and the statements after
        // the block throw. Example: if the avatar, choose icon and image are present but
        // tv_collect_num is absent, id is tv_collect_num when the break runs.
        missingId: {
            id = R.id.civ_user_avatar;
            CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civUserAvatar == null) {
                break missingId;
            }

            id = R.id.iv_collect_speak_choose;
            ImageView ivCollectSpeakChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectSpeakChoose == null) {
                break missingId;
            }

            id = R.id.iv_collect_speak_image;
            RImageView ivCollectSpeakImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectSpeakImage == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a non-LinearLayout root causes a
            // ClassCastException here.
            LinearLayout llCollectItem = (LinearLayout) rootView;

            id = R.id.tv_collect_num;
            TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectNum == null) {
                break missingId;
            }

            id = R.id.tv_collect_speak_content;
            TextView tvCollectSpeakContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectSpeakContent == null) {
                break missingId;
            }

            id = R.id.tv_collect_speak_title;
            TextView tvCollectSpeakTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectSpeakTitle == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_share_num;
            TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShareNum == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The second cast of rootView fills the root field with the same object as
            // llCollectItem.
            return new ItemAllCollectVideoBinding((LinearLayout) rootView, civUserAvatar,
                    ivCollectSpeakChoose, ivCollectSpeakImage, llCollectItem, tvCollectNum,
                    tvCollectSpeakContent, tvCollectSpeakTitle, tvCommentNum, tvShareNum, tvUserName);
        }
        // getResourceName converts the id into the package:type/entry form. For example, a missing
        // share count yields a name ending in id/tv_share_num.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing catches this exception, so it leaves bind and both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
