/*
 * Binds SelectAreaPop's five views by id and attaches debouncing click listeners to the close icon
 * and the confirm text, both forwarding to onViewClicked. The three wheels are only looked up and
 * stored. Each lookup throws if the id is missing or the view has the wrong type. Unbind nulls the
 * fields, detaches both listeners and can be called only once.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.zenroza.biosphere.R;

public class SelectAreaPop_ViewBinding implements Unbinder {
  private SelectAreaPop target;

  private View imgCloseView;

  private View tvSureView;

  @UiThread
  public SelectAreaPop_ViewBinding(final SelectAreaPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    // The raw view is kept so unbind can remove its listener after target.imgClose has been
    // nulled.
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wheels get no click listener, since onViewClicked handles only the close and confirm
    // ids.
    target.wvProvince = Utils.findRequiredViewAsType(source, R.id.wv_province, "field 'wvProvince'", WheelView.class);
    target.wvCity = Utils.findRequiredViewAsType(source, R.id.wv_city, "field 'wvCity'", WheelView.class);
    target.wvCount = Utils.findRequiredViewAsType(source, R.id.wv_count, "field 'wvCount'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.wvProvince = null;
    target.wvCity = null;
    target.wvCount = null;
    target.tvSure = null;

    // Detaching the listeners from the saved views stops the anonymous listeners, which hold the
    // target, from keeping it reachable through those views.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
