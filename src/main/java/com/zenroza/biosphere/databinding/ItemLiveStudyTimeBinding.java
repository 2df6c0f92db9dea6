/*
 * Binds the item_live_study_time layout: an RLinearLayout root with a status image, a LinearLayout
 * group and six text views for course, live time, section, study status, teacher and time. inflate
 * builds the tree from the resource and hands the root to bind. bind looks up the eight children
 * in a fixed order and wraps them, with the root, in one holder whose fields cannot be reassigned.
 * Any missing id makes bind throw a NullPointerException naming the first one missing, so the XML
 * must keep every id listed here.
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

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;

public final class ItemLiveStudyTimeBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivCourseStatus;

  /**
   * The only LinearLayout child bound here, and the second id that bind checks.
   */
  @NonNull
  public final LinearLayout llFinishStudy;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvStudyStatus;

  /**
   * Looked up by the tv_teacher_name id, an id also used in item_invitation_teacher. Each binding
   * searches only inside its own root.
   */
  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  private ItemLiveStudyTimeBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivCourseStatus, @NonNull LinearLayout llFinishStudy,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvLiveTime,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvStudyStatus,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCourseStatus = ivCourseStatus;
    this.llFinishStudy = llFinishStudy;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLiveTime = tvLiveTime;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStudyStatus = tvStudyStatus;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStudyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent true makes addView do it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_live_study_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStudyTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, and the break after a null result carries the current id to the
    // error code below.
    missingId: {
      // If the view with this id is missing, the error names iv_course_status whatever else is
      // missing, because it is checked first.
      id = R.id.iv_course_status;
      ImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.ll_finish_study;
      LinearLayout llFinishStudy = ViewBindings.findChildViewById(rootView, id);
      if (llFinishStudy == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_status;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Last of the eight checks; reaching the return below means every child was found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to RLinearLayout requires the layout's top element to be that type, or a
      // ClassCastException is thrown.
      return new ItemLiveStudyTimeBinding((RLinearLayout) rootView, ivCourseStatus, llFinishStudy,
          tvCourseTitle, tvLiveTime, tvSectionTitle, tvStudyStatus, tvTeacherName, tvTime);
    }
    // Converts the failed id to its resource name, for example the tv_time entry when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
