/*
 * Holds the login prompt's RelativeLayout root and its cancel and confirm texts. Either inflate
 * overload creates the tree from pop_go_login and passes the root to bind. bind resolves tv_cancel
 * before tv_sure and returns a binding only when both are present, after which the two fields stay
 * fixed.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

/**
 * Binds the cancel and confirm views of pop_go_login; the root must be a RelativeLayout.
 */
public final class PopGoLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type instead of the LinearLayout the other
   * popups return.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private PopGoLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach: the root comes back detached, and its layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params.
    View root = inflater.inflate(R.layout.pop_go_login, parent, false);
    // True with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view stops the search and is named in the error.
    missingId: {
      id = R.id.tv_cancel;
      // findViewById is generic here, so the assignment does the cast. A non-TextView with this id
      // throws ClassCastException instead of reaching the null check.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      return new PopGoLoginBinding((RelativeLayout) rootView, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
