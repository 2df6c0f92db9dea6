/*
 * Binds the item_live_gift layout, a LinearLayout root holding one RoundedImageView from the
 * roundedimageview library. inflate builds the tree and calls bind, which either finds
 * riv_show_gift and returns the binding or throws with that view's resource name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenroza.biosphere.R;

public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivShowGift;

  private ItemLiveGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivShowGift) {
    this.rootView = rootView;
    this.rivShowGift = rivShowGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // With a single lookup, the only possible break leaves id equal to R.id.riv_show_gift.
    missingId: {
      id = R.id.riv_show_gift;
      RoundedImageView rivShowGift = rootView.findViewById(id);
      if (rivShowGift == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of another type throws ClassCastException.
      return new ItemLiveGiftBinding((LinearLayout) rootView, rivShowGift);
    }
    // If riv_show_gift is absent, the message always ends in id/riv_show_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
