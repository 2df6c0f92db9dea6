/*
 * Binds the item_series_course layout to typed fields: a LinearLayout root, one RImageView and
 * three TextViews. The one-argument inflate passes no parent and no attach; the three-argument one
 * inflates and optionally attaches. Both hand the result to bind, which resolves the four child
 * IDs in a fixed order. It then either builds the binding through the private constructor or
 * throws for the first ID it misses.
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

public final class ItemSeriesCourseBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivCourseImage;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvValidDate;

  private ItemSeriesCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivCourseImage, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvOldPrice, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.tvCourseTitle = tvCourseTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply without adding the
    // view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_series_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_course_image;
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

      // This is the last lookup; reaching the return below means all four views were found, so no
      // field is null.
      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      return new ItemSeriesCourseBinding((LinearLayout) rootView, ivCourseImage, tvCourseTitle,
          tvOldPrice, tvValidDate);
    }
    // Only reached through a break, when id holds the missing view's ID. getResourceName renders
    // it as package:id/name, for example ending in id/tv_valid_date if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
