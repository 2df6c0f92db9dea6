/*
 * Binds the view_invite_user_list layout, whose root is a SmartRefreshLayout holding a
 * LoadingLayout and a RecyclerView. The root also serves as the refreshLayout field, so bind looks
 * up only llLoading and rvUsers and casts the root for the rest. Both inflate overloads end in
 * bind, which throws naming the first absent child.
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

public final class ViewInviteUserListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUsers;

  private ViewInviteUserListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the SmartRefreshLayout root is returned, not the parent, so it can be cast in
    // bind.
    View root = inflater.inflate(R.layout.view_invite_user_list, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInviteUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_loading;
      // ll_loading is looked up first, so if both children are absent only ll_loading is reported.
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // refreshLayout is the root, so it is taken by cast instead of a lookup, which searches only
      // below the root. A root of another type throws ClassCastException here, after llLoading has
      // already been found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // rootView and refreshLayout are the same object, so getRoot and refreshLayout are
      // interchangeable.
      return new ViewInviteUserListBinding((SmartRefreshLayout) rootView, llLoading, refreshLayout,
          rvUsers);
    }
    // id was moved on to rv_users after the cast. A failure after that point therefore names
    // rv_users, and an earlier one names ll_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
