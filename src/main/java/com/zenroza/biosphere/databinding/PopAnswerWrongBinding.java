/*
 * Exposes only the LinearLayout root of the pop_answer_wrong layout. Callers either inflate
 * through one of the inflate methods or call bind on an existing root, then use getRoot to show
 * it.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

/**
 * 回答 回答错误
 */
public final class PopAnswerWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopAnswerWrongBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnswerWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnswerWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params. If attachToParent is true
    // and parent is null, the call fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.pop_answer_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnswerWrongBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, since casting null would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopAnswerWrongBinding((LinearLayout) rootView);
  }
}
