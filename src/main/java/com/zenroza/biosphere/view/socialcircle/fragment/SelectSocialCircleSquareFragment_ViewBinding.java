/*
 * Looks up the menu list, the sphere list and the loading layout for
 * SelectSocialCircleSquareFragment and writes them into its fields. unbind sets all three to null.
 * Construction requires an inflated layout on the UI thread. The binder refuses a second unbind,
 * because the target reference is already cleared.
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

public class SelectSocialCircleSquareFragment_ViewBinding implements Unbinder {
  private SelectSocialCircleSquareFragment target;

  @UiThread
  public SelectSocialCircleSquareFragment_ViewBinding(SelectSocialCircleSquareFragment target,
      View source) {
    this.target = target;

    // rv_menu and rv_sphere are each required and must be RecyclerView instances. Either lookup
    // throws if its view is absent or has another type.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.rvSphere = Utils.findRequiredViewAsType(source, R.id.rv_sphere, "field 'rvSphere'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSocialCircleSquareFragment target = this.target;
    // Clearing target before the fields is what makes a duplicate unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.rvSphere = null;
    target.llLoading = null;
  }
}
