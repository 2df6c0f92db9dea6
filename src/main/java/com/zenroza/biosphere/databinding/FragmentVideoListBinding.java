/*
 * Binds the fragment_video_list layout, a RelativeLayout root holding a LoadingLayout, a
 * SmartRefreshLayout and a VerticalViewPager, to typed fields. Inflation always ends in bind,
 * which resolves the three children by id and throws with the name of the first missing id if any
 * lookup fails. rlParent and getRoot return the same root view.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.dkvideoplayer.widget.VerticalViewPager;

import ezy.ui.layout.LoadingLayout;

public final class FragmentVideoListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final SmartRefreshLayout stfLayout;

    @NonNull
    public final VerticalViewPager viewPager;

    private FragmentVideoListBinding(@NonNull RelativeLayout rootView,
            @NonNull LoadingLayout llLoading, @NonNull RelativeLayout rlParent,
            @NonNull SmartRefreshLayout stfLayout, @NonNull VerticalViewPager viewPager) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.rlParent = rlParent;
        this.stfLayout = stfLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToParent fixed to false gives the root the
        // parent's layout params without adding it. The addView call attaches it only when asked,
        // and needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before every lookup so that, after a break, it names the view that was
        // missing.
        missingId: {
            // This lookup runs before the root cast below, so a missing ll_loading is reported as
            // a missing id even if the root is not a RelativeLayout.
            id = R.id.ll_loading;
            LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            // Not a lookup: rlParent is the root itself, and a root of another type throws
            // ClassCastException here.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.stf_layout;
            SmartRefreshLayout stfLayout = ViewBindings.findChildViewById(rootView, id);
            if (stfLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            VerticalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentVideoListBinding((RelativeLayout) rootView, llLoading, rlParent,
                    stfLayout, viewPager);
        }
        // Example: with ll_loading and stf_layout present but view_pager absent, id is
        // R.id.view_pager and the exception message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
