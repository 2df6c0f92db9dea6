/*
 * Binds the view_live_msg layout, a LinearLayout root with eight views below it: a TextView, two
 * ImageViews, a RelativeLayout, an RLinearLayout, a RecyclerView, a SmartRefreshLayout and an
 * RTextView. Both inflate overloads end in bind, the only caller of the private constructor. bind
 * looks up each child by id in a fixed order and stops at the first absent one, so a returned
 * binding has all eight fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

public final class ViewLiveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etMsg;

  @NonNull
  public final ImageView ivHideLeft;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RLinearLayout llMsg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RTextView rtvNewMessage;

  private ViewLiveMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView etMsg,
      @NonNull ImageView ivHideLeft, @NonNull ImageView ivUpDown,
      @NonNull RelativeLayout llBottom, @NonNull RLinearLayout llMsg,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RTextView rtvNewMessage) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.ivHideLeft = ivHideLeft;
    this.ivUpDown = ivUpDown;
    this.llBottom = llBottom;
    this.llMsg = llMsg;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rtvNewMessage = rtvNewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the LinearLayout root rather than the parent, and a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_live_msg, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_msg;
      // The lookups run in this order: et_msg, iv_hide_left, iv_up_down, ll_bottom, ll_msg,
      // recyclerview, refresh_layout, rtv_new_message. With several views absent, only the
      // earliest in that order is reported. For example, if both ll_bottom and rtv_new_message are
      // absent, the message names ll_bottom.
      TextView etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_hide_left;
      ImageView ivHideLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHideLeft == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      // If a view with this id exists but is not an RLinearLayout, this assignment throws
      // ClassCastException rather than breaking out of the block.
      RLinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Here the SmartRefreshLayout is a descendant found by id. In the invite user list binding,
      // by contrast, it is the root itself.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rtv_new_message;
      RTextView rtvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (rtvNewMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed. A root of another
      // type therefore fails with ClassCastException even when every child is present.
      return new ViewLiveMsgBinding((LinearLayout) rootView, etMsg, ivHideLeft, ivUpDown, llBottom,
          llMsg, recyclerview, refreshLayout, rtvNewMessage);
    }
    // id holds the id of the lookup that returned null, which getResourceName turns into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
