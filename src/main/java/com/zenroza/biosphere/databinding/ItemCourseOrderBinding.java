/*
 * Holds typed references to the item_course_order layout: an RLinearLayout root containing a
 * DashLineView, a CircleImageView, two RTextViews, a RecyclerView and five TextViews, each exposed
 * as a non-null public field. The inflate overloads inflate the layout without letting the
 * inflater attach it, add it to the parent only when asked, and hand the root to bind. bind looks
 * up the ten children one at a time in field order. The first one absent stops the lookups and
 * raises a NullPointerException whose message carries that id's resource name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.DashLineView;
import com.zenroza.commoncore.widget.CircleImageView;

/**
 * Fixed once built: all fields are final and set only by the private constructor, which only bind
 * calls.
 */
public final class ItemCourseOrderBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final RTextView rtvPay;

  @NonNull
  public final RTextView rtvShare;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private: it receives views that bind has already checked for null and stores them without
   * further checks.
   */
  private ItemCourseOrderBinding(@NonNull RLinearLayout rootView, @NonNull DashLineView dashLine,
      @NonNull CircleImageView ivUserAvatar, @NonNull RTextView rtvPay,
      @NonNull RTextView rtvShare, @NonNull RecyclerView rvCourse, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.ivUserAvatar = ivUserAvatar;
    this.rtvPay = rtvPay;
    this.rtvShare = rtvShare;
    this.rvCourse = rvCourse;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; parent, when given, only supplies
    // layout params at this point.
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id follows the same steps: assign id, look up, break on null. Example: if rtv_share is
   * missing, the three earlier lookups succeed, id becomes R.id.rtv_share, the break skips the
   * return, and the message ends with its resource name.
   */
  @NonNull
  public static ItemCourseOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The only normal exit from this block is the return at its end; any break leads to the
    // exception below.
    missingId: {
      id = R.id.dash_line;
      DashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rtv_pay;
      RTextView rtvPay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPay == null) {
        break missingId;
      }

      id = R.id.rtv_share;
      RTextView rtvShare = ViewBindings.findChildViewById(rootView, id);
      if (rtvShare == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is an RLinearLayout.
      return new ItemCourseOrderBinding((RLinearLayout) rootView, dashLine, ivUserAvatar, rtvPay,
          rtvShare, rvCourse, tvPrice, tvStatus, tvTime, tvTitle, tvUserName);
    }
    // Resolves the numeric id to its full resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
