/*
 * Binds the item_course_recommend layout to final typed fields: a CircleImageView, a
 * CornerImageView, an RLinearLayout, an RTextView, four TextViews and the LinearLayout root. The
 * inflate overloads inflate the layout and delegate to bind, which callers can also use on a view
 * they already hold. bind checks each required child in a fixed order, stops at the first absent
 * one, and otherwise hands all of them to the private constructor. The root is stored twice, as
 * rootView and as llCourseItem, so both name one object.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemCourseRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeaderImage;

  @NonNull
  public final CornerImageView courseImage;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llCourseItem;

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

  private ItemCourseRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeaderImage, @NonNull CornerImageView courseImage,
      @NonNull LinearLayout llCourseItem, @NonNull RLinearLayout rllCourseLabel,
      @NonNull RTextView rtvBuyNow, @NonNull TextView tvCourseLabel,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvSignUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeaderImage = civUserHeaderImage;
    this.courseImage = courseImage;
    this.llCourseItem = llCourseItem;
    this.rllCourseLabel = rllCourseLabel;
    this.rtvBuyNow = rtvBuyNow;
    this.tvCourseLabel = tvCourseLabel;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSignUser = tvSignUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate hand back the new view, which bind needs; a non-null
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_course_recommend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the child that was
    // missing.
    missingId: {
      id = R.id.civ_user_header_image;
      // A view with this id of another class throws ClassCastException at the assignment rather
      // than returning null.
      CircleImageView civUserHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeaderImage == null) {
        break missingId;
      }

      id = R.id.course_image;
      CornerImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before the remaining six children are checked.
      LinearLayout llCourseItem = (LinearLayout) rootView;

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

      // The root already passed the same cast above, so this cast cannot fail.
      return new ItemCourseRecommendBinding((LinearLayout) rootView, civUserHeaderImage, courseImage,
          llCourseItem, rllCourseLabel, rtvBuyNow, tvCourseLabel, tvCourseTitle, tvSignUser,
          tvUserName);
    }
    // For example, a layout without rtv_buy_now passes the checks for civ_user_header_image,
    // course_image and rll_course_label, breaks with id set to rtv_buy_now, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
