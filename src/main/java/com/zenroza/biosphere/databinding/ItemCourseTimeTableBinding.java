/*
 * Ties the item_course_time_table layout to typed view fields. inflate builds the tree and passes
 * the root to bind. bind looks up two images and four texts by id and passes them with the
 * LinearLayout root to the private constructor. A missing child makes bind throw a
 * NullPointerException naming that id, so any instance it returns has all six views.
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

/**
 * One inflated time-table row; the private constructor leaves bind as the only way to create it.
 */
public final class ItemCourseTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayType;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPlayType;

  private ItemCourseTimeTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayType, @NonNull ImageView ivPlaying, @NonNull TextView tvCourseNum,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvPlayTime,
      @NonNull TextView tvPlayType) {
    this.rootView = rootView;
    this.ivPlayType = ivPlayType;
    this.ivPlaying = ivPlaying;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPlayTime = tvPlayTime;
    this.tvPlayType = tvPlayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not resolved against a container and it is
   * not attached.
   */
  @NonNull
  public static ItemCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attach stays false so the call returns this row's
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_course_time_table, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTimeTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so leaving it always means a failed lookup, whose id is still
    // stored.
    missingId: {
      id = R.id.iv_play_type;
      ImageView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemCourseTimeTableBinding((LinearLayout) rootView, ivPlayType, ivPlaying,
          tvCourseNum, tvCourseTitle, tvPlayTime, tvPlayType);
    }
    // For example, if tv_play_time is absent, id is R.id.tv_play_time here, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
