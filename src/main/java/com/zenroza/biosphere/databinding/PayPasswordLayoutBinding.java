/*
 * Binds the pay_password_layout layout: a LinearLayout root holding a close image and a
 * PasswordEditText. inflate creates the tree and passes it to bind, which requires both children
 * and throws naming the first absent one, so both public fields are non-null on any returned
 * binding.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.PasswordEditText;

public final class PayPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PasswordEditText passwordEdt;

  private PayPasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull PasswordEditText passwordEdt) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.passwordEdt = passwordEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close image first, then the password field, and that order decides which ID the
    // error reports when both are absent.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.passwordEdt;
      PasswordEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      return new PayPasswordLayoutBinding((LinearLayout) rootView, imgClose, passwordEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, which ends in
    // id/passwordEdt when that field is the one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
