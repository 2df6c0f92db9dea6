/*
 * Shows the screen opened after a withdrawal request succeeds; it only inflates its layout and
 * titles itself as a withdrawal under review.
 */
package com.zenroza.biosphere.view.mine.activity

import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.databinding.ActivityWithdrawApplyResultBinding

class WithdrawApplyResultActivity : BasicsActivity(){
    private lateinit var binding: ActivityWithdrawApplyResultBinding
    override fun bindView() {
        binding = ActivityWithdrawApplyResultBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun initView() {
        initTitle("提现审核")
    }
}
