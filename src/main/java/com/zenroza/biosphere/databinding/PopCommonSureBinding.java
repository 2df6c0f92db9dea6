/*
 * Wraps a confirm dialog's three text views and its LinearLayout root. The inflate overloads
 * create the root and always go through bind, which finds tv_title, tv_cancel and tv_sure in that
 * order and throws naming the first absent one.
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

import com.zenroza.biosphere.R;

/**
 * Binding for R.layout.pop_common_sure, the generic confirm dialog: a message and cancel and confirm texts.
 */
public final class PopCommonSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named tvTitle, but it is just the TextView found under R.id.tv_title; what text
   * it shows is set by its caller.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private PopCommonSureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only when asked and throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.pop_common_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonSureBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup; if tv_cancel is absent, tv_sure is never searched
    // and the message names tv_cancel.
    missingId: {
      id = R.id.tv_title;
      // Uses View.findViewById, which also checks the root itself; the explicit cast throws
      // ClassCastException if the view under this ID is not a TextView.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the dialog layout's top element is not a LinearLayout.
      return new PopCommonSureBinding((LinearLayout) rootView, tvTitle, tvCancel, tvSure);
    }
    // Gives the resource name of the first missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
