/*
 * Gives typed, ready-made references to the views of the activity_social_circle_detail layout, so
 * callers avoid repeated id lookups. An instance comes only from bind, either called directly on
 * an existing view tree or through inflate, which builds the layout first and then calls bind.
 * bind finds each required view by id in a fixed order and throws a NullPointerException naming
 * the first one that is absent. Two included sections, social_circle_title and title_bar, are
 * wrapped in their own binding objects rather than exposed as plain views.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

public final class ActivitySocialCircleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flImage;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final LinearLayout llSocialCircleCenterArea;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wrapper for an included section, built by LayoutSocialCircleTitleBinding.bind from the view
   * with id social_circle_title; that section's inner views are reached through this object.
   */
  @NonNull
  public final LayoutSocialCircleTitleBinding socialCircleTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutSocialCircleDetailTitleBarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivitySocialCircleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout flImage, @NonNull FrameLayout flParent,
      @NonNull ImageView ivBgImage, @NonNull LinearLayout llSocialCircleCenterArea,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutSocialCircleTitleBinding socialCircleTitle, @NonNull TabLayout tabLayout,
      @NonNull LayoutSocialCircleDetailTitleBarBinding titleBar, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flImage = flImage;
    this.flParent = flParent;
    this.ivBgImage = ivBgImage;
    this.llSocialCircleCenterArea = llSocialCircleCenterArea;
    this.refreshLayout = refreshLayout;
    this.socialCircleTitle = socialCircleTitle;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout params for root
    // without attaching it; root is added to parent below only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_social_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCircleDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was absent.
    int id;
    // Labeled block: a missing view breaks out to the throw below, and success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.appbar;
      // Lookups follow field order; e.g. if appbar is found but fl_image is not, the block exits
      // with id equal to R.id.fl_image and the later views are never searched for.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // The root itself fills flParent; a root that is not a FrameLayout raises ClassCastException
      // here, before the remaining lookups.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_bg_image;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ll_social_circle_center_area;
      LinearLayout llSocialCircleCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (llSocialCircleCenterArea == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.social_circle_title;
      View socialCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialCircleTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before tab_layout is looked up;
      // title_bar below is handled the same way.
      LayoutSocialCircleTitleBinding binding_socialCircleTitle = LayoutSocialCircleTitleBinding.bind(socialCircleTitle);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutSocialCircleDetailTitleBarBinding binding_titleBar = LayoutSocialCircleDetailTitleBarBinding.bind(titleBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivitySocialCircleDetailBinding((FrameLayout) rootView, appbar, flImage, flParent,
          ivBgImage, llSocialCircleCenterArea, refreshLayout, binding_socialCircleTitle, tabLayout,
          binding_titleBar, toolbar, toolbarLayout, viewpager2);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
