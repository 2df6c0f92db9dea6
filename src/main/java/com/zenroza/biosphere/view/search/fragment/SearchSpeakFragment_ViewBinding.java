/*
 * Binds SearchSpeakFragment's list, refresh layout and loading layout by id from the fragment's
 * root view. The fields are cleared by unbind, which can run once per binding.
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

public class SearchSpeakFragment_ViewBinding implements Unbinder {
  private SearchSpeakFragment target;

  @UiThread
  public SearchSpeakFragment_ViewBinding(SearchSpeakFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.rlvMyWorks = Utils.findRequiredViewAsType(source, R.id.rlv_my_works, "field 'rlvMyWorks'", RecyclerView.class);
    target.srlWorks = Utils.findRequiredViewAsType(source, R.id.srl_works, "field 'srlWorks'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSpeakFragment target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMyWorks = null;
    target.srlWorks = null;
    target.llLoading = null;
  }
}
