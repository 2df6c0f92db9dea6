/*
 * Binds the item_common_message layout, eight typed child views under a LinearLayout root. The
 * inflate overloads create the tree and pass its root to bind, which resolves the eight children
 * one by one in field order. A binding is returned only when all eight are found. Otherwise bind
 * throws a NullPointerException carrying the resource name of the first id that came back null.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;

public final class ItemCommonMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so the view at iv_status must really be an RView. A view of
   * another class there fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RView ivStatus;

  @NonNull
  public final RLinearLayout llCommonDetail;

  @NonNull
  public final RLinearLayout llDetail;

  @NonNull
  public final TextView tvCommonDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonMessageBinding(@NonNull LinearLayout rootView, @NonNull RView ivStatus,
      @NonNull RLinearLayout llCommonDetail, @NonNull RLinearLayout llDetail,
      @NonNull TextView tvCommonDesc, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llCommonDetail = llCommonDetail;
    this.llDetail = llDetail;
    this.tvCommonDesc = tvCommonDesc;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params. Attaching happens afterwards,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonMessageBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups, each preceded by setting id; the first null breaks out with id still naming
    // that view. For example, a missing tv_time is the sixth lookup and comes after five
    // successful ones, so it leaves id = R.id.tv_time.
    missingId: {
      id = R.id.iv_status;
      RView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_common_detail;
      RLinearLayout llCommonDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCommonDetail == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      RLinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_common_desc;
      TextView tvCommonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonMessageBinding((LinearLayout) rootView, ivStatus, llCommonDetail,
          llDetail, tvCommonDesc, tvDesc, tvTime, tvTips, tvTitle);
    }
    // getResourceName turns the int id into package:id/name form, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
