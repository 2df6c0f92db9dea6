/*
 * Holds the root ConstraintLayout of the activity_pager_test_see_answer layout so that getRoot can
 * return it. Both inflate overloads inflate that layout and hand the view to bind, which looks up
 * no child views; it only rejects a null root and casts it.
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
 * 查看答案解析
 */
public final class ActivityPagerTestSeeAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPagerTestSeeAnswerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerTestSeeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerTestSeeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params but
    // returns the root itself. Attaching is left to addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pager_test_see_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerTestSeeAnswerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPagerTestSeeAnswerBinding((ConstraintLayout) rootView);
  }
}
