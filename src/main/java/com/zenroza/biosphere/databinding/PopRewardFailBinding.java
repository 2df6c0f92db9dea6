/*
 * Inflates pop_reward_fail and binds two TextViews under a LinearLayout root to final fields.
 * Callers go through inflate, which delegates to bind. bind resolves tv_reward_cancel, then
 * tv_reward_recharge, and throws for the first one missing, so a returned binding always has both.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class PopRewardFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRewardCancel;

  @NonNull
  public final TextView tvRewardRecharge;

  private PopRewardFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRewardCancel,
      @NonNull TextView tvRewardRecharge) {
    this.rootView = rootView;
    this.tvRewardCancel = tvRewardCancel;
    this.tvRewardRecharge = tvRewardRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRewardFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRewardFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent. Attachment, when
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_reward_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRewardFailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_reward_cancel;
      // A null lookup leaves the labeled block, skipping the constructor and landing at the error
      // path with id still set to this view's id.
      TextView tvRewardCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCancel == null) {
        break missingId;
      }

      id = R.id.tv_reward_recharge;
      TextView tvRewardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRecharge == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type raises ClassCastException after
      // both lookups succeed.
      return new PopRewardFailBinding((LinearLayout) rootView, tvRewardCancel, tvRewardRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
