/*
 * Wires the llyt_report view of a ReportPop to onViewClicked with a debounced click listener. On
 * unbind it removes that listener and drops both references; a second unbind throws.
 */
package com.zenroza.biosphere.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class ReportPop_ViewBinding implements Unbinder {
  private ReportPop target;

  private View llytReportView;

  public ReportPop_ViewBinding(ReportPop target, View source) {
    this.target = target;

    View view;
    // No field is assigned here; the view is kept only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.llyt_report, "method 'onViewClicked'");
    llytReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llytReportView.setOnClickListener(null);
    llytReportView = null;
  }
}
