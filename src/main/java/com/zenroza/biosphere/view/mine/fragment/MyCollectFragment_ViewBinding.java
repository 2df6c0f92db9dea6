/*
 * Binds MyCollectFragment's container, loading, list, refresh and bottom-bar fields to views found
 * by id under source, and routes clicks on three views to target.onViewClicked. The choose-all
 * icon is both a fragment field and a click source. The choose-all text and the delete button are
 * click sources only, so this binder keeps its own references to them. unbind clears target first,
 * so a second call throws. It then nulls the fragment fields and detaches all three listeners.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.RecyclerViewAtViewPager2;

import ezy.ui.layout.LoadingLayout;

public class MyCollectFragment_ViewBinding implements Unbinder {
  private MyCollectFragment target;

  /**
   * These three views are kept only so that unbind can remove the click listeners it set.
   */
  private View ivChooseAllView;
  private View tvChooseAllView;
  private View btnDeleteView;

  public MyCollectFragment_ViewBinding(final MyCollectFragment target, View source) {
    this.target = target;

    target.llCollectContainer = Utils.findRequiredViewAsType(source, R.id.ll_collect_container, "field 'llCollectContainer'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerViewAtViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llCollectBottom = Utils.findRequiredViewAsType(source, R.id.ll_collect_bottom, "field 'llCollectBottom'", LinearLayout.class);
    View view;
    // The view is looked up once and then cast, so the same instance serves as both the
    // ivChooseAll field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_choose_all, "field 'ivChooseAll' and method 'onViewClicked'");
    target.ivChooseAll = Utils.castView(view, R.id.iv_choose_all, "field 'ivChooseAll'", ImageView.class);
    ivChooseAllView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks. It passes the tapped view
    // through, so onViewClicked can tell the three sources apart by id.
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
    MyCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCollectContainer = null;
    target.llLoading = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llCollectBottom = null;
    target.ivChooseAll = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment they
    // captured.
    ivChooseAllView.setOnClickListener(null);
    ivChooseAllView = null;
    tvChooseAllView.setOnClickListener(null);
    tvChooseAllView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
