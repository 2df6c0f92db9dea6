/*
 * Wraps one inflated layout whose root is a BLLinearLayout and holds typed references to three
 * TextViews: tvCancel, tvContext and tvSure. The inflate methods create the view tree and hand it
 * to bind. bind finds each child once, in a fixed order, and only a complete set reaches the
 * private constructor, so every field of a built instance is non-null.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

public final class PopSignUpBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvSure;

  private PopSignUpBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContext, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContext = tvContext;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to derive layout params from, and it comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. If tv_cancel is found but tv_context is not, id
      // still holds R.id.tv_context at the break, so the exception names tv_context and tv_sure is
      // never searched.
      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopSignUpBinding((BLLinearLayout) rootView, tvCancel, tvContext, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
