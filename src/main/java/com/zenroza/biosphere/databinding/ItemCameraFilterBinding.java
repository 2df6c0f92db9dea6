/*
 * Binds the item_camera_filter layout, a LinearLayout holding an ImageView and a TextView, to
 * typed fields. Both inflate overloads end in bind, which looks up iv_filter_flag and then
 * tv_filter_name. It throws naming the first one not found, so a binding is returned only when
 * both views are present.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemCameraFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivFilterFlag;

  public final TextView tvFilterName;

  private ItemCameraFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterFlag,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilterFlag = ivFilterFlag;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params while
    // the call still returns the item itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_camera_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraFilterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_filter_flag;
      ImageView ivFilterFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterFlag == null) {
        break missingId;
      }

      // Runs only after iv_filter_flag was found; if both ids are absent, the message names
      // iv_filter_flag.
      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCameraFilterBinding((LinearLayout) rootView, ivFilterFlag, tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
