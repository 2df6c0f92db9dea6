/*
 * Binds the item_multiple_course layout, an RLinearLayout card with a user avatar, a course image,
 * a course label box, a buy button and four text labels. bind uses the root both as the binding's
 * root and as llItem, resolves the other eight views by id in field order, and throws on the first
 * one missing. getRoot returns the RLinearLayout type, so callers get the root without casting.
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

public final class ItemMultipleCourseBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeaderImage;

  @NonNull
  public final RImageView courseImage;

  /**
   * Same object as rootView, so getRoot() and llItem are interchangeable.
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final RLinearLayout rllCourseLabel;

  @NonNull
  public final RTextView rtvBuyNow;

  @NonNull
  public final TextView tvCourseLabel;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSignUser;

  @NonNull
  public final TextView tvUserName;

  private ItemMultipleCourseBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeaderImage, @NonNull RImageView courseImage,
      @NonNull RLinearLayout llItem, @NonNull RLinearLayout rllCourseLabel,
      @NonNull RTextView rtvBuyNow, @NonNull TextView tvCourseLabel,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvSignUser,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeaderImage = civUserHeaderImage;
    this.courseImage = courseImage;
    this.llItem = llItem;
    this.rllCourseLabel = rllCourseLabel;
    this.rtvBuyNow = rtvBuyNow;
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
  public static ItemMultipleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.civ_user_header_image;
      // If the view under civ_user_header_image is not a CircleImageView, the implicit cast on
      // this assignment throws ClassCastException rather than taking the missing-id path.
      CircleImageView civUserHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeaderImage == null) {
        break missingId;
      }

      id = R.id.course_image;
      RImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so llItem can never cause a missing-id
      // exception; this cast sits between lookups but leaves id unchanged.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.rll_course_label;
      RLinearLayout rllCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (rllCourseLabel == null) {
        break missingId;
      }

      id = R.id.rtv_buy_now;
      RTextView rtvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (rtvBuyNow == null) {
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

      // Nine view references plus the root; llItem and the rootView argument are the same object,
      // cast twice.
      return new ItemMultipleCourseBinding((RLinearLayout) rootView, civUserHeaderImage,
          courseImage, llItem, rllCourseLabel, rtvBuyNow, tvCourseLabel, tvCourseTitle, tvSignUser,
          tvUserName);
    }
    // For example, if every view up to tv_course_title was found but tv_sign_user was not, id
    // holds R.id.tv_sign_user and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
