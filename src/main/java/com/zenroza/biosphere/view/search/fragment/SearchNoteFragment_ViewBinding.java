/*
 * Binds SearchNoteFragment's recycler, refresh and loading views from its layout into the
 * fragment's fields, and unbinds them by setting each one to null. Unbind works once per binder.
 * Calling it again throws IllegalStateException, because the stored target is already gone.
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

public class SearchNoteFragment_ViewBinding implements Unbinder {
  private SearchNoteFragment target;

  @UiThread
  public SearchNoteFragment_ViewBinding(SearchNoteFragment target, View source) {
    this.target = target;

    // The lookup throws at construction if the layout lacks rv_item or the view is not a
    // RecyclerView, rather than leaving the field null.
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binder's own reference first means the fragment can be collected even if this
    // binder object outlives it.
    this.target = null;

    target.rvItem = null;
    target.refreshLayout = null;
    target.llLoading = null;
  }
}
