/*
 * Binds a SharePop to its layout. Five views are looked up and assigned by type, among them two
 * RecyclerViews and a SmoothRefreshLayout. The tv_cancel view is both assigned as a BLTextView and
 * given a debounced click listener that calls onViewClicked. unbind clears all six fields, removes
 * the cancel listener, and throws if called a second time.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class SharePop_ViewBinding implements Unbinder {
  private SharePop target;

  private View tvCancelView;

  public SharePop_ViewBinding(SharePop target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so a layout that
    // lacks any of these views fails at bind time.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'rvFriend'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmoothRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", BLTextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.rvShare = null;
    target.rvFriend = null;
    target.llTitle = null;
    target.refreshLayout = null;
    target.tvCancel = null;

    // Only the cancel view was given a listener, so it is the only one that needs detaching.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
