/*
 * Binds the activity_my_study layout to typed fields. inflate builds the view tree unattached,
 * optionally adds it to a parent, then hands the root to bind. bind looks up a tab layout, a title
 * bar and a ViewPager2 by id and throws a NullPointerException naming the first id it cannot find.
 * The title bar is wrapped in its own CommonTitleBarBinding, so its views are reached through that
 * nested object.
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
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

public final class ActivityMyStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityMyStudyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CommonTitleBarBinding titleBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply LayoutParams without attaching; attachment is a
    // separate addView, which throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_my_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order, so if tab_layout and viewpager2 are both absent only tab_layout
      // is reported.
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
      // Any exception from the nested bind propagates as is, not through the missing-view message
      // below.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ActivityMyStudyBinding((LinearLayout) rootView, tabLayout, binding_titleBar,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
