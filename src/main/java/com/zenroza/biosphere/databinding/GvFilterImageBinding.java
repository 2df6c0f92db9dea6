/*
 * Binds the gv_filter_image layout, with a RelativeLayout root, to four child views: an
 * RImageView, an ImageView, a SquareRelativeLayout and a TextView. Inflation delegates to bind,
 * which finds the children by id in field order and throws naming the first id missing. Only after
 * all four are found is the root cast and the binding built.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.SquareRelativeLayout;

public final class GvFilterImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RImageView fiv;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final SquareRelativeLayout srlytPhoto;

    @NonNull
    public final TextView tvMaxThree;

    /**
     * Only bind reaches this private constructor, after every lookup has succeeded, so no field is
     * null.
     */
    private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull RImageView fiv,
            @NonNull ImageView ivDel, @NonNull SquareRelativeLayout srlytPhoto,
            @NonNull TextView tvMaxThree) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.srlytPhoto = srlytPhoto;
        this.tvMaxThree = tvMaxThree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view; attachment
        // happens only through the explicit addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GvFilterImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, so a break leaves id on the child that was not found, and
        // later children are not searched.
        missingId: {
            id = R.id.fiv;
            RImageView fiv = ViewBindings.findChildViewById(rootView, id);
            if (fiv == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.srlyt_photo;
            SquareRelativeLayout srlytPhoto = ViewBindings.findChildViewById(rootView, id);
            if (srlytPhoto == null) {
                break missingId;
            }

            id = R.id.tv_max_three;
            TextView tvMaxThree = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxThree == null) {
                break missingId;
            }

            // The root is cast only here, after all four children are found, so a root that is not
            // a RelativeLayout throws ClassCastException at this point rather than earlier.
            return new GvFilterImageBinding((RelativeLayout) rootView, fiv, ivDel, srlytPhoto,
                    tvMaxThree);
        }
        // If tv_max_three is the only missing child, id ends as R.id.tv_max_three and the
        // NullPointerException message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
