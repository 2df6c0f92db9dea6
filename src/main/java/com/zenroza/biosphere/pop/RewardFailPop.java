/*
 * Reward-failure popup: cancel closes it, and recharge opens PayActivity through App.launch.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.App;
import com.zenroza.biosphere.databinding.PopRewardFailBinding;
import com.zenroza.biosphere.view.mine.activity.PayActivity;

public class RewardFailPop extends BasePopup {
    private PopRewardFailBinding binding;

    public RewardFailPop(Activity activity) {
        super(activity, 2);
    }

    @Override
    protected void bindView() {
        binding= PopRewardFailBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvRewardCancel.setOnClickListener(v -> dismiss());
        // Recharge does not call dismiss, unlike cancel, so the popup is not closed by this tap.
        binding.tvRewardRecharge.setOnClickListener(v -> {
            App.launch(mActivity, PayActivity.class);
        });
    }
}
