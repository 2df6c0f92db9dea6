/*
 * Inflates pop_register_tip and binds an RTextView and a TextView beneath a LinearLayout root to
 * final fields. bind is the single place views are resolved. It returns a binding only if both ids
 * are found and otherwise throws, naming the missing one.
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

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class PopRegisterTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvNoNeed;

  @NonNull
  public final TextView tvToLogin;

  private PopRegisterTipBinding(@NonNull LinearLayout rootView, @NonNull RTextView tvNoNeed,
      @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.tvNoNeed = tvNoNeed;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRegisterTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; with no parent given, its root-level layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRegisterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_register_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRegisterTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // tv_no_need is checked before tv_to_login, so when both are missing the message names
      // tv_no_need.
      id = R.id.tv_no_need;
      RTextView tvNoNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNeed == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      return new PopRegisterTipBinding((LinearLayout) rootView, tvNoNeed, tvToLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, for example one ending in id/tv_to_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
