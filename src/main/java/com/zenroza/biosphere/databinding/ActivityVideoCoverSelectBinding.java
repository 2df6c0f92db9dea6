/*
 * Wraps the cover-selection layout and exposes its TabLayout and ViewPager; inflate builds the
 * tree, and bind checks both views by id and fails with the name of the first one that is missing.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

/**
 * Binding for R.layout.activity_video_cover_select: the tabs and pages for taking a cover from
 * the video or from the gallery.
 */
public final class ActivityVideoCoverSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpSelectCover;

  private ActivityVideoCoverSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vpSelectCover) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpSelectCover = vpSelectCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params come from parent; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_cover_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoverSelectBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view: tab_layout is
    // checked before vp_select_cover, and if both are absent only tab_layout is reported.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_select_cover;
      ViewPager vpSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (vpSelectCover == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for a layout with any
      // other root type.
      return new ActivityVideoCoverSelectBinding((LinearLayout) rootView, tabLayout, vpSelectCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
