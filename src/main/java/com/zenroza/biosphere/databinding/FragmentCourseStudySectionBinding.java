/*
 * Binds the fragment_course_study_section layout: a LoadingLayout root around one required
 * RecyclerView. inflate produces the tree for bind. bind uses the cast root for both rootView and
 * llLoading, making them the same object, and looks up the list by its lower-case recyclerview ID,
 * throwing if it is absent.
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

public final class FragmentCourseStudySectionBinding implements ViewBinding {
    @NonNull
    private final LoadingLayout rootView;

    /**
     * Identical to rootView, because bind sets it from the cast root and not from a lookup.
     */
    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final RecyclerView recyclerview;

    private FragmentCourseStudySectionBinding(@NonNull LoadingLayout rootView,
            @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseStudySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseStudySectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, parent only shapes the root's layout params. addView attaches
        // it afterwards, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_course_study_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseStudySectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById never matches the root itself, so the root is cast. The cast
            // throws ClassCastException if the layout's root is not a LoadingLayout.
            LoadingLayout llLoading = (LoadingLayout) rootView;
            id = R.id.recyclerview;
            // The generic result is cast at this assignment, so a non-RecyclerView under this ID
            // throws instead of returning null.
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new FragmentCourseStudySectionBinding((LoadingLayout) rootView, llLoading,
                    recyclerview);
        }
        // The only breakable step is the list lookup, so the message always names id/recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
