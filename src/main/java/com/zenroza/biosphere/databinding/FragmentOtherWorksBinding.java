/*
 * Binds a tab strip and its ViewPager2 under a LinearLayout root for a user's works screen. The
 * inflate overloads create the root and always pass it to bind, which finds the two views in order
 * and fails on the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

/**
 * Binds fragment_other_works: one page per type of a user's works.
 */
public final class FragmentOtherWorksBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top-level element throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentOtherWorksBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below attaches only on request and throws
    // NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.fragment_other_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherWorksBinding bind(@NonNull View rootView) {
    int id;
    // tab_layout is checked before viewpager2; if both are absent the message names only
    // tab_layout, since the break leaves id at the first failure.
    missingId: {
      id = R.id.tab_layout;
      // Only the root's descendants are searched, not the root itself.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new FragmentOtherWorksBinding((LinearLayout) rootView, tabLayout, viewpager2);
    }
    // The name from getResourceName identifies the absent view in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
