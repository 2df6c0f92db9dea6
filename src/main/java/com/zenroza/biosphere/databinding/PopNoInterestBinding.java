/*
 * Binds the pop_no_interest layout, a BLLinearLayout root holding two LinearLayout rows and a
 * BLTextView. The inflate overloads build the tree and pass its root to bind. bind finds the three
 * children in order and throws on the first id it cannot find, so a returned binding never holds a
 * null field.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

public final class PopNoInterestBinding implements ViewBinding {
  /**
   * bind casts the given view to BLLinearLayout, so a different root class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout llNoInterest;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Typed as BLTextView, so the view with id tv_cancel must be of that class; a plain TextView
   * would fail the assignment in bind.
   */
  @NonNull
  public final BLTextView tvCancel;

  private PopNoInterestBinding(@NonNull BLLinearLayout rootView,
      @NonNull LinearLayout llNoInterest, @NonNull LinearLayout llReport,
      @NonNull BLTextView tvCancel) {
    this.rootView = rootView;
    this.llNoInterest = llNoInterest;
    this.llReport = llReport;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.pop_no_interest, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoInterestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if ll_no_interest is found but ll_report is absent, id stays R.id.ll_report at
    // the break, and tv_cancel is not searched.
    missingId: {
      id = R.id.ll_no_interest;
      LinearLayout llNoInterest = ViewBindings.findChildViewById(rootView, id);
      if (llNoInterest == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopNoInterestBinding((BLLinearLayout) rootView, llNoInterest, llReport, tvCancel);
    }
    // getResourceName gives the readable name of the absent id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
