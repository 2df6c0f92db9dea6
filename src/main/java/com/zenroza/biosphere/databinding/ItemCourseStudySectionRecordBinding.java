/*
 * Ties the item_course_study_section_record layout to typed view fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up nine required children by id and
 * hands them, with the root cast to LinearLayout, to the private constructor. If any child is
 * absent, bind throws a NullPointerException naming that id, so every instance it returns has all
 * fields set. The fields are final and never change afterwards.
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
 * Holds one inflated section-record row; instances come only from bind, since the constructor is
 * private.
 */
public final class ItemCourseStudySectionRecordBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartTrailWatch;

  @NonNull
  public final LinearLayout llAgingInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RLinearLayout rlPdf;

  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final TextView tvAgingStatus;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionNum;

  private ItemCourseStudySectionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStartTrailWatch, @NonNull LinearLayout llAgingInfo,
      @NonNull LinearLayout llTitle, @NonNull RLinearLayout rlPdf, @NonNull RecyclerView rvPdf,
      @NonNull TextView tvAgingStatus, @NonNull TextView tvCourseInfo,
      @NonNull TextView tvSectionName, @NonNull TextView tvSectionNum) {
    this.rootView = rootView;
    this.ivStartTrailWatch = ivStartTrailWatch;
    this.llAgingInfo = llAgingInfo;
    this.llTitle = llTitle;
    this.rlPdf = rlPdf;
    this.rvPdf = rvPdf;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCourseStudySectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudySectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so bind always receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_course_study_section_record, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStudySectionRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block's last statement returns, so it is only ever left by a break; the code after it
    // then reports the id assigned last.
    missingId: {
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

      // Every lookup succeeded; the cast assumes the layout's root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemCourseStudySectionRecordBinding((LinearLayout) rootView, ivStartTrailWatch,
          llAgingInfo, llTitle, rlPdf, rvPdf, tvAgingStatus, tvCourseInfo, tvSectionName,
          tvSectionNum);
    }
    // For example, if tv_course_info is absent, id still holds R.id.tv_course_info here, and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
