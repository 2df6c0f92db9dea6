/*
 * Binds the item_auto_fit_image layout to typed view fields. The inflate overloads inflate the
 * layout and pass its root to bind, which can also be called on an existing root. bind finds the
 * two children by id, throws NullPointerException naming the first one missing, and only then
 * casts the root to FrameLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemAutoFitImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLl;

  private ItemAutoFitImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvLl) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLl = tvLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoFitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoFitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root and use parent only for layout params. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_fit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoFitImageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Unlike the other item layouts, no child is the root here, so both views are searched for
    // under it.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_ll;
      TextView tvLl = ViewBindings.findChildViewById(rootView, id);
      if (tvLl == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of the wrong type is reported only after both
      // children were found.
      return new ItemAutoFitImageBinding((FrameLayout) rootView, ivImage, tvLl);
    }
    // For example, if tv_ll is absent, id equals R.id.tv_ll and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
