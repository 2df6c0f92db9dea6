/*
 * Finds the list, refresh and loading views that SearchCourseFragment uses in its inflated layout
 * and writes them into the fragment's fields. unbind later sets those fields to null. The
 * constructor must run on the UI thread after the layout exists, and unbind may run only once per
 * instance.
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

public class SearchCourseFragment_ViewBinding implements Unbinder {
  private SearchCourseFragment target;

  @UiThread
  public SearchCourseFragment_ViewBinding(SearchCourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type, so a
    // mismatched layout fails here rather than later.
    target.rlvMyWorks = Utils.findRequiredViewAsType(source, R.id.rlv_my_works, "field 'rlvMyWorks'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_works, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCourseFragment target = this.target;
    // A second unbind finds target already null and throws, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMyWorks = null;
    target.refreshLayout = null;
    target.llLoading = null;
  }
}
