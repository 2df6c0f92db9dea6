/*
 * Binds the activity_group_course_order layout, rooted at a LinearLayout, to fourteen child views:
 * a CircleImageView, two LinearLayouts, a LoadingLayout, two MaterialRadioButtons, an RTextView, a
 * RecyclerView, five TextViews and a BLTextView. The inflate overloads create the tree and hand it
 * to bind. bind resolves all fourteen once, in the alphabetical order of their id names, and
 * passes them to the private constructor. Any absent child stops the process with a
 * NullPointerException naming it, so a returned holder always has every field set.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityGroupCourseOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * First in the lookup order, so a layout missing it is always reported as civ_teacher_avatar,
     * whatever else is missing.
     */
    @NonNull
    public final CircleImageView civTeacherAvatar;

    @NonNull
    public final LinearLayout llAlipay;

    /**
     * The field name differs from its type: this is the LoadingLayout found under id ll_loading.
     */
    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final MaterialRadioButton rbtAlipay;

    @NonNull
    public final MaterialRadioButton rbtWechat;

    @NonNull
    public final RTextView rtvReCreate;

    @NonNull
    public final RecyclerView rvCourseList;

    @NonNull
    public final TextView tvDiscountLabel;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvDiscountUnit;

    /**
     * Kept as BLTextView rather than TextView, so its own methods are reachable without casting.
     */
    @NonNull
    public final BLTextView tvSure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Fifteen parameters: the root followed by the fourteen children in lookup order. bind is the
     * only caller and passes none null.
     */
    private ActivityGroupCourseOrderBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civTeacherAvatar, @NonNull LinearLayout llAlipay,
            @NonNull LoadingLayout llLoading, @NonNull LinearLayout llWechat,
            @NonNull MaterialRadioButton rbtAlipay, @NonNull MaterialRadioButton rbtWechat,
            @NonNull RTextView rtvReCreate, @NonNull RecyclerView rvCourseList,
            @NonNull TextView tvDiscountLabel, @NonNull TextView tvDiscountPrice,
            @NonNull TextView tvDiscountUnit, @NonNull BLTextView tvSure,
            @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civTeacherAvatar = civTeacherAvatar;
        this.llAlipay = llAlipay;
        this.llLoading = llLoading;
        this.llWechat = llWechat;
        this.rbtAlipay = rbtAlipay;
        this.rbtWechat = rbtWechat;
        this.rtvReCreate = rtvReCreate;
        this.rvCourseList = rvCourseList;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDiscountUnit = tvDiscountUnit;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the cast root stored by the constructor, the same view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityGroupCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and its layout parameters come
        // from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. attachToParent only controls the addView below, which needs
        // a non-null parent when true.
        View root = inflater.inflate(R.layout.activity_group_course_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupCourseOrderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // All fourteen checks share this block, and whichever returns null first decides the
        // reported id, however many others are missing.
        missingId: {
            id = R.id.civ_teacher_avatar;
            CircleImageView civTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civTeacherAvatar == null) {
                break missingId;
            }

            id = R.id.ll_alipay;
            LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llAlipay == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.rbt_alipay;
            // MaterialRadioButton is inferred from the declaration, so a different view class
            // under rbt_alipay throws ClassCastException here.
            MaterialRadioButton rbtAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rbtAlipay == null) {
                break missingId;
            }

            id = R.id.rbt_wechat;
            MaterialRadioButton rbtWechat = ViewBindings.findChildViewById(rootView, id);
            if (rbtWechat == null) {
                break missingId;
            }

            id = R.id.rtv_re_create;
            RTextView rtvReCreate = ViewBindings.findChildViewById(rootView, id);
            if (rtvReCreate == null) {
                break missingId;
            }

            id = R.id.rv_course_list;
            RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
            if (rvCourseList == null) {
                break missingId;
            }

            id = R.id.tv_discount_label;
            TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountLabel == null) {
                break missingId;
            }

            id = R.id.tv_discount_price;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_discount_unit;
            TextView tvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountUnit == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            // tv_sure comes after the three tv_discount_ ids in the order, so a missing tv_sure is
            // reported only when those three exist.
            BLTextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the root is cast here, after the
            // lookups.
            return new ActivityGroupCourseOrderBinding((LinearLayout) rootView, civTeacherAvatar,
                    llAlipay, llLoading, llWechat, rbtAlipay, rbtWechat, rtvReCreate, rvCourseList,
                    tvDiscountLabel, tvDiscountPrice, tvDiscountUnit, tvSure, tvTitle, tvUserName);
        }
        // Example: if both tv_title and tv_user_name are absent, the thirteenth check breaks first
        // and the message names tv_title; tv_user_name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
