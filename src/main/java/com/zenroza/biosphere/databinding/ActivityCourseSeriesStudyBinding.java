/*
 * Holds typed references to the views of activity_course_series_study, a layout whose root is a
 * FrameLayout. inflate creates that layout and passes the root to bind. bind looks up each
 * required id in order and throws with the resource name of the first one that is missing. Two
 * entries, course_study_title and title_bar, are kept not as views but as bindings, made by
 * passing each found view to LayoutCourseStudyTitleBinding.bind and
 * LayoutCourseStudyTitleBarBinding.bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

public final class ActivityCourseSeriesStudyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the binding built from the view with id course_study_title, not that view itself.
   */
  @NonNull
  public final LayoutCourseStudyTitleBinding courseStudyTitle;

  @NonNull
  public final FrameLayout flImage;

  /**
   * The same object as rootView, because bind obtains it by casting the root.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final LinearLayout llCourseCenterArea;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Like courseStudyTitle, this is a binding made from the view with id title_bar, not the view
   * itself.
   */
  @NonNull
  public final LayoutCourseStudyTitleBarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityCourseSeriesStudyBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutCourseStudyTitleBinding courseStudyTitle,
      @NonNull FrameLayout flImage, @NonNull FrameLayout flParent, @NonNull ImageView ivBgImage,
      @NonNull LinearLayout llCourseCenterArea, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull LayoutCourseStudyTitleBarBinding titleBar,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.courseStudyTitle = courseStudyTitle;
    this.flImage = flImage;
    this.flParent = flParent;
    this.ivBgImage = ivBgImage;
    this.llCourseCenterArea = llCourseCenterArea;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as a FrameLayout, matching the cast of the root in bind.
    return rootView;
  }

  @NonNull
  public static ActivityCourseSeriesStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root to parent afterwards, so parent only
   * supplies layout params. A true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCourseSeriesStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_series_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if the root or a
   * found view has an unexpected type.
   */
  @NonNull
  public static ActivityCourseSeriesStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.course_study_title;
      // Found as a plain View, since only the nested binding needs a specific type, and bind wraps
      // it on the next line.
      View courseStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseStudyTitle == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked, so anything it throws
      // surfaces ahead of a missing id later in this list.
      LayoutCourseStudyTitleBinding binding_courseStudyTitle = LayoutCourseStudyTitleBinding.bind(courseStudyTitle);

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // The root is this view, so a root that is not a FrameLayout fails with ClassCastException
      // at this cast.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_bg_image;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ll_course_center_area;
      LinearLayout llCourseCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (llCourseCenterArea == null) {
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped straight away, like course_study_title, so any failure in this nested bind comes
      // before the toolbar lookups.
      LayoutCourseStudyTitleBarBinding binding_titleBar = LayoutCourseStudyTitleBarBinding.bind(titleBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Passes the nested bindings, not their underlying views, in the courseStudyTitle and
      // titleBar positions.
      return new ActivityCourseSeriesStudyBinding((FrameLayout) rootView, appbar,
          binding_courseStudyTitle, flImage, flParent, ivBgImage, llCourseCenterArea, refreshLayout,
          tabLayout, binding_titleBar, toolbar, toolbarLayout, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one id only. For example, with toolbar and viewpager2 both missing, the message
    // names toolbar, whose lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
