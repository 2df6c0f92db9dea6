/*
 * Connects CancelOrderPop's cancel and confirm views to its onViewClicked method and disconnects
 * them again in unbind. Clicks pass through ButterKnife's DebouncingOnClickListener, which
 * suppresses rapid repeated clicks.
 */
package com.zenroza.biosphere.pop;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class CancelOrderPop_ViewBinding implements Unbinder {
  private CancelOrderPop target;

  private View tvCancelView;

  private View tvSureView;

  public CancelOrderPop_ViewBinding(CancelOrderPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.tv_cancel is missing from the layout; the description string
    // names this binding in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: a second call throws. After it, both views lose their listeners and
    // no longer reference the popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
