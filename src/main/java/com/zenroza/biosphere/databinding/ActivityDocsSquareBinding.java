/*
 * Binds activity_docs_square, a LinearLayout root holding two ImageViews, a TabLayout and a
 * ViewPager2, and exposes them as final fields. inflate builds the tree and defers to bind, which
 * fetches the four children in order and throws on the first one missing. Otherwise it returns a
 * binding whose getRoot is the inflated LinearLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

public final class ActivityDocsSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Any pairing of this pager with tabLayout is left to the caller; this class only holds the
   * references.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityDocsSquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocsSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocsSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the root is added exactly once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_docs_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocsSquareBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // On the first null lookup the break leaves id at that view's id: a layout without tab_layout
    // exits with id set to R.id.tab_layout and never looks up viewpager2.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      return new ActivityDocsSquareBinding((LinearLayout) rootView, ivBack, ivSearch, tabLayout,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
