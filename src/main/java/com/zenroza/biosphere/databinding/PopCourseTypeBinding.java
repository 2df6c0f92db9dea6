/*
 * Binds the views of the pop_course_type layout: a RecyclerView and two BLTextViews under a
 * LinearLayout root. Both inflate overloads create the view tree and then call bind. bind looks up
 * each child by id and builds the binding only when every one is found. If any view is missing, it
 * throws instead of returning a binding with null fields.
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

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

public final class PopCourseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCourse;

  @NonNull
  public final BLTextView tvSet;

  @NonNull
  public final BLTextView tvSure;

  private PopCourseTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvCourse,
      @NonNull BLTextView tvSet, @NonNull BLTextView tvSure) {
    this.rootView = rootView;
    this.rlvCourse = rlvCourse;
    this.tvSet = tvSet;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. LayoutInflater
    // returns the parent, not the inflated layout, when asked to attach, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.pop_course_type, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCourseTypeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break out of this labelled block leaves the id
    // of the missing view for the error message below.
    missingId: {
      id = R.id.rlv_course;
      RecyclerView rlvCourse = (RecyclerView) rootView.findViewById(id);
      if (rlvCourse == null) {
        break missingId;
      }

      id = R.id.tv_set;
      BLTextView tvSet = (BLTextView) rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      BLTextView tvSure = (BLTextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopCourseTypeBinding((LinearLayout) rootView, rlvCourse, tvSet, tvSure);
    }
    // Turns the numeric id into its resource name so the exception reports which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
