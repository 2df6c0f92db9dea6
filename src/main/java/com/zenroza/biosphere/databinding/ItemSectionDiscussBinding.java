/*
 * Wraps the item_section_discuss layout: user avatar and name, an emoji-capable comment text, like
 * and comment counters, a nine-grid image view, a reply area and several label containers. inflate
 * produces the views from the layout and passes the root to bind. bind resolves thirteen child ids
 * one by one and treats the root as llCourseComment. The first id it cannot find ends binding with
 * a NullPointerException naming that id. Any adapter or screen using this class can rely on every
 * listed view being present once an instance exists.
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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.commoncore.widget.CircleImageView;

/**
 * 讨论
 */
public final class ItemSectionDiscussBinding implements ViewBinding {
    /**
     * rootView and llCourseComment hold the same object, since bind fills both from the one root
     * view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civUserHeader;

    @NonNull
    public final EmojiTextView etvComment;

    @NonNull
    public final ImageView ivLikeStatus;

    @NonNull
    public final ImageView ivTeacher;

    @NonNull
    public final LinearLayout llAllComment;

    @NonNull
    public final LinearLayout llCourseComment;

    @NonNull
    public final LinearLayout llUserLabel;

    @NonNull
    public final NineGridImageView ngivCourseComment;

    @NonNull
    public final TextView tvAllCommentNum;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvLikeNum;

    /**
     * Declared as ExpandLayout. The view found for tv_reply must be of that type, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ExpandLayout tvReply;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * The parameters are positional, and many share a type (five TextViews, three LinearLayouts,
     * two ImageViews). The call in bind must keep this exact order: swapping, say, tvCommentNum
     * and tvLikeNum would still compile but show each count in the other's view.
     */
    private ItemSectionDiscussBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civUserHeader, @NonNull EmojiTextView etvComment,
            @NonNull ImageView ivLikeStatus, @NonNull ImageView ivTeacher,
            @NonNull LinearLayout llAllComment, @NonNull LinearLayout llCourseComment,
            @NonNull LinearLayout llUserLabel, @NonNull NineGridImageView ngivCourseComment,
            @NonNull TextView tvAllCommentNum, @NonNull TextView tvCommentNum,
            @NonNull TextView tvLikeNum, @NonNull ExpandLayout tvReply, @NonNull TextView tvTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civUserHeader = civUserHeader;
        this.etvComment = etvComment;
        this.ivLikeStatus = ivLikeStatus;
        this.ivTeacher = ivTeacher;
        this.llAllComment = llAllComment;
        this.llCourseComment = llCourseComment;
        this.llUserLabel = llUserLabel;
        this.ngivCourseComment = ngivCourseComment;
        this.tvAllCommentNum = tvAllCommentNum;
        this.tvCommentNum = tvCommentNum;
        this.tvLikeNum = tvLikeNum;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's XML layout_* attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionDiscussBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in the inflater call so it returns the item root, which bind
        // casts to LinearLayout. Attaching, if requested, is done separately below.
        View root = inflater.inflate(R.layout.item_section_discuss, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionDiscussBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its id in id. A failed check breaks out with that id still set,
        // so the message names the view that is missing. For example, if only tv_time is absent,
        // the first eleven lookups pass, id is R.id.tv_time at the break, and tv_user_name is
        // never searched.
        missingId: {
            id = R.id.civ_user_header;
            // This CircleImageView is imported from a different package than the avatar type in
            // ItemSearchUserBinding, so the layout's avatar view must match this import.
            CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (civUserHeader == null) {
                break missingId;
            }

            id = R.id.etv_comment;
            EmojiTextView etvComment = ViewBindings.findChildViewById(rootView, id);
            if (etvComment == null) {
                break missingId;
            }

            id = R.id.iv_like_status;
            ImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivLikeStatus == null) {
                break missingId;
            }

            id = R.id.iv_teacher;
            ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
            if (ivTeacher == null) {
                break missingId;
            }

            id = R.id.ll_all_comment;
            LinearLayout llAllComment = ViewBindings.findChildViewById(rootView, id);
            if (llAllComment == null) {
                break missingId;
            }

            // No id is checked here: the root itself serves as llCourseComment. A non-LinearLayout
            // root throws ClassCastException at this point, after five children have already been
            // found.
            LinearLayout llCourseComment = (LinearLayout) rootView;

            id = R.id.ll_user_label;
            LinearLayout llUserLabel = ViewBindings.findChildViewById(rootView, id);
            if (llUserLabel == null) {
                break missingId;
            }

            id = R.id.ngiv_course_comment;
            NineGridImageView ngivCourseComment = ViewBindings.findChildViewById(rootView, id);
            if (ngivCourseComment == null) {
                break missingId;
            }

            id = R.id.tv_all_comment_num;
            TextView tvAllCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            ExpandLayout tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The root is cast a second
            // time for the rootView field.
            return new ItemSectionDiscussBinding((LinearLayout) rootView, civUserHeader, etvComment,
                    ivLikeStatus, ivTeacher, llAllComment, llCourseComment, llUserLabel,
                    ngivCourseComment, tvAllCommentNum, tvCommentNum, tvLikeNum, tvReply, tvTime,
                    tvUserName);
        }
        // Converts the numeric id left in id into a readable name of the form package:id/entry for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
