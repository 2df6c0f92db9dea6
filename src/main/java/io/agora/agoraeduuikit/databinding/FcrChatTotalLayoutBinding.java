/*
 * Binds the fcr_chat_total_layout views under a RelativeLayout root: two plain dividers, an
 * ImageView, a LinearLayout, a TabLayout and a ViewPager. inflate hands the root to bind, which
 * looks these views up by id in order and throws, naming the first one that is absent. totalLayout
 * is never looked up; bind sets it to the root itself, so totalLayout and getRoot return the same
 * object.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.agora.agoraeduuikit.R;

public final class FcrChatTotalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView hidden;

  @NonNull
  public final LinearLayout pagerTitle;

  /**
   * Only the TabLayout reference is kept. This class does not link it to viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final ViewPager viewPager;

  private FcrChatTotalLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView hidden, @NonNull LinearLayout pagerTitle,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout totalLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.hidden = hidden;
    this.pagerTitle = pagerTitle;
    this.tabLayout = tabLayout;
    this.totalLayout = totalLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrChatTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrChatTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the inflated root as the returned view rather than parent,
    // and bind casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.fcr_chat_total_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrChatTotalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id moves forward before each lookup. If tab_layout is missing after the first four lookups
    // succeed, the break leaves id at R.id.tab_layout.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.hidden;
      ImageView hidden = ViewBindings.findChildViewById(rootView, id);
      if (hidden == null) {
        break missingId;
      }

      id = R.id.pager_title;
      LinearLayout pagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no id lookup, so it cannot trigger the missing-view
      // error. A root that is not a RelativeLayout throws ClassCastException here, before
      // viewPager is checked.
      RelativeLayout totalLayout = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FcrChatTotalLayoutBinding((RelativeLayout) rootView, divider1, divider2, hidden,
          pagerTitle, tabLayout, totalLayout, viewPager);
    }
    // Reached only through a break. Resolves id to its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
