/*
 * Binds a DocsFreeFragment's loading layout, docs list and refresh layout from its root view and
 * clears them in unbind. Unbind is valid only once after construction.
 */
package com.zenroza.biosphere.view.docs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class DocsFreeFragment_ViewBinding implements Unbinder {
  private DocsFreeFragment target;

  public DocsFreeFragment_ViewBinding(DocsFreeFragment target, View source) {
    this.target = target;

    // The lookups run in order, so if an earlier id is missing, the exception is thrown before the
    // later fields are assigned.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.rvDocsList = Utils.findRequiredViewAsType(source, R.id.rv_docs_list, "field 'rvDocsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DocsFreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target here signals a repeated unbind.
    this.target = null;

    target.loadingLayout = null;
    target.rvDocsList = null;
    target.refreshLayout = null;
  }
}
