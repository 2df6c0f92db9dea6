/*
 * Ties the item_course_study_section_streaming layout to typed view fields. The inflate overloads
 * build the tree and pass its root to bind. bind finds nine required children by id, including an
 * extra image and the living-status text, and passes them with the LinearLayout root to the
 * private constructor. A missing child makes bind throw a NullPointerException that names its id,
 * so returned instances always carry every view.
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
 * One inflated streaming section row, built only through bind since the constructor is private.
 */
public final class ItemCourseStudySectionStreamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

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

  @NonNull
  public final TextView tvStatusLiving;

  private ItemCourseStudySectionStreamingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiving, @NonNull ImageView ivStartTrailWatch,
      @NonNull LinearLayout llTitle, @NonNull RLinearLayout rlPdf, @NonNull RecyclerView rvPdf,
      @NonNull TextView tvCourseInfo, @NonNull TextView tvSectionName,
      @NonNull TextView tvSectionNum, @NonNull TextView tvStatusLiving) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.ivStartTrailWatch = ivStartTrailWatch;
    this.llTitle = llTitle;
    this.rlPdf = rlPdf;
    this.rvPdf = rvPdf;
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

  /**
   * Inflates with a null parent: no container layout params are applied and the row is not
   * attached.
   */
  @NonNull
  public static ItemCourseStudySectionStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudySectionStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attach stays false so that the return value is the
    // row's own root, which bind casts and searches.
    View root = inflater.inflate(R.layout.item_course_study_section_streaming, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStudySectionStreamingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The only way out of this block is a break, because it ends with a return. So id is the
    // failing lookup when control reaches the throw.
    missingId: {
      // iv_living is looked up first, so when several views are missing the exception names this
      // one.
      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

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

      id = R.id.tv_status_living;
      TextView tvStatusLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLiving == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCourseStudySectionStreamingBinding((LinearLayout) rootView, ivLiving,
          ivStartTrailWatch, llTitle, rlPdf, rvPdf, tvCourseInfo, tvSectionName, tvSectionNum,
          tvStatusLiving);
    }
    // For example, with tv_status_living absent, id is R.id.tv_status_living here, and its
    // resource name ends the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
