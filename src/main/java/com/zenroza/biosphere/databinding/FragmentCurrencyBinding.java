/*
 * Binds the fragment_currency layout: a LinearLayout root holding a LoadingLayout, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree and passes it to bind. bind
 * resolves the three children by ID in order and throws at the first one that is missing. Both
 * rootView and llParent are set from the root itself, so they are the same object.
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

import ezy.ui.layout.LoadingLayout;

public final class FragmentCurrencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingLayout llLoading;

    /**
     * The same object as rootView. bind fills it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCurrency;

    private FragmentCurrencyBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingLayout llLoading, @NonNull LinearLayout llParent,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCurrency) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.llParent = llParent;
        this.refreshLayout = refreshLayout;
        this.rvCurrency = rvCurrency;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachRoot is false so that parent only supplies layout params. When attachToParent is
        // true, the later addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCurrencyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ll_loading is checked first, so if several children are missing the exception names
            // ll_loading.
            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            // Placed between lookups but never fails. A cast of the root needs no null check, and
            // it throws ClassCastException only if the root is not a LinearLayout.
            LinearLayout llParent = (LinearLayout) rootView;

            // The lookups descend through the whole tree under the root, so refresh_layout may be
            // nested at any depth.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_currency;
            // The result is cast to RecyclerView at this assignment, so a view of another class
            // under this ID throws ClassCastException.
            RecyclerView rvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (rvCurrency == null) {
                break missingId;
            }

            return new FragmentCurrencyBinding((LinearLayout) rootView, llLoading, llParent,
                    refreshLayout, rvCurrency);
        }
        // id names the first failed lookup. For example, with the loading and refresh views
        // present but no list, it names id/rv_currency.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
