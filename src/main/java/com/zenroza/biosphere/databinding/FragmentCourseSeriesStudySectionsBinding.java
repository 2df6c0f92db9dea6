/*
 * Binds the fragment_course_series_study_sections layout: a LoadingLayout root containing one
 * required RecyclerView. inflate builds the tree and calls bind. bind takes the root by cast for
 * both rootView and llLoading, making them the same object. It then finds the list by ID, or
 * throws NullPointerException naming the missing ID.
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

public final class FragmentCourseSeriesStudySectionsBinding implements ViewBinding {
    @NonNull
    private final LoadingLayout rootView;

    /**
     * Holds the same LoadingLayout as rootView, because bind assigns it from the cast root.
     */
    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentCourseSeriesStudySectionsBinding(@NonNull LoadingLayout rootView,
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
    public static FragmentCourseSeriesStudySectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no container layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseSeriesStudySectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is consulted for layout params only. Attaching is done by the addView call, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course_series_study_sections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseSeriesStudySectionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cannot be found by ID lookup, since the search covers children only, so it
            // is cast directly. A non-LoadingLayout root throws ClassCastException.
            LoadingLayout llLoading = (LoadingLayout) rootView;
            // This layout uses the camel-case ID recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentCourseSeriesStudySectionsBinding((LoadingLayout) rootView, llLoading,
                    recyclerView);
        }
        // id can only be R.id.recyclerView here, since that is the sole lookup that can fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
