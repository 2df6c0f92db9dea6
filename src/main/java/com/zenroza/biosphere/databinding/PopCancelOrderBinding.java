/*
 * Binds pop_cancel_order, whose root is an RLinearLayout from an external widget library holding
 * two TextViews found by id. getRoot is typed as RLinearLayout, so callers get that class without
 * a cast. bind returns both views or throws naming the missing id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;

public final class PopCancelOrderBinding implements ViewBinding {
  /**
   * Typed as RLinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private PopCancelOrderBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is done by the explicit addView step.
    View root = inflater.inflate(R.layout.pop_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the exception code with id holding the failed
    // lookup's id.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be an RLinearLayout; a plain LinearLayout root fails this cast.
      return new PopCancelOrderBinding((RLinearLayout) rootView, tvCancel, tvSure);
    }
    // Example: if tv_cancel is found but tv_sure is not, id is R.id.tv_sure here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
