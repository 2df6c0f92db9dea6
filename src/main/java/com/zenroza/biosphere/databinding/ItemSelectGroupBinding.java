/*
 * Wraps the item_select_group layout: a selection-state frame and icon, a course thumbnail, and
 * five text views for title, prices, discount label and buy status, all under a ConstraintLayout
 * root. inflate creates the views and calls bind. bind checks eight child ids in a fixed order and
 * stops at the first one missing. Unlike the LinearLayout-rooted wrappers, no field here aliases
 * the root; every public field is a separate child view.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;

/**
 * Instances come only from bind, which guarantees every field is non-null and the root is a
 * ConstraintLayout.
 */
public final class ItemSelectGroupBinding implements ViewBinding {
    /**
     * getRoot() returns this field typed as ConstraintLayout, so callers can use
     * constraint-specific APIs without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flSelectState;

    @NonNull
    public final RImageView ivCourseThumb;

    @NonNull
    public final ImageView ivSelectState;

    @NonNull
    public final TextView tvBuyStatus;

    @NonNull
    public final TextView tvCourseDiscountLabel;

    @NonNull
    public final TextView tvCourseOldPrice;

    @NonNull
    public final TextView tvCoursePrice;

    @NonNull
    public final TextView tvCourseTitle;

    /**
     * Five of these parameters are TextViews, so the order must match the call in bind. Swapping,
     * say, tvCoursePrice and tvCourseOldPrice would compile but display each price in the other's
     * view.
     */
    private ItemSelectGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flSelectState, @NonNull RImageView ivCourseThumb,
            @NonNull ImageView ivSelectState, @NonNull TextView tvBuyStatus,
            @NonNull TextView tvCourseDiscountLabel, @NonNull TextView tvCourseOldPrice,
            @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTitle) {
        this.rootView = rootView;
        this.flSelectState = flSelectState;
        this.ivCourseThumb = ivCourseThumb;
        this.ivSelectState = ivSelectState;
        this.tvBuyStatus = tvBuyStatus;
        this.tvCourseDiscountLabel = tvCourseDiscountLabel;
        this.tvCourseOldPrice = tvCourseOldPrice;
        this.tvCoursePrice = tvCoursePrice;
        this.tvCourseTitle = tvCourseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_* attributes are not applied until it
        // is added somewhere else.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false in the inflater call so it returns the ConstraintLayout root that
        // bind casts. Attaching is done separately.
        View root = inflater.inflate(R.layout.item_select_group, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id being searched when a check fails. For example, if
        // fl_select_state and iv_course_thumb are found but iv_select_state is missing, the break
        // leaves id as R.id.iv_select_state and the five text-view ids are never searched.
        missingId: {
            id = R.id.fl_select_state;
            FrameLayout flSelectState = ViewBindings.findChildViewById(rootView, id);
            if (flSelectState == null) {
                break missingId;
            }

            id = R.id.iv_course_thumb;
            // A view with this id that is not an RImageView throws ClassCastException at this
            // assignment rather than the missing-view error.
            RImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseThumb == null) {
                break missingId;
            }

            id = R.id.iv_select_state;
            ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectState == null) {
                break missingId;
            }

            id = R.id.tv_buy_status;
            TextView tvBuyStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyStatus == null) {
                break missingId;
            }

            id = R.id.tv_course_discount_label;
            TextView tvCourseDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDiscountLabel == null) {
                break missingId;
            }

            id = R.id.tv_course_old_price;
            TextView tvCourseOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_course_price;
            TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCoursePrice == null) {
                break missingId;
            }

            id = R.id.tv_course_title;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            // The root cast is checked only after all eight children were found. A root of another
            // type throws ClassCastException here.
            return new ItemSelectGroupBinding((ConstraintLayout) rootView, flSelectState,
                    ivCourseThumb, ivSelectState, tvBuyStatus, tvCourseDiscountLabel,
                    tvCourseOldPrice, tvCoursePrice, tvCourseTitle);
        }
        // Resolves the failed id to a package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
