/*
 * Ties the developing notice's layout to an image used as the confirm control and to a title text.
 * inflate creates the views and delegates to bind, which searches for iv_sure first and then
 * tv_title. The binding is built only when both exist, so a caller never sees half-filled fields.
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

/**
 * The developing notice popup's views: its title and its confirm button. Both are required; bind
 * throws and names the id of whichever one is not found.
 */
public final class PopDevelopingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The confirm control is an ImageView, not a TextView as in the other popups, so it has no text
   * to set.
   */
  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final TextView tvTitle;

  private PopDevelopingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSure = ivSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDevelopingBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attach, which leaves the root without its XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDevelopingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent set to false lets the parent supply layout params; a null
    // parent with attach requested throws.
    View root = inflater.inflate(R.layout.pop_developing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDevelopingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_sure;
      // findChildViewById searches only the root's descendants, so an id placed on the root itself
      // is not found. The assignment casts the result, and a view of another type throws
      // ClassCastException.
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopDevelopingBinding((LinearLayout) rootView, ivSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
