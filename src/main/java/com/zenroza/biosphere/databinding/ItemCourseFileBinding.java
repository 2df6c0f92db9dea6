/*
 * Holds typed references to the item_course_file layout: a LinearLayout root holding two
 * ImageViews, a BGAProgressBar and two TextViews. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the five children by id in field order and either returns a
 * binding or throws with the first id not found.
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
import com.zenroza.commoncore.widget.badgeview.BGAProgressBar;

public final class ItemCourseFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloadSuccess;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final BGAProgressBar progress;

  @NonNull
  public final TextView tvCourseFileName;

  @NonNull
  public final TextView tvSize;

  /**
   * Private: only bind calls it, after checking that every view is non-null.
   */
  private ItemCourseFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownloadSuccess, @NonNull ImageView ivFileType,
      @NonNull BGAProgressBar progress, @NonNull TextView tvCourseFileName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivDownloadSuccess = ivDownloadSuccess;
    this.ivFileType = ivFileType;
    this.progress = progress;
    this.tvCourseFileName = tvCourseFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. Attaching happens
    // through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_size is missing from the layout, the first four lookups succeed, the block
   * breaks with id set to R.id.tv_size, and the thrown message names that id.
   */
  @NonNull
  public static ItemCourseFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_download_success;
      ImageView ivDownloadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSuccess == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.progress;
      BGAProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_course_file_name;
      TextView tvCourseFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseFileName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the given view is a LinearLayout.
      return new ItemCourseFileBinding((LinearLayout) rootView, ivDownloadSuccess, ivFileType,
          progress, tvCourseFileName, tvSize);
    }
    // Reached only by a break from the block above, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
