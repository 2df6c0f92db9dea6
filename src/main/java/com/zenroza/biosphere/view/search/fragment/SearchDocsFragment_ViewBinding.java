/*
 * Copies three views from SearchDocsFragment's layout into its fields when constructed, and sets
 * them back to null on unbind. Construction needs the inflated view on the UI thread. After unbind
 * the fragment's fields no longer hold any of these views.
 */
package com.zenroza.biosphere.view.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class SearchDocsFragment_ViewBinding implements Unbinder {
  private SearchDocsFragment target;

  @UiThread
  public SearchDocsFragment_ViewBinding(SearchDocsFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception text that is thrown when the id is
    // absent or the view's type does not match.
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDocsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call to unbind stops at the null check
    // above and throws.
    this.target = null;

    target.rvItem = null;
    target.refreshLayout = null;
    target.llLoading = null;
  }
}
