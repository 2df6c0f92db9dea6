/*
 * Binds the fragment_course_discuss layout: a LinearLayout root holding a LoadingLayout and a
 * RecyclerView. inflate produces the view tree and bind resolves both children by ID, throwing if
 * either is absent. Unlike the bindings whose root is the loading layout, here llLoading is a
 * separate descendant found by lookup.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentCourseDiscussBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child view distinct from rootView, found under the ID ll_loading.
     */
    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final RecyclerView recyclerview;

    private FragmentCourseDiscussBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDiscussBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching happens afterwards
        // through addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_course_discuss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseDiscussBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ll_loading is checked first, so if both views are missing the exception names
            // ll_loading.
            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            // The generic lookup casts the found view to RecyclerView at this assignment, so a
            // view of another class under this ID throws ClassCastException rather than returning
            // null.
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new FragmentCourseDiscussBinding((LinearLayout) rootView, llLoading, recyclerview);
        }
        // id holds whichever lookup failed last, giving a message ending in, for example,
        // id/recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
