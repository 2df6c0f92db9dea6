/*
 * Assigns CurrencyFragment's recycler view, refresh layout, loading layout and parent linear
 * layout from views found by id under source, and nulls them again on unbind. Each lookup is
 * required and type-checked, so a layout without one of these ids fails as soon as the binder is
 * built.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class CurrencyFragment_ViewBinding implements Unbinder {
  private CurrencyFragment target;

  public CurrencyFragment_ViewBinding(CurrencyFragment target, View source) {
    this.target = target;

    target.rlvCurrency = Utils.findRequiredViewAsType(source, R.id.rlv_currency, "field 'rlvCurrency'", RecyclerView.class);
    target.slList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'slList'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CurrencyFragment target = this.target;
    // unbind works only once: this.target is set to null before the fields are cleared, so any
    // later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCurrency = null;
    target.slList = null;
    target.llLoading = null;
    target.llParent = null;
  }
}
