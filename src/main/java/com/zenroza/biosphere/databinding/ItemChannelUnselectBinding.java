/*
 * Binds the item_channel_unselect layout, a LinearLayout root holding iv_channel_remove and
 * tv_channel_title, the same shape as the channel item. bind requires both child views, takes
 * llChannel as the root itself and throws a NullPointerException naming the first id it can't
 * find.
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

public final class ItemChannelUnselectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivChannelRemove;

  public final LinearLayout llChannel;

  public final TextView tvChannelTitle;

  private ItemChannelUnselectBinding(@NonNull LinearLayout rootView,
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
  public static ItemChannelUnselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelUnselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item itself. addView then
    // attaches it when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_unselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelUnselectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_channel_remove;
      // Checked first, so when both child ids are absent the message names iv_channel_remove.
      ImageView ivChannelRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelRemove == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so this step can't break out and id still holds
      // iv_channel_remove.
      LinearLayout llChannel = (LinearLayout) rootView;

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      // rootView fills both the root and llChannel slots; they are one view.
      return new ItemChannelUnselectBinding((LinearLayout) rootView, ivChannelRemove, llChannel,
          tvChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
