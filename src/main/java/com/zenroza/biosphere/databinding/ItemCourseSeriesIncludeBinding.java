/*
 * Binds the item_course_series_include layout, a LinearLayout holding an RImageView and four
 * TextViews, to final typed fields. Each inflate overload inflates the layout and delegates to
 * bind, which can also wrap a view inflated by other code. bind resolves the five children in a
 * fixed order, builds the holder only when all are found, and otherwise throws a
 * NullPointerException carrying the resource name of the first child it could not find.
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

public final class ItemCourseSeriesIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivCourseImage;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalCourse;

  private ItemCourseSeriesIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivCourseImage, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvTotalCourse) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.tvCourseTitle = tvCourseTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTotalCourse = tvTotalCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSeriesIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSeriesIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so inflate returns the new view rather than the parent; the parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_course_series_include, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSeriesIncludeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving the block by break skips the return, so control falls to the throw below with id at
    // the failed lookup.
    missingId: {
      id = R.id.iv_course_image;
      // A view with this id but not an RImageView throws ClassCastException at this assignment
      // instead of producing null.
      RImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_course;
      TextView tvTotalCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCourse == null) {
        break missingId;
      }

      // Only reached after all five lookups; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ItemCourseSeriesIncludeBinding((LinearLayout) rootView, ivCourseImage,
          tvCourseTitle, tvOldPrice, tvPrice, tvTotalCourse);
    }
    // With tv_old_price absent, the image and title checks pass, id is left at tv_old_price, and
    // that id's resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
