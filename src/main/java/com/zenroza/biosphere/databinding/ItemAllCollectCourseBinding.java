/*
 * Binds the item_all_collect_course layout to sixteen public view fields: a CircleImageView, four
 * ImageViews, two LinearLayouts (one of them the root) and nine TextViews. Both inflate overloads
 * end in bind, which resolves fifteen children by id in field order and builds the binding only if
 * every lookup succeeds. The first id it fails to find is turned into a resource name and thrown
 * in a NullPointerException. llCollectItem is not looked up: it is the root cast to LinearLayout,
 * so it and getRoot return the same view.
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
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemAllCollectCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civUserAvatar;

    @NonNull
    public final ImageView ivCollectCourseChoose;

    @NonNull
    public final ImageView ivCourseType;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageView ivQualification;

    /**
     * Refers to the root view, not a child: bind fills it by casting rootView.
     */
    @NonNull
    public final LinearLayout llCollectItem;

    /**
     * A LinearLayout nested under the root, found by id like the other children.
     */
    @NonNull
    public final LinearLayout llQualification;

    @NonNull
    public final TextView tvCourseNum;

    @NonNull
    public final TextView tvCourseRemain;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvCurrencyNum;

    @NonNull
    public final TextView tvCurrencyUnit;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserLabel;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private and called only from bind after all lookups succeed, so each field is non-null. bind
     * passes its arguments positionally in this same order, so any reordering of parameters needs
     * the same change there.
     */
    private ItemAllCollectCourseBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civUserAvatar, @NonNull ImageView ivCollectCourseChoose,
            @NonNull ImageView ivCourseType, @NonNull ImageView ivFollow,
            @NonNull ImageView ivQualification, @NonNull LinearLayout llCollectItem,
            @NonNull LinearLayout llQualification, @NonNull TextView tvCourseNum,
            @NonNull TextView tvCourseRemain, @NonNull TextView tvCourseTime,
            @NonNull TextView tvCurrencyNum, @NonNull TextView tvCurrencyUnit,
            @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvUserLabel,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civUserAvatar = civUserAvatar;
        this.ivCollectCourseChoose = ivCollectCourseChoose;
        this.ivCourseType = ivCourseType;
        this.ivFollow = ivFollow;
        this.ivQualification = ivQualification;
        this.llCollectItem = llCollectItem;
        this.llQualification = llQualification;
        this.tvCourseNum = tvCourseNum;
        this.tvCourseRemain = tvCourseRemain;
        this.tvCourseTime = tvCourseTime;
        this.tvCurrencyNum = tvCurrencyNum;
        this.tvCurrencyUnit = tvCurrencyUnit;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
        this.tvUserLabel = tvUserLabel;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view while still using parent for layout
        // params. addView attaches it when attachToParent is true, and a null parent in that case
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_all_collect_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllCollectCourseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is written before each search so that, after a break, it identifies the missing view.
        // The search stops at the first miss, so when both iv_follow and tv_title are absent the
        // message names only iv_follow.
        missingId: {
            id = R.id.civ_user_avatar;
            // findChildViewById looks through the root's descendants and yields null when no view
            // has the id. Its result takes the type of the variable, so a view of another class
            // with this id throws ClassCastException instead.
            CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civUserAvatar == null) {
                break missingId;
            }

            id = R.id.iv_collect_course_choose;
            ImageView ivCollectCourseChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectCourseChoose == null) {
                break missingId;
            }

            id = R.id.iv_course_type;
            ImageView ivCourseType = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseType == null) {
                break missingId;
            }

            id = R.id.iv_follow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.iv_qualification;
            ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
            if (ivQualification == null) {
                break missingId;
            }

            // This root cast sits between the iv_qualification and ll_qualification lookups, so a
            // root of the wrong type throws ClassCastException only after the first five children
            // are found.
            LinearLayout llCollectItem = (LinearLayout) rootView;

            id = R.id.ll_qualification;
            LinearLayout llQualification = ViewBindings.findChildViewById(rootView, id);
            if (llQualification == null) {
                break missingId;
            }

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

            id = R.id.tv_currency_unit;
            TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyUnit == null) {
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

            // rootView is cast again for the root slot, while llCollectItem, already the same
            // object, fills a second slot.
            return new ItemAllCollectCourseBinding((LinearLayout) rootView, civUserAvatar,
                    ivCollectCourseChoose, ivCourseType, ivFollow, ivQualification, llCollectItem,
                    llQualification, tvCourseNum, tvCourseRemain, tvCourseTime, tvCurrencyNum,
                    tvCurrencyUnit, tvStartTime, tvTitle, tvUserLabel, tvUserName);
        }
        // Example: if every view through tv_user_label is found but tv_user_name is not, id still
        // holds R.id.tv_user_name and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
