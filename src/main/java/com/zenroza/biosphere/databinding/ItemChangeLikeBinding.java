/*
 * Binds the item_change_like layout, a LinearLayout root with an ImageView, an inner LinearLayout
 * and a TextView, to typed fields. inflate builds the layout and passes it to bind. bind checks
 * iv_selete_like, llyt_change_like_item and tv_change_like in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemChangeLikeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivSeleteLike;

  public final LinearLayout llytChangeLikeItem;

  public final TextView tvChangeLike;

  private ItemChangeLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSeleteLike,
      @NonNull LinearLayout llytChangeLikeItem, @NonNull TextView tvChangeLike) {
    this.rootView = rootView;
    this.ivSeleteLike = ivSeleteLike;
    this.llytChangeLikeItem = llytChangeLikeItem;
    this.tvChangeLike = tvChangeLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_like, parent, false);
    // addView on a null parent throws, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLikeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_selete_like;
      ImageView ivSeleteLike = ViewBindings.findChildViewById(rootView, id);
      if (ivSeleteLike == null) {
        break missingId;
      }

      // The inner LinearLayout is found by id like the other views, so a layout lacking it fails
      // bind even though the root is a LinearLayout too.
      id = R.id.llyt_change_like_item;
      LinearLayout llytChangeLikeItem = ViewBindings.findChildViewById(rootView, id);
      if (llytChangeLikeItem == null) {
        break missingId;
      }

      id = R.id.tv_change_like;
      // Looked up only once the first two views exist. With iv_selete_like missing, the message
      // names it and the rest go unchecked.
      TextView tvChangeLike = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLike == null) {
        break missingId;
      }

      // Each argument was checked non-null above; only the root cast can still fail, with
      // ClassCastException.
      return new ItemChangeLikeBinding((LinearLayout) rootView, ivSeleteLike, llytChangeLikeItem,
          tvChangeLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
