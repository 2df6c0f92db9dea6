/*
 * Wires a TipPopWhiteBg to its layout. The constructor looks up the gift list, the cancel text and
 * the currency text by id and stores them in the target's fields. It routes cancel clicks to
 * target.onClick through a debouncing listener. unbind reverses this once.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class TipPopWhiteBg_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null first, so a second unbind finds it null and throws.
   */
  private TipPopWhiteBg target;

  /**
   * Kept here so unbind can still remove the cancel listener after the target's fields are
   * cleared.
   */
  private View tvCancelView;

  public TipPopWhiteBg_ViewBinding(final TipPopWhiteBg target, View source) {
    this.target = target;

    View view;
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMyCurrency = Utils.findRequiredViewAsType(source, R.id.my_currency, "field 'tvMyCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    TipPopWhiteBg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGift = null;
    target.tvCancel = null;
    target.tvMyCurrency = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
