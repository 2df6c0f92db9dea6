/*
 * Gives typed access to three image views and a title text inside the course study title bar
 * layout, whose root is a Toolbar. inflate builds the views, and bind checks each required ID
 * before it constructs the unchanging instance. LayoutCourseStudyBinding also calls bind directly
 * on its included title bar view.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class LayoutCourseStudyTitleBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMore;

  /**
   * Refers to the same Toolbar as rootView.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvTitleText;

  private LayoutCourseStudyTitleBarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownload, @NonNull ImageView ivMore, @NonNull Toolbar toolbar1,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivMore = ivMore;
    this.toolbar1 = toolbar1;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseStudyTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseStudyTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_course_study_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseStudyTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing view ends the block with id still set to
    // that view's ID.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root doubles as toolbar1; a root that is not a Toolbar throws ClassCastException here
      // rather than the missing-view error.
      Toolbar toolbar1 = (Toolbar) rootView;

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new LayoutCourseStudyTitleBarBinding((Toolbar) rootView, ivBack, ivDownload, ivMore,
          toolbar1, tvTitleText);
    }
    // Turns the failed ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
