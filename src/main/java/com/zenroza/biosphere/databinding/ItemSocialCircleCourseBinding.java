/*
 * Holds direct references to the views of the course list item, so a caller can fill a row without
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be called on a view
 * already inflated from this layout. bind casts the root to RLinearLayout and looks up eight child
 * ids in a fixed order. It then either builds the binding or throws, naming the first id it could
 * not find. After construction every field is final, and getRoot returns the same object that
 * llItem holds.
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

public final class ItemSocialCircleCourseBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeaderImage;

  @NonNull
  public final RImageView courseImage;

  /**
   * Not looked up by id: bind stores the cast root here, so this is the same view getRoot returns.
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

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ItemSocialCircleCourseBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeaderImage, @NonNull RImageView courseImage,
      @NonNull RLinearLayout llItem, @NonNull RLinearLayout rllCourseLabel,
      @NonNull RTextView rtvBuyNow, @NonNull TextView tvCourseLabel, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvSignUser, @NonNull TextView tvUserName) {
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
  public static ItemSocialCircleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCircleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, so parent only supplies layout
    // params, and the addView below does the attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_social_circle_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCircleCourseBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so at a break it still holds the failing id; if course_image
    // and tv_user_name were both absent, the message would name course_image, the earlier lookup.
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

      // A ClassCastException is thrown here if the root is not an RLinearLayout.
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

      return new ItemSocialCircleCourseBinding((RLinearLayout) rootView, civUserHeaderImage,
          courseImage, llItem, rllCourseLabel, rtvBuyNow, tvCourseLabel, tvCourseTitle, tvSignUser,
          tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
