/*
 * Inflates pop_quick_register and binds its three TextViews by id to final fields under a
 * LinearLayout root. inflate always ends in bind. bind either returns a fully populated binding or
 * throws, naming the first missing id; ids are checked in the order tv_sign_up_cancel, tv_tips,
 * tv_to_sign_up.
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

public final class PopQuickRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSignUpCancel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToSignUp;

  private PopQuickRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSignUpCancel, @NonNull TextView tvTips, @NonNull TextView tvToSignUp) {
    this.rootView = rootView;
    this.tvSignUpCancel = tvSignUpCancel;
    this.tvTips = tvTips;
    this.tvToSignUp = tvToSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so a true
    // flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.pop_quick_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_sign_up_cancel;
      // Only views that were found reach the constructor; a null result leaves the block and skips
      // to the error path below.
      TextView tvSignUpCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpCancel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_to_sign_up;
      TextView tvToSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvToSignUp == null) {
        break missingId;
      }

      return new PopQuickRegisterBinding((LinearLayout) rootView, tvSignUpCancel, tvTips,
          tvToSignUp);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/tv_tips, so
    // the message identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
