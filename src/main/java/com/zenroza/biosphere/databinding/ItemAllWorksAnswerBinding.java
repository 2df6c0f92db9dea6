/*
 * Binds the item_all_works_answer layout, a LinearLayout row with a choose icon, an image, a
 * title, content text and comment and like counts, to typed fields. The inflate overloads inflate
 * the layout and hand the root to bind, and bind also accepts a view that is already inflated.
 * bind looks up six children in order and builds the binding only when every lookup returns a
 * view. Otherwise it throws with the first missing id.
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

public final class ItemAllWorksAnswerBinding implements ViewBinding {
    /**
     * The view passed to bind. It is returned by getRoot and also stored in llItem.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWorksAnswerChoose;

    @NonNull
    public final RImageView ivWorksAnswerImage;

    /**
     * This field is assigned the root view, not a looked-up child, so it equals getRoot().
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvAnswerCommentNum;

    @NonNull
    public final TextView tvAnswerLikeNum;

    @NonNull
    public final EmojiTextView tvWorksAnswerContent;

    @NonNull
    public final TextView tvWorksAnswerTitle;

    /**
     * Because the constructor is private, only bind creates instances, after confirming each view
     * exists.
     */
    private ItemAllWorksAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivWorksAnswerChoose, @NonNull RImageView ivWorksAnswerImage,
            @NonNull LinearLayout llItem, @NonNull TextView tvAnswerCommentNum,
            @NonNull TextView tvAnswerLikeNum, @NonNull EmojiTextView tvWorksAnswerContent,
            @NonNull TextView tvWorksAnswerTitle) {
        this.rootView = rootView;
        this.ivWorksAnswerChoose = ivWorksAnswerChoose;
        this.ivWorksAnswerImage = ivWorksAnswerImage;
        this.llItem = llItem;
        this.tvAnswerCommentNum = tvAnswerCommentNum;
        this.tvAnswerLikeNum = tvAnswerLikeNum;
        this.tvWorksAnswerContent = tvWorksAnswerContent;
        this.tvWorksAnswerTitle = tvWorksAnswerTitle;
    }

    /**
     * Returns the LinearLayout given to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent with no attach yields a detached root without container layout params.
     */
    @NonNull
    public static ItemAllWorksAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllWorksAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than the parent. The
        // parent, if given, only provides layout params.
        View root = inflater.inflate(R.layout.item_all_works_answer, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs after the attach, a missing child throws with the root already added
        // to parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all six ids. The first absent id in the lookup
     * order is the one named.
     */
    @NonNull
    public static ItemAllWorksAnswerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break leaves id at the id that was not found. Example: if both image views are
        // found but tv_answer_comment_num is not, the message names tv_answer_comment_num.
        missingId: {
            id = R.id.iv_works_answer_choose;
            ImageView ivWorksAnswerChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivWorksAnswerChoose == null) {
                break missingId;
            }

            id = R.id.iv_works_answer_image;
            RImageView ivWorksAnswerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivWorksAnswerImage == null) {
                break missingId;
            }

            // A cast instead of a lookup: a root of another type throws ClassCastException here.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_answer_comment_num;
            TextView tvAnswerCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_answer_like_num;
            TextView tvAnswerLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_works_answer_content;
            EmojiTextView tvWorksAnswerContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWorksAnswerContent == null) {
                break missingId;
            }

            id = R.id.tv_works_answer_title;
            TextView tvWorksAnswerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWorksAnswerTitle == null) {
                break missingId;
            }

            // rootView is cast again, so the root field and llItem are one object.
            return new ItemAllWorksAnswerBinding((LinearLayout) rootView, ivWorksAnswerChoose,
                    ivWorksAnswerImage, llItem, tvAnswerCommentNum, tvAnswerLikeNum,
                    tvWorksAnswerContent, tvWorksAnswerTitle);
        }
        // getResourceName renders the id in package:type/entry form. For example, a missing title
        // ends in id/tv_works_answer_title.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is left uncaught and propagates through bind and both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
