/*
 * Inflates the item_my_currency layout and keeps direct references to its three TextViews, so
 * callers do not repeat id lookups. Both inflate overloads end in bind. bind looks up each child
 * by id and either returns a filled binding or throws an exception that names the first id it
 * could not find. The layout's root must be a LinearLayout, because bind casts it to one.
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

public final class ItemMyCurrencyBinding implements ViewBinding {
  /**
   * The view that was handed to bind. getRoot returns it, and it is never the parent passed to
   * inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrencyItemNum;

  @NonNull
  public final TextView tvCurrencyTime;

  @NonNull
  public final TextView tvCurrencyTitle;

  /**
   * Private, so instances come only from bind, which has already found all three views before
   * calling it.
   */
  private ItemMyCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrencyItemNum, @NonNull TextView tvCurrencyTime,
      @NonNull TextView tvCurrencyTitle) {
    this.rootView = rootView;
    this.tvCurrencyItemNum = tvCurrencyItemNum;
    this.tvCurrencyTime = tvCurrencyTime;
    this.tvCurrencyTitle = tvCurrencyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the XML root are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item's own root rather
    // than parent. parent is still used to build the root's layout params. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_my_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_currency_item_num;
      TextView tvCurrencyItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyItemNum == null) {
        break missingId;
      }

      id = R.id.tv_currency_time;
      TextView tvCurrencyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTime == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ItemMyCurrencyBinding((LinearLayout) rootView, tvCurrencyItemNum, tvCurrencyTime,
          tvCurrencyTitle);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // :id/tv_currency_time when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
