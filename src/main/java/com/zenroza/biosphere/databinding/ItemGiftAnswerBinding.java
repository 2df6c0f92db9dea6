/*
 * Binds the item_gift_answer layout: a LinearLayout root with one CornerImageView and two
 * TextViews. inflate builds the tree from the layout, and bind resolves the three children by id.
 * If any child is absent, bind throws with that view's resource name.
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

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class ItemGiftAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civGift;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftTitle;

  private ItemGiftAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civGift, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvGiftTitle) {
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
  public static ItemGiftAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftAnswerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Checks civ_gift, then tv_gift_price, then tv_gift_title. Only the first missing one is
    // reported.
    missingId: {
      id = R.id.civ_gift;
      CornerImageView civGift = rootView.findViewById(id);
      if (civGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = rootView.findViewById(id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemGiftAnswerBinding((LinearLayout) rootView, civGift, tvGiftPrice, tvGiftTitle);
    }
    // If only tv_gift_title is missing, the first two lookups pass, id equals R.id.tv_gift_title,
    // and the message ends in id/tv_gift_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
