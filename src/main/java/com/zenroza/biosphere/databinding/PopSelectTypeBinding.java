/*
 * Inflates pop_select_type and binds one RecyclerView, rlv_course, under a BLLinearLayout root to
 * a final field. bind is the shared end of both inflate overloads and throws with the id's
 * resource name if rlv_course is not found.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

public final class PopSelectTypeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCourse;

  private PopSelectTypeBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView rlvCourse) {
    this.rootView = rootView;
    this.rlvCourse = rlvCourse;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by a later addView, not by the inflater, so passing true with a
    // null parent throws at that call.
    View root = inflater.inflate(R.layout.pop_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rlv_course;
      // If this lookup returns null, the constructor is skipped and the error names rlv_course.
      RecyclerView rlvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlvCourse == null) {
        break missingId;
      }

      // The root cast assumes a BLLinearLayout root; another root type raises ClassCastException.
      return new PopSelectTypeBinding((BLLinearLayout) rootView, rlvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
