/*
 * Binds the layout layout_course_play, whose LinearLayout root holds a CoursePlayerView, a
 * ConsecutiveScrollerLayout, a StateLayout, two RecyclerViews, an RTextView, an ImageView and six
 * TextViews, each exposed as a final field. inflate always ends in bind. bind looks up thirteen
 * children by ID in a fixed order and builds the instance only if all are present. The first
 * absent one stops the lookup and is reported in a NullPointerException. llParent is never looked
 * up: it is the root itself, so llParent and getRoot return the same view.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorderix.libvideo.course.CoursePlayerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lxj.statelayout.StateLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class LayoutCoursePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  /**
   * Same object as rootView, so it can never be the view that bind reports as missing.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RTextView rtvDiscuss;

  @NonNull
  public final RecyclerView rvDiscuss;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCourseMinutes;

  @NonNull
  public final TextView tvCourseSectionNum;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvNew;

  /**
   * Checked last, so when it and an earlier view are both absent, the error names the earlier one.
   */
  @NonNull
  public final CoursePlayerView videoView;

  /**
   * Reachable only from bind, where llParent receives the already cast root rather than a
   * looked-up child.
   */
  private LayoutCoursePlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull LinearLayout llParent, @NonNull RTextView rtvDiscuss,
      @NonNull RecyclerView rvDiscuss, @NonNull RecyclerView rvSection,
      @NonNull ConsecutiveScrollerLayout scrollView, @NonNull StateLayout stateLayout,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCourseMinutes,
      @NonNull TextView tvCourseSectionNum, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDefault, @NonNull TextView tvNew, @NonNull CoursePlayerView videoView) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.llParent = llParent;
    this.rtvDiscuss = rtvDiscuss;
    this.rvDiscuss = rvDiscuss;
    this.rvSection = rvSection;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvCourseMinutes = tvCourseMinutes;
    this.tvCourseSectionNum = tvCourseSectionNum;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDefault = tvDefault;
    this.tvNew = tvNew;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as the public llParent field.
    return rootView;
  }

  @NonNull
  public static LayoutCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root and attaching is done below.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoursePlayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      // The root doubles as llParent, so there is no lookup or null check and id keeps
      // R.id.iv_file. If the root is not a LinearLayout, the cast throws ClassCastException here,
      // before any later child is looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rtv_discuss;
      RTextView rtvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rtvDiscuss == null) {
        break missingId;
      }

      id = R.id.rv_discuss;
      RecyclerView rvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscuss == null) {
        break missingId;
      }

      id = R.id.rv_section;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findChildViewById is generic, so the cast to ConsecutiveScrollerLayout happens at this
      // assignment. A view of another type under scroll_view throws ClassCastException instead of
      // the missing-view error.
      ConsecutiveScrollerLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_course_minutes;
      TextView tvCourseMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMinutes == null) {
        break missingId;
      }

      id = R.id.tv_course_section_num;
      TextView tvCourseSectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSectionNum == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Same generic cast: a view under video_view that is not a CoursePlayerView throws
      // ClassCastException here.
      CoursePlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting rootView again cannot fail, because the same cast already succeeded when llParent
      // was set.
      return new LayoutCoursePlayBinding((LinearLayout) rootView, ivFile, llParent, rtvDiscuss,
          rvDiscuss, rvSection, scrollView, stateLayout, tvCommentNum, tvCourseMinutes,
          tvCourseSectionNum, tvCourseTitle, tvDefault, tvNew, videoView);
    }
    // Example: if rv_section is absent, iv_file, rtv_discuss and rv_discuss pass and id stays at
    // R.id.rv_section. The message names that ID, and scroll_view and every later ID are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
