/*
 * Binds the layout_course_study_section layout, whose root is itself a LoadingLayout wrapping a
 * RecyclerView. bind uses that root for both getRoot and the llLoading field and looks up only the
 * RecyclerView, throwing if it is absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class LayoutCourseStudySectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutCourseStudySectionBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseStudySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseStudySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LoadingLayout root because attachToRoot is false; addView runs only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.layout_course_study_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseStudySectionBinding bind(@NonNull View rootView) {
    // The root view itself is the loading layout.
    LoadingLayout llLoading = (LoadingLayout) rootView;

    // The root cast runs first, so a root of another type throws ClassCastException before this
    // lookup; only this one lookup can fail, so its id is used directly instead of a labeled
    // block.
    RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The same object is passed twice, so rootView and llLoading refer to one LoadingLayout.
    return new LayoutCourseStudySectionBinding(llLoading, llLoading, recyclerview);
  }
}
