/*
 * Inflates the item_my_mark layout and keeps a CircleImageView and three TextViews from it as
 * final fields. Either inflate overload inflates the layout and calls bind. bind resolves the four
 * children by id and returns the binding when all are present. If one is missing, bind throws with
 * that id's resource name. The root must be a LinearLayout.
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
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemMyMarkBinding implements ViewBinding {
  /**
   * The inflated root, kept for getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The commoncore widget CircleImageView. The layout must use this class for img_header, or the
   * typed lookup fails with a cast error.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so a binding exists only when bind has found all four children.
   */
  private ItemMyMarkBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHeader,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root because attachToRoot is false. Attaching happens through
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMarkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Checked in this order, so with both img_header and tv_state missing, the error reports
      // img_header.
      id = R.id.img_header;
      CircleImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root cast follows all four successful lookups. A root of another type throws
      // ClassCastException here.
      return new ItemMyMarkBinding((LinearLayout) rootView, imgHeader, tvJob, tvName, tvState);
    }
    // Maps the int id of the failed step to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
