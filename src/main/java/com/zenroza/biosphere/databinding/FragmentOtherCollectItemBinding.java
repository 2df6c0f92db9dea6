/*
 * Collects the loading wrapper, refresh container and list of one collection page and ties them to
 * a FrameLayout root. Creation always ends in bind, whether the root comes from the inflate
 * overloads or from a caller that inflated it elsewhere. All three views are required; the first
 * one missing aborts binding with an exception naming its ID.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import ezy.ui.layout.LoadingLayout;

/**
 * Binds fragment_other_collect_item: one paged list of items.
 */
public final class FragmentOtherCollectItemBinding implements ViewBinding {
  /**
   * bind casts to FrameLayout, so this layout's top element must be a FrameLayout or binding
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentOtherCollectItemBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingLayout llLoading,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the caller to place getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation from attaching; attaching happens only through addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_other_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherCollectItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_loading, refresh_layout, recyclerview; a break leaves id at the failing ID, so
    // if the refresh container is absent the message names refresh_layout and the list is never
    // searched.
    missingId: {
      id = R.id.ll_loading;
      // Only descendants of rootView are searched, not rootView itself; a non-ViewGroup root makes
      // every lookup null.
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

      return new FragmentOtherCollectItemBinding((FrameLayout) rootView, llLoading, refreshLayout, recyclerview);
    }
    // Resolves the failing int ID to its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
