/*
 * Binds the item_all_collect_note layout, a LinearLayout row of user, image, text and count views,
 * to typed fields. Both inflate methods build the view tree and pass it to bind. Code that already
 * has the view can call bind directly. bind checks the required ids one at a time in a fixed order
 * and constructs the binding only when all of them are found. If one is absent, it throws an
 * exception naming the first id it could not find. After construction the object only hands out
 * those final references, so a list holder can keep it and skip repeated lookups.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemAllCollectNoteBinding implements ViewBinding {
    /**
     * The view that bind received. getRoot returns it, and llCollectItem holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civUserAvatar;

    @NonNull
    public final ImageView ivCollectNoteChoose;

    @NonNull
    public final RImageView ivCollectNoteImage;

    @NonNull
    public final ImageView ivQualification;

    /**
     * This view is not found by id: bind stores the root view itself here, so it is identical to
     * getRoot().
     */
    @NonNull
    public final LinearLayout llCollectItem;

    @NonNull
    public final EmojiTextView tvCollectNoteContent;

    @NonNull
    public final EmojiTextView tvCollectNoteTitle;

    @NonNull
    public final TextView tvNoteCollectNum;

    @NonNull
    public final TextView tvNoteCommentNum;

    @NonNull
    public final TextView tvNoteShareNum;

    @NonNull
    public final TextView tvUserLabel;

    @NonNull
    public final TextView tvUserName;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every view exists.
     */
    private ItemAllCollectNoteBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUserAvatar,
            @NonNull ImageView ivCollectNoteChoose, @NonNull RImageView ivCollectNoteImage,
            @NonNull ImageView ivQualification, @NonNull LinearLayout llCollectItem,
            @NonNull EmojiTextView tvCollectNoteContent, @NonNull EmojiTextView tvCollectNoteTitle,
            @NonNull TextView tvNoteCollectNum, @NonNull TextView tvNoteCommentNum,
            @NonNull TextView tvNoteShareNum, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civUserAvatar = civUserAvatar;
        this.ivCollectNoteChoose = ivCollectNoteChoose;
        this.ivCollectNoteImage = ivCollectNoteImage;
        this.ivQualification = ivQualification;
        this.llCollectItem = llCollectItem;
        this.tvCollectNoteContent = tvCollectNoteContent;
        this.tvCollectNoteTitle = tvCollectNoteTitle;
        this.tvNoteCollectNum = tvNoteCollectNum;
        this.tvNoteCommentNum = tvNoteCommentNum;
        this.tvNoteShareNum = tvNoteShareNum;
        this.tvUserLabel = tvUserLabel;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the LinearLayout the binding was built from, which is the view a caller adds to a
     * container or gives to a list holder.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached to
     * anything.
     */
    @NonNull
    public static ItemAllCollectNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllCollectNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested. LayoutInflater then returns the
        // layout's own root instead of the parent, which bind needs. The parent is used only to
        // create the root's layout params.
        View root = inflater.inflate(R.layout.item_all_collect_note, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a child is missing the exception is thrown with the
        // root already inside parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose hierarchy contains all eleven looked-up ids. The first
     * missing id, in the order below, is the one reported.
     */
    @NonNull
    public static ItemAllCollectNoteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup leaves the block with id still set to the id just tried, and the code
        // after the block throws. Example: if civ_user_avatar is found but iv_collect_note_choose
        // is not, the break happens there and the message names iv_collect_note_choose. The return
        // is reached only when every lookup succeeds.
        missingId: {
            id = R.id.civ_user_avatar;
            CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civUserAvatar == null) {
                break missingId;
            }

            id = R.id.iv_collect_note_choose;
            ImageView ivCollectNoteChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectNoteChoose == null) {
                break missingId;
            }

            id = R.id.iv_collect_note_image;
            RImageView ivCollectNoteImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectNoteImage == null) {
                break missingId;
            }

            id = R.id.iv_qualification;
            ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
            if (ivQualification == null) {
                break missingId;
            }

            // This is a cast instead of a lookup. A root that is not a LinearLayout fails here
            // with ClassCastException instead of the missing-view message.
            LinearLayout llCollectItem = (LinearLayout) rootView;

            id = R.id.tv_collect_note_content;
            EmojiTextView tvCollectNoteContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectNoteContent == null) {
                break missingId;
            }

            id = R.id.tv_collect_note_title;
            EmojiTextView tvCollectNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectNoteTitle == null) {
                break missingId;
            }

            id = R.id.tv_note_collect_num;
            TextView tvNoteCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteCollectNum == null) {
                break missingId;
            }

            id = R.id.tv_note_comment_num;
            TextView tvNoteCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_note_share_num;
            TextView tvNoteShareNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteShareNum == null) {
                break missingId;
            }

            id = R.id.tv_user_label;
            TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLabel == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, so that field and llCollectItem refer
            // to one object.
            return new ItemAllCollectNoteBinding((LinearLayout) rootView, civUserAvatar,
                    ivCollectNoteChoose, ivCollectNoteImage, ivQualification, llCollectItem,
                    tvCollectNoteContent, tvCollectNoteTitle, tvNoteCollectNum, tvNoteCommentNum,
                    tvNoteShareNum, tvUserLabel, tvUserName);
        }
        // getResourceName turns the int id into the package:type/entry form. For example, a
        // missing title gives a name ending in id/tv_collect_note_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this exception, so it propagates out of bind and out of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
