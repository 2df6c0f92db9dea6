/*
 * Performs the same four lookups as the CourseFindFragment binding, here for CourseFreeFragment.
 * The loading layout, type list, item list and refresh layout are found under source by id and
 * written into the fragment, then set back to null in unbind.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.RecyclerViewAtViewPager2;

import ezy.ui.layout.LoadingLayout;

public class CourseFreeFragment_ViewBinding implements Unbinder {
  private CourseFreeFragment target;

  public CourseFreeFragment_ViewBinding(CourseFreeFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    // The type list is looked up as RecyclerViewAtViewPager2, so the view with id rv_type must be
    // of that class or a subclass, or binding throws.
    target.typeRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'typeRecyclerview'", RecyclerViewAtViewPager2.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'itemRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseFreeFragment target = this.target;
    // This check makes unbind valid exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.typeRecyclerview = null;
    target.itemRecyclerView = null;
    target.refreshLayout = null;
  }
}
