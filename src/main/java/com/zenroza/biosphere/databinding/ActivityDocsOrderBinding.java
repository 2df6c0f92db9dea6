/*
 * Binds the activity_docs_order layout. inflate produces the view tree, and bind gathers its
 * sixteen required children into public final fields so callers use them without findViewById.
 * Lookups in bind run in a fixed sequence, and the first null stops the sequence and becomes the
 * id named in a NullPointerException. Only when all succeed is the private constructor called.
 * getRoot returns the same LinearLayout that was passed to bind.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

/**
 * Holds no state beyond the view references captured at bind time, so a second bind on the same
 * root yields a separate binding pointing at the same views.
 */
public final class ActivityDocsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnough;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final RLinearLayout llDiscount;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RTextView rtvReCreate;

  @NonNull
  public final RTextView rtvToPay;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvCenterDiscountPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDocsTitle;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRemainMoney;

  /**
   * Parameter order must match the argument list in bind exactly; many neighbouring parameters
   * share the TextView type, so a swap would compile yet wire fields to the wrong views.
   */
  private ActivityDocsOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnough,
      @NonNull CircleImageView ivUserAvatar, @NonNull RLinearLayout llDiscount,
      @NonNull LoadingLayout llLoading, @NonNull RTextView rtvReCreate,
      @NonNull RTextView rtvToPay, @NonNull RecyclerView rvFileList,
      @NonNull TextView tvCenterDiscountPrice, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDocsTitle, @NonNull TextView tvExpand, @NonNull TextView tvOldPrice,
      @NonNull TextView tvRecharge, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName,
      @NonNull TextView tvUserRemainMoney) {
    this.rootView = rootView;
    this.ivEnough = ivEnough;
    this.ivUserAvatar = ivUserAvatar;
    this.llDiscount = llDiscount;
    this.llLoading = llLoading;
    this.rtvReCreate = rtvReCreate;
    this.rtvToPay = rtvToPay;
    this.rvFileList = rvFileList;
    this.tvCenterDiscountPrice = tvCenterDiscountPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDocsTitle = tvDocsTitle;
    this.tvExpand = tvExpand;
    this.tvOldPrice = tvOldPrice;
    this.tvRecharge = tvRecharge;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.tvUserRemainMoney = tvUserRemainMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller places getRoot into
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, so the root is added exactly once, by
    // the addView below, and parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_docs_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocsOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // The labelled block lets every failed lookup share one exit: a break skips the constructor
    // call and falls through to the error code after the block.
    missingId: {
      id = R.id.iv_enough;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view
      // with this id but an unrelated class throws ClassCastException here rather than returning
      // null.
      ImageView ivEnough = ViewBindings.findChildViewById(rootView, id);
      if (ivEnough == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      // RLinearLayout and RTextView come from the ruffian widget library; the layout must declare
      // those classes or subclasses, or these assignments fail their casts.
      RLinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rtv_re_create;
      RTextView rtvReCreate = ViewBindings.findChildViewById(rootView, id);
      if (rtvReCreate == null) {
        break missingId;
      }

      id = R.id.rtv_to_pay;
      RTextView rtvToPay = ViewBindings.findChildViewById(rootView, id);
      if (rtvToPay == null) {
        break missingId;
      }

      id = R.id.rv_file_list;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.tv_center_discount_price;
      TextView tvCenterDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_docs_title;
      TextView tvDocsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsTitle == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, so if both tv_expand and tv_recharge were absent,
      // the error would name tv_expand: its break fires first and id never advances to
      // tv_recharge.
      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_remain_money;
      TextView tvUserRemainMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRemainMoney == null) {
        break missingId;
      }

      // The root cast is unchecked until here; a root that isn't a LinearLayout throws
      // ClassCastException only after all sixteen lookups pass.
      return new ActivityDocsOrderBinding((LinearLayout) rootView, ivEnough, ivUserAvatar,
          llDiscount, llLoading, rtvReCreate, rtvToPay, rvFileList, tvCenterDiscountPrice,
          tvDiscountPrice, tvDocsTitle, tvExpand, tvOldPrice, tvRecharge, tvUserLabel, tvUserName,
          tvUserRemainMoney);
    }
    // id holds the failed lookup's id; getResourceName gives it in package:type/entry form for the
    // message, and itself throws if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
