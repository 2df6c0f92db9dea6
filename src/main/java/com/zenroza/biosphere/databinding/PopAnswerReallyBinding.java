/*
 * Wraps the pop_answer_really layout, whose LinearLayout root is the only view it exposes. Both
 * inflate methods end in bind, which needs no id lookups and only checks and casts the root.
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
 * 回答 回答正确
 */
public final class PopAnswerReallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopAnswerReallyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnswerReallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnswerReallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_answer_really, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnswerReallyBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time: casting null would succeed and yield a binding
    // whose getRoot returns null, so the check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopAnswerReallyBinding((LinearLayout) rootView);
  }
}
