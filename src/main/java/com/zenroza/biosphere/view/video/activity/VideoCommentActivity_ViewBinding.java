/*
 * Puts the VideoCommentActivity views into the fields marked with @BindView and connects the four
 * views listed in @OnClick to onViewClicked(View). unbind() reverses both steps. The lookup starts
 * from the decor view unless a root view is given. Each binding may be undone only once.
 */
package com.zenroza.biosphere.view.video.activity;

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

public class VideoCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind() to mark the bindings as cleared.
   */
  private VideoCommentActivity target;

  /**
   * These fields keep the views that got click listeners, including the reply box and back button,
   * which have no field on the activity.
   */
  private View tvCloseClickable;
  private View ivRightClickable;
  private View edtReplyClickable;
  private View imgBackClickable;

  @UiThread
  public VideoCommentActivity_ViewBinding(VideoCommentActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCommentActivity_ViewBinding(final VideoCommentActivity target, View source) {
    this.target = target;

    View view;
    target.rlvReply = Utils.findRequiredViewAsType(source, R.id.rlv_reply, "field 'rlvReply'", RecyclerView.class);
    target.slList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'slList'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", BLTextView.class);
    // The close text is both a bound field and a click source; it is found once and cast, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", BLTextView.class);
    tvCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reply box and back button are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.edt_reply, "method 'onViewClicked'");
    edtReplyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClickable = view;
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
    VideoCommentActivity target = this.target;
    // Calling unbind() a second time throws here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvReply = null;
    target.slList = null;
    target.llLoading = null;
    target.tvAllComment = null;
    target.tvClose = null;
    target.llytParent = null;
    target.ivRight = null;

    // Removing the listeners releases their captured reference to the activity.
    tvCloseClickable.setOnClickListener(null);
    tvCloseClickable = null;
    ivRightClickable.setOnClickListener(null);
    ivRightClickable = null;
    edtReplyClickable.setOnClickListener(null);
    edtReplyClickable = null;
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
  }
}
