/*
 * Holds typed references to the item_course_group layout: a LinearLayout root with an RImageView
 * and two TextViews. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and hand it to bind. bind looks up the three children in field order and
 * throws with the first one that is absent.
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

public final class ItemCourseGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivCourseThumb;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private: only bind calls it, after checking all three children for null.
   */
  private ItemCourseGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivCourseThumb, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCourseThumb = ivCourseThumb;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params. attachToParent set to true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.item_course_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_course_title is missing, iv_course_thumb is found, id becomes
   * R.id.tv_course_title, the null result breaks out, and the exception names tv_course_title;
   * tv_price is never looked up.
   */
  @NonNull
  public static ItemCourseGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemCourseGroupBinding((LinearLayout) rootView, ivCourseThumb, tvCourseTitle,
          tvPrice);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
