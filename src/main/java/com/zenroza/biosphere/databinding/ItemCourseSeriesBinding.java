/*
 * Exposes the RImageView and four TextViews of the item_course_series layout as final typed fields
 * over a LinearLayout root. Inflation through either inflate overload, and binding of an existing
 * view, both go through bind. bind resolves the five children in a fixed order and builds the
 * holder only if every one is present. A missing child ends bind with a NullPointerException
 * naming it, so a layout fault surfaces at bind time.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;

public final class ItemCourseSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivThumbImage;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLivingTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvValidDate;

  private ItemCourseSeriesBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivThumbImage,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvLivingTime, @NonNull TextView tvProgress,
      @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.ivThumbImage = ivThumbImage;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLivingTime = tvLivingTime;
    this.tvProgress = tvProgress;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached, so no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view, which bind expects, and a non-null
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_course_series, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSeriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The assignment to id before each lookup is what lets the code after the block report which
    // child was absent.
    missingId: {
      id = R.id.iv_thumb_image;
      // A child with this id but of another class throws ClassCastException at this assignment.
      RImageView ivThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbImage == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_living_time;
      TextView tvLivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingTime == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Reached only when all five children exist; a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemCourseSeriesBinding((LinearLayout) rootView, ivThumbImage, tvCourseTitle,
          tvLivingTime, tvProgress, tvValidDate);
    }
    // If only tv_progress is absent, the three earlier lookups pass, id stops at tv_progress, and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
