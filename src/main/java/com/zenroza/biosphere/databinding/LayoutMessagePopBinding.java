/*
 * Binds the layout_message_pop layout to two LinearLayouts and three TextViews held in final
 * public fields. inflate builds the tree and hands it to bind. bind resolves the five children in
 * order and either returns a complete binding or throws, naming the first id it could not find.
 * Views that share a type are told apart only by their place in the constructor call.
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

public final class LayoutMessagePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  /**
   * The constructor is private so that only bind can create instances, after every view has been
   * found. The two LinearLayouts and the three TextViews share types, so swapped arguments would
   * compile and misbind the views.
   */
  private LayoutMessagePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llShare, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params for the root are left to whichever container the
    // caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_message_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run ll_copy, ll_share, tv_cancel, tv_copy, tv_share. If both ll_share and
      // tv_copy are absent, only ll_share is reported, because the block exits at its check.
      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the top-level view of layout_message_pop to be a LinearLayout.
      return new LayoutMessagePopBinding((LinearLayout) rootView, llCopy, llShare, tvCancel, tvCopy,
          tvShare);
    }
    // The id holds whichever lookup failed last. getResourceName turns it into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
