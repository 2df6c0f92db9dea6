/*
 * Gives typed access to the pop_question_type layout, rooted in a BLLinearLayout, and to its
 * RecyclerView. inflate creates the layout and passes the root to bind. bind needs the rlv_course
 * view to exist and otherwise throws with that id's resource name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

public final class PopQuestionTypeBinding implements ViewBinding {
  /**
   * bind casts to BLLinearLayout, so a layout whose top view is not one fails with
   * ClassCastException.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCourse;

  private PopQuestionTypeBinding(@NonNull BLLinearLayout rootView,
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
  public static PopQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_question_type, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuestionTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.rlv_course;
      RecyclerView rlvCourse = rootView.findViewById(id);
      if (rlvCourse == null) {
        break missingId;
      }

      // Reached only when rlv_course was found in the tree below the root.
      return new PopQuestionTypeBinding((BLLinearLayout) rootView, rlvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
