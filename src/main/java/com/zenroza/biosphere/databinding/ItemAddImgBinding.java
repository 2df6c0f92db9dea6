/*
 * Wraps the item_add_img layout, whose root is a SquareRelativeLayout with no child views exposed,
 * so the binding carries only its root.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.SquareRelativeLayout;

/**
 * 添加图片
 */
public final class ItemAddImgBinding implements ViewBinding {
    @NonNull
    private final SquareRelativeLayout rootView;

    private ItemAddImgBinding(@NonNull SquareRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only lends layout params; the view is added to it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddImgBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only validation: a null root
        // throws a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a SquareRelativeLayout throws ClassCastException here.
        return new ItemAddImgBinding((SquareRelativeLayout) rootView);
    }
}
