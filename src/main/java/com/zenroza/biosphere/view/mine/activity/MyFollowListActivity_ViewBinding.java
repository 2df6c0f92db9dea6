/*
 * Connects MyFollowListActivity's fields to the views of its layout, found by id under a root
 * view. The back and clear icons get click listeners that both call onViewClicked. The search box,
 * list, refresh and loading views are only stored. unbind clears all fields and listeners once,
 * and throws if called again.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class MyFollowListActivity_ViewBinding implements Unbinder {
  private MyFollowListActivity target;

  /**
   * Kept apart from the activity fields so unbind can still remove their listeners after those
   * fields are nulled.
   */
  private View ivBackView;

  private View ivCleanView;

  @UiThread
  public MyFollowListActivity_ViewBinding(MyFollowListActivity target) {
    // Looks views up under the window's decor view; the content must be set before this is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowListActivity_ViewBinding(final MyFollowListActivity target, View source) {
    this.target = target;

    View view;
    // Fetch, cast, save and attach a listener, in that order; a missing id or a view that is not
    // an ImageView fails with an exception here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views end up in the one onViewClicked method, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field is only stored; no click or text listener is attached to it here.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'rvFriend'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowListActivity target = this.target;
    // target doubles as the bound flag, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etNickName = null;
    target.ivClean = null;
    target.rvFriend = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // The listeners capture the activity, so they are detached before the saved views are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
