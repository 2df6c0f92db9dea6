/*
 * Assigns SearchSocialCircleItemFragment's SmartRefreshLayout, RecyclerView and LoadingLayout from
 * its inflated root. unbind sets each field back to null so the fragment stops referencing these
 * views. Construction must happen on the UI thread once the layout exists. Calling unbind more
 * than once throws IllegalStateException.
 */
package com.zenroza.biosphere.view.socialcircle.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class SearchSocialCircleItemFragment_ViewBinding implements Unbinder {
  private SearchSocialCircleItemFragment target;

  @UiThread
  public SearchSocialCircleItemFragment_ViewBinding(SearchSocialCircleItemFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The loading view is looked up under loading_layout, not ll_loading, so the fragment's layout
    // must declare that id or binding throws.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSocialCircleItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so if unbind is called again it fails at the null check instead
    // of touching the fragment.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.loadingLayout = null;
  }
}
