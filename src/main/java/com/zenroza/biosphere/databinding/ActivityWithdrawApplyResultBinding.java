/*
 * Holds only the root LinearLayout of activity_withdraw_apply_result. inflate builds that tree and
 * bind wraps it without searching for any child view, so binding fails only on a null or wrongly
 * typed root.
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

public final class ActivityWithdrawApplyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWithdrawApplyResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_apply_result, parent, false);
    // The root is added to parent only after inflation, so parent may be null only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawApplyResultBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root as a NullPointerException named rootView rather than
    // letting the cast pass it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWithdrawApplyResultBinding((LinearLayout) rootView);
  }
}
