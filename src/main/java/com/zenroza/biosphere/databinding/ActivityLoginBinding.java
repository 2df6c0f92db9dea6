/*
 * Maps the activity_login layout onto eighteen typed, final view fields plus the LinearLayout
 * root. Control runs from inflate to bind to the private constructor. inflate builds the view
 * tree, bind resolves every child id against it, and the constructor only stores what bind found.
 * Every field is a direct widget reference with no nested binding, so callers read and change the
 * views through this object without further lookups. A layout that lacks any of these ids makes
 * bind fail instead of returning a binding.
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
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

/**
 * One instance wraps one inflated login view tree; getRoot hands back its top LinearLayout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLoginAccount;

  @NonNull
  public final EditText edtLoginVerification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDingding;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final ImageView ivSelectAgree;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llOtherWay;

  @NonNull
  public final LinearLayout llOtherWayIcon;

  @NonNull
  public final LinearLayout llytLoginContent;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginGetVerification;

  @NonNull
  public final TextView tvLoginUser;

  @NonNull
  public final TextView tvOneKey;

  @NonNull
  public final TextView tvToLogin;

  /**
   * Reachable only through bind, which guarantees all eighteen views are non-null before calling
   * it.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText edtLoginAccount,
      @NonNull EditText edtLoginVerification, @NonNull ImageView ivBack,
      @NonNull ImageView ivDingding, @NonNull ImageView ivLoginLogo, @NonNull ImageView ivLoginTop,
      @NonNull ImageView ivSelectAgree, @NonNull ImageView ivWechat, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llOtherWay, @NonNull LinearLayout llOtherWayIcon,
      @NonNull LinearLayout llytLoginContent, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLoginAgree, @NonNull TextView tvLoginGetVerification,
      @NonNull TextView tvLoginUser, @NonNull TextView tvOneKey, @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.edtLoginAccount = edtLoginAccount;
    this.edtLoginVerification = edtLoginVerification;
    this.ivBack = ivBack;
    this.ivDingding = ivDingding;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginTop = ivLoginTop;
    this.ivSelectAgree = ivSelectAgree;
    this.ivWechat = ivWechat;
    this.llAgree = llAgree;
    this.llOtherWay = llOtherWay;
    this.llOtherWayIcon = llOtherWayIcon;
    this.llytLoginContent = llytLoginContent;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginGetVerification = tvLoginGetVerification;
    this.tvLoginUser = tvLoginUser;
    this.tvOneKey = tvOneKey;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent, and bind
    // receives the view it expects; parent still provides the layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_login_account;
      // findChildViewById searches below rootView and returns null when the id is absent, which
      // lets each step fall through to the break instead of throwing.
      EditText edtLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginAccount == null) {
        break missingId;
      }

      id = R.id.edt_login_verification;
      EditText edtLoginVerification = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginVerification == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dingding;
      ImageView ivDingding = ViewBindings.findChildViewById(rootView, id);
      if (ivDingding == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_top;
      ImageView ivLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTop == null) {
        break missingId;
      }

      id = R.id.iv_select_agree;
      ImageView ivSelectAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAgree == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_other_way;
      LinearLayout llOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (llOtherWay == null) {
        break missingId;
      }

      id = R.id.ll_other_way_icon;
      LinearLayout llOtherWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (llOtherWayIcon == null) {
        break missingId;
      }

      id = R.id.llyt_login_content;
      LinearLayout llytLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (llytLoginContent == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_get_verification;
      TextView tvLoginGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetVerification == null) {
        break missingId;
      }

      id = R.id.tv_login_user;
      TextView tvLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUser == null) {
        break missingId;
      }

      id = R.id.tv_one_key;
      TextView tvOneKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKey == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Runs only after every lookup found its view; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityLoginBinding((LinearLayout) rootView, edtLoginAccount, edtLoginVerification,
          ivBack, ivDingding, ivLoginLogo, ivLoginTop, ivSelectAgree, ivWechat, llAgree, llOtherWay,
          llOtherWayIcon, llytLoginContent, tvForgetPwd, tvLoginAgree, tvLoginGetVerification,
          tvLoginUser, tvOneKey, tvToLogin);
    }
    // Converts the id left by the failing step into its resource name, so the message names the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised instead of returning a binding that has empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
