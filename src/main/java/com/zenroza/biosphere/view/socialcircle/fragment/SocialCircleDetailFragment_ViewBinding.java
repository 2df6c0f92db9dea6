/*
 * Binds SocialCircleDetailFragment's LoadingLayout and RecyclerView from its layout into the
 * fragment's fields, and nulls them on unbind. Construction runs on the UI thread after inflation.
 * unbind works once per binder.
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

public class SocialCircleDetailFragment_ViewBinding implements Unbinder {
  private SocialCircleDetailFragment target;

  @UiThread
  public SocialCircleDetailFragment_ViewBinding(SocialCircleDetailFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    // The list is looked up under recycler_view, so the layout must use that id. Otherwise
    // construction throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCircleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The cleared target makes any further unbind throw at the check above.
    this.target = null;

    target.llLoading = null;
    target.recyclerView = null;
  }
}
