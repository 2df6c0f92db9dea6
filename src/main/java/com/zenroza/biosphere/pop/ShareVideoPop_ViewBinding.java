/*
 * Connects the views of a ShareVideoPop popup to its fields and sends their clicks to its handler,
 * and can undo that connection. For each of the four ids, the constructor finds the view inside
 * the source, casts it into the target's field, stores the view privately and attaches a
 * debouncing listener that calls target.onViewClicked. unbind can run only once: it nulls the
 * target's fields, detaches every listener and drops the stored views.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class ShareVideoPop_ViewBinding implements Unbinder {
  private ShareVideoPop target;

  private View imgCloseView;
  private View llShareWechatView;
  private View llShareSquareView;
  private View llShareKeepView;

  @UiThread
  public ShareVideoPop_ViewBinding(ShareVideoPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so pop_share, which ShareVideoPop inflates,
    // must contain all four ids or construction fails.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "field 'llShareWechat' and method 'onViewClicked'");
    target.llShareWechat = Utils.castView(view, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    llShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_square, "field 'llShareSquare' and method 'onViewClicked'");
    target.llShareSquare = Utils.castView(view, R.id.ll_share_square, "field 'llShareSquare'", LinearLayout.class);
    llShareSquareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_share_keep is the fourth clickable view and routes to the same handler as the others.
    view = Utils.findRequiredView(source, R.id.ll_share_keep, "field 'llShareKeep' and method 'onViewClicked'");
    target.llShareKeep = Utils.castView(view, R.id.ll_share_keep, "field 'llShareKeep'", LinearLayout.class);
    llShareKeepView = view;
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
    ShareVideoPop target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of failing on the
    // already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.llShareWechat = null;
    target.llShareSquare = null;
    target.llShareKeep = null;

    // Each listener captures target, so detaching it lets the popup be released even while the
    // views are still alive.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llShareWechatView.setOnClickListener(null);
    llShareWechatView = null;
    llShareSquareView.setOnClickListener(null);
    llShareSquareView = null;
    llShareKeepView.setOnClickListener(null);
    llShareKeepView = null;
  }
}
