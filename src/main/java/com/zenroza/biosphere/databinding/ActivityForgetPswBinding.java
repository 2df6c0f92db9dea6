/*
 * Looks up fifteen views of the activity_forget_psw layout and holds them beside the LinearLayout
 * root: four EditTexts, four ImageViews, one LinearLayout and six TextViews. The inflate overloads
 * create the tree and hand its root to bind. bind resolves the ids in alphabetical order and
 * throws on the first that is absent. Otherwise it passes all of them to the private constructor
 * in the same order.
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

import com.zenroza.biosphere.R;

public final class ActivityForgetPswBinding implements ViewBinding {
  /**
   * The same object getRoot returns; each public field is this view or a descendant found by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtAgainPwd;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtVerification;

  @NonNull
  public final ImageView ivAgainShow;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llytLoginTitle;

  @NonNull
  public final TextView tvForgetPrivacy;

  @NonNull
  public final TextView tvForgetUser;

  @NonNull
  public final TextView tvGetVerification;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvToLogin;

  /**
   * Private; only bind constructs instances, and it passes every view non-null, in the order the
   * lookups ran.
   */
  private ActivityForgetPswBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAccount,
      @NonNull EditText edtAgainPwd, @NonNull EditText edtPwd, @NonNull EditText edtVerification,
      @NonNull ImageView ivAgainShow, @NonNull ImageView ivLoginLogo,
      @NonNull ImageView ivLoginTop, @NonNull ImageView ivShow,
      @NonNull LinearLayout llytLoginTitle, @NonNull TextView tvForgetPrivacy,
      @NonNull TextView tvForgetUser, @NonNull TextView tvGetVerification, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginAgree, @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.edtAccount = edtAccount;
    this.edtAgainPwd = edtAgainPwd;
    this.edtPwd = edtPwd;
    this.edtVerification = edtVerification;
    this.ivAgainShow = ivAgainShow;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginTop = ivLoginTop;
    this.ivShow = ivShow;
    this.llytLoginTitle = llytLoginTitle;
    this.tvForgetPrivacy = tvForgetPrivacy;
    this.tvForgetUser = tvForgetUser;
    this.tvGetVerification = tvGetVerification;
    this.tvLogin = tvLogin;
    this.tvLoginAgree = tvLoginAgree;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. parent,
    // when given, still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_forget_psw, parent, false);
    // Attaching needs a non-null parent; true with null fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break anywhere below skips the rest of the lookups and the constructor, and jumps to the
    // error path with id naming the view that was missing.
    missingId: {
      id = R.id.edt_account;
      // findViewById returns the first match in rootView or its descendants, and the generic
      // return is cast to EditText at this assignment.
      EditText edtAccount = rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_again_pwd;
      EditText edtAgainPwd = rootView.findViewById(id);
      if (edtAgainPwd == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_verification;
      EditText edtVerification = rootView.findViewById(id);
      if (edtVerification == null) {
        break missingId;
      }

      id = R.id.iv_again_show;
      ImageView ivAgainShow = rootView.findViewById(id);
      if (ivAgainShow == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_top;
      ImageView ivLoginTop = rootView.findViewById(id);
      if (ivLoginTop == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.llyt_login_title;
      LinearLayout llytLoginTitle = rootView.findViewById(id);
      if (llytLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_privacy;
      TextView tvForgetPrivacy = rootView.findViewById(id);
      if (tvForgetPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_forget_user;
      TextView tvForgetUser = rootView.findViewById(id);
      if (tvForgetUser == null) {
        break missingId;
      }

      id = R.id.tv_get_verification;
      TextView tvGetVerification = rootView.findViewById(id);
      if (tvGetVerification == null) {
        break missingId;
      }

      // R.id names share one id space in the module, so this resolves to the same integer as
      // tv_login in ActivityChangePswSuccessBinding. The search is confined to rootView, so the
      // two layouts do not interfere.
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = rootView.findViewById(id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityForgetPswBinding((LinearLayout) rootView, edtAccount, edtAgainPwd, edtPwd,
          edtVerification, ivAgainShow, ivLoginLogo, ivLoginTop, ivShow, llytLoginTitle,
          tvForgetPrivacy, tvForgetUser, tvGetVerification, tvLogin, tvLoginAgree, tvToLogin);
    }
    // Example: with edt_pwd missing and edt_account and edt_again_pwd present, id holds
    // R.id.edt_pwd here and the message names it. The remaining twelve ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
