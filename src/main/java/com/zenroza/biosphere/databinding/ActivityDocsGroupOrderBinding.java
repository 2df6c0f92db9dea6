/*
 * Wraps the inflated activity_docs_group_order layout so callers reach its views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id and wraps the included title bar in its own CommonTitleBarBinding. It then
 * either builds the instance through the private constructor or throws, naming the first missing
 * id. getRoot returns the LinearLayout root for setContentView or for adding to a container.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one, and
 * none is ever reassigned.
 */
public final class ActivityDocsGroupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTeacherImage;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Holds a nested binding, not a View; its root is the view found under title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDiscountRemain;

  @NonNull
  public final TextView tvTitle;

  private ActivityDocsGroupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTeacherImage, @NonNull LoadingLayout llLoading,
      @NonNull RecyclerView rvFiles, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvUsers,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvDiscountRemain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civTeacherImage = civTeacherImage;
    this.llLoading = llLoading;
    this.rvFiles = rvFiles;
    this.rvImage = rvImage;
    this.rvUsers = rvUsers;
    this.titleBar = titleBar;
    this.tvDiscountRemain = tvDiscountRemain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocsGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no LayoutParams from a container;
    // use the three-argument form when the view goes into one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocsGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent build the root's LayoutParams while
    // the check below decides attachment; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_docs_group_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocsGroupOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.civ_teacher_image;
      CircleImageView civTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (civTeacherImage == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because the field stores the included layout's
      // CommonTitleBarBinding, built on the next line from this view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_discount_remain;
      TextView tvDiscountRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRemain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityDocsGroupOrderBinding((LinearLayout) rootView, civTeacherImage, llLoading,
          rvFiles, rvImage, rvUsers, binding_titleBar, tvDiscountRemain, tvTitle);
    }
    // Reached only by a break, so id still holds the id whose lookup came back null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
