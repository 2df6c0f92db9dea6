/*
 * Binds the item_channel_title layout, a LinearLayout with two TextViews, to typed fields. bind
 * takes llTitle as the root itself and looks up tv_channel_title and tv_tooltip, throwing a
 * NullPointerException naming the first one missing. inflate just creates the layout and calls
 * bind.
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

public final class ItemChannelTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llTitle;

  public final TextView tvChannelTitle;

  public final TextView tvTooltip;

  private ItemChannelTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextView tvChannelTitle,
      @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvChannelTitle = tvChannelTitle;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is for layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_channel_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelTitleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This runs before id is first assigned, which works because no break can happen before the
      // first lookup. A root that is not a LinearLayout throws ClassCastException here, before any
      // lookup.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tv_tooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      // llTitle and the root are the same object, so either field reaches the whole item.
      return new ItemChannelTitleBinding((LinearLayout) rootView, llTitle, tvChannelTitle,
          tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
