/*
 * Connects the views of a ShareArticlePop popup to its fields and sends their clicks to its
 * handler, and can undo that connection. The constructor finds each view by id inside the given
 * source view and casts it into the target's field. For the five clickable views it also keeps a
 * private reference and installs a debouncing click listener that forwards to
 * target.onViewClicked. The container ll gets a field but no listener. unbind can run only once
 * after construction: it clears the target's fields, detaches the listeners and drops the stored
 * views.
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

public class ShareArticlePop_ViewBinding implements Unbinder {
  private ShareArticlePop target;

  /**
   * These references exist only so unbind can remove the click listeners; the target's typed
   * fields are nulled separately.
   */
  private View imgCloseView;
  private View llShareWechatView;
  private View llShareSquareView;
  private View llShareQqView;
  private View llShareReportView;

  @UiThread
  public ShareArticlePop_ViewBinding(ShareArticlePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming this field and method if the id is absent from the
    // source layout, so every bound id must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Every listener forwards to the same onViewClicked, which tells the buttons apart by view id;
    // the debouncing listener suppresses rapid repeat clicks so one tap does not fire the handler
    // twice.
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
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'llShareQq' and method 'onViewClicked'");
    target.llShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    llShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_report, "field 'llShareReport' and method 'onViewClicked'");
    target.llShareReport = Utils.castView(view, R.id.ll_share_report, "field 'llShareReport'", LinearLayout.class);
    llShareReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step. No listener or stored view is kept, so
    // unbind only has to null this field.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareArticlePop target = this.target;
    // The first call sets target to null, so a second call throws here, before it reaches the view
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.llShareWechat = null;
    target.llShareSquare = null;
    target.llShareQq = null;
    target.llShareReport = null;
    target.ll = null;

    // Removing the listeners matters because each anonymous listener captures target; leaving them
    // attached would keep the popup reachable from its views.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llShareWechatView.setOnClickListener(null);
    llShareWechatView = null;
    llShareSquareView.setOnClickListener(null);
    llShareSquareView = null;
    llShareQqView.setOnClickListener(null);
    llShareQqView = null;
    llShareReportView.setOnClickListener(null);
    llShareReportView = null;
  }
}
