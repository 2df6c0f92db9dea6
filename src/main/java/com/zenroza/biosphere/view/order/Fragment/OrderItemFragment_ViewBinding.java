/*
 * Finds the list, the refresh layout and the loading layout for OrderItemFragment by ID.
 * ButterKnife's Utils throws if any view is missing or has another type. unbind nulls the three
 * fields and may run once; a second call throws because target is cleared on the first.
 */
package com.zenroza.biosphere.view.order.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class OrderItemFragment_ViewBinding implements Unbinder {
  private OrderItemFragment target;

  @UiThread
  public OrderItemFragment_ViewBinding(OrderItemFragment target, View source) {
    this.target = target;

    target.rlvMyWorks = Utils.findRequiredViewAsType(source, R.id.rlv_my_works, "field 'rlvMyWorks'", RecyclerView.class);
    target.srlWorks = Utils.findRequiredViewAsType(source, R.id.srl_works, "field 'srlWorks'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMyWorks = null;
    target.srlWorks = null;
    target.llLoading = null;
  }
}
