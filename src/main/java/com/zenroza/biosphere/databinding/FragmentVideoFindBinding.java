/*
 * Binds the fragment_video_find layout, whose root is a LinearLayout, to typed references for a
 * LoadingLayout, a SmartRefreshLayout and two RecyclerViews. Both inflate overloads end in bind.
 * bind looks up each required child by id and builds the binding only when all four are found;
 * otherwise it throws with the name of the first id it could not find. The root is reachable
 * twice, through getRoot and through llParent, and both refer to the same view.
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

/**
 * 发现视频
 */
public final class FragmentVideoFindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root to LinearLayout instead of searching for a
     * child with this id.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final RecyclerView rvVideoFind;

    /**
     * Private, so bind is its only caller, and every field is non-null once the object exists.
     */
    private FragmentVideoFindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
            @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvType, @NonNull RecyclerView rvVideoFind) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.rvType = rvType;
        this.rvVideoFind = rvVideoFind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so parent only lends layout params and
        // the addView below does the attaching. A null parent with attachToParent true fails at
        // addView with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_video_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoFindBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id holding
        // the view that was not found; the checks stop at the first miss.
        missingId: {
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.loading_layout;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view carries the id.
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.rv_video_find;
            RecyclerView rvVideoFind = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoFind == null) {
                break missingId;
            }

            return new FragmentVideoFindBinding((LinearLayout) rootView, llParent, loadingLayout,
                    refreshLayout, rvType, rvVideoFind);
        }
        // Turns the numeric id into its resource name. For example, if loading_layout and
        // refresh_layout exist but rv_type does not, id still holds R.id.rv_type and the message
        // ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
