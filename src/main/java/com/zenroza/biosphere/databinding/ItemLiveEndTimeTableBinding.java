/*
 * Binds the item_live_end_time_table layout: a LinearLayout root with two LinearLayout groups and
 * five text views for course, record status, section name, section number and an end status.
 * inflate creates the tree from the resource and passes it to bind. bind looks up the seven
 * children in a fixed order and keeps them as public fields that cannot be reassigned. A layout
 * missing any of these ids makes bind throw, naming the first one missing in that order.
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

import com.zenroza.biosphere.R;

public final class ItemLiveEndTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the order of the lookups in bind and of the constructor parameters, so a new
   * view has to be added in all three places.
   */
  @NonNull
  public final LinearLayout llRecordInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionNum;

  @NonNull
  public final TextView tvStatusEnd;

  private ItemLiveEndTimeTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecordInfo, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCourseInfo, @NonNull TextView tvRecordStatus,
      @NonNull TextView tvSectionName, @NonNull TextView tvSectionNum,
      @NonNull TextView tvStatusEnd) {
    this.rootView = rootView;
    this.llRecordInfo = llRecordInfo;
    this.llTitle = llTitle;
    this.tvCourseInfo = tvCourseInfo;
    this.tvRecordStatus = tvRecordStatus;
    this.tvSectionName = tvSectionName;
    this.tvSectionNum = tvSectionNum;
    this.tvStatusEnd = tvStatusEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEndTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEndTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in every case; when attachToParent is true, addView attaches the view once,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_end_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEndTimeTableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the value that failed, and the code after this block reads it.
    missingId: {
      // The two layout groups are checked before the text views. For example, if both ll_title and
      // tv_status_end are absent, the error names ll_title.
      id = R.id.ll_record_info;
      LinearLayout llRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecordInfo == null) {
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

      id = R.id.tv_record_status;
      TextView tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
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

      // Last lookup; once it succeeds, all seven references are non-null.
      id = R.id.tv_status_end;
      TextView tvStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEnd == null) {
        break missingId;
      }

      // Cast to LinearLayout, so the layout's top element must be that type.
      return new ItemLiveEndTimeTableBinding((LinearLayout) rootView, llRecordInfo, llTitle,
          tvCourseInfo, tvRecordStatus, tvSectionName, tvSectionNum, tvStatusEnd);
    }
    // Builds the message from the id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
