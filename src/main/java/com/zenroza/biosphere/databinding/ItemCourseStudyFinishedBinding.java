/*
 * Binds the item_course_study_finished layout, a ConstraintLayout root holding a BLTextView, a
 * BGAProgressBar and three TextViews, to final typed fields. The fields and their ids match
 * ItemCourseStudyBinding except that btnStudy is a BLTextView instead of an RTextView. Both
 * inflate overloads end in bind, which checks each child in a fixed order and throws a
 * NullPointerException naming the first missing one. The root is stored as both rootView and
 * llCourseItem, so the two fields refer to one object.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.badgeview.BGAProgressBar;

public final class ItemCourseStudyFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnStudy;

  @NonNull
  public final ConstraintLayout llCourseItem;

  @NonNull
  public final BGAProgressBar progress;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemCourseStudyFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnStudy, @NonNull ConstraintLayout llCourseItem,
      @NonNull BGAProgressBar progress, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseProgress, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.btnStudy = btnStudy;
    this.llCourseItem = llCourseItem;
    this.progress = progress;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseProgress = tvCourseProgress;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseStudyFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudyFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the new view rather than the parent, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.item_course_study_finished, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStudyFinishedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, which is what the code after the block reports if it
    // breaks.
    missingId: {
      id = R.id.btn_study;
      // A btn_study child that is not a BLTextView, as in the other study layout, throws
      // ClassCastException at this assignment.
      BLTextView btnStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStudy == null) {
        break missingId;
      }

      // The cast comes after the btn_study check and before the remaining four lookups, so a root
      // of another type throws ClassCastException before those are tried.
      ConstraintLayout llCourseItem = (ConstraintLayout) rootView;

      id = R.id.progress;
      BGAProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      TextView tvCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The root has already passed this cast, so it cannot fail here.
      return new ItemCourseStudyFinishedBinding((ConstraintLayout) rootView, btnStudy, llCourseItem,
          progress, tvCourseDesc, tvCourseProgress, tvCourseTitle);
    }
    // With only tv_course_title absent, the four earlier lookups and the root cast pass, id is
    // left at tv_course_title, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
