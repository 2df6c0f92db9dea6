/*
 * Wraps the fcr_iclicker_answer_preset_item layout, whose root is a single CheckedTextView with no
 * children to look up. bind casts the root and stores it twice, so rootView and
 * iclickerAnswerItemText are the same object and getRoot returns that view.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class FcrIclickerAnswerPresetItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView iclickerAnswerItemText;

  private FcrIclickerAnswerPresetItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView iclickerAnswerItemText) {
    this.rootView = rootView;
    this.iclickerAnswerItemText = iclickerAnswerItemText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrIclickerAnswerPresetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrIclickerAnswerPresetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_iclicker_answer_preset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrIclickerAnswerPresetItemBinding bind(@NonNull View rootView) {
    // Explicit null check: with no lookups, a null root would otherwise pass both casts and yield
    // a holder with null fields. The message names the parameter rather than an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CheckedTextView throws ClassCastException here.
    CheckedTextView iclickerAnswerItemText = (CheckedTextView) rootView;

    return new FcrIclickerAnswerPresetItemBinding((CheckedTextView) rootView,
        iclickerAnswerItemText);
  }
}
