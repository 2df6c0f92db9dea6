/*
 * Holds direct references to the widgets of the course study screen layout, so callers reach them
 * as fields instead of searching the view tree. The inflate overloads turn the layout resource
 * into views and pass the root to bind. bind looks up each required view by ID, wraps the two
 * included sub-layouts in their own binding objects, and then builds the instance, whose fields
 * never change after construction. A missing view or a wrong root type fails inside bind rather
 * than later, when a field is used.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

public final class LayoutCourseStudyBinding implements ViewBinding {
  /**
   * Same object as flParent, kept separately so getRoot can return it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding for the included title layout, not a raw view; callers reach the widgets
   * inside it through its own fields.
   */
  @NonNull
  public final LayoutCourseStudyTitleBinding courseStudyTitle;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivBroadcast;

  @NonNull
  public final LinearLayout llBottomDiscuss;

  @NonNull
  public final LinearLayout llCourseCenterArea;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RTextView rtvDiscuss;

  @NonNull
  public final RecyclerView rvMarquee;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutCourseStudyTitleBarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvNoticeDate;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutCourseStudyBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LayoutCourseStudyTitleBinding courseStudyTitle, @NonNull FrameLayout flImage,
      @NonNull FrameLayout flParent, @NonNull ImageView ivBgImage, @NonNull ImageView ivBroadcast,
      @NonNull LinearLayout llBottomDiscuss, @NonNull LinearLayout llCourseCenterArea,
      @NonNull LinearLayout llNotice, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RTextView rtvDiscuss, @NonNull RecyclerView rvMarquee, @NonNull TabLayout tabLayout,
      @NonNull LayoutCourseStudyTitleBarBinding titleBar, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvNoticeDate,
      @NonNull TextView tvNoticeTitle, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.courseStudyTitle = courseStudyTitle;
    this.flImage = flImage;
    this.flParent = flParent;
    this.ivBgImage = ivBgImage;
    this.ivBroadcast = ivBroadcast;
    this.llBottomDiscuss = llBottomDiscuss;
    this.llCourseCenterArea = llCourseCenterArea;
    this.llNotice = llNotice;
    this.refreshLayout = refreshLayout;
    this.rtvDiscuss = rtvDiscuss;
    this.rvMarquee = rvMarquee;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvNoticeDate = tvNoticeDate;
    this.tvNoticeTitle = tvNoticeTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so a given parent only supplies layout params during
    // inflation, and attachment happens through addView below. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_course_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseStudyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed, and the code after the block can name it.
    int id;
    // Every failed lookup breaks out of this block early; reaching the return inside it means all
    // required views were found.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView, and the order of these lookups decides which
      // missing ID is reported. If both appbar and ll_notice were absent, only appbar would appear
      // in the message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.course_study_title;
      View courseStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseStudyTitle == null) {
        break missingId;
      }
      // Binding the included layout here can throw its own NullPointerException naming an ID
      // inside that layout, before the remaining lookups below run.
      LayoutCourseStudyTitleBinding binding_courseStudyTitle = LayoutCourseStudyTitleBinding.bind(courseStudyTitle);

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is exposed as flParent. The cast throws
      // ClassCastException if the inflated root is not a FrameLayout, instead of the missing-view
      // error.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_bg_image;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_broadcast;
      ImageView ivBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcast == null) {
        break missingId;
      }

      id = R.id.ll_bottom_discuss;
      LinearLayout llBottomDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDiscuss == null) {
        break missingId;
      }

      id = R.id.ll_course_center_area;
      LinearLayout llCourseCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (llCourseCenterArea == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rtv_discuss;
      RTextView rtvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rtvDiscuss == null) {
        break missingId;
      }

      id = R.id.rv_marquee;
      RecyclerView rvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (rvMarquee == null) {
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
      // As with the title layout, a view missing inside the included title bar is reported by that
      // binding's own exception.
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

      id = R.id.tv_notice_date;
      TextView tvNoticeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDate == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView and flParent are passed as the same object.
      return new LayoutCourseStudyBinding((FrameLayout) rootView, appbar, binding_courseStudyTitle,
          flImage, flParent, ivBgImage, ivBroadcast, llBottomDiscuss, llCourseCenterArea, llNotice,
          refreshLayout, rtvDiscuss, rvMarquee, tabLayout, binding_titleBar, toolbar, toolbarLayout,
          tvNoticeDate, tvNoticeTitle, viewpager2);
    }
    // Example: if ll_notice is absent, id still equals R.id.ll_notice here, getResourceName
    // returns a name of the form package:id/ll_notice, and the thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
