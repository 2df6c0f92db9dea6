/*
 * Binds the item_gift_video layout, giving typed fields for a CornerImageView and two TextViews
 * under a LinearLayout root. inflate produces the view tree and calls bind, which checks the three
 * children in order and constructs the binding only if none is missing.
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
import com.zenroza.biosphere.widget.CornerImageView;

/**
 * 礼物视频
 */
public final class ItemGiftVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civGift;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftTitle;

  /**
   * The two TextView parameters are told apart only by position, so the call in bind must keep
   * tvGiftPrice before tvGiftTitle.
   */
  private ItemGiftVideoBinding(@NonNull LinearLayout rootView, @NonNull CornerImageView civGift,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvGiftTitle) {
    this.rootView = rootView;
    this.civGift = civGift;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftTitle = tvGiftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child stops the lookups at once; for example, with tv_gift_price absent, id stays
    // R.id.tv_gift_price and tv_gift_title is not searched.
    missingId: {
      id = R.id.civ_gift;
      CornerImageView civGift = ViewBindings.findChildViewById(rootView, id);
      if (civGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      return new ItemGiftVideoBinding((LinearLayout) rootView, civGift, tvGiftPrice, tvGiftTitle);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
