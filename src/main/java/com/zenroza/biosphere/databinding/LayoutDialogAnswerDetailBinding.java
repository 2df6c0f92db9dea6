/*
 * Holds typed references to the views of the layout_dialog_answer_detail layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up all twenty-two child views by id and calls the private constructor
 * only when every one is found, so a returned binding never holds a null field. If any id is
 * absent, bind throws instead of returning a partly filled binding, and every field keeps the same
 * view object for the binding's lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.commoncore.widget.CircleImageView;

/**
 * 回答详情界面
 */
public final class LayoutDialogAnswerDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind requires it to
     * be a LinearLayout because it casts the view it is given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final CircleImageView civUserHeader;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivAllLike;

    @NonNull
    public final ImageView ivFilterType;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final LinearLayout llDiscuss;

    @NonNull
    public final LinearLayout llFilterType;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final NineGridImageView ngivAnswer;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAllCommentNum;

    @NonNull
    public final TextView tvAllLikeNum;

    /**
     * Declared as ExpandLayout although its id starts with tv_, so code using this field must go
     * through ExpandLayout's own methods rather than TextView's.
     */
    @NonNull
    public final ExpandLayout tvAnswer;

    @NonNull
    public final TextView tvFilterType;

    /**
     * A BLTextView rather than a plain TextView; like every field here it is final and non-null
     * once bind has returned.
     */
    @NonNull
    public final BLTextView tvIsFollow;

    @NonNull
    public final TextView tvSaySomething;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserLabel;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only way to get an instance and every argument has already been
     * checked for null; arguments follow the order in which the fields are declared.
     */
    private LayoutDialogAnswerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTitle,
                                            @NonNull CircleImageView civUserHeader, @NonNull ImageView imgBack,
                                            @NonNull ImageView ivAllLike, @NonNull ImageView ivFilterType, @NonNull ImageView ivGift,
                                            @NonNull LinearLayout llDiscuss, @NonNull LinearLayout llFilterType,
                                            @NonNull LinearLayout llTip, @NonNull NestedScrollView nestedScrollView,
                                            @NonNull NineGridImageView ngivAnswer, @NonNull RecyclerView recyclerview,
                                            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllCommentNum,
                                            @NonNull TextView tvAllLikeNum, @NonNull ExpandLayout tvAnswer, @NonNull TextView tvFilterType,
                                            @NonNull BLTextView tvIsFollow, @NonNull TextView tvSaySomething, @NonNull TextView tvTime,
                                            @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.centerTitle = centerTitle;
        this.civUserHeader = civUserHeader;
        this.imgBack = imgBack;
        this.ivAllLike = ivAllLike;
        this.ivFilterType = ivFilterType;
        this.ivGift = ivGift;
        this.llDiscuss = llDiscuss;
        this.llFilterType = llFilterType;
        this.llTip = llTip;
        this.nestedScrollView = nestedScrollView;
        this.ngivAnswer = ngivAnswer;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tvAllCommentNum = tvAllCommentNum;
        this.tvAllLikeNum = tvAllLikeNum;
        this.tvAnswer = tvAnswer;
        this.tvFilterType = tvFilterType;
        this.tvIsFollow = tvIsFollow;
        this.tvSaySomething = tvSaySomething;
        this.tvTime = tvTime;
        this.tvUserLabel = tvUserLabel;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Satisfies ViewBinding; this is the view a caller adds to a window or parent, and every
        // other field is one of its descendants.
        return rootView;
    }

    @NonNull
    public static LayoutDialogAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached; the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when a parent is given: the parent only supplies
        // the root's layout params. Attaching separately below makes inflate return the layout's
        // own root rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.layout_dialog_answer_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view in a fixed order and stops at the first id not found; the search covers
     * rootView's descendants but not rootView itself. Example: if tv_time is absent, the lookups
     * from center_title through tv_say_something succeed, id is left as R.id.tv_time,
     * tv_user_label and tv_user_name are never checked, and the message names tv_time. A view
     * found under an id but of another class throws ClassCastException at its assignment instead.
     */
    @NonNull
    public static LayoutDialogAnswerDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        // The block can only end by returning or by a break, so reaching the lines after it means
        // some lookup failed.
        missingId:
        {
            // id is reassigned before every lookup, so after a break it always names the view that
            // was just checked.
            id = R.id.center_title;
            TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
            if (centerTitle == null) {
                break missingId;
            }

            id = R.id.civ_user_header;
            CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (civUserHeader == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_all_like;
            ImageView ivAllLike = ViewBindings.findChildViewById(rootView, id);
            if (ivAllLike == null) {
                break missingId;
            }

            id = R.id.iv_filter_type;
            ImageView ivFilterType = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterType == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ll_discuss;
            LinearLayout llDiscuss = ViewBindings.findChildViewById(rootView, id);
            if (llDiscuss == null) {
                break missingId;
            }

            id = R.id.ll_filter_type;
            LinearLayout llFilterType = ViewBindings.findChildViewById(rootView, id);
            if (llFilterType == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.ngiv_answer;
            NineGridImageView ngivAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ngivAnswer == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_all_comment_num;
            TextView tvAllCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_all_like_num;
            TextView tvAllLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAllLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            ExpandLayout tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_filter_type;
            TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterType == null) {
                break missingId;
            }

            id = R.id.tv_is_follow;
            BLTextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvIsFollow == null) {
                break missingId;
            }

            id = R.id.tv_say_something;
            TextView tvSaySomething = ViewBindings.findChildViewById(rootView, id);
            if (tvSaySomething == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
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

            // Reached only after all twenty-two lookups succeed; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new LayoutDialogAnswerDetailBinding((LinearLayout) rootView, centerTitle, civUserHeader,
                    imgBack, ivAllLike, ivFilterType, ivGift, llDiscuss, llFilterType, llTip, nestedScrollView,
                    ngivAnswer, recyclerview, refreshLayout, tvAllCommentNum, tvAllLikeNum, tvAnswer, tvFilterType,
                    tvIsFollow, tvSaySomething, tvTime, tvUserLabel, tvUserName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message ends in something like id/tv_time rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown before any binding object exists, so a caller never holds a
        // binding for a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
