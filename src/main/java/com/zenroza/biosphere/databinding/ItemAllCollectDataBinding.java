/*
 * Binds the item_all_collect_data layout, rooted in an RLinearLayout, to twelve public view
 * fields: two ImageViews, a CircleImageView, an RTextView, a MyRecyclerView, six TextViews, and
 * the root again as llCollectItem. Inflation ends in bind, which looks up the eleven children by
 * id in field order. It constructs the binding only when all are present; otherwise it throws with
 * the resource name of the first missing id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.MyRecyclerView;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemAllCollectDataBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final ImageView ivCollectDocsChoose;

    @NonNull
    public final ImageView ivQualification;

    @NonNull
    public final CircleImageView ivUserAvatar;

    /**
     * The root itself, obtained by casting rootView in bind rather than by an id lookup.
     */
    @NonNull
    public final RLinearLayout llCollectItem;

    @NonNull
    public final RTextView rtvGet;

    @NonNull
    public final MyRecyclerView rvData;

    @NonNull
    public final TextView tvCollectNum;

    @NonNull
    public final TextView tvDocsTitle;

    @NonNull
    public final TextView tvInterestNum;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvUserLabel;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private; bind is its only caller and passes arguments positionally in this order, so any
     * reordering must be mirrored there.
     */
    private ItemAllCollectDataBinding(@NonNull RLinearLayout rootView,
            @NonNull ImageView ivCollectDocsChoose, @NonNull ImageView ivQualification,
            @NonNull CircleImageView ivUserAvatar, @NonNull RLinearLayout llCollectItem,
            @NonNull RTextView rtvGet, @NonNull MyRecyclerView rvData,
            @NonNull TextView tvCollectNum, @NonNull TextView tvDocsTitle,
            @NonNull TextView tvInterestNum, @NonNull TextView tvLikeNum,
            @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivCollectDocsChoose = ivCollectDocsChoose;
        this.ivQualification = ivQualification;
        this.ivUserAvatar = ivUserAvatar;
        this.llCollectItem = llCollectItem;
        this.rtvGet = rtvGet;
        this.rvData = rvData;
        this.tvCollectNum = tvCollectNum;
        this.tvDocsTitle = tvDocsTitle;
        this.tvInterestNum = tvInterestNum;
        this.tvLikeNum = tvLikeNum;
        this.tvUserLabel = tvUserLabel;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the root with its concrete type RLinearLayout, narrowing the View return of the
     * ViewBinding interface, so callers need no cast.
     */
    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllCollectDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllCollectDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is left to addView when attachToParent is
        // true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_all_collect_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllCollectDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step records id before searching, so a break reports the view that failed; the
        // first missing id in field order wins.
        missingId: {
            id = R.id.iv_collect_docs_choose;
            ImageView ivCollectDocsChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectDocsChoose == null) {
                break missingId;
            }

            id = R.id.iv_qualification;
            ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
            if (ivQualification == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            // This cast comes after the first three lookups, so a root that is not an
            // RLinearLayout throws ClassCastException only once those three children are found.
            RLinearLayout llCollectItem = (RLinearLayout) rootView;

            id = R.id.rtv_get;
            RTextView rtvGet = ViewBindings.findChildViewById(rootView, id);
            if (rtvGet == null) {
                break missingId;
            }

            id = R.id.rv_data;
            // The result is typed from the variable, so a view with id rv_data that is not a
            // MyRecyclerView throws ClassCastException rather than returning null.
            MyRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_collect_num;
            TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectNum == null) {
                break missingId;
            }

            id = R.id.tv_docs_title;
            TextView tvDocsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDocsTitle == null) {
                break missingId;
            }

            id = R.id.tv_interest_num;
            TextView tvInterestNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestNum == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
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

            return new ItemAllCollectDataBinding((RLinearLayout) rootView, ivCollectDocsChoose,
                    ivQualification, ivUserAvatar, llCollectItem, rtvGet, rvData, tvCollectNum,
                    tvDocsTitle, tvInterestNum, tvLikeNum, tvUserLabel, tvUserName);
        }
        // For instance, if rv_data is missing but every earlier child exists, id holds
        // R.id.rv_data and the message reports its name; later views such as tv_like_num are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
