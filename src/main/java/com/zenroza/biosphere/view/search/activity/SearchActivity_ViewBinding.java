/*
 * Binds the views of a SearchActivity's search screen into the activity's fields by resource id
 * and sends clicks on three of them to target.onViewClicked. The constructor looks up each view in
 * a root view and throws if one is missing or has the wrong type. Each clickable view is kept in a
 * field of this class until unbind. unbind clears the activity's fields, detaches those three
 * listeners and marks the binding as used, so it can run only once per binding.
 */
package com.zenroza.biosphere.view.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private SearchActivity target;

  /**
   * Holds the iv_clear view so unbind can remove its click listener; the next two fields do the
   * same for tv_search_more and tv_order_cannel.
   */
  private View view7f090280;

  private View view7f090795;

  private View view7f090751;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw View is needed both to cast into the
    // activity field and to keep for unbind.
    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f090280 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, so onViewClicked must tell them apart
        // by the view it is given.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_cannel, "field 'tvOrderCannel' and method 'onViewClicked'");
    target.tvOrderCannel = Utils.castView(view, R.id.tv_order_cannel, "field 'tvOrderCannel'", TextView.class);
    view7f090751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'llytSearch'", LinearLayout.class);
    target.tablayoutOrder = Utils.findRequiredViewAsType(source, R.id.tablayout_order, "field 'tablayoutOrder'", CommonTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    target.llytSearchResult = Utils.findRequiredViewAsType(source, R.id.llyt_search_result, "field 'llytSearchResult'", LinearLayout.class);
    target.rlvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rlv_search_history, "field 'rlvSearchHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_more, "field 'tvSearchMore' and method 'onViewClicked'");
    target.tvSearchMore = Utils.castView(view, R.id.tv_search_more, "field 'tvSearchMore'", TextView.class);
    view7f090795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytHistoryList = Utils.findRequiredViewAsType(source, R.id.llyt_history_list, "field 'llytHistoryList'", LinearLayout.class);
    target.slvSearchHistory = Utils.findRequiredViewAsType(source, R.id.slv_search_history, "field 'slvSearchHistory'", ScrollView.class);
    target.rlvHot = Utils.findRequiredViewAsType(source, R.id.rlv_hot, "field 'rlvHot'", RecyclerView.class);
    target.llytHotSearch = Utils.findRequiredViewAsType(source, R.id.llyt_hot_search, "field 'llytHotSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call lands here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.ivClear = null;
    target.tvOrderCannel = null;
    target.llytSearch = null;
    target.tablayoutOrder = null;
    target.vpOrder = null;
    target.llytSearchResult = null;
    target.rlvSearchHistory = null;
    target.tvSearchMore = null;
    target.llytHistoryList = null;
    target.slvSearchHistory = null;
    target.rlvHot = null;
    target.llytHotSearch = null;

    // Detaching the listeners stops these views from keeping a reference to the activity through
    // the listener.
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f090751.setOnClickListener(null);
    view7f090751 = null;
    view7f090795.setOnClickListener(null);
    view7f090795 = null;
  }
}
