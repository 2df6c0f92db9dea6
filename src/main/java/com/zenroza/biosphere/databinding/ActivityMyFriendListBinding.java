/*
 * Binds the activity_my_friend_list layout, rooted at a LinearLayout, to seven named children: an
 * EditText, two ImageViews, a LoadingLayout, a SmartRefreshLayout, a RecyclerView and a TextView.
 * inflate produces the tree and delegates to bind. bind resolves each id in turn and constructs
 * the immutable holder only when none is missing. The first absent id ends the lookup with a
 * NullPointerException.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityMyFriendListBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, returned by getRoot. It is held privately, so the public
   * fields cover only the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final TextView tvBar;

  private ActivityMyFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickName, @NonNull ImageView ivBack, @NonNull ImageView ivClean,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFriend, @NonNull TextView tvBar) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvFriend = rvFriend;
    this.tvBar = tvBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent with attach false, so it never touches a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done below through addView, so the
    // method returns the inflated root either way.
    android.view.View root = inflater.inflate(R.layout.activity_my_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to the missing view's id.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the view that was not
      // found. For example, if loading_layout is absent, the three earlier views resolve and the
      // message names loading_layout.
      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children have been found.
      return new ActivityMyFriendListBinding((LinearLayout) rootView, etNickName, ivBack, ivClean,
          loadingLayout, refreshLayout, rvFriend, tvBar);
    }
    // The message carries the full resource name returned by getResourceName instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
