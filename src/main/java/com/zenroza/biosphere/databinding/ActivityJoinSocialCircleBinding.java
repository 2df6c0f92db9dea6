/*
 * bind walks the layout tree once for each required view and either returns a binding with every
 * field set or throws. The inflate forms build the tree from activity_join_social_circle and pass
 * its root to bind.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Holds the back and skip buttons, the loading layout and the two lists of
 * activity_join_social_circle; all five must exist.
 */
public final class ActivityJoinSocialCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Field names are the view ids in camel case: rv_menu becomes rvMenu and rv_sphere becomes
   * rvSphere.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvSphere;

  @NonNull
  public final TextView tvSkip;

  private ActivityJoinSocialCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvSphere, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLoading = llLoading;
    this.rvMenu = rvMenu;
    this.rvSphere = rvSphere;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinSocialCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinSocialCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for its layout params but is never attached by the
    // inflater, so the method returns the root, not the parent.
    View root = inflater.inflate(R.layout.activity_join_social_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinSocialCircleBinding bind(@NonNull View rootView) {
    int id;
    // If rv_menu is missing, id is left as R.id.rv_menu when the break jumps past the return, and
    // that name goes into the exception.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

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

      id = R.id.tv_skip;
      // tv_skip is checked last, so a layout lacking both rv_sphere and tv_skip reports rv_sphere.
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of a different class throws
      // ClassCastException.
      return new ActivityJoinSocialCircleBinding((LinearLayout) rootView, ivBack, llLoading, rvMenu,
          rvSphere, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, with the full resource name in
    // its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
