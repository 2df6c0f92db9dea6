/*
 * Binds the item_channel layout, a LinearLayout holding an ImageView and a TextView, to typed
 * fields. bind looks up iv_channel_remove and tv_channel_title under the root and takes llChannel
 * as the root itself. The binding therefore has three public views but only two lookups that can
 * fail.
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

public final class ItemChannelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivChannelRemove;

  public final LinearLayout llChannel;

  public final TextView tvChannelTitle;

  private ItemChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChannelRemove, @NonNull LinearLayout llChannel,
      @NonNull TextView tvChannelTitle) {
    this.rootView = rootView;
    this.ivChannelRemove = ivChannelRemove;
    this.llChannel = llChannel;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done separately so root stays the inflated
    // item.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_channel_remove;
      ImageView ivChannelRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelRemove == null) {
        break missingId;
      }

      // No lookup here: llChannel is the root cast to LinearLayout, so it can't be reported
      // missing, and id still holds the already found iv_channel_remove.
      LinearLayout llChannel = (LinearLayout) rootView;

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      // The root object is passed twice, as rootView and as llChannel, so both fields refer to the
      // same view.
      return new ItemChannelBinding((LinearLayout) rootView, ivChannelRemove, llChannel,
          tvChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
