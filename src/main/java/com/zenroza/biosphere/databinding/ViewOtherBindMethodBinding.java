/*
 * Holds typed references to the root RelativeLayout of the view_other_bind_method layout and to
 * its two children, ivBack and tvMsgBind. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an existing root view to bind directly. bind
 * looks up each child by id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ViewOtherBindMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMsgBind;

  private ViewOtherBindMethodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvMsgBind) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvMsgBind = tvMsgBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherBindMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherBindMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the given parent but attachToRoot false lets LayoutInflater build the root's
    // layout params for that parent without attaching it. Attaching is done separately below, and
    // a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_other_bind_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherBindMethodBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order, so when both ids are absent only iv_back is named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_msg_bind;
      TextView tvMsgBind = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBind == null) {
        break missingId;
      }

      return new ViewOtherBindMethodBinding((RelativeLayout) rootView, ivBack, tvMsgBind);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
