/*
 * Binds activity_edit_user and exposes nineteen views as final fields, among them two EditTexts,
 * three llyt LinearLayouts, a CircleImageView header and a LoadingLayout. inflate creates the view
 * tree and calls bind, which walks the ids in a fixed order. It stops on the first missing one
 * with a NullPointerException naming it, and otherwise passes every reference to the private
 * constructor. The root doubles as the llParent field, so getRoot and llParent return one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

/**
 * All fields are fixed at construction, and nothing here rebinds to a new tree, so a re-inflated
 * layout needs a fresh bind call.
 */
public final class ActivityEditUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civEditHeader;

  @NonNull
  public final ConstraintLayout clEdt;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivUserBg;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Same object as rootView; a change made through llParent is a change to getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llytChangeAddress;

  @NonNull
  public final LinearLayout llytChangeSex;

  @NonNull
  public final LinearLayout llytChangeTime;

  @NonNull
  public final RelativeLayout rlUserBg;

  @NonNull
  public final TextView tvChooseCity;

  /**
   * Typed ImageView, so the layout's tv_choose_image element must be an ImageView or subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView tvChooseImage;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWordsNum;

  /**
   * Arguments arrive in the same order as the lookups in bind, with llParent placed after
   * llLoading; keep the two lists aligned when adding a view.
   */
  private ActivityEditUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civEditHeader, @NonNull ConstraintLayout clEdt,
      @NonNull EditText edtInput, @NonNull EditText edtName, @NonNull ImageView ivBack,
      @NonNull ImageView ivDel, @NonNull ImageView ivUserBg, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llytChangeAddress,
      @NonNull LinearLayout llytChangeSex, @NonNull LinearLayout llytChangeTime,
      @NonNull RelativeLayout rlUserBg, @NonNull TextView tvChooseCity,
      @NonNull ImageView tvChooseImage, @NonNull RTextView tvSave, @NonNull TextView tvSex,
      @NonNull TextView tvTime, @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.civEditHeader = civEditHeader;
    this.clEdt = clEdt;
    this.edtInput = edtInput;
    this.edtName = edtName;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivUserBg = ivUserBg;
    this.llLoading = llLoading;
    this.llParent = llParent;
    this.llytChangeAddress = llytChangeAddress;
    this.llytChangeSex = llytChangeSex;
    this.llytChangeTime = llytChangeTime;
    this.rlUserBg = rlUserBg;
    this.tvChooseCity = tvChooseCity;
    this.tvChooseImage = tvChooseImage;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only contributes LayoutParams; the conditional
    // addView then attaches the root at most once.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.civ_edit_header;
      CircleImageView civEditHeader = ViewBindings.findChildViewById(rootView, id);
      if (civEditHeader == null) {
        break missingId;
      }

      id = R.id.cl_edt;
      ConstraintLayout clEdt = ViewBindings.findChildViewById(rootView, id);
      if (clEdt == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_user_bg;
      ImageView ivUserBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBg == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // llParent is taken as the root itself rather than looked up, and the cast is unguarded, so
      // a non-LinearLayout root throws ClassCastException here, before the remaining ten lookups
      // run.
      LinearLayout llParent = (LinearLayout) rootView;

      // A layout lacking llyt_change_sex breaks with id set to R.id.llyt_change_sex, so
      // llyt_change_time and every later view is never checked.
      id = R.id.llyt_change_address;
      LinearLayout llytChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llytChangeAddress == null) {
        break missingId;
      }

      id = R.id.llyt_change_sex;
      LinearLayout llytChangeSex = ViewBindings.findChildViewById(rootView, id);
      if (llytChangeSex == null) {
        break missingId;
      }

      id = R.id.llyt_change_time;
      LinearLayout llytChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (llytChangeTime == null) {
        break missingId;
      }

      id = R.id.rl_user_bg;
      RelativeLayout rlUserBg = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBg == null) {
        break missingId;
      }

      id = R.id.tv_choose_city;
      TextView tvChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCity == null) {
        break missingId;
      }

      id = R.id.tv_choose_image;
      ImageView tvChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseImage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as llParent.
      return new ActivityEditUserBinding((LinearLayout) rootView, civEditHeader, clEdt, edtInput,
          edtName, ivBack, ivDel, ivUserBg, llLoading, llParent, llytChangeAddress, llytChangeSex,
          llytChangeTime, rlUserBg, tvChooseCity, tvChooseImage, tvSave, tvSex, tvTime, tvWordsNum);
    }
    // Only breaks reach this point, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
