/*
 * Wraps the item_glid_picture_add layout, a ConstraintLayout root holding one ImageView exposed as
 * ivPictureAdd. inflate creates the tree and bind checks for that view, so an instance exists only
 * when the ImageView is present.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemGlidPictureAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPictureAdd;

  private ItemGlidPictureAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPictureAdd) {
    this.rootView = rootView;
    this.ivPictureAdd = ivPictureAdd;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same type bind casts to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlidPictureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlidPictureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind to cast; attaching follows only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_glid_picture_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlidPictureAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_picture_add is not found, the break carries its id to the message built below.
    missingId: {
      id = R.id.iv_picture_add;
      ImageView ivPictureAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureAdd == null) {
        break missingId;
      }

      return new ItemGlidPictureAddBinding((ConstraintLayout) rootView, ivPictureAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
