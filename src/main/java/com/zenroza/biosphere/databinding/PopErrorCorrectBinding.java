/*
 * Binds the error report popup: the reason EditText and the cancel and submit texts under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves edt_reason, tv_cancel and
 * tv_submit in order. It throws on the first one absent, so a binding exists only when complete.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

/**
 * Binding for R.layout.pop_error_correct, the error report: a reason field with cancel and submit texts.
 */
public final class PopErrorCorrectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the field; it neither clears nor checks the text, so any test for an
   * empty reason lies outside this class.
   */
  @NonNull
  public final EditText edtReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private PopErrorCorrectBinding(@NonNull LinearLayout rootView, @NonNull EditText edtReason, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtReason = edtReason;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopErrorCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopErrorCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only, and attaching is done separately so bind always receives
    // the layout root. Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_error_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopErrorCorrectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_reason;
      // If this id is found on a view that is not an EditText, this cast throws ClassCastException
      // before the null check.
      EditText edtReason = (EditText) rootView.findViewById(id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PopErrorCorrectBinding((LinearLayout) rootView, edtReason, tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
