/*
 * Exposes the views of the activity_change_phone layout, two EditText fields and three TextViews,
 * as typed fields. inflate produces the root and passes it to bind, and bind can also wrap a root
 * inflated elsewhere. Lookups run in field order. The first id not found stops the sequence and is
 * reported in a thrown NullPointerException, so a partly built binding is never returned.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNewPhone;

  @NonNull
  public final EditText edtVerificationCode;

  @NonNull
  public final TextView tvChangeGetVerificationCode;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvChangePhoneSure;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtNewPhone, @NonNull EditText edtVerificationCode,
      @NonNull TextView tvChangeGetVerificationCode, @NonNull TextView tvChangePhone,
      @NonNull TextView tvChangePhoneSure) {
    this.rootView = rootView;
    this.edtNewPhone = edtNewPhone;
    this.edtVerificationCode = edtVerificationCode;
    this.tvChangeGetVerificationCode = tvChangeGetVerificationCode;
    this.tvChangePhone = tvChangePhone;
    this.tvChangePhoneSure = tvChangePhoneSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets only the layout's own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here and handled by addView below, so inflate returns the layout root
    // that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break out of this block skips the constructor and lands on the throw below, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.edt_new_phone;
      EditText edtNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPhone == null) {
        break missingId;
      }

      id = R.id.edt_verification_code;
      EditText edtVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_change_get_verification_code;
      TextView tvChangeGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_sure;
      TextView tvChangePhoneSure = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneSure == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, edtNewPhone,
          edtVerificationCode, tvChangeGetVerificationCode, tvChangePhone, tvChangePhoneSure);
    }
    // If edt_new_phone is present but edt_verification_code is not, id was last set to
    // R.id.edt_verification_code, so that resource name is what the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
