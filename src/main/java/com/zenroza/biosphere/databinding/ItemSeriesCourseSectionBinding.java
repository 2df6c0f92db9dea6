/*
 * Binds the item_series_course_section layout to five typed children under a LinearLayout root: an
 * ImageView, an RLinearLayout, a RecyclerView and two TextViews. Callers get it through inflate or
 * by passing an already-inflated view to bind. Either way, bind runs the same ordered lookups, and
 * the private constructor receives only non-null views.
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

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;

public final class ItemSeriesCourseSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * An RLinearLayout child found below the root, separate from the root itself, which is a plain
   * LinearLayout.
   */
  @NonNull
  public final RLinearLayout rllExpand;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvExpire;

  private ItemSeriesCourseSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RLinearLayout rllExpand, @NonNull RecyclerView rvSections,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvExpire) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rllExpand = rllExpand;
    this.rvSections = rvSections;
    this.tvCourseTitle = tvCourseTitle;
    this.tvExpire = tvExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built from it; attaching waits for the
    // explicit addView, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_series_course_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesCourseSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id pointing at the
    // missing view. For example, a layout with no rv_sections skips the tv_course_title and
    // tv_expire lookups.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rll_expand;
      RLinearLayout rllExpand = ViewBindings.findChildViewById(rootView, id);
      if (rllExpand == null) {
        break missingId;
      }

      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires a LinearLayout or a
      // subclass.
      return new ItemSeriesCourseSectionBinding((LinearLayout) rootView, ivArrow, rllExpand,
          rvSections, tvCourseTitle, tvExpire);
    }
    // getResourceName gives the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
