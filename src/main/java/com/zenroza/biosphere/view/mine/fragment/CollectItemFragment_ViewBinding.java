/*
 * Assigns CollectItemFragment's loading layout, refresh layout and recycler view from views found
 * by id under source, and clears them on unbind. Each lookup is required, so a missing id or a
 * view of the wrong type fails when the binder is constructed rather than at first use.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class CollectItemFragment_ViewBinding implements Unbinder {
  private CollectItemFragment target;

  public CollectItemFragment_ViewBinding(CollectItemFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectItemFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
