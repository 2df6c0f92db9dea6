/*
 * Binds a ReceivePop to its layout. It assigns tvName and wires the cancel and agree views so that
 * their clicks reach onViewClicked. It keeps references to those two views so that unbind can
 * detach their listeners and clear the field.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class ReceivePop_ViewBinding implements Unbinder {
  private ReceivePop target;

  private View tvReceiveCannelView;

  private View tvReceiveAgreeView;

  public ReceivePop_ViewBinding(ReceivePop target, View source) {
    this.target = target;

    // Throws if tv_name is missing from the layout or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_receive_cannel, "method 'onViewClicked'");
    tvReceiveCannelView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not call agreeCourse twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_agree, "method 'onViewClicked'");
    tvReceiveAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    tvReceiveCannelView.setOnClickListener(null);
    tvReceiveCannelView = null;
    tvReceiveAgreeView.setOnClickListener(null);
    tvReceiveAgreeView = null;
  }
}
