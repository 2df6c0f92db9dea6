/*
 * Binds the item_chat_receiver_custom_course layout to typed fields. Its LinearLayout root holds
 * an avatar, a status icon, a thumbnail, an RLinearLayout course block and four TextViews for old
 * price, price, time and title. inflate creates the layout and passes it to bind, which looks up
 * the eight views in that order. It returns a binding only when all are found and otherwise throws
 * a NullPointerException naming the first missing id.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemChatReceiverCustomCourseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivAvatar;

  public final ImageView ivStatus;

  public final RImageView ivThumb;

  public final RLinearLayout rllCourse;

  public final TextView tvOldPrice;

  public final TextView tvPrice;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemChatReceiverCustomCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivStatus, @NonNull RImageView ivThumb,
      @NonNull RLinearLayout rllCourse, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.ivThumb = ivThumb;
    this.rllCourse = rllCourse;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiverCustomCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverCustomCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the layout gets matching layout params. Attaching happens below only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_receiver_custom_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverCustomCourseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The avatar must be a CircleImageView; a view of another class under this id makes the
      // generic lookup's cast throw ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Checked before rll_course; if both are missing, the error names iv_thumb.
      id = R.id.iv_thumb;
      RImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rll_course;
      RLinearLayout rllCourse = ViewBindings.findChildViewById(rootView, id);
      if (rllCourse == null) {
        break missingId;
      }

      // tvOldPrice and tvPrice are separate required views. If only tv_old_price is missing, bind
      // stops here and names it, never looking up tv_price, tv_time or tv_title.
      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Four of these arguments are TextViews, so swapping two of them here would still compile
      // but put each view in the wrong field.
      return new ItemChatReceiverCustomCourseBinding((LinearLayout) rootView, ivAvatar, ivStatus,
          ivThumb, rllCourse, tvOldPrice, tvPrice, tvTime, tvTitle);
    }
    // Resources.getResourceName gives the id's full package, type and entry name, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
