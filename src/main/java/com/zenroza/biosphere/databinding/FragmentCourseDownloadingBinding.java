/*
 * Binds the fragment_course_downloading layout: a LinearLayout root with a single required
 * RecyclerView. inflate produces the view tree and bind resolves the list by ID, returning the
 * holder or throwing when it is missing.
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

public final class FragmentCourseDownloadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private FragmentCourseDownloadingBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDownloadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only. With attachToParent set to true, addView attaches
        // the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_course_downloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseDownloadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search starts at the root's children, not the root, so only a descendant with
            // this ID matches.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The cast of the root throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new FragmentCourseDownloadingBinding((LinearLayout) rootView, recyclerview);
        }
        // With a single lookup, id always equals R.id.recyclerview here, and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
