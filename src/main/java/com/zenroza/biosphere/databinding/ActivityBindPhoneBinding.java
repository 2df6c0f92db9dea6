/*
 * Binds the bind-phone layout: a LinearLayout root with phone and code inputs, a title bar and two
 * action texts. inflate produces the tree, and bind resolves each child in order, returning the
 * holder or throwing with the name of the first missing id. llParent is the root view itself, so
 * it and getRoot() are the same object.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVerificationCode;

  /**
   * Set in bind from the root view, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvChangePhoneSure;

  @NonNull
  public final TextView tvGetVerificationCode;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as llParent.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPhone,
      @NonNull EditText edtVerificationCode, @NonNull LinearLayout llParent,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvChangePhoneSure,
      @NonNull TextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.edtVerificationCode = edtVerificationCode;
    this.llParent = llParent;
    this.titleBar = titleBar;
    this.tvChangePhoneSure = tvChangePhoneSure;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the root is added to parent only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first stores its id, so a break carries the missing view's id to the throw. For
    // example, if edt_phone is found but edt_verification_code is not, the message names
    // edt_verification_code.
    missingId: {
      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_verification_code;
      EditText edtVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerificationCode == null) {
        break missingId;
      }

      // Taken directly from the root, so this step cannot fail and does not change id.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found title bar view in its own binding before the two text views are checked.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_change_phone_sure;
      TextView tvChangePhoneSure = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneSure == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      TextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, edtPhone, edtVerificationCode,
          llParent, binding_titleBar, tvChangePhoneSure, tvGetVerificationCode);
    }
    // Reached only after a break; converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
