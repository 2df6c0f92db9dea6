/*
 * Shows a payment-result screen titled 支付 with a white status bar. bindView inflates the layout
 * and initView only sets the title and bar colour, with no data loading, no intent extras and no
 * click handling.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;

import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.ActivityPaySuccessBinding;
import com.zenroza.commoncore.utils.StatusBarUtils;

public class PaySuccessActivity extends BasicsActivity {

    private ActivityPaySuccessBinding binding;
    private final int type = 1;

    @Override
    protected void bindView() {
        binding = ActivityPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initTitle("支付");
        StatusBarUtils.setStatusBarColor(PaySuccessActivity.this, R.color.color_FFFFFF);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
