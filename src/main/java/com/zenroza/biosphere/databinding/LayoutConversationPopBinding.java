/*
 * Binds the layout layout_conversation_pop, a LinearLayout root with two LinearLayout children and
 * three TextView children. Each child is exposed as a final field. Inflation and binding flow one
 * way: inflate builds the view tree, then bind looks up the five children by ID and either returns
 * a fully filled instance or throws on the first one that is absent. No state is shared between
 * instances. Each call produces a fresh object over the given tree.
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

public final class LayoutConversationPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPinned;

  /**
   * Only reached from bind once every argument is known to be non-null.
   */
  private LayoutConversationPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llPin, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvPinned) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llPin = llPin;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvPinned = tvPinned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the explicit addView below
    // does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_conversation_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationPopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // R.id constants are app-wide, so tv_cancel below is the same constant other layouts use.
      // The lookup is limited to this root's views.
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pinned;
      TextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout, thrown only after all five lookups
      // succeed.
      return new LayoutConversationPopBinding((LinearLayout) rootView, llDelete, llPin, tvCancel,
          tvDelete, tvPinned);
    }
    // Example: with ll_pin absent, ll_delete passes and id is left at R.id.ll_pin. The message
    // then names that ID, and the three TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
