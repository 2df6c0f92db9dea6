/*
 * Gives typed access to the pop_login_out layout, whose top view is a BLLinearLayout, and to its
 * three TextViews. inflate hands the freshly built root to bind. bind finds tv_cancel, tv_context
 * and tv_sure in that order and returns a binding, or throws naming the first id not found.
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

public final class PopLoginOutBinding implements ViewBinding {
  /**
   * Typed as BLLinearLayout, so getRoot returns that type and bind's cast requires the layout's
   * top view to be one.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvSure;

  private PopLoginOutBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvCancel,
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
  public static PopLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself instead of the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.pop_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginOutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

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

      return new PopLoginOutBinding((BLLinearLayout) rootView, tvCancel, tvContext, tvSure);
    }
    // Reached by a break from the block, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
