/*
 * Binds the fragment_course_series layout, whose root is a LoadingLayout wrapping a RecyclerView.
 * inflate creates the tree and bind fills the fields. bind casts the root for both rootView and
 * llLoading, so they are one object, and looks up only the list by ID. A missing list raises
 * NullPointerException naming its ID.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentCourseSeriesBinding implements ViewBinding {
    @NonNull
    private final LoadingLayout rootView;

    /**
     * The same object as rootView, set from the cast root rather than from an ID lookup.
     */
    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentCourseSeriesBinding(@NonNull LoadingLayout rootView,
            @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseSeriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so parent only provides layout params. The separate
        // addView then needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseSeriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is not searched for by ID because findChildViewById looks only at
            // descendants. The cast throws ClassCastException on a root of another type.
            LoadingLayout llLoading = (LoadingLayout) rootView;
            // The ID here is recyclerView in camel case, not the lower-case recyclerview used by
            // other layouts.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentCourseSeriesBinding((LoadingLayout) rootView, llLoading, recyclerView);
        }
        // Only the list lookup can break out, so id is always R.id.recyclerView when this line
        // runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
