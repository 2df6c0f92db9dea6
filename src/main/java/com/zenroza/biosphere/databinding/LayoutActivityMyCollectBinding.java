/*
 * Binds a user's collection management screen: a back area, a search icon, a right-side title
 * text, and a tab strip with its pager, all under a LinearLayout root. The inflate overloads
 * create the root and always finish in bind, so every instance has all five views. bind looks them
 * up in declaration order and throws on the first missing ID.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

/**
 * Binds layout_activity_my_collect: the top bar (back, search, manage) and one page per collected type.
 */
public final class LayoutActivityMyCollectBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind's cast requires the layout's top element to be a LinearLayout,
   * otherwise ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout rather than an image, so click handling for going back is set on the whole
   * area.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A TextView in the top bar; any action it triggers is attached by its caller, not here.
   */
  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private LayoutActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack,
      @NonNull ImageView ivSearch,
      @NonNull TextView rightTitle,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.ivSearch = ivSearch;
    this.rightTitle = rightTitle;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the binding controls attaching; with attachToParent true and a null
    // parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMyCollectBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share this block; whichever fails first breaks out with id pointing at it, so
    // if right_title is absent the message names right_title and the tab and pager are never
    // looked up.
    missingId: {
      id = R.id.rl_back;
      // findChildViewById checks rootView's children and their subtrees, never rootView; a view of
      // another class under this ID throws ClassCastException when assigned.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new LayoutActivityMyCollectBinding((LinearLayout) rootView, rlBack, ivSearch, rightTitle, tabLayout, viewpager2);
    }
    // Yields the entry name of the failing ID, for example package:id/right_title, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
