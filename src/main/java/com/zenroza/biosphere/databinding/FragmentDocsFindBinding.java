/*
 * Binds the fragment_docs_find layout: a LinearLayout root holding a LoadingLayout, a
 * SmartRefreshLayout, two RecyclerViewAtViewPager2 lists and one plain RecyclerView. inflate
 * builds the tree and passes it to bind. bind looks up the five children by ID in a fixed order,
 * and the first missing one ends binding with a NullPointerException naming that ID. The holder
 * keeps only references, so callers set up the adapters, refresh handling and loading states.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.RecyclerViewAtViewPager2;

import ezy.ui.layout.LoadingLayout;

public final class FragmentDocsFindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Typed as RecyclerViewAtViewPager2, not a plain RecyclerView, so code using this field sees
     * that subclass.
     */
    @NonNull
    public final RecyclerViewAtViewPager2 rvCircleList;

    @NonNull
    public final RecyclerViewAtViewPager2 rvDocsCateList;

    /**
     * Unlike the two lists above, this one is typed as a plain RecyclerView.
     */
    @NonNull
    public final RecyclerView rvDocsList;

    private FragmentDocsFindBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerViewAtViewPager2 rvCircleList,
            @NonNull RecyclerViewAtViewPager2 rvDocsCateList, @NonNull RecyclerView rvDocsList) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.refreshLayout = refreshLayout;
        this.rvCircleList = rvCircleList;
        this.rvDocsCateList = rvDocsCateList;
        this.rvDocsList = rvDocsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocsFindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocsFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is done by the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_docs_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocsFindBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before searching, so a break leaves the failing ID for
        // the error message. The order ll_loading, refresh_layout, rv_circle_list,
        // rv_docs_cate_list, rv_docs_list decides which ID is reported when several are missing.
        missingId: {
            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_circle_list;
            // The generic lookup casts at this assignment, so a view of another class under
            // rv_circle_list throws ClassCastException rather than yielding null.
            RecyclerViewAtViewPager2 rvCircleList = ViewBindings.findChildViewById(rootView, id);
            if (rvCircleList == null) {
                break missingId;
            }

            id = R.id.rv_docs_cate_list;
            RecyclerViewAtViewPager2 rvDocsCateList = ViewBindings.findChildViewById(rootView, id);
            if (rvDocsCateList == null) {
                break missingId;
            }

            id = R.id.rv_docs_list;
            RecyclerView rvDocsList = ViewBindings.findChildViewById(rootView, id);
            if (rvDocsList == null) {
                break missingId;
            }

            // rootView comes from a cast, because findChildViewById searches only descendants. A
            // root other than a LinearLayout throws ClassCastException here.
            return new FragmentDocsFindBinding((LinearLayout) rootView, llLoading, refreshLayout,
                    rvCircleList, rvDocsCateList, rvDocsList);
        }
        // For example, if only rv_docs_list is missing, all earlier lookups pass, id equals
        // R.id.rv_docs_list, and the message ends with id/rv_docs_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
