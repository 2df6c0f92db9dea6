/*
 * Binds the fragment_course layout, whose root is a LinearLayout, to four required child views:
 * two image views, a TabLayout and a ViewPager2. inflate creates the tree and calls bind. bind
 * looks the children up by ID in a fixed order and stops at the first one that is missing. The
 * returned instance only holds references to the views, so callers wire tabs, pages and click
 * handlers themselves.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

public final class FragmentCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivStudy;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewpager2;

    private FragmentCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
            @NonNull ImageView ivStudy, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.ivStudy = ivStudy;
        this.tabLayout = tabLayout;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no container is given, so the root is inflated without parent
        // layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachRoot is always false here so that the same code path works with or without a
        // parent. When attachToParent is true, addView attaches the root, and a null parent would
        // throw at that call.
        View root = inflater.inflate(R.layout.fragment_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of the labelled block
        // carries the failing ID to the error below. Because the checks run in order, only the
        // first missing view is reported.
        missingId: {
            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.iv_study;
            ImageView ivStudy = ViewBindings.findChildViewById(rootView, id);
            if (ivStudy == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // The root is cast, not looked up, because findChildViewById searches only its
            // descendants. A non-LinearLayout root would throw ClassCastException here.
            return new FragmentCourseBinding((LinearLayout) rootView, ivSearch, ivStudy, tabLayout,
                    viewpager2);
        }
        // getResourceName turns the numeric ID into a readable name such as package:id/tab_layout,
        // which is appended to the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
