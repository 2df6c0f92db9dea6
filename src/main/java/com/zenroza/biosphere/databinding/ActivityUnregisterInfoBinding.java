/*
 * Binds the activity_unregister_info layout: an agree icon and label, an info text and two
 * RTextView buttons for cancel and next. The inflate overloads create the tree and pass it to
 * bind, which resolves the five children in order and throws on the first one that is absent. On
 * success the private constructor stores them alongside the LinearLayout root.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class ActivityUnregisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  /**
   * tvNext and tvCancel are RTextView rather than plain TextView, so the layout must declare that
   * widget type for the lookup to succeed.
   */
  @NonNull
  public final RTextView tvNext;

  private ActivityUnregisterInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgree,
      @NonNull TextView tvAgree, @NonNull RTextView tvCancel, @NonNull TextView tvInfo,
      @NonNull RTextView tvNext) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params. Attaching then happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unregister_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a failed check it identifies exactly which of the
    // five views was absent. Lookups after it are never attempted.
    missingId: {
      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root cast runs last and fails with ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityUnregisterInfoBinding((LinearLayout) rootView, ivAgree, tvAgree, tvCancel,
          tvInfo, tvNext);
    }
    // Resolves the id to its package:type/entry name, so an absent tv_next gives a message ending
    // in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
