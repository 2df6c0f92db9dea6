/*
 * Binds the item_discount layout: a LinearLayout root with one ImageView and two TextViews.
 * Instances come only from bind, called directly or through inflate, and hold every view once
 * built, since bind throws on the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID beneath the root in bind; like the other public fields it is never null in a
   * constructed instance.
   */
  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPriceNum;

  private ItemDiscountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectStatus,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvPriceNum) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPriceNum = tvPriceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so root stays the layout's own view, then attaches through addView
   * only when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so the error path reports the view that failed: if
    // iv_select_status and tv_course_title resolve but tv_price_num does not, id is
    // R.id.tv_price_num at the break.
    missingId: {
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      // The cast requires the root of item_discount to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ItemDiscountBinding((LinearLayout) rootView, ivSelectStatus, tvCourseTitle,
          tvPriceNum);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
