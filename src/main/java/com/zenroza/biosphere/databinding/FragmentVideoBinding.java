/*
 * Binds fragment_video: the FrameLayout root is also exposed as flParent, and five children are
 * looked up by id: iv_search, iv_short_video, ll_title, tab_layout and vp_video. bind checks them
 * in that order and throws for the first one absent. Both inflate overloads route every inflated
 * tree through bind, so every binding holds five non-null children plus the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.NoScrollViewPager;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShortVideo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view at vp_video must be a NoScrollViewPager, or the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpVideo;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShortVideo, @NonNull LinearLayout llTitle,
      @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager vpVideo) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivSearch = ivSearch;
    this.ivShortVideo = ivShortVideo;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only informing the root's layout params until addView below.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The root cast comes before every lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_short_video;
      ImageView ivShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivShortVideo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reaching this last lookup means the four earlier views exist; a missing vp_video leaves id
      // as R.id.vp_video for the message.
      id = R.id.vp_video;
      NoScrollViewPager vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      return new FragmentVideoBinding((FrameLayout) rootView, flParent, ivSearch, ivShortVideo,
          llTitle, tabLayout, vpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
