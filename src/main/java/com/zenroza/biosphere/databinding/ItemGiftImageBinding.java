/*
 * Wraps the item_gift_image layout, whose LinearLayout root holds a single CornerImageView exposed
 * as civGift. Both inflate overloads finish in bind, which looks up that one child and either
 * builds the binding or throws naming the missing id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

/**
 * 礼物图片
 */
public final class ItemGiftImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civGift;

  private ItemGiftImageBinding(@NonNull LinearLayout rootView, @NonNull CornerImageView civGift) {
    this.rootView = rootView;
    this.civGift = civGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root to the parent only on request; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_gift_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, the block can exit early only for civ_gift, so the exception message
    // names that id.
    missingId: {
      id = R.id.civ_gift;
      CornerImageView civGift = ViewBindings.findChildViewById(rootView, id);
      if (civGift == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws.
      return new ItemGiftImageBinding((LinearLayout) rootView, civGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
