/*
 * Gives typed access to the item_selected_group layout: its ConstraintLayout root plus one
 * RImageView and two TextViews. Both inflate overloads end in bind, which is the only caller of
 * the private constructor, so every instance holds views that were found under the root. bind
 * stops at the first expected ID it cannot find and throws, naming that ID.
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

public final class ItemSelectedGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivCourseThumb;

  @NonNull
  public final TextView tvCourseOldPrice;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemSelectedGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivCourseThumb, @NonNull TextView tvCourseOldPrice,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivCourseThumb = ivCourseThumb;
    this.tvCourseOldPrice = tvCourseOldPrice;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params. A true attachToParent then adds the view by hand, which needs a non-null parent.
   */
  @NonNull
  public static ItemSelectedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the first missing view in check order.
    // If tv_course_old_price and tv_course_title are both absent, only tv_course_old_price is
    // reported.
    missingId: {
      id = R.id.iv_course_thumb;
      RImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.tv_course_old_price;
      TextView tvCourseOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ItemSelectedGroupBinding((ConstraintLayout) rootView, ivCourseThumb,
          tvCourseOldPrice, tvCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
