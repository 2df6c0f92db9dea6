/*
 * Binds the pop_need_sign_up layout, a LinearLayout root with two TextViews. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind finds both children by id and
 * throws on the first absent one, so a returned binding always holds both views.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class PopNeedSignUpBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of any other type throws a
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSignUpCancel;

  @NonNull
  public final TextView tvToSignUp;

  private PopNeedSignUpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSignUpCancel,
      @NonNull TextView tvToSignUp) {
    this.rootView = rootView;
    this.tvSignUpCancel = tvSignUpCancel;
    this.tvToSignUp = tvToSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNeedSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNeedSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root and not the parent; attaching happens just
    // below, only when asked.
    View root = inflater.inflate(R.layout.pop_need_sign_up, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNeedSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if tv_sign_up_cancel is found but tv_to_sign_up is not, id holds
    // R.id.tv_to_sign_up at the break and goes into the message.
    missingId: {
      id = R.id.tv_sign_up_cancel;
      TextView tvSignUpCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpCancel == null) {
        break missingId;
      }

      id = R.id.tv_to_sign_up;
      TextView tvToSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvToSignUp == null) {
        break missingId;
      }

      return new PopNeedSignUpBinding((LinearLayout) rootView, tvSignUpCancel, tvToSignUp);
    }
    // getResourceName turns the int id into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
