/*
 * Connects AllVideoReplyActivity's fields and click handler to the views in a root view and
 * disconnects them again. The constructor looks up each required view by id and assigns the typed
 * fields. It routes taps on iv_right, img_back and edt_reply to onViewClicked. unbind clears the
 * fields and listeners, and it may be called only once.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds views and click handlers for AllVideoReplyActivity. Each field is assigned only after its view
 * is found, and a required view that is missing makes the lookup fail during binding.
 */
public class AllVideoReplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect a second
   * call.
   */
  private AllVideoReplyActivity target;

  /**
   * The raw click views are kept only so unbind can remove their listeners.
   */
  private View ivRightView;

  private View imgBackView;

  private View edtReplyView;

  @UiThread
  public AllVideoReplyActivity_ViewBinding(AllVideoReplyActivity target) {
    // Binding to the activity uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllVideoReplyActivity_ViewBinding(final AllVideoReplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id under source and casts it to the field's type. The text
    // names the field in the error raised when the view is missing.
    target.rlvReply = Utils.findRequiredViewAsType(source, R.id.rlv_reply, "field 'rlvReply'", RecyclerView.class);
    target.slList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'slList'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    // iv_right is both a field and a click target, so the raw View is kept to clear its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back and edt_reply have no fields. They are looked up only to attach the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_reply, "method 'onViewClicked'");
    edtReplyView = view;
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
    // A local copy is taken so the field can be cleared first while the copy is still used to null
    // the view fields.
    AllVideoReplyActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled, so code that runs after unbind sees null instead of
    // detached views.
    target.rlvReply = null;
    target.slList = null;
    target.llLoading = null;
    target.llytParent = null;
    target.ivRight = null;

    // Listeners are removed so the views no longer hold a reference to the activity after
    // unbinding.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    edtReplyView.setOnClickListener(null);
    edtReplyView = null;
  }
}
