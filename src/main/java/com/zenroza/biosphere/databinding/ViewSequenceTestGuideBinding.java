/*
 * Binds the view_sequence_test_guide layout, whose root FrameLayout is also exposed as flParent,
 * so getRoot() and flParent return the same object. No child lookup is needed: bind only checks
 * for null and casts.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class ViewSequenceTestGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  private ViewSequenceTestGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent) {
    this.rootView = rootView;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSequenceTestGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSequenceTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sequence_test_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSequenceTestGuideBinding bind(@NonNull View rootView) {
    // A null root is checked explicitly despite the @NonNull annotation, so the failure names the
    // argument instead of arising at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // flParent is the root itself, not a child, and a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flParent = (FrameLayout) rootView;
    return new ViewSequenceTestGuideBinding((FrameLayout) rootView, flParent);
  }
}
