/*
 * Wraps the view_other_login_method layout: a RelativeLayout root with ivBack, ivDingding,
 * ivWechat, the LinearLayouts llOtherWay and llOtherWayIcon, and tvMsgLogin. Both inflate
 * overloads funnel into bind, which is also the entry point for a root view inflated elsewhere.
 * bind resolves the six children one by one and jumps out of the labelled block at the first null,
 * so an instance exists only when all six are present. The fields are final and set once in the
 * private constructor, so a binding always refers to the views it was created with.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ViewOtherLoginMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDingding;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOtherWay;

  @NonNull
  public final LinearLayout llOtherWayIcon;

  @NonNull
  public final TextView tvMsgLogin;

  private ViewOtherLoginMethodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDingding, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llOtherWay, @NonNull LinearLayout llOtherWayIcon,
      @NonNull TextView tvMsgLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDingding = ivDingding;
    this.ivWechat = ivWechat;
    this.llOtherWay = llOtherWay;
    this.llOtherWayIcon = llOtherWayIcon;
    this.tvMsgLogin = tvMsgLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout
    // attributes are not applied. Use the three-argument form when the view will be added to a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_other_login_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherLoginMethodBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Checks run in this order: iv_back, iv_dingding, iv_wechat, ll_other_way, ll_other_way_icon,
    // tv_msg_login. If iv_wechat and tv_msg_login were both absent, id would stop at iv_wechat and
    // only that name would be reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dingding;
      ImageView ivDingding = ViewBindings.findChildViewById(rootView, id);
      if (ivDingding == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_other_way;
      LinearLayout llOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (llOtherWay == null) {
        break missingId;
      }

      id = R.id.ll_other_way_icon;
      LinearLayout llOtherWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (llOtherWayIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_login;
      TextView tvMsgLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLogin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when all six children were found.
      return new ViewOtherLoginMethodBinding((RelativeLayout) rootView, ivBack, ivDingding, ivWechat,
          llOtherWay, llOtherWayIcon, tvMsgLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
