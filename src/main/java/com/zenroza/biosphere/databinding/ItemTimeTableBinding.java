/*
 * Binds the item_time_table layout, a LinearLayout root holding two images and five text views, to
 * typed fields so callers avoid repeated findViewById calls. Either inflate overload creates the
 * view tree and passes it to bind, which resolves all seven children once and throws on the first
 * one missing. The resulting object only holds these view references and keeps no other state.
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

import com.zenroza.biosphere.R;

public final class ItemTimeTableBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands back the concrete
   * LinearLayout type.
   */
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

  @NonNull
  public final TextView tvRecordTime;

  private ItemTimeTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayType,
      @NonNull ImageView ivPlaying, @NonNull TextView tvCourseNum,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvPlayTime,
      @NonNull TextView tvPlayType, @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.ivPlayType = ivPlayType;
    this.ivPlaying = ivPlaying;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPlayTime = tvPlayTime;
    this.tvPlayType = tvPlayType;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attachToParent true needs a non-null
    // parent because addView is then called on it.
    View root = inflater.inflate(R.layout.item_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeTableBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_play_type;
      ImageView ivPlayType = rootView.findViewById(id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView ivPlaying = rootView.findViewById(id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = rootView.findViewById(id);
      if (tvPlayType == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if bind
      // was given a root that is not a LinearLayout.
      return new ItemTimeTableBinding((LinearLayout) rootView, ivPlayType, ivPlaying, tvCourseNum,
          tvCourseTitle, tvPlayTime, tvPlayType, tvRecordTime);
    }
    // Each break lands here with id still set to the failed lookup, e.g. a missing tv_play_time
    // yields the name of R.id.tv_play_time in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
