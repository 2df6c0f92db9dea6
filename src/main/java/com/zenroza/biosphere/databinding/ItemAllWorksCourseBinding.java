/*
 * Connects the item_all_works_course layout, a LinearLayout row with a type icon, a choose icon, a
 * title and several course, time and currency text fields, to typed references. Both inflate
 * overloads inflate the layout and finish in bind, which can also be called on a view inflated
 * elsewhere. bind resolves eight children by id in a set order. If any is absent it throws naming
 * that id, so no partial binding is ever returned.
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

import com.zenroza.biosphere.R;

public final class ItemAllWorksCourseBinding implements ViewBinding {
    /**
     * The view handed to bind. getRoot returns it, and llItem holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCourseType;

    @NonNull
    public final ImageView ivWorksCourseChoose;

    /**
     * The root view itself, cast instead of looked up by id, so llItem is the same object
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvCourseNum;

    @NonNull
    public final TextView tvCourseRemain;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvCurrencyNum;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so objects are made only in bind, after every view has been
     * found.
     */
    private ItemAllWorksCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourseType,
            @NonNull ImageView ivWorksCourseChoose, @NonNull LinearLayout llItem,
            @NonNull TextView tvCourseNum, @NonNull TextView tvCourseRemain,
            @NonNull TextView tvCourseTime, @NonNull TextView tvCurrencyNum,
            @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCourseType = ivCourseType;
        this.ivWorksCourseChoose = ivWorksCourseChoose;
        this.llItem = llItem;
        this.tvCourseNum = tvCourseNum;
        this.tvCourseRemain = tvCourseRemain;
        this.tvCourseTime = tvCourseTime;
        this.tvCurrencyNum = tvCurrencyNum;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout that bind was called with.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root has no parent and no container
     * layout params.
     */
    @NonNull
    public static ItemAllWorksCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllWorksCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root instead of the parent. The
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.item_all_works_course, parent, false);
        // When attachToParent is true, parent has to be non-null, as addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach comes first, so a missing child throws after the root is already in parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with all eight ids below. The lookup order fixes which
     * missing id gets reported.
     */
    @NonNull
    public static ItemAllWorksCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any null result breaks out with id holding the id that failed, and the code after the
        // block throws. Example: if iv_course_type and iv_works_course_choose are found but
        // tv_course_num is not, the message names tv_course_num.
        missingId: {
            id = R.id.iv_course_type;
            ImageView ivCourseType = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseType == null) {
                break missingId;
            }

            id = R.id.iv_works_course_choose;
            ImageView ivWorksCourseChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivWorksCourseChoose == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so a root of another type fails with
            // ClassCastException.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_course_num;
            TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseNum == null) {
                break missingId;
            }

            id = R.id.tv_course_remain;
            TextView tvCourseRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseRemain == null) {
                break missingId;
            }

            id = R.id.tv_course_time;
            TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTime == null) {
                break missingId;
            }

            id = R.id.tv_currency_num;
            TextView tvCurrencyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyNum == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView again gives the root field the same object as llItem.
            return new ItemAllWorksCourseBinding((LinearLayout) rootView, ivCourseType,
                    ivWorksCourseChoose, llItem, tvCourseNum, tvCourseRemain, tvCourseTime,
                    tvCurrencyNum, tvStartTime, tvTitle);
        }
        // getResourceName returns the package:type/entry form of the id. For example, a missing
        // title gives a name ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is not caught here and reaches callers of bind and of both inflate
        // methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
