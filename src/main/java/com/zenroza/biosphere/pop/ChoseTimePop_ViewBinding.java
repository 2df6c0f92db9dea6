/*
 * Connects ChoseTimePop to its layout. It finds the close image, the wheel and the confirm text by
 * id and stores them in the popup's fields. Clicks on the close and confirm views go to
 * onViewClicked through debounced listeners. Those clicked views are kept so unbind can remove the
 * listeners and null every field, and a second unbind throws.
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

public class ChoseTimePop_ViewBinding implements Unbinder {
  private ChoseTimePop target;

  private View imgCloseView;
  private View sureView;

  @UiThread
  public ChoseTimePop_ViewBinding(final ChoseTimePop target, View source) {
    this.target = target;

    // Fails with the quoted description if the layout lacks this id; the description names both
    // the field and the click method it serves.
    View view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wheel gets only a field and no listener; its position is read when confirm is clicked.
    target.wvTime = Utils.findRequiredViewAsType(source, R.id.wv_time, "field 'wvTime'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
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
    ChoseTimePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.wvTime = null;
    target.tvSure = null;

    // Detached before being cleared so the views no longer call into the popup.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
