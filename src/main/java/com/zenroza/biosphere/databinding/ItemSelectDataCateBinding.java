/*
 * Wraps the item_select_data_cate layout, which has a LinearLayout root and one required text view
 * for the category name. inflate creates the views and hands the root to bind. bind returns the
 * wrapper only if tv_data_cate_name is found and otherwise throws a NullPointerException naming
 * that id.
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

/**
 * tvDataCateName is the only child reference, and an instance exists only when bind has found it.
 */
public final class ItemSelectDataCateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDataCateName;

    private ItemSelectDataCateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDataCateName) {
        this.rootView = rootView;
        this.tvDataCateName = tvDataCateName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectDataCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectDataCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false in the inflater call so that the item root, not the parent, is returned
        // and bound. Attaching, when asked for, happens in the next step.
        View root = inflater.inflate(R.layout.item_select_data_cate, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectDataCateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // With one lookup, the only id that can reach the error path is
            // R.id.tv_data_cate_name.
            id = R.id.tv_data_cate_name;
            TextView tvDataCateName = ViewBindings.findChildViewById(rootView, id);
            if (tvDataCateName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the child is found, so a wrong root type
            // throws ClassCastException here.
            return new ItemSelectDataCateBinding((LinearLayout) rootView, tvDataCateName);
        }
        // Builds the name in the form package:id/tv_data_cate_name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
