/*
 * Turns the item_all_collect_question layout, a LinearLayout row with user details, an image, a
 * title and content, and answer, collect and comment counts, into typed view references. Callers
 * either inflate through one of the inflate overloads, which both end in bind, or give bind a view
 * they already hold. bind runs eleven id lookups in a fixed sequence and builds the object only
 * after all succeed. Any absent view stops the sequence, and its id is named in the thrown
 * exception. The fields are final and never reassigned, so one binding stays valid for the life of
 * its view.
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

public final class ItemAllCollectQuestionBinding implements ViewBinding {
    /**
     * The view bind was given. It is returned by getRoot and is also stored in llCollectItem.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civUserAvatar;

    @NonNull
    public final ImageView ivCollectQuestionChoose;

    @NonNull
    public final RImageView ivCollectQuestionImage;

    @NonNull
    public final ImageView ivQualification;

    /**
     * The root view itself, taken by casting instead of by id lookup, so llCollectItem ==
     * getRoot().
     */
    @NonNull
    public final LinearLayout llCollectItem;

    @NonNull
    public final TextView tvAnswerNum;

    @NonNull
    public final EmojiTextView tvCollectQuestionContent;

    @NonNull
    public final EmojiTextView tvCollectQuestionTitle;

    @NonNull
    public final TextView tvQuestionCollectNum;

    @NonNull
    public final TextView tvQuestionCommentNum;

    @NonNull
    public final TextView tvUserLabel;

    @NonNull
    public final TextView tvUserName;

    /**
     * The constructor is private, so construction goes through bind, which has already verified
     * that each view is present.
     */
    private ItemAllCollectQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civUserAvatar, @NonNull ImageView ivCollectQuestionChoose,
            @NonNull RImageView ivCollectQuestionImage, @NonNull ImageView ivQualification,
            @NonNull LinearLayout llCollectItem, @NonNull TextView tvAnswerNum,
            @NonNull EmojiTextView tvCollectQuestionContent,
            @NonNull EmojiTextView tvCollectQuestionTitle, @NonNull TextView tvQuestionCollectNum,
            @NonNull TextView tvQuestionCommentNum, @NonNull TextView tvUserLabel,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civUserAvatar = civUserAvatar;
        this.ivCollectQuestionChoose = ivCollectQuestionChoose;
        this.ivCollectQuestionImage = ivCollectQuestionImage;
        this.ivQualification = ivQualification;
        this.llCollectItem = llCollectItem;
        this.tvAnswerNum = tvAnswerNum;
        this.tvCollectQuestionContent = tvCollectQuestionContent;
        this.tvCollectQuestionTitle = tvCollectQuestionTitle;
        this.tvQuestionCollectNum = tvQuestionCollectNum;
        this.tvQuestionCommentNum = tvQuestionCommentNum;
        this.tvUserLabel = tvUserLabel;
        this.tvUserName = tvUserName;
    }

    /**
     * Gives back the LinearLayout supplied to bind, the view to place in a container or a list
     * holder.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and has no layout params
     * taken from a container.
     */
    @NonNull
    public static ItemAllCollectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's root, not the
        // parent. A non-null parent then only supplies layout params, and attaching is done by
        // hand on the next lines.
        View root = inflater.inflate(R.layout.item_all_collect_question, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach happens before binding, so a missing child throws after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout containing every id looked up below. If several ids
     * are absent, only the first one in this order is reported.
     */
    @NonNull
    public static ItemAllCollectQuestionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // On a failed lookup, the break skips the return and id still holds the failing id.
        // Example: if every view up to iv_qualification is found but tv_answer_num is not, the
        // break leaves id as tv_answer_num, and that name appears in the message.
        missingId: {
            id = R.id.civ_user_avatar;
            CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civUserAvatar == null) {
                break missingId;
            }

            id = R.id.iv_collect_question_choose;
            ImageView ivCollectQuestionChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectQuestionChoose == null) {
                break missingId;
            }

            id = R.id.iv_collect_question_image;
            RImageView ivCollectQuestionImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectQuestionImage == null) {
                break missingId;
            }

            id = R.id.iv_qualification;
            ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
            if (ivQualification == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so a root of another type fails here with
            // ClassCastException.
            LinearLayout llCollectItem = (LinearLayout) rootView;

            id = R.id.tv_answer_num;
            TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerNum == null) {
                break missingId;
            }

            id = R.id.tv_collect_question_content;
            EmojiTextView tvCollectQuestionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectQuestionContent == null) {
                break missingId;
            }

            id = R.id.tv_collect_question_title;
            EmojiTextView tvCollectQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectQuestionTitle == null) {
                break missingId;
            }

            id = R.id.tv_question_collect_num;
            TextView tvQuestionCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionCollectNum == null) {
                break missingId;
            }

            id = R.id.tv_question_comment_num;
            TextView tvQuestionCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionCommentNum == null) {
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

            // rootView is cast a second time for the root field, which therefore refers to the
            // same object as llCollectItem.
            return new ItemAllCollectQuestionBinding((LinearLayout) rootView, civUserAvatar,
                    ivCollectQuestionChoose, ivCollectQuestionImage, ivQualification,
                    llCollectItem, tvAnswerNum, tvCollectQuestionContent, tvCollectQuestionTitle,
                    tvQuestionCollectNum, tvQuestionCommentNum, tvUserLabel, tvUserName);
        }
        // getResourceName gives the package:type/entry form of the id. For example, a missing
        // tv_user_name produces a name ending in id/tv_user_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is not caught here and reaches callers of bind and of both inflate
        // methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
