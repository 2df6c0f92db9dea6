/*
 * Inflates or wraps the item_record_time_table layout and binds seven descendants of its
 * LinearLayout root: one ImageView, two nested LinearLayouts and four TextViews. Callers either
 * inflate, which goes through bind, or call bind on a view they already have. bind tries each id
 * in a fixed order and returns a binding only when all seven views exist. The first missing one
 * ends the search with a NullPointerException naming it.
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

public final class ItemRecordTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartTrailWatch;

  /**
   * This field and llTitle are both LinearLayouts found by id among the root's descendants, so
   * neither is the root object itself.
   */
  @NonNull
  public final LinearLayout llAgingInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAgingStatus;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionNum;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private ItemRecordTimeTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStartTrailWatch, @NonNull LinearLayout llAgingInfo,
      @NonNull LinearLayout llTitle, @NonNull TextView tvAgingStatus,
      @NonNull TextView tvCourseInfo, @NonNull TextView tvSectionName,
      @NonNull TextView tvSectionNum) {
    this.rootView = rootView;
    this.ivStartTrailWatch = ivStartTrailWatch;
    this.llAgingInfo = llAgingInfo;
    this.llTitle = llTitle;
    this.tvAgingStatus = tvAgingStatus;
    this.tvCourseInfo = tvCourseInfo;
    this.tvSectionName = tvSectionName;
    this.tvSectionNum = tvSectionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here. The manual addView below does the attaching
    // instead, so the parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTimeTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Searches run from iv_start_trail_watch through tv_section_num. For example, if only
      // tv_aging_status is absent, the first three succeed, id becomes R.id.tv_aging_status and
      // the break skips the rest.
      id = R.id.iv_start_trail_watch;
      ImageView ivStartTrailWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTrailWatch == null) {
        break missingId;
      }

      id = R.id.ll_aging_info;
      LinearLayout llAgingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAgingInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_aging_status;
      TextView tvAgingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgingStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_info;
      TextView tvCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_section_num;
      TextView tvSectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNum == null) {
        break missingId;
      }

      return new ItemRecordTimeTableBinding((LinearLayout) rootView, ivStartTrailWatch, llAgingInfo,
          llTitle, tvAgingStatus, tvCourseInfo, tvSectionName, tvSectionNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
