/*
 * Ties the item_course_study_section_stream_finished layout to typed view fields. The inflate
 * overloads build the view tree and pass its root to bind. bind finds ten required children by id,
 * including the record-info row and the two status texts, and passes them with the LinearLayout
 * root to the private constructor. A missing child makes bind throw a NullPointerException naming
 * its id, so a returned instance never holds a partial set of views.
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

/**
 * One inflated finished-stream section row, reachable only through bind because the constructor is
 * private.
 */
public final class ItemCourseStudySectionStreamFinishedBinding implements ViewBinding {
  /**
   * Root view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartTrailWatch;

  @NonNull
  public final LinearLayout llRecordInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RLinearLayout rlPdf;

  @NonNull
  public final RecyclerView rvPdf;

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

  private ItemCourseStudySectionStreamFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStartTrailWatch, @NonNull LinearLayout llRecordInfo,
      @NonNull LinearLayout llTitle, @NonNull RLinearLayout rlPdf, @NonNull RecyclerView rvPdf,
      @NonNull TextView tvCourseInfo, @NonNull TextView tvRecordStatus,
      @NonNull TextView tvSectionName, @NonNull TextView tvSectionNum,
      @NonNull TextView tvStatusEnd) {
    this.rootView = rootView;
    this.ivStartTrailWatch = ivStartTrailWatch;
    this.llRecordInfo = llRecordInfo;
    this.llTitle = llTitle;
    this.rlPdf = rlPdf;
    this.rvPdf = rvPdf;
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

  /**
   * Parentless inflation: the root's layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ItemCourseStudySectionStreamFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudySectionStreamFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The final argument stays false so that the
    // inflater returns this layout's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_course_study_section_stream_finished, parent, false);
    // Attaching requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStudySectionStreamFinishedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only a break leaves this block, because it ends in a return. The id variable therefore still
    // names the lookup that failed.
    missingId: {
      id = R.id.iv_start_trail_watch;
      ImageView ivStartTrailWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTrailWatch == null) {
        break missingId;
      }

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

      id = R.id.rl_pdf;
      RLinearLayout rlPdf = ViewBindings.findChildViewById(rootView, id);
      if (rlPdf == null) {
        break missingId;
      }

      id = R.id.rv_pdf;
      RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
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

      // tv_status_end is checked last, so an exception naming it means the nine earlier views were
      // all found.
      id = R.id.tv_status_end;
      TextView tvStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEnd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all lookups pass.
      return new ItemCourseStudySectionStreamFinishedBinding((LinearLayout) rootView,
          ivStartTrailWatch, llRecordInfo, llTitle, rlPdf, rvPdf, tvCourseInfo, tvRecordStatus,
          tvSectionName, tvSectionNum, tvStatusEnd);
    }
    // For example, a layout lacking tv_record_status breaks out with id equal to
    // R.id.tv_record_status, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
