/*
 * Connects MyFriendListActivity's fields to the views of its layout, found by id under a root
 * view. Click listeners are attached to the back and clear icons, and both route to onViewClicked.
 * The search field, list, refresh container and loading view are stored without listeners. unbind
 * releases everything once; a repeated call throws.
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

public class MyFriendListActivity_ViewBinding implements Unbinder {
  private MyFriendListActivity target;

  /**
   * Held here so unbind can remove the listeners after it has cleared the activity's own fields.
   */
  private View ivBackView;

  private View ivCleanView;

  @UiThread
  public MyFriendListActivity_ViewBinding(MyFriendListActivity target) {
    // Uses the decor view as the lookup root, which needs the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendListActivity_ViewBinding(final MyFriendListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or a view that is not an ImageView throws while binding
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener drops rapid repeat taps and calls the same onViewClicked as the clear icon, so
    // that method must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookup; the nickname field gets no listener from this class.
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
    MyFriendListActivity target = this.target;
    // target doubles as the bound flag: a null value means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etNickName = null;
    target.ivClean = null;
    target.rvFriend = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    // Detaching the listeners lets the views stop referencing the captured activity before the
    // saved references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
