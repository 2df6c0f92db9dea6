/*
 * Binds the course study header layout, rooted at a RelativeLayout, and exposes its thumbnail,
 * progress bar, date, title and study progress text as final fields. inflate turns the layout into
 * views. bind, which LayoutCourseStudyBinding also calls on its included header view, finds each
 * required child by ID and stops at the first one that is absent. The root view appears twice: as
 * rootView for getRoot and as the public rlTopArea field.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.badgeview.BGAProgressBar;

public final class LayoutCourseStudyTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView ivCourseThumb;

  @NonNull
  public final LinearLayout llCourseTopArea;

  @NonNull
  public final BGAProgressBar progress;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlTopArea;

  @NonNull
  public final TextView tvActiveDate;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvStudyProgress;

  /**
   * Private; bind is the only caller, and it supplies arguments that have already been checked for
   * null.
   */
  private LayoutCourseStudyTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView ivCourseThumb, @NonNull LinearLayout llCourseTopArea,
      @NonNull BGAProgressBar progress, @NonNull RelativeLayout rlTopArea,
      @NonNull TextView tvActiveDate, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvStudyProgress) {
    this.rootView = rootView;
    this.ivCourseThumb = ivCourseThumb;
    this.llCourseTopArea = llCourseTopArea;
    this.progress = progress;
    this.rlTopArea = rlTopArea;
    this.tvActiveDate = tvActiveDate;
    this.tvCourseTitle = tvCourseTitle;
    this.tvStudyProgress = tvStudyProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseStudyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseStudyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params to the inflated root. Attachment is
    // done afterwards by addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_course_study_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseStudyTitleBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that its last value survives a break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.iv_course_thumb;
      // The result is cast to the type of the variable, so a view with this ID but of another
      // class causes a ClassCastException rather than the missing-view error.
      CornerImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.ll_course_top_area;
      LinearLayout llCourseTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTopArea == null) {
        break missingId;
      }

      id = R.id.progress;
      BGAProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup here: the root itself is the top area, so a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout rlTopArea = (RelativeLayout) rootView;

      id = R.id.tv_active_date;
      TextView tvActiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDate == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_progress;
      TextView tvStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      return new LayoutCourseStudyTitleBinding((RelativeLayout) rootView, ivCourseThumb,
          llCourseTopArea, progress, rlTopArea, tvActiveDate, tvCourseTitle, tvStudyProgress);
    }
    // Example: if tv_course_title is absent, the block breaks with id equal to
    // R.id.tv_course_title, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
