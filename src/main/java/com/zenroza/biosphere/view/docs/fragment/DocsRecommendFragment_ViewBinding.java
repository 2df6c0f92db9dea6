/*
 * Wires a DocsRecommendFragment's loading layout, refresh layout and docs list from source into
 * its fields. All three ids must exist in the layout passed in, and unbind empties the fields
 * once.
 */
package com.zenroza.biosphere.view.docs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class DocsRecommendFragment_ViewBinding implements Unbinder {
  private DocsRecommendFragment target;

  public DocsRecommendFragment_ViewBinding(DocsRecommendFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rv_docs_list is the same id the find and free docs bindings use, bound here as a plain
    // RecyclerView too.
    target.rvDocsList = Utils.findRequiredViewAsType(source, R.id.rv_docs_list, "field 'rvDocsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocsRecommendFragment target = this.target;
    // Same guard as in the other bindings: calling unbind a second time throws instead of clearing
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.refreshLayout = null;
    target.rvDocsList = null;
  }
}
