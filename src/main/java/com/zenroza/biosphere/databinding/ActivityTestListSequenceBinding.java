/*
 * Holds the root ConstraintLayout of the activity_test_list_sequence layout so that getRoot can
 * return it. The inflate overloads inflate that layout and pass it to bind, the only place
 * instances are built, which checks for null and casts without looking up child views.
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

/**
 * 题库顺序练习
 */
public final class ActivityTestListSequenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTestListSequenceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestListSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestListSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params and the root itself is returned.
    // The attachToParent branch then adds it via addView, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_list_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestListSequenceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTestListSequenceBinding((ConstraintLayout) rootView);
  }
}
