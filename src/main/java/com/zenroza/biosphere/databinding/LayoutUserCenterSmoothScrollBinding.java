/*
 * Binds layout_user_center_smooth_scroll: a FrameLayout root with an app bar, a collapsing
 * toolbar, a toolbar, a background image in its frame, a refresh layout, tabs and a ViewPager2.
 * inflate hands the tree to bind, which finds eight children by id and reuses the root itself as
 * flParent. The root is therefore held twice, as rootView and as flParent. bind returns only when
 * each lookup succeeds; otherwise it throws naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

public final class LayoutUserCenterSmoothScrollBinding implements ViewBinding {
  /**
   * Refers to the same FrameLayout as flParent, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; bind builds it only after all eight id lookups succeeded.
   */
  private LayoutUserCenterSmoothScrollBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout flImage, @NonNull FrameLayout flParent,
      @NonNull ImageView ivBgImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flImage = flImage;
    this.flParent = flParent;
    this.ivBgImage = ivBgImage;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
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
  public static LayoutUserCenterSmoothScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterSmoothScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attachment is handled by the explicit addView
    // step.
    View root = inflater.inflate(R.layout.layout_user_center_smooth_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterSmoothScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out, with id set to that lookup's id, to the
    // exception code after the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = (FrameLayout) rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      // flParent is the root cast to FrameLayout, not looked up. id keeps R.id.fl_image and this
      // step cannot break out, although a root of another class throws ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_bg_image;
      ImageView ivBgImage = (ImageView) rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets the androidx.appcompat Toolbar. A platform android.widget.Toolbar under
      // this id would fail the cast.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Example: if only viewpager2 is absent, the seven lookups before it pass, id is
      // R.id.viewpager2 at the break, and the exception names that resource.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flParent.
      return new LayoutUserCenterSmoothScrollBinding((FrameLayout) rootView, appbar, flImage,
          flParent, ivBgImage, refreshLayout, tabLayout, toolbar, toolbarLayout, viewpager2);
    }
    // Converts the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
