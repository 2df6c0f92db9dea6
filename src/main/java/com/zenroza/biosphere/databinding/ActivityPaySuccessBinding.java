/*
 * Holds typed references to the pay-success screen's root LinearLayout and its three text views,
 * so callers skip repeated id lookups. inflate turns the layout resource into views and hands the
 * root to bind; bind can also wrap a root inflated elsewhere. bind resolves each child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so any
 * returned instance has every field set.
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

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayRecarge;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final RTextView tvToCurrency;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayRecarge,
      @NonNull TextView tvPaySuccess, @NonNull RTextView tvToCurrency) {
    this.rootView = rootView;
    this.tvPayRecarge = tvPayRecarge;
    this.tvPaySuccess = tvPaySuccess;
    this.tvToCurrency = tvToCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the layout file are not applied until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_pay_recarge;
      TextView tvPayRecarge = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRecarge == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      TextView tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_to_currency;
      // The field is an RTextView, so the assignment fails with ClassCastException if the view
      // under this id is a plain TextView.
      RTextView tvToCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvToCurrency == null) {
        break missingId;
      }

      return new ActivityPaySuccessBinding((LinearLayout) rootView, tvPayRecarge, tvPaySuccess,
          tvToCurrency);
    }
    // Example: if tv_pay_success is absent, id still holds R.id.tv_pay_success here,
    // tv_to_currency is never searched, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
