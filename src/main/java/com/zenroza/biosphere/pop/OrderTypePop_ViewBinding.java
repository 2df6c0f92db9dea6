/*
 * Fills OrderTypePop's two panel fields by id from the inflated view and nulls them again on
 * unbind. Each lookup throws if the id is missing or the view found is not a LinearLayout.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class OrderTypePop_ViewBinding implements Unbinder {
  private OrderTypePop target;

  @UiThread
  public OrderTypePop_ViewBinding(OrderTypePop target, View source) {
    this.target = target;

    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypePop target = this.target;
    // Target is cleared before the fields are, so a second unbind finds it null and throws. Each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrder = null;
    target.llState = null;
  }
}
