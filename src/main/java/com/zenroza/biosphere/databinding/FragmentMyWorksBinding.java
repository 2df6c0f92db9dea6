/*
 * Wraps the my-works layout: a container holding a LoadingLayout, a SmartRefreshLayout and a
 * RecyclerView, plus a bottom bar with a choose-all icon, a choose-all text and a delete button.
 * inflate builds the tree, and bind resolves the eight views by id in the order the fields are
 * declared, so each field is non-null once a binding exists. The first missing id stops binding
 * and is named in the exception.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import ezy.ui.layout.LoadingLayout;

/**
 * Binds fragment_my_works: my works list in its loading layout, with the bottom bar for choosing and deleting.
 */
public final class FragmentMyWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container below the root, found by ll_works_container, not the root itself.
   */
  @NonNull
  public final LinearLayout llWorksContainer;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The bottom bar found by ll_works_bottom; ivChooseAll, tvChooseAll and btnDelete are looked up
   * separately by their own ids.
   */
  @NonNull
  public final LinearLayout llWorksBottom;

  @NonNull
  public final ImageView ivChooseAll;

  @NonNull
  public final TextView tvChooseAll;

  /**
   * Declared as a TextView, so the view with the id btn_delete must be a TextView or a subclass,
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView btnDelete;

  private FragmentMyWorksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWorksContainer,
      @NonNull LoadingLayout llLoading,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout llWorksBottom,
      @NonNull ImageView ivChooseAll,
      @NonNull TextView tvChooseAll,
      @NonNull TextView btnDelete) {
    this.rootView = rootView;
    this.llWorksContainer = llWorksContainer;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
    this.llWorksBottom = llWorksBottom;
    this.ivChooseAll = ivChooseAll;
    this.tvChooseAll = tvChooseAll;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; the root is attached only by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorksBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names the failing view; with refresh_layout absent,
    // the first two lookups pass and id equals R.id.refresh_layout at the break.
    int id;
    missingId: {
      id = R.id.ll_works_container;
      LinearLayout llWorksContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWorksContainer == null) {
        break missingId;
      }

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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ll_works_bottom;
      LinearLayout llWorksBottom = ViewBindings.findChildViewById(rootView, id);
      if (llWorksBottom == null) {
        break missingId;
      }

      id = R.id.iv_choose_all;
      ImageView ivChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAll == null) {
        break missingId;
      }

      id = R.id.tv_choose_all;
      TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentMyWorksBinding((LinearLayout) rootView, llWorksContainer, llLoading, refreshLayout, recyclerview, llWorksBottom, ivChooseAll, tvChooseAll, btnDelete);
    }
    // Reached only through a break, because when every view is found the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
