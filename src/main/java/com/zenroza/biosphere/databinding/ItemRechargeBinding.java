/*
 * Inflates or wraps the item_recharge layout, whose root is a BLRelativeLayout, and binds three
 * TextView children beside it. bind resolves them in order and throws on the first one absent.
 * blrlAll is not looked up; it is the root itself.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.zenroza.biosphere.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final BLRelativeLayout blrlAll;

  @NonNull
  public final TextView tvCurrencyNum;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final TextView tvMoneyNum;

  /**
   * rootView and blrlAll receive the same object, so either one gives access to the root.
   */
  private ItemRechargeBinding(@NonNull BLRelativeLayout rootView,
      @NonNull BLRelativeLayout blrlAll, @NonNull TextView tvCurrencyNum,
      @NonNull TextView tvCurrencyUnit, @NonNull TextView tvMoneyNum) {
    this.rootView = rootView;
    this.blrlAll = blrlAll;
    this.tvCurrencyNum = tvCurrencyNum;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.tvMoneyNum = tvMoneyNum;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Assigned before any id is recorded because it needs no lookup. A root that is not a
      // BLRelativeLayout fails here with ClassCastException before the TextViews are searched.
      BLRelativeLayout blrlAll = (BLRelativeLayout) rootView;

      id = R.id.tv_currency_num;
      TextView tvCurrencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNum == null) {
        break missingId;
      }

      id = R.id.tv_currency_unit;
      TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      return new ItemRechargeBinding((BLRelativeLayout) rootView, blrlAll, tvCurrencyNum,
          tvCurrencyUnit, tvMoneyNum);
    }
    // id holds whichever TextView id failed. For example, it is R.id.tv_currency_unit if
    // tv_currency_num was found but the unit view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
