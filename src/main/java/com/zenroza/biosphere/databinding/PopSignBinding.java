/*
 * Binds the pop_sign layout, whose BLLinearLayout root holds an ImageView and a TextView that bind
 * finds by ID and exposes as final fields. Inflating through either overload ends in bind, so a
 * layout lacking either view fails when the binding is created rather than later.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

public final class PopSignBinding implements ViewBinding {
  private final BLLinearLayout rootView;

  public final ImageView ivSure;

  public final TextView tvTitle;

  private PopSignBinding(BLLinearLayout rootView, ImageView ivSure, TextView tvTitle) {
    this.rootView = rootView;
    this.ivSure = ivSure;
    this.tvTitle = tvTitle;
  }

  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  public static PopSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopSignBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the code below so that the inflater returns the layout root, not
    // parent, for bind.
    View root = inflater.inflate(R.layout.pop_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_sure is checked before tv_title, so if both are missing the exception names iv_sure.
   */
  public static PopSignBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSignBinding((BLLinearLayout) rootView, ivSure, tvTitle);
    }
    // id still holds the ID of the lookup that returned null, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
