/*
 * Wraps the full-screen layout, whose root FrameLayout is itself the video container. No child
 * lookup happens, and getRoot and videoContainer return the same object.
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

public final class LayoutFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  private LayoutFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenBinding bind(@NonNull View rootView) {
    // bind makes no findViewById call that could fail first, so a null root is rejected explicitly
    // here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // videoContainer is the root cast to FrameLayout, not a child view. A root of any other class
    // throws ClassCastException at this step.
    FrameLayout videoContainer = (FrameLayout) rootView;

    return new LayoutFullScreenBinding((FrameLayout) rootView, videoContainer);
  }
}
