/*
 * Binds layout pop_choose_lesson_type, whose LinearLayout root must contain a RecyclerView with id
 * rlv_lesson_type. inflate creates the tree, bind finds that one child, and the binding exposes it
 * as rlvLessonType. If the child is absent, bind throws a NullPointerException naming the id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class PopChooseLessonTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvLessonType;

  private PopChooseLessonTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvLessonType) {
    this.rootView = rootView;
    this.rlvLessonType = rlvLessonType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseLessonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseLessonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.pop_choose_lesson_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseLessonTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports rlv_lesson_type.
      id = R.id.rlv_lesson_type;
      RecyclerView rlvLessonType = ViewBindings.findChildViewById(rootView, id);
      if (rlvLessonType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new PopChooseLessonTypeBinding((LinearLayout) rootView, rlvLessonType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
