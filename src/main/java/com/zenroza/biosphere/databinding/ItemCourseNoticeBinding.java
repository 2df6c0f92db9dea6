/*
 * Holds typed references to the item_course_notice layout, whose root is an RLinearLayout holding
 * an RView and four TextViews. The inflate overloads inflate the layout without attaching it, add
 * it to the given parent only when asked, and pass the root to bind. bind resolves the five
 * children by id in field order. It either returns a binding whose fields are all non-null or
 * throws with the first id not found.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;

public final class ItemCourseNoticeBinding implements ViewBinding {
  /**
   * The root is an RLinearLayout, so getRoot returns that type rather than a plain LinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RView rvDot;

  @NonNull
  public final TextView tvReadContent;

  @NonNull
  public final TextView tvReadUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls it, after every lookup has returned a non-null view.
   */
  private ItemCourseNoticeBinding(@NonNull RLinearLayout rootView, @NonNull RView rvDot,
      @NonNull TextView tvReadContent, @NonNull TextView tvReadUser, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDot = rvDot;
    this.tvReadContent = tvReadContent;
    this.tvReadUser = tvReadUser;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a non-null parent is still used
    // for layout params, and addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.item_course_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_read_user and tv_time are both missing, the lookups stop at tv_read_user, so
   * only that name appears in the message and tv_time is never looked up.
   */
  @NonNull
  public static ItemCourseNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_dot;
      RView rvDot = ViewBindings.findChildViewById(rootView, id);
      if (rvDot == null) {
        break missingId;
      }

      id = R.id.tv_read_content;
      TextView tvReadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReadContent == null) {
        break missingId;
      }

      id = R.id.tv_read_user;
      TextView tvReadUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReadUser == null) {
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

      // Throws ClassCastException unless the root is an RLinearLayout.
      return new ItemCourseNoticeBinding((RLinearLayout) rootView, rvDot, tvReadContent,
          tvReadUser, tvTime, tvTitle);
    }
    // Reached only through a break, with id holding the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
