/*
 * Connects the pop_unregister_warn layout, rooted in a BLLinearLayout, to three TextView fields
 * for cancel, context text and confirm. inflate produces the tree and calls bind. bind finds each
 * child by id and builds the instance, or throws NullPointerException naming the first child not
 * found.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

public final class PopUnregisterWarnBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvSure;

  private PopUnregisterWarnBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvCancel,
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
  public static PopUnregisterWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnregisterWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and a given parent only supplies layout params. A
    // true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.pop_unregister_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains the three ids below it, not only on one from inflate.
   */
  @NonNull
  public static PopUnregisterWarnBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept so the error can name it.
    int id;
    // The order is tv_cancel, tv_context, tv_sure. With tv_context absent, id still holds
    // tv_context at the break and tv_sure is not searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a BLLinearLayout, after all three
      // children were found.
      return new PopUnregisterWarnBinding((BLLinearLayout) rootView, tvCancel, tvContext, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
