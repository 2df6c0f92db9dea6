/*
 * Exposes the views of the activity_change_phone_step_one layout as typed fields, with its title
 * bar wrapped in its own CommonTitleBarBinding. The inflate methods inflate the layout and end in
 * bind, which can also take an existing root. bind checks the ids in order and builds the nested
 * title-bar binding as soon as its root is found. It throws, naming the first missing id.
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

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

public final class ActivityChangePhoneStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtVerificationCode;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvChangeGetVerificationCode;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvChangePhoneSure;

  private ActivityChangePhoneStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtVerificationCode, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvChangeGetVerificationCode, @NonNull TextView tvChangePhone,
      @NonNull TextView tvChangePhoneSure) {
    this.rootView = rootView;
    this.edtVerificationCode = edtVerificationCode;
    this.titleBar = titleBar;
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
  public static ActivityChangePhoneStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so inflate returns this layout's root for bind; attaching, if asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_change_phone_step_one, parent, false);
    if (attachToParent) {
      // parent has to be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneStepOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, leaving the block early means id names the view
    // that was not found.
    missingId: {
      id = R.id.edt_verification_code;
      EditText edtVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerificationCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the field holds a binding for this view, not the view
      // itself.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the later ids are checked, so anything this call throws surfaces first, even
      // if a later view is also missing.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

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

      // Requires the root element to be a LinearLayout, else the cast throws.
      return new ActivityChangePhoneStepOneBinding((LinearLayout) rootView, edtVerificationCode,
          binding_titleBar, tvChangeGetVerificationCode, tvChangePhone, tvChangePhoneSure);
    }
    // For instance, with title_bar absent the message ends in id/title_bar, and
    // tv_change_get_verification_code is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
