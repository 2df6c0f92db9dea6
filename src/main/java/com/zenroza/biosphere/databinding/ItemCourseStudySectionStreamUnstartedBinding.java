/*
 * Ties the item_course_study_section_stream_unstarted layout to typed view fields. inflate builds
 * the tree and passes the root to bind. bind finds seven required children by id and passes them
 * with the LinearLayout root to the private constructor. Unlike the other section rows, it binds
 * no status text or info row. Any missing child stops bind with a NullPointerException naming that
 * id.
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
 * One inflated unstarted-stream section row; only bind can create it, as the constructor is
 * private.
 */
public final class ItemCourseStudySectionStreamUnstartedBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartTrailWatch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RLinearLayout rlPdf;

  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionNum;

  private ItemCourseStudySectionStreamUnstartedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStartTrailWatch, @NonNull LinearLayout llTitle,
      @NonNull RLinearLayout rlPdf, @NonNull RecyclerView rvPdf, @NonNull TextView tvCourseInfo,
      @NonNull TextView tvSectionName, @NonNull TextView tvSectionNum) {
    this.rootView = rootView;
    this.ivStartTrailWatch = ivStartTrailWatch;
    this.llTitle = llTitle;
    this.rlPdf = rlPdf;
    this.rvPdf = rvPdf;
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
   * Inflates without a parent, so no container layout params apply and the view is left detached.
   */
  @NonNull
  public static ItemCourseStudySectionStreamUnstartedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudySectionStreamUnstartedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater resolve the root's layout params. Keeping attach false
    // makes the call return this layout's root for bind.
    View root = inflater.inflate(R.layout.item_course_study_section_stream_unstarted, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStudySectionStreamUnstartedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Because the block ends in a return, leaving it means some lookup failed, and id holds that
    // lookup's value.
    missingId: {
      id = R.id.iv_start_trail_watch;
      ImageView ivStartTrailWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTrailWatch == null) {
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

      // All seven lookups passed; the root cast fails with ClassCastException if the layout's root
      // is not a LinearLayout.
      return new ItemCourseStudySectionStreamUnstartedBinding((LinearLayout) rootView,
          ivStartTrailWatch, llTitle, rlPdf, rvPdf, tvCourseInfo, tvSectionName, tvSectionNum);
    }
    // For example, if rv_pdf is missing, id equals R.id.rv_pdf at this point, and the thrown
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
