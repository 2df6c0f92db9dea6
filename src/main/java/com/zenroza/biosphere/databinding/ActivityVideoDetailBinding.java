/*
 * Wraps the video detail layout: back and camera buttons, plus the included item_video layout held
 * as its own ItemVideoBinding. inflate builds the tree, and bind looks up the three ids in order
 * and fails with the first missing one.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

/**
 * Binding for R.layout.activity_video_detail: one video page (the included item_video) under
 * back and camera buttons.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  /**
   * Always the same object as the root, because bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Built by ItemVideoBinding.bind from the view with the id video, so the item's views are
   * reached through this field.
   */
  @NonNull
  public final ItemVideoBinding video;

  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCamera, @NonNull RelativeLayout rlParent,
      @NonNull ItemVideoBinding video) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.rlParent = rlParent;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.video;
      View video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }
      // Delegation happens after the null check, so ItemVideoBinding.bind never receives null.
      ItemVideoBinding binding_video = ItemVideoBinding.bind(video);

      // rlParent is the root itself rather than a child found by id; both casts throw
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, ivBack, ivCamera,
          (RelativeLayout) rootView, binding_video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
