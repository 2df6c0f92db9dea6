/*
 * Exposes the course_live_actiivty layout only through its ConstraintLayout root. inflate builds
 * the tree and bind wraps the root with no child lookups, so there is no missing-view path.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class CourseLiveActiivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CourseLiveActiivtyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLiveActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLiveActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; when attachToParent is set,
    // that root is added to parent next.
    View root = inflater.inflate(R.layout.course_live_actiivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLiveActiivtyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new CourseLiveActiivtyBinding((ConstraintLayout) rootView);
  }
}
