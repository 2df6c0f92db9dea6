/*
 * Binds the activity_my_works layout: a tab layout, a nested title bar and a ViewPager under a
 * LinearLayout root. inflate builds the tree and defers to bind, which checks the three ids in
 * order and throws NullPointerException naming the first one absent. The title bar is found as a
 * plain view and wrapped in its own binding, so callers reach its children through titleBar.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

public final class ActivityMyWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tablayoutWorks;

  /**
   * A binding for the included title bar rather than a view; its root is the view found under
   * R.id.title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vpWorks;

  private ActivityMyWorksBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tablayoutWorks, @NonNull CommonTitleBarBinding titleBar,
      @NonNull ViewPager vpWorks) {
    this.rootView = rootView;
    this.tablayoutWorks = tablayoutWorks;
    this.titleBar = titleBar;
    this.vpWorks = vpWorks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches; parent must be non-null when attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tablayout_works;
      CommonTabLayout tablayoutWorks = rootView.findViewById(id);
      if (tablayoutWorks == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included layout's root. This runs before vp_works is looked up, so
      // CommonTitleBarBinding.bind is called even when vp_works then proves absent and bind
      // throws.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.vp_works;
      ViewPager vpWorks = rootView.findViewById(id);
      if (vpWorks == null) {
        break missingId;
      }

      return new ActivityMyWorksBinding((LinearLayout) rootView, tablayoutWorks, binding_titleBar,
          vpWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
