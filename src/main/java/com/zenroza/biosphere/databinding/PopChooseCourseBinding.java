/*
 * Gives typed access to the pop_choose_course layout and its RecyclerView. Both inflate overloads
 * build the layout and pass its root to bind. bind finds the list by id and either returns a full
 * binding or throws, so a built instance holds no null field.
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

import com.zenroza.biosphere.R;

public final class PopChooseCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCourse;

  private PopChooseCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvCourse) {
    this.rootView = rootView;
    this.rlvCourse = rlvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view rather than the parent,
    // while the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.pop_choose_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.rlv_course;
      RecyclerView rlvCourse = rootView.findViewById(id);
      if (rlvCourse == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopChooseCourseBinding((LinearLayout) rootView, rlvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
