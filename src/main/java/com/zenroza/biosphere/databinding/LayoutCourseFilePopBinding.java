/*
 * Binds the layout layout_course_file_pop: a LinearLayout root with a RecyclerView, an RTextView
 * and a TextView. inflate builds the tree and hands it to bind. bind resolves the three children
 * by ID in order and builds an instance only when none is absent. Otherwise it throws, naming the
 * first missing ID.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class LayoutCourseFilePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RTextView rtvCancel;

  @NonNull
  public final TextView tvNoFile;

  /**
   * Private, so a caller only ever receives an instance whose views were all found.
   */
  private LayoutCourseFilePopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RTextView rtvCancel,
      @NonNull TextView tvNoFile) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rtvCancel = rtvCancel;
    this.tvNoFile = tvNoFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseFilePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseFilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the addView below does so instead. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_file_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseFilePopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      // The generic lookup casts to RTextView at this assignment, so a different view type under
      // rtv_cancel throws ClassCastException.
      RTextView rtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_file;
      TextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a LinearLayout, after all
      // three lookups succeed.
      return new LayoutCourseFilePopBinding((LinearLayout) rootView, recyclerview, rtvCancel,
          tvNoFile);
    }
    // Example: when tv_no_file is absent, recyclerview and rtv_cancel pass and id ends at
    // R.id.tv_no_file, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
