/*
 * Binds the fragment_search_social_circle_item layout, whose root is a LoadingLayout rather than a
 * LinearLayout. inflate inflates it and passes the root to bind, which casts that root first and
 * then looks up a RecyclerView and a SmartRefreshLayout below it. Either both are found and a
 * binding is returned, or a NullPointerException names the first missing ID.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentSearchSocialCircleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, passing rootView for both the rootView and loadingLayout parameters.
   */
  private FragmentSearchSocialCircleItemBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSocialCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSocialCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LoadingLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_social_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LoadingLayout before any lookup, so a root of another type fails with
   * ClassCastException before any ID is checked.
   */
  @NonNull
  public static FragmentSearchSocialCircleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    int id;
    missingId: {
      // id is set first so a break leaves it naming the missing view; recyclerview is checked
      // before refresh_layout.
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

      return new FragmentSearchSocialCircleItemBinding((LoadingLayout) rootView, loadingLayout,
          recyclerview, refreshLayout);
    }
    // The numeric ID is turned into its resource name for the exception, for example one ending in
    // id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
