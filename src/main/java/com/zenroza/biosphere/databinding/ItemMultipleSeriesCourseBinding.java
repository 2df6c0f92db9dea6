/*
 * Collects the eight child views of the item_multiple_series_course row layout into final fields
 * of one object. Either inflate overload builds the layout and calls bind on its root. bind finds
 * each required child by id and throws at the first absent one, naming it; otherwise it returns
 * the filled binding. The root is reused as llItem, so the two references point to the same view.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemMultipleSeriesCourseBinding implements ViewBinding {
  /**
   * Same object as llItem. Both come from the root that bind receives.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeaderImage;

  @NonNull
  public final RImageView courseImage;

  /**
   * Obtained by casting the root, not by searching children, so it cannot be absent, but it
   * requires an RLinearLayout root.
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final RTextView rtvUserImage;

  @NonNull
  public final TextView tvCourseLabel;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSignUser;

  @NonNull
  public final TextView tvUserName;

  private ItemMultipleSeriesCourseBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeaderImage, @NonNull RImageView courseImage,
      @NonNull RLinearLayout llItem, @NonNull RTextView rtvUserImage,
      @NonNull TextView tvCourseLabel, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvSignUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeaderImage = civUserHeaderImage;
    this.courseImage = courseImage;
    this.llItem = llItem;
    this.rtvUserImage = rtvUserImage;
    this.tvCourseLabel = tvCourseLabel;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSignUser = tvSignUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSeriesCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSeriesCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs. The parent
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.item_multiple_series_course, parent, false);
    // The attachToParent flag assumes parent is non-null; addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSeriesCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. The check order fixes
    // which one is reported when several are missing.
    missingId: {
      id = R.id.civ_user_header_image;
      CircleImageView civUserHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeaderImage == null) {
        break missingId;
      }

      id = R.id.course_image;
      RImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      // This cast runs after the avatar and course image lookups. A wrong root type surfaces as
      // ClassCastException only if those two are present.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.rtv_user_image;
      // The type comes from the variable. A view with id rtv_user_image that is not an RTextView
      // fails this cast rather than being treated as missing.
      RTextView rtvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rtvUserImage == null) {
        break missingId;
      }

      id = R.id.tv_course_label;
      TextView tvCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_user;
      TextView tvSignUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemMultipleSeriesCourseBinding((RLinearLayout) rootView, civUserHeaderImage,
          courseImage, llItem, rtvUserImage, tvCourseLabel, tvCourseTitle, tvSignUser, tvUserName);
    }
    // getResourceName converts the int id to its package:type/entry name. A missing tv_sign_user
    // is thus named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
