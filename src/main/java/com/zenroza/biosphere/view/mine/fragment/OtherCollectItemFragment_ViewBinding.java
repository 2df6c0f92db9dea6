/*
 * Assigns OtherCollectItemFragment's loading layout, refresh layout and recycler view from views
 * found by id under source, and nulls them on unbind. Each lookup is required and checked against
 * the expected type, so a missing or mismatched view fails as soon as the binder is created.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class OtherCollectItemFragment_ViewBinding implements Unbinder {
  private OtherCollectItemFragment target;

  public OtherCollectItemFragment_ViewBinding(OtherCollectItemFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherCollectItemFragment target = this.target;
    // target is cleared before the fields, so unbind can succeed only once and throws on any
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
