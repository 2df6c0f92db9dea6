/*
 * Inflates or wraps the teacher_auth_image layout, whose root is a RelativeLayout, and keeps typed
 * references to five views inside it so callers skip their own lookups. Both inflate overloads end
 * in bind, which is the only place the private constructor is called. bind resolves the children
 * in a fixed order and stops at the first one it cannot find, so a returned binding has every
 * field filled.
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

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class TeacherAuthImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView fiv;

  @NonNull
  public final BLLinearLayout ivDefault;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvSubmit;

  private TeacherAuthImageBinding(@NonNull RelativeLayout rootView, @NonNull CornerImageView fiv,
      @NonNull BLLinearLayout ivDefault, @NonNull ImageView ivDel,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDefault = ivDefault;
    this.ivDel = ivDel;
    this.rlContent = rlContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherAuthImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.teacher_auth_image, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherAuthImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fiv;
      // The lookup searches below rootView and returns null when no view there has this id. A view
      // with the id but a different type fails with ClassCastException on this assignment instead.
      CornerImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_default;
      BLLinearLayout ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new TeacherAuthImageBinding((RelativeLayout) rootView, fiv, ivDefault, ivDel,
          rlContent, tvSubmit);
    }
    // id still holds the id that failed. For example, if fiv is found but iv_default is not, the
    // message names iv_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
