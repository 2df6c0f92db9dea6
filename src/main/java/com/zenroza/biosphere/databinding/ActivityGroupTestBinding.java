/*
 * bind finds each of the screen's five required views by id and returns a binding only when all of
 * them are present; otherwise it throws, naming the first absent one. Both inflate forms create
 * the view tree and then delegate to bind.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binds the paper list screen (activity_group_test): its filter row and the refreshable paper list
 * inside a loading frame.
 */
public final class ActivityGroupTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvFilter and rvGroupTestList are separate RecyclerViews, so each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvGroupTestList;

  private ActivityGroupTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvGroupTestList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.rvGroupTestList = rvGroupTestList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached with no layout params from a parent; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment, if requested, happens on the next line so
    // that the return value stays the root.
    View root = inflater.inflate(R.layout.activity_group_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupTestBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block with id still holding that view's id, so later views
    // are not searched.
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

      // refresh_layout and ll_loading are each found independently in rootView's tree; their
      // nesting in the layout does not matter here.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_group_test_list;
      RecyclerView rvGroupTestList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupTestList == null) {
        break missingId;
      }

      // rootView must be the layout's top LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityGroupTestBinding((LinearLayout) rootView, ivBack, llLoading,
          refreshLayout, rvFilter, rvGroupTestList);
    }
    // getResourceName expands the int id into its package:id/name string so that the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
