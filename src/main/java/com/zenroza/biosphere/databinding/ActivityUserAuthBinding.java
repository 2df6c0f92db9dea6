/*
 * Binds the activity_user_auth screen: a name field and an ID-card number field, three photo slots
 * each made of a container, a rounded preview and a camera icon, plus a loading layout, success
 * and notice sections, status labels and the included title bar. inflate creates the
 * activity_user_auth tree and passes it to bind. bind resolves twenty children in field order,
 * takes llParent from the root itself and wraps the title bar in its own binding. A missing child
 * aborts with a NullPointerException naming its id, so a returned instance has no unset field.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityUserAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAuthNext;

  /**
   * The three CornerImageView previews pair with the rl containers and iv camera icons of the same
   * suffix, back, header and put; each trio is looked up separately.
   */
  @NonNull
  public final CornerImageView civIdBack;

  @NonNull
  public final CornerImageView civIdHeader;

  @NonNull
  public final CornerImageView civIdPut;

  @NonNull
  public final EditText etAuthIdCards;

  @NonNull
  public final EditText etAuthName;

  @NonNull
  public final ImageView ivCameraBack;

  @NonNull
  public final ImageView ivCameraHeader;

  @NonNull
  public final ImageView ivCameraPut;

  @NonNull
  public final LinearLayout llAuthUserAttention;

  /**
   * llLoading is a LoadingLayout from the ezy library; the layout must declare that class for the
   * typed lookup to succeed.
   */
  @NonNull
  public final LoadingLayout llLoading;

  /**
   * llParent is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlIdCardsBack;

  @NonNull
  public final RelativeLayout rlIdCardsHeader;

  @NonNull
  public final RelativeLayout rlPutIdCards;

  /**
   * A nested binding for the included title bar, not a View; its inner views are reached through
   * this object.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvIdCards;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  /**
   * Private so that only bind, after every lookup has passed, can create an instance. Its
   * twenty-two parameters must stay in the same order as the call at the end of bind.
   */
  private ActivityUserAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAuthNext,
      @NonNull CornerImageView civIdBack, @NonNull CornerImageView civIdHeader,
      @NonNull CornerImageView civIdPut, @NonNull EditText etAuthIdCards,
      @NonNull EditText etAuthName, @NonNull ImageView ivCameraBack,
      @NonNull ImageView ivCameraHeader, @NonNull ImageView ivCameraPut,
      @NonNull LinearLayout llAuthUserAttention, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llSuccess,
      @NonNull RelativeLayout rlIdCardsBack, @NonNull RelativeLayout rlIdCardsHeader,
      @NonNull RelativeLayout rlPutIdCards, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvIdCards, @NonNull TextView tvName, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnAuthNext = btnAuthNext;
    this.civIdBack = civIdBack;
    this.civIdHeader = civIdHeader;
    this.civIdPut = civIdPut;
    this.etAuthIdCards = etAuthIdCards;
    this.etAuthName = etAuthName;
    this.ivCameraBack = ivCameraBack;
    this.ivCameraHeader = ivCameraHeader;
    this.ivCameraPut = ivCameraPut;
    this.llAuthUserAttention = llAuthUserAttention;
    this.llLoading = llLoading;
    this.llParent = llParent;
    this.llSuccess = llSuccess;
    this.rlIdCardsBack = rlIdCardsBack;
    this.rlIdCardsHeader = rlIdCardsHeader;
    this.rlPutIdCards = rlPutIdCards;
    this.titleBar = titleBar;
    this.tvIdCards = tvIdCards;
    this.tvName = tvName;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater returning the layout root instead of the parent. Attaching is
    // then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id naming the view that failed. Because the
    // checks run in field order, when both et_auth_name and tv_reason are absent the message names
    // et_auth_name.
    missingId: {
      id = R.id.btn_auth_next;
      // btnAuthNext is typed as a plain TextView, so any TextView subclass declared in the layout
      // under btn_auth_next satisfies it.
      TextView btnAuthNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthNext == null) {
        break missingId;
      }

      id = R.id.civ_id_back;
      CornerImageView civIdBack = ViewBindings.findChildViewById(rootView, id);
      if (civIdBack == null) {
        break missingId;
      }

      id = R.id.civ_id_header;
      CornerImageView civIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (civIdHeader == null) {
        break missingId;
      }

      id = R.id.civ_id_put;
      CornerImageView civIdPut = ViewBindings.findChildViewById(rootView, id);
      if (civIdPut == null) {
        break missingId;
      }

      id = R.id.et_auth_id_cards;
      EditText etAuthIdCards = ViewBindings.findChildViewById(rootView, id);
      if (etAuthIdCards == null) {
        break missingId;
      }

      id = R.id.et_auth_name;
      EditText etAuthName = ViewBindings.findChildViewById(rootView, id);
      if (etAuthName == null) {
        break missingId;
      }

      id = R.id.iv_camera_back;
      ImageView ivCameraBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_header;
      ImageView ivCameraHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraHeader == null) {
        break missingId;
      }

      id = R.id.iv_camera_put;
      ImageView ivCameraPut = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPut == null) {
        break missingId;
      }

      id = R.id.ll_auth_user_attention;
      LinearLayout llAuthUserAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAuthUserAttention == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // llParent comes from the root without a lookup, so it can never take the missing-id path
      // and leaves id unchanged. A root that is not a LinearLayout throws ClassCastException at
      // this cast, before the later lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rl_id_cards_back;
      RelativeLayout rlIdCardsBack = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCardsBack == null) {
        break missingId;
      }

      id = R.id.rl_id_cards_header;
      RelativeLayout rlIdCardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCardsHeader == null) {
        break missingId;
      }

      id = R.id.rl_put_id_cards;
      RelativeLayout rlPutIdCards = ViewBindings.findChildViewById(rootView, id);
      if (rlPutIdCards == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is found as a plain View before being handed to its own binding class. A
      // missing include therefore reports title_bar here, rather than failing inside the nested
      // bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_id_cards;
      TextView tvIdCards = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCards == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // All twenty children and the nested title bar binding are passed in constructor order. The
      // same root object is passed twice, once as rootView and once as llParent.
      return new ActivityUserAuthBinding((LinearLayout) rootView, btnAuthNext, civIdBack,
          civIdHeader, civIdPut, etAuthIdCards, etAuthName, ivCameraBack, ivCameraHeader,
          ivCameraPut, llAuthUserAttention, llLoading, llParent, llSuccess, rlIdCardsBack,
          rlIdCardsHeader, rlPutIdCards, binding_titleBar, tvIdCards, tvName, tvReason);
    }
    // Turns the recorded id into its package:type/entry name. A missing tv_reason, for example,
    // produces a message ending in id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
