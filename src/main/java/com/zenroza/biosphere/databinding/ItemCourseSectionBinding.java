/*
 * Gives typed access to the three TextViews of the item_course_section layout, whose root is an
 * RLinearLayout. The inflate overloads and direct calls all end in bind, which finds each child in
 * turn and throws naming the first one absent; the fields are final and fixed at construction.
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
import com.zenroza.biosphere.R;

public final class ItemCourseSectionBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvAging;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseSectionBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvAging,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAging = tvAging;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the inflated view for bind, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_course_section, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_aging;
      TextView tvAging = ViewBindings.findChildViewById(rootView, id);
      if (tvAging == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not an RLinearLayout.
      return new ItemCourseSectionBinding((RLinearLayout) rootView, tvAging, tvStatus, tvTitle);
    }
    // With tv_status missing, the block exits while id holds tv_status, and getResourceName turns
    // that int into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
