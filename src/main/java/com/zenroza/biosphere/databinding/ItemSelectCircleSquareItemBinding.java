/*
 * Wraps the item_select_circle_square_item layout: a corner-rounded thumbnail and two text views
 * inside a LinearLayout root. inflate creates the views and calls bind. bind checks the three
 * child ids in order and either returns an object with all three references or throws, naming the
 * first id it cannot find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

/**
 * 圈子广场条目
 */
public final class ItemSelectCircleSquareItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CornerImageView civCircleThumb;

    @NonNull
    public final TextView tvCircleDetail;

    @NonNull
    public final TextView tvCircleName;

    /**
     * Only bind calls this constructor, after checking each argument for null, which is why the
     * fields can be marked non-null.
     */
    private ItemSelectCircleSquareItemBinding(@NonNull LinearLayout rootView,
            @NonNull CornerImageView civCircleThumb, @NonNull TextView tvCircleDetail,
            @NonNull TextView tvCircleName) {
        this.rootView = rootView;
        this.civCircleThumb = civCircleThumb;
        this.tvCircleDetail = tvCircleDetail;
        this.tvCircleName = tvCircleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCircleSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCircleSquareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but never lets the inflater attach, so the returned view
        // is the item root that bind expects.
        View root = inflater.inflate(R.layout.item_select_circle_square_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with NullPointerException, since
            // addView is called on parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCircleSquareItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With three lookups, the reported id depends on the first failure. For example, if
        // civ_circle_thumb is found but tv_circle_detail is not, id is R.id.tv_circle_detail at
        // the break and tv_circle_name is never checked.
        missingId: {
            id = R.id.civ_circle_thumb;
            CornerImageView civCircleThumb = ViewBindings.findChildViewById(rootView, id);
            if (civCircleThumb == null) {
                break missingId;
            }

            id = R.id.tv_circle_detail;
            TextView tvCircleDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCircleDetail == null) {
                break missingId;
            }

            id = R.id.tv_circle_name;
            TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
            if (tvCircleName == null) {
                break missingId;
            }

            // The root cast is only checked here, after all children were found. A
            // non-LinearLayout root throws ClassCastException instead of the missing-view message.
            return new ItemSelectCircleSquareItemBinding((LinearLayout) rootView, civCircleThumb,
                    tvCircleDetail, tvCircleName);
        }
        // id holds the id of the failed lookup, and getResourceName renders it as
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
