/*
 * Inflates the item_my_currency_header layout and holds typed references to one CircleImageView
 * and four TextViews found inside it. Both inflate overloads end in bind, and bind is the only
 * path that builds an instance. bind resolves each view by id in a fixed order and stops at the
 * first one it cannot find, reporting that id by name in a NullPointerException. The root view is
 * kept so that getRoot can hand it to whatever hosts the item.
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

public final class ItemMyCurrencyHeaderBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the inflated view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the CircleImageView from the commoncore widget package. The layout must declare that
   * exact class, or a subclass of it, for this id.
   */
  @NonNull
  public final CircleImageView ivCurrencyHeader;

  @NonNull
  public final TextView tvCurrencyItemNum;

  @NonNull
  public final TextView tvCurrencyMsg;

  @NonNull
  public final TextView tvCurrencyTime;

  @NonNull
  public final TextView tvCurrencyTitle;

  /**
   * Only bind calls this, and by then each of the five child references has been checked for null.
   */
  private ItemMyCurrencyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivCurrencyHeader, @NonNull TextView tvCurrencyItemNum,
      @NonNull TextView tvCurrencyMsg, @NonNull TextView tvCurrencyTime,
      @NonNull TextView tvCurrencyTitle) {
    this.rootView = rootView;
    this.ivCurrencyHeader = ivCurrencyHeader;
    this.tvCurrencyItemNum = tvCurrencyItemNum;
    this.tvCurrencyMsg = tvCurrencyMsg;
    this.tvCurrencyTime = tvCurrencyTime;
    this.tvCurrencyTitle = tvCurrencyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching. The resulting root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately makes the method return the item root in
    // both cases. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_currency_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCurrencyHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The lookups run in this order. If both the image and a text view are missing, the error
      // names iv_currency_header, because that check comes first.
      id = R.id.iv_currency_header;
      // findChildViewById is generic and casts to the declared type. If the layout puts a
      // different class under this id, a ClassCastException is thrown here instead of the
      // missing-view error.
      CircleImageView ivCurrencyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyHeader == null) {
        break missingId;
      }

      id = R.id.tv_currency_item_num;
      TextView tvCurrencyItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyItemNum == null) {
        break missingId;
      }

      id = R.id.tv_currency_msg;
      TextView tvCurrencyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyMsg == null) {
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

      // Reached only when all five lookups found a view. The root cast happens last.
      return new ItemMyCurrencyHeaderBinding((LinearLayout) rootView, ivCurrencyHeader,
          tvCurrencyItemNum, tvCurrencyMsg, tvCurrencyTime, tvCurrencyTitle);
    }
    // id still holds the value of the failed step. The message therefore reads like "Missing
    // required view with ID: " followed by the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
