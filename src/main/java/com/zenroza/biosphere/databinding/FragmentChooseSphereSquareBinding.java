/*
 * Binds the fragment_choose_sphere_square layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind resolves each required view and either returns an instance holding
 * them or throws with the name of the first ID it could not find. The layout root is itself a
 * LoadingLayout, so getRoot() and llLoading return the same object.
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

public final class FragmentChooseSphereSquareBinding implements ViewBinding {
    @NonNull
    private final LoadingLayout rootView;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root rather than
     * by an ID lookup.
     */
    @NonNull
    public final LoadingLayout llLoading;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final RecyclerView rvSphere;

    private FragmentChooseSphereSquareBinding(@NonNull LoadingLayout rootView,
            @NonNull LoadingLayout llLoading, @NonNull RecyclerView rvMenu,
            @NonNull RecyclerView rvSphere) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.rvMenu = rvMenu;
        this.rvSphere = rvSphere;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseSphereSquareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseSphereSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply the root's layout params.
        // Attaching is done separately below, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_choose_sphere_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseSphereSquareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only beneath the root, so the root is taken by a cast.
            // The cast throws ClassCastException if the layout root is not a LoadingLayout.
            LoadingLayout llLoading = (LoadingLayout) rootView;
            id = R.id.rv_menu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }
            id = R.id.rv_sphere;
            RecyclerView rvSphere = ViewBindings.findChildViewById(rootView, id);
            if (rvSphere == null) {
                break missingId;
            }

            return new FragmentChooseSphereSquareBinding((LoadingLayout) rootView, llLoading, rvMenu,
                    rvSphere);
        }
        // id still holds the last ID tried. For example, if rv_menu is found but rv_sphere is not,
        // the message names rv_sphere in the resource form package:id/rv_sphere.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
