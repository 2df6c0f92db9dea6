/*
 * Wraps the inflated user-center layout and exposes its frames, app bar, tab strip, refresh
 * layout, pager, toolbar and two included layouts as fixed references. inflate builds the view
 * tree and passes it to bind, which looks up each view by id in a fixed order and wraps the
 * included ones in their own bindings. Callers read the public fields after one inflate or bind
 * call; nothing is looked up again later.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

/**
 * Binds activity_user_center: the profile header and tabs in the app bar, the pages below, and the collapsed title bar on top.
 */
public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through findChildViewById, so this is a frame below the root, not the root itself.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding for the included title layout, built from the view that carries the id
   * user_center_title.
   */
  @NonNull
  public final LayoutUserCenterTitleBinding userCenterTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding for the included title-bar layout, built from the view that carries the id
   * user_center_title_bar.
   */
  @NonNull
  public final LayoutUserCenterTitleBarBinding userCenterTitleBar;

  private ActivityUserCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent,
      @NonNull FrameLayout flImage,
      @NonNull ImageView ivBgImage,
      @NonNull AppBarLayout appbar,
      @NonNull LayoutUserCenterTitleBinding userCenterTitle,
      @NonNull TabLayout tabLayout,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager2 viewpager2,
      @NonNull Toolbar toolbar,
      @NonNull LayoutUserCenterTitleBarBinding userCenterTitleBar) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.flImage = flImage;
    this.ivBgImage = ivBgImage;
    this.appbar = appbar;
    this.userCenterTitle = userCenterTitle;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
    this.viewpager2 = viewpager2;
    this.toolbar = toolbar;
    this.userCenterTitleBar = userCenterTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params from it; it is
    // attached only below, and then parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the missing one:
    // if fl_image is absent, the block is left after id became R.id.fl_image and the message names
    // that resource.
    int id;
    missingId: {
      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.user_center_title;
      View userCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCenterTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the included binding never gets a null
      // root.
      LayoutUserCenterTitleBinding binding_userCenterTitle = LayoutUserCenterTitleBinding.bind(userCenterTitle);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_center_title_bar;
      View userCenterTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (userCenterTitleBar == null) {
        break missingId;
      }
      LayoutUserCenterTitleBarBinding binding_userCenterTitleBar = LayoutUserCenterTitleBarBinding.bind(userCenterTitleBar);

      // The cast throws ClassCastException when the layout root is not a FrameLayout.
      return new ActivityUserCenterBinding((FrameLayout) rootView, flParent, flImage, ivBgImage, appbar, binding_userCenterTitle, tabLayout, refreshLayout, viewpager2, toolbar, binding_userCenterTitleBar);
    }
    // Reached only through a break; the lookups stop at the first missing view, so only that one
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
