/*
 * Stores SelectMySocialCircleFragment's RecyclerView and LoadingLayout in its fields at
 * construction and clears them on unbind. Binding runs on the UI thread against the inflated
 * layout. A repeated unbind throws.
 */
package com.zenroza.biosphere.view.socialcircle.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class SelectMySocialCircleFragment_ViewBinding implements Unbinder {
  private SelectMySocialCircleFragment target;

  @UiThread
  public SelectMySocialCircleFragment_ViewBinding(SelectMySocialCircleFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // ll_loading is bound into the field named loadingLayout. A missing id or a different view
    // type throws here.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMySocialCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, a later unbind fails loudly instead of repeating the cleanup.
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
  }
}
