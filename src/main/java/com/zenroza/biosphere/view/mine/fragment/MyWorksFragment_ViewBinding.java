/*
 * Binds MyWorksFragment's container, loading, list, refresh and bottom-bar fields to views found
 * by id under source, and sends clicks on the choose-all icon, the choose-all text and the delete
 * button to target.onViewClicked. Only the icon also becomes a fragment field; the other two views
 * are held here so their listeners can be removed later. unbind runs once, nulls the fields and
 * detaches the three listeners.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class MyWorksFragment_ViewBinding implements Unbinder {
  private MyWorksFragment target;

  /**
   * These views are kept so that unbind can clear the listeners attached in the constructor.
   */
  private View ivChooseAllView;
  private View tvChooseAllView;
  private View btnDeleteView;

  public MyWorksFragment_ViewBinding(final MyWorksFragment target, View source) {
    this.target = target;

    target.llWorksContainer = Utils.findRequiredViewAsType(source, R.id.ll_works_container, "field 'llWorksContainer'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llWorksBottom = Utils.findRequiredViewAsType(source, R.id.ll_works_bottom, "field 'llWorksBottom'", LinearLayout.class);
    View view;
    // A single lookup supplies both the ivChooseAll field and the click target, so both refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.iv_choose_all, "field 'ivChooseAll' and method 'onViewClicked'");
    target.ivChooseAll = Utils.castView(view, R.id.iv_choose_all, "field 'ivChooseAll'", ImageView.class);
    ivChooseAllView = view;
    // Each listener forwards the clicked view to onViewClicked, which distinguishes the source by
    // id. The debouncing base class filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_all, "method 'onViewClicked'");
    tvChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.llWorksContainer = null;
    target.llLoading = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llWorksBottom = null;
    target.ivChooseAll = null;

    ivChooseAllView.setOnClickListener(null);
    ivChooseAllView = null;
    tvChooseAllView.setOnClickListener(null);
    tvChooseAllView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
