/*
 * Binds layout_other_collect: a LinearLayout root plus four children found by id, namely a content
 * LinearLayout, a NestedScrollView, a TabLayout and a ViewPager2. inflate builds the tree and
 * hands it to bind. bind returns all five views together or throws an exception naming the first
 * id it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

public final class LayoutOtherCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvTips;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this, after every child lookup succeeded, so all four public fields are
   * non-null.
   */
  private LayoutOtherCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nsvTips, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.nsvTips = nsvTips;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams. Attaching is done separately below,
    // so the same root is returned whether or not it was attached.
    View root = inflater.inflate(R.layout.layout_other_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. A break skips the return and falls to the error path, with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nsv_tips;
      NestedScrollView nsvTips = (NestedScrollView) rootView.findViewById(id);
      if (nsvTips == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Example: if only viewpager2 is missing, the three earlier lookups succeed and id is
      // R.id.viewpager2 when the break fires, so the exception names that resource.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast here, so the layout's top-level view must be a LinearLayout.
      return new LayoutOtherCollectBinding((LinearLayout) rootView, llContent, nsvTips, tabLayout,
          viewpager2);
    }
    // getResourceName converts the numeric id into its package:type/entry name, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
