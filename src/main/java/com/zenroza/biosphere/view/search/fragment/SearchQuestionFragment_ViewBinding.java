/*
 * Takes SearchQuestionFragment's RecyclerView, SmartRefreshLayout and LoadingLayout from the given
 * root view and assigns them to the fragment. unbind nulls the same three fields. Construction
 * must follow inflation on the UI thread. The binder keeps the target only until unbind, which
 * throws if it is called twice.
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

public class SearchQuestionFragment_ViewBinding implements Unbinder {
  private SearchQuestionFragment target;

  @UiThread
  public SearchQuestionFragment_ViewBinding(SearchQuestionFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException here, so the fragment
    // never sees a partly filled set of fields.
    target.rlvMyWorks = Utils.findRequiredViewAsType(source, R.id.rlv_my_works, "field 'rlvMyWorks'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_works, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQuestionFragment target = this.target;
    // The null target marks this binder as already unbound, and because of it a repeated teardown
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMyWorks = null;
    target.refreshLayout = null;
    target.llLoading = null;
  }
}
