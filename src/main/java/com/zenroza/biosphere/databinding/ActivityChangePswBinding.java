/*
 * Looks up eleven views of the activity_change_psw layout by id and keeps them, with the
 * LinearLayout root, in final fields. Both inflate overloads build the view tree and pass its root
 * to bind. bind does every lookup in a fixed order and constructs the object only when all of them
 * succeed. An instance therefore exists only if every listed id was found under the given root.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenroza.biosphere.R;

public final class ActivityChangePswBinding implements ViewBinding {
  /**
   * getRoot returns this same object, so every public field below is this view or one of its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtArginNewPsw;

  @NonNull
  public final EditText edtNewPsw;

  @NonNull
  public final EditText edtOldPsw;

  @NonNull
  public final EditText edtVerificationCode;

  @NonNull
  public final ImageView ivPwdShow1;

  @NonNull
  public final ImageView ivPwdShow2;

  @NonNull
  public final ImageView ivPwdShow3;

  @NonNull
  public final LinearLayout llOldPsw;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TextView tvChangeGetVerificationCode;

  @NonNull
  public final MaterialButton tvChangePswSure;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityChangePswBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtArginNewPsw, @NonNull EditText edtNewPsw, @NonNull EditText edtOldPsw,
      @NonNull EditText edtVerificationCode, @NonNull ImageView ivPwdShow1,
      @NonNull ImageView ivPwdShow2, @NonNull ImageView ivPwdShow3, @NonNull LinearLayout llOldPsw,
      @NonNull LinearLayout llVerifyCode, @NonNull TextView tvChangeGetVerificationCode,
      @NonNull MaterialButton tvChangePswSure) {
    this.rootView = rootView;
    this.edtArginNewPsw = edtArginNewPsw;
    this.edtNewPsw = edtNewPsw;
    this.edtOldPsw = edtOldPsw;
    this.edtVerificationCode = edtVerificationCode;
    this.ivPwdShow1 = ivPwdShow1;
    this.ivPwdShow2 = ivPwdShow2;
    this.ivPwdShow3 = ivPwdShow3;
    this.llOldPsw = llOldPsw;
    this.llVerifyCode = llVerifyCode;
    this.tvChangeGetVerificationCode = tvChangeGetVerificationCode;
    this.tvChangePswSure = tvChangePswSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout's root, and bind needs the root. Passing parent
    // still lets the inflater derive layout params for the root.
    View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
    // Attaching requires a non-null parent; true with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break from any lookup leaves the block with id still set to the view that was not found.
    // The return inside the block means the code after it runs only on a break.
    missingId: {
      id = R.id.edt_argin_new_psw;
      EditText edtArginNewPsw = rootView.findViewById(id);
      if (edtArginNewPsw == null) {
        break missingId;
      }

      id = R.id.edt_new_psw;
      EditText edtNewPsw = rootView.findViewById(id);
      if (edtNewPsw == null) {
        break missingId;
      }

      id = R.id.edt_old_psw;
      EditText edtOldPsw = rootView.findViewById(id);
      if (edtOldPsw == null) {
        break missingId;
      }

      id = R.id.edt_verification_code;
      EditText edtVerificationCode = rootView.findViewById(id);
      if (edtVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show1;
      ImageView ivPwdShow1 = rootView.findViewById(id);
      if (ivPwdShow1 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show2;
      ImageView ivPwdShow2 = rootView.findViewById(id);
      if (ivPwdShow2 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show3;
      ImageView ivPwdShow3 = rootView.findViewById(id);
      if (ivPwdShow3 == null) {
        break missingId;
      }

      id = R.id.ll_old_psw;
      LinearLayout llOldPsw = rootView.findViewById(id);
      if (llOldPsw == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = rootView.findViewById(id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_change_get_verification_code;
      TextView tvChangeGetVerificationCode = rootView.findViewById(id);
      if (tvChangeGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_change_psw_sure;
      MaterialButton tvChangePswSure = rootView.findViewById(id);
      if (tvChangePswSure == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if bind was given a root that is not a LinearLayout.
      return new ActivityChangePswBinding((LinearLayout) rootView, edtArginNewPsw, edtNewPsw,
          edtOldPsw, edtVerificationCode, ivPwdShow1, ivPwdShow2, ivPwdShow3, llOldPsw,
          llVerifyCode, tvChangeGetVerificationCode, tvChangePswSure);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // view. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
