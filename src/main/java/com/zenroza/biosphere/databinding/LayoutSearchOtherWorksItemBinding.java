/*
 * Binds the layout_search_other_works_item layout to typed references: inflate builds the view
 * tree and hands its root to bind, which looks up three required children by id and wraps them
 * with the root in a new instance. A caller can either inflate through this class or pass an
 * already inflated root to bind. On both paths a missing child ends in an exception instead of a
 * half-filled binding.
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

public final class LayoutSearchOtherWorksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutSearchOtherWorksItemBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchOtherWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached and its layout attributes have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchOtherWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself and the
    // parent only supplies layout params; attaching happens by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_other_works_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchOtherWorksItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. Reaching
    // the return means all three views were found.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutSearchOtherWorksItemBinding((LinearLayout) rootView, llLoading,
          recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
