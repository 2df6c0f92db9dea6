/*
 * Wraps the video list layout: back, camera, a search bar and a left title over a
 * VerticalViewPager in a SmartRefreshLayout. inflate builds the tree, and bind finds the seven
 * child views by id in order and returns a binding whose public fields stay fixed. If any id is
 * absent, binding stops at the first one and throws with its resource name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.dkvideoplayer.widget.VerticalViewPager;

/**
 * Binding for R.layout.activity_video_list: the vertical video feed in a refresh layout under a
 * top bar with back, title, search and camera.
 */
public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root frame itself, not a separate child, because bind passes rootView for both this field
   * and the root.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The search bar container; tvSearch is found separately by its own id.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * Found by view_pager and typed as VerticalViewPager, so the view with that id must be of that
   * class or the assignment throws ClassCastException.
   */
  @NonNull
  public final VerticalViewPager viewPager;

  private ActivityVideoListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivBack, @NonNull ImageView ivCamera,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvSearch, @NonNull TextView tvTitleLeft,
      @NonNull VerticalViewPager viewPager) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
    this.tvTitleLeft = tvTitleLeft;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // id trails the lookups so the exception names the first missing view; if rl_search is absent,
    // iv_back, iv_camera and refresh_layout have passed and the message names rl_search.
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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.view_pager;
      VerticalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // flParent gets the root rather than a lookup; the root must be a FrameLayout or both casts
      // throw ClassCastException.
      return new ActivityVideoListBinding((FrameLayout) rootView, (FrameLayout) rootView, ivBack,
          ivCamera, refreshLayout, rlSearch, tvSearch, tvTitleLeft, viewPager);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
