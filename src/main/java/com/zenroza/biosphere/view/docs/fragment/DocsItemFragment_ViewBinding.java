/*
 * Connects the loading layout and list of a DocsItemFragment to its fields from the inflated view
 * and disconnects them in unbind.
 */
package com.zenroza.biosphere.view.docs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class DocsItemFragment_ViewBinding implements Unbinder {
  private DocsItemFragment target;

  public DocsItemFragment_ViewBinding(DocsItemFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocsItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the released views while the
    // fragment object itself stays alive.
    target.llLoading = null;
    target.recyclerView = null;
  }
}
