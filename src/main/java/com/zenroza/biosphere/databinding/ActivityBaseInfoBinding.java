/*
 * Binds the base-info layout, whose root is a RelativeLayout, to final fields. These hold a header
 * image, two text inputs, back and logo images, four row containers, an image list and seven text
 * views. inflate creates the tree and passes it to bind. bind looks each child up by id in field
 * order and returns the holder, or throws an exception naming the first id it could not find.
 * rlParent is the root itself, so it and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ActivityBaseInfoBinding implements ViewBinding {
  /**
   * Same object as rlParent; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civEditHeader;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseLikeLogo;

  @NonNull
  public final LinearLayout llytChangeAddress;

  @NonNull
  public final LinearLayout llytChangeSex;

  @NonNull
  public final LinearLayout llytChangeTime;

  @NonNull
  public final LinearLayout llytUserContent;

  /**
   * Not looked up by id: bind assigns the root view here, so the layout needs no matching child
   * for it.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rlvAddImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChooseImage;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every child lookup has succeeded, so no argument is null.
   */
  private ActivityBaseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civEditHeader, @NonNull EditText edtInput, @NonNull EditText edtName,
      @NonNull ImageView ivBack, @NonNull ImageView ivChooseLikeLogo,
      @NonNull LinearLayout llytChangeAddress, @NonNull LinearLayout llytChangeSex,
      @NonNull LinearLayout llytChangeTime, @NonNull LinearLayout llytUserContent,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rlvAddImage,
      @NonNull TextView tvAddress, @NonNull TextView tvChooseImage, @NonNull TextView tvNext,
      @NonNull TextView tvNumber, @NonNull TextView tvSex, @NonNull TextView tvSkip,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civEditHeader = civEditHeader;
    this.edtInput = edtInput;
    this.edtName = edtName;
    this.ivBack = ivBack;
    this.ivChooseLikeLogo = ivChooseLikeLogo;
    this.llytChangeAddress = llytChangeAddress;
    this.llytChangeSex = llytChangeSex;
    this.llytChangeTime = llytChangeTime;
    this.llytUserContent = llytUserContent;
    this.rlParent = rlParent;
    this.rlvAddImage = rlvAddImage;
    this.tvAddress = tvAddress;
    this.tvChooseImage = tvChooseImage;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvSex = tvSex;
    this.tvSkip = tvSkip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params; the caller adds getRoot() to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params, while
    // adding stays under attachToParent's control; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still set to
    // the view it was looking for. For example, if edt_name is missing, then civ_edit_header and
    // edt_input have been found, id equals R.id.edt_name and the remaining views are not searched.
    missingId: {
      id = R.id.civ_edit_header;
      CircleImageView civEditHeader = ViewBindings.findChildViewById(rootView, id);
      if (civEditHeader == null) {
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

      id = R.id.iv_choose_like_logo;
      ImageView ivChooseLikeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseLikeLogo == null) {
        break missingId;
      }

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

      id = R.id.llyt_user_content;
      LinearLayout llytUserContent = ViewBindings.findChildViewById(rootView, id);
      if (llytUserContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step has no failure case and leaves id
      // unchanged from the llyt_user_content lookup. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Lookups resume after the root assignment; a missing rlv_add_image is reported by its own
      // name, since id is set before the search.
      id = R.id.rlv_add_image;
      RecyclerView rlvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rlvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose_image;
      TextView tvChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseImage == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as rlParent.
      return new ActivityBaseInfoBinding((RelativeLayout) rootView, civEditHeader, edtInput,
          edtName, ivBack, ivChooseLikeLogo, llytChangeAddress, llytChangeSex, llytChangeTime,
          llytUserContent, rlParent, rlvAddImage, tvAddress, tvChooseImage, tvNext, tvNumber, tvSex,
          tvSkip, tvTime);
    }
    // Reached only by a break; the numeric id becomes its resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
