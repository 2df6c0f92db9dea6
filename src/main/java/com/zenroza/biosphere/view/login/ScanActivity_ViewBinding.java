/*
 * Binds ScanActivity's single scanner view field by id and clears it on unbind. No listeners are
 * involved, so nothing else needs releasing. The lookup throws if the id is missing or the view is
 * not a ZXingView.
 */
package com.zenroza.biosphere.view.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenroza.biosphere.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.scanView = Utils.findRequiredViewAsType(source, R.id.scanView, "field 'scanView'", ZXingView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanView = null;
  }
}
