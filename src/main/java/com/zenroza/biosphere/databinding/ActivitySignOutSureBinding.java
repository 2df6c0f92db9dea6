/*
 * Builds a binding over the activity_sign_out_sure layout, whose root is a LinearLayout holding
 * two EditTexts, several TextViews, a LinearLayout and two plain Views. Both inflate overloads
 * create the view tree and hand it to bind. bind fetches the nine required children in order and
 * constructs the binding. A missing child stops the process with a NullPointerException naming its
 * id.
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
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

/**
 * Created only through bind, since the constructor is private.
 */
public final class ActivitySignOutSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVerifyCode;

  @NonNull
  public final LinearLayout llGetVerifyCode;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvLabelVerifyCode;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as plain View, so a view of any class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Called from bind only, after every lookup has produced a view.
   */
  private ActivitySignOutSureBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPhone,
      @NonNull EditText edtVerifyCode, @NonNull LinearLayout llGetVerifyCode,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLabelPhone,
      @NonNull TextView tvLabelVerifyCode, @NonNull TextView tvSure, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.edtVerifyCode = edtVerifyCode;
    this.llGetVerifyCode = llGetVerifyCode;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLabelPhone = tvLabelPhone;
    this.tvLabelVerifyCode = tvLabelVerifyCode;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; if attachToParent is set, attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_sign_out_sure, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutSureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the exception can name it.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the child that was not
    // found.
    missingId: {
      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_verify_code;
      EditText edtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_get_verify_code;
      LinearLayout llGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_label_phone;
      TextView tvLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_verify_code;
      TextView tvLabelVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Example: if only view_line_2 is absent, the eight earlier lookups pass, the block breaks
      // here, and the message ends in view_line_2.
      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Unlike layouts that reuse the root as a field, the root here is cast only once, after all
      // nine lookups. A root of another type therefore fails with ClassCastException only when
      // every child is present.
      return new ActivitySignOutSureBinding((LinearLayout) rootView, edtPhone, edtVerifyCode,
          llGetVerifyCode, tvGetVerifyCode, tvLabelPhone, tvLabelVerifyCode, tvSure, viewLine,
          viewLine2);
    }
    // Builds the message from the resource name of the last assigned id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
