/*
 * Holds typed references to the item_living_time_table layout, which adds an image and a status
 * label to the four timetable views. Callers either inflate it, optionally attaching it to a
 * parent, or bind an existing view. bind looks up six children by id in field order and stops at
 * the first one absent. If a layout edit drops or renames any of these ids, every call fails at
 * bind time rather than later, when a field is used.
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

public final class ItemLivingTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionNum;

  @NonNull
  public final TextView tvStatusLiving;

  /**
   * Private so that instances come only from bind, which passes non-null values for every
   * argument.
   */
  private ItemLivingTimeTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiving,
      @NonNull LinearLayout llTitle, @NonNull TextView tvCourseInfo,
      @NonNull TextView tvSectionName, @NonNull TextView tvSectionNum,
      @NonNull TextView tvStatusLiving) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.llTitle = llTitle;
    this.tvCourseInfo = tvCourseInfo;
    this.tvSectionName = tvSectionName;
    this.tvSectionNum = tvSectionNum;
    this.tvStatusLiving = tvStatusLiving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that root is the layout's own LinearLayout; an attached
    // inflate would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.item_living_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingTimeTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: iv_living, ll_title, tv_course_info, tv_section_name,
    // tv_section_num, tv_status_living. If both tv_section_num and tv_status_living were missing,
    // only tv_section_num would be reported.
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_status_living;
      TextView tvStatusLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLiving == null) {
        break missingId;
      }

      return new ItemLivingTimeTableBinding((LinearLayout) rootView, ivLiving, llTitle,
          tvCourseInfo, tvSectionName, tvSectionNum, tvStatusLiving);
    }
    // Reached only through a break out of the block; it converts the numeric id to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
