/*
 * Binds AllCommentActivity's views and click handlers through ButterKnife. The constructor finds
 * each view under the source view (the window's decor view by default), writes it into the
 * activity's field, and routes three clickable views to onViewClicked through debouncing
 * listeners. unbind reverses this by nulling the fields and removing the listeners, and it throws
 * if called a second time.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  /**
   * These references are kept only so unbind can detach the click listeners.
   */
  private View ivRightView;

  private View edtReplyView;

  private View imgBackView;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is of the wrong type,
    // naming the field in the message.
    target.rlvReply = Utils.findRequiredViewAsType(source, R.id.rlv_reply, "field 'rlvReply'", RecyclerView.class);
    target.slList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'slList'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", BLTextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", BLTextView.class);
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    View view;
    // iv_right is both a field and a click target, so it is found once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edt_reply and img_back have no field on the activity; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.edt_reply, "method 'onViewClicked'");
    edtReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    AllCommentActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvReply = null;
    target.slList = null;
    target.llLoading = null;
    target.tvAllComment = null;
    target.tvClose = null;
    target.llytParent = null;
    target.ivRight = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    edtReplyView.setOnClickListener(null);
    edtReplyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
