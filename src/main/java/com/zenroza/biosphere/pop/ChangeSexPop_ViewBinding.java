/*
 * Wires ChangeSexPop's boy and girl views to onViewClicked through debounced click listeners, and
 * removes those listeners in unbind.
 */
package com.zenroza.biosphere.pop;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class ChangeSexPop_ViewBinding implements Unbinder {
  private ChangeSexPop target;

  private View tvBoyView;

  private View tvGirlView;

  public ChangeSexPop_ViewBinding(ChangeSexPop target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if R.id.tv_boy is absent from the inflated layout; the same holds for
    // tv_girl below.
    view = Utils.findRequiredView(source, R.id.tv_boy, "method 'onViewClicked'");
    tvBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "method 'onViewClicked'");
    tvGirlView = view;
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
    // Calling unbind twice throws IllegalStateException. After the first call, neither view keeps
    // a listener that points at the popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvBoyView.setOnClickListener(null);
    tvBoyView = null;
    tvGirlView.setOnClickListener(null);
    tvGirlView = null;
  }
}
