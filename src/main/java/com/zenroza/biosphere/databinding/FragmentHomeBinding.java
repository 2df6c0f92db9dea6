/*
 * Holds typed references to the views of the fragment_home layout, rooted at a FrameLayout that
 * also serves as flParent. bind resolves the app bar, edit image, refresh layout, tab layout,
 * toolbar and pager by id. It wraps the two included sub-layouts, home_head and home_title, in
 * their own binding classes through those classes' bind methods. Lookups stop at the first missing
 * id, whose resource name goes into a NullPointerException; otherwise every field is set.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ItemHomeHeaderBinding homeHead;

  @NonNull
  public final ItemHomeToolbarBinding homeTitle;

  @NonNull
  public final ImageView ivEditChannel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout flParent, @NonNull ItemHomeHeaderBinding homeHead,
      @NonNull ItemHomeToolbarBinding homeTitle, @NonNull ImageView ivEditChannel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flParent = flParent;
    this.homeHead = homeHead;
    this.homeTitle = homeTitle;
    this.ivEditChannel = ivEditChannel;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // appbar is checked before the root is cast, so its absence is reported even when the root
      // is not a FrameLayout.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root itself is flParent, the same object getRoot() returns. A root of another type
      // throws ClassCastException here, before the remaining lookups.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.home_head;
      // Only the include's root is found and null-checked here, typed as plain View. Its inner
      // views are left to ItemHomeHeaderBinding.bind.
      View homeHead = ViewBindings.findChildViewById(rootView, id);
      if (homeHead == null) {
        break missingId;
      }
      // The nested binding is stored instead of the raw view, so callers reach header views
      // through homeHead.
      ItemHomeHeaderBinding binding_homeHead = ItemHomeHeaderBinding.bind(homeHead);

      id = R.id.home_title;
      View homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }
      // Same pattern as the header: the toolbar include is wrapped by ItemHomeToolbarBinding.bind,
      // and the field holds that binding.
      ItemHomeToolbarBinding binding_homeTitle = ItemHomeToolbarBinding.bind(homeTitle);

      id = R.id.iv_edit_channel;
      ImageView ivEditChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivEditChannel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be the androidx appcompat Toolbar, since the assignment casts to that class; a
      // platform Toolbar with this id would throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which is the same object already held as
      // flParent.
      return new FragmentHomeBinding((FrameLayout) rootView, appbar, flParent, binding_homeHead,
          binding_homeTitle, ivEditChannel, refreshLayout, tabLayout, toolbar, viewPager);
    }
    // id holds the lookup that failed, so the message names the first missing view in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
