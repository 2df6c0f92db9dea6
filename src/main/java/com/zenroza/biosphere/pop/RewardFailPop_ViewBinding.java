/*
 * Binds a RewardFailPop to its layout by assigning its tvRewardCancel and tvRewardRecharge text
 * views and sending clicks on both to its onViewClicked method. The two views are also held here
 * so that unbind can detach their listeners. unbind clears the target first, so a repeated call
 * throws IllegalStateException.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class RewardFailPop_ViewBinding implements Unbinder {
  private RewardFailPop target;

  private View tvRewardCancelView;

  private View tvRewardRechargeView;

  public RewardFailPop_ViewBinding(RewardFailPop target, View source) {
    this.target = target;

    View view;
    // The lookup throws if tv_reward_cancel is absent, and castView throws if that view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_reward_cancel, "field 'tvRewardCancel' and method 'onViewClicked'");
    target.tvRewardCancel = Utils.castView(view, R.id.tv_reward_cancel, "field 'tvRewardCancel'", TextView.class);
    tvRewardCancelView = view;
    // The listener is debounced, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_recharge, "field 'tvRewardRecharge' and method 'onViewClicked'");
    target.tvRewardRecharge = Utils.castView(view, R.id.tv_reward_recharge, "field 'tvRewardRecharge'", TextView.class);
    tvRewardRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RewardFailPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are removed, and both steps run only on the first
    // unbind.
    target.tvRewardCancel = null;
    target.tvRewardRecharge = null;

    tvRewardCancelView.setOnClickListener(null);
    tvRewardCancelView = null;
    tvRewardRechargeView.setOnClickListener(null);
    tvRewardRechargeView = null;
  }
}
