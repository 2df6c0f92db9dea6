/*
 * Binds the fragment_select_social_circle_square layout, whose root is a LoadingLayout, to typed
 * fields for that loading layout and two recycler views. inflate builds the tree and delegates to
 * bind. bind takes the loading layout from the root itself and looks up the two recycler views as
 * children. It throws with the name of the first missing id.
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

public final class FragmentSelectSocialCircleSquareBinding implements ViewBinding {

  /**
   * Same object as llLoading: bind passes the root in both positions, so the two fields refer to
   * one view.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvSphere;

  private FragmentSelectSocialCircleSquareBinding(@NonNull LoadingLayout rootView,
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
  public static FragmentSelectSocialCircleSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSocialCircleSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_social_circle_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSocialCircleSquareBinding bind(@NonNull View rootView) {
    // The root view itself is the loading layout.
    LoadingLayout llLoading = (LoadingLayout) rootView;

    // findChildViewById searches only the root's descendants, so the root cannot be found that
    // way. Only the two recycler views go through the missing-id checks. If the root is not a
    // LoadingLayout, the earlier cast fails with ClassCastException before any lookup runs.
    int id;
    missingId: {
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

      return new FragmentSelectSocialCircleSquareBinding((LoadingLayout) rootView, llLoading,
          rvMenu, rvSphere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
