/*
 * Binds the item_order_course layout, whose ConstraintLayout root holds a course thumbnail
 * RImageView and two text views for the title and the old price. The inflate methods inflate the
 * layout, attach it on request and then call bind. bind finds the three children by id in order
 * and builds the binding only if all are present, throwing a NullPointerException with the first
 * missing resource name otherwise.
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

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;

public final class ItemOrderCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivCourseThumb;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvOldPrice;

  private ItemOrderCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivCourseThumb, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.ivCourseThumb = ivCourseThumb;
    this.tvCourseTitle = tvCourseTitle;
    this.tvOldPrice = tvOldPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is left to the addView below so that the
    // returned view is always the item root.
    View root = inflater.inflate(R.layout.item_order_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is recorded before its lookup so a null result leaves the block with id naming
      // that view; if iv_course_thumb and tv_course_title are found but tv_old_price is not, the
      // message names tv_old_price.
      id = R.id.iv_course_thumb;
      RImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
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

      // Reached only when all three children were found; a root of another type than
      // ConstraintLayout makes the cast throw ClassCastException.
      return new ItemOrderCourseBinding((ConstraintLayout) rootView, ivCourseThumb, tvCourseTitle,
          tvOldPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
