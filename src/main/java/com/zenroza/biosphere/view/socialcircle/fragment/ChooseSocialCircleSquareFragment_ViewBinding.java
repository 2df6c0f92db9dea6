/*
 * Binds two RecyclerViews and a LoadingLayout from ChooseSocialCircleSquareFragment's layout into
 * its fields, and nulls them on unbind. The constructor needs the inflated view and the UI thread.
 * unbind can succeed only once, because it clears the stored target.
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

public class ChooseSocialCircleSquareFragment_ViewBinding implements Unbinder {
  private ChooseSocialCircleSquareFragment target;

  @UiThread
  public ChooseSocialCircleSquareFragment_ViewBinding(ChooseSocialCircleSquareFragment target,
      View source) {
    this.target = target;

    // Both lists are bound as RecyclerView, so rv_menu and rv_sphere must each be a RecyclerView
    // in the layout, or construction throws.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.rvSphere = Utils.findRequiredViewAsType(source, R.id.rv_sphere, "field 'rvSphere'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSocialCircleSquareFragment target = this.target;
    // A second unbind arrives with target already null and throws, so it never runs the field
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.rvSphere = null;
    target.llLoading = null;
  }
}
