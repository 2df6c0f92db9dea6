/*
 * Binds the bind-account layout: a LinearLayout root with account and name inputs, a photo image,
 * a title bar and a hint text. bind finds the five children in order and throws naming the first
 * missing id. The title bar view is turned into its own CommonTitleBarBinding before the hint text
 * is looked up.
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

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputAccount;

  @NonNull
  public final EditText edtInputName;

  @NonNull
  public final ImageView ivBindAddPhoto;

  /**
   * Nested binding of the shared title bar, so its inner views are reached through this field.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBindingHint;

  private ActivityBindBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInputAccount,
      @NonNull EditText edtInputName, @NonNull ImageView ivBindAddPhoto,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvBindingHint) {
    this.rootView = rootView;
    this.edtInputAccount = edtInputAccount;
    this.edtInputName = edtInputName;
    this.ivBindAddPhoto = ivBindAddPhoto;
    this.titleBar = titleBar;
    this.tvBindingHint = tvBindingHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true; the root is added to parent just after,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw, with id naming the
    // failed lookup; for example, a missing iv_bind_add_photo leaves id as R.id.iv_bind_add_photo.
    missingId: {
      id = R.id.edt_input_account;
      EditText edtInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtInputAccount == null) {
        break missingId;
      }

      id = R.id.edt_input_name;
      EditText edtInputName = ViewBindings.findChildViewById(rootView, id);
      if (edtInputName == null) {
        break missingId;
      }

      id = R.id.iv_bind_add_photo;
      ImageView ivBindAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBindAddPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called as soon as the title bar view is found, so it runs before tv_binding_hint is looked
      // up.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_binding_hint;
      TextView tvBindingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingHint == null) {
        break missingId;
      }

      return new ActivityBindBinding((LinearLayout) rootView, edtInputAccount, edtInputName,
          ivBindAddPhoto, binding_titleBar, tvBindingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
