/*
 * Runs the withdraw screen: the user types a coin amount, sees it converted live, binds a payout
 * account and submits. onCreate asks the presenter for the withdrawal rules, and each onResume
 * calls getData, whose result getMyWithdrawInfoSuccess renders. Submitting takes two steps: the
 * button only checks that the amount is non-empty and requests the ban status, and
 * getBannedInfoSuccess sends the amount to addWithdraw only when the status is not 1. When the
 * request succeeds, the result screen opens and this one finishes.
 */
package com.zenroza.biosphere.view.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.currency.MyWithdrawInfo
import com.zenroza.biosphere.bean.user.BannedInfo
import com.zenroza.biosphere.contract.currency.WithdrawContract
import com.zenroza.biosphere.databinding.ActivityWithdrawBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.currency.WithdrawPresenter
import com.zenroza.biosphere.utils.CommonUtil
import com.zenroza.biosphere.utils.HtmlCompat
import ezy.ui.layout.LoadingLayout
import java.text.DecimalFormat

class WithdrawActivity : StatusActivity<WithdrawPresenter>(), WithdrawContract.View {

    /**
     * The multiplier from typed coins to the shown money amount; at 1, typing "3" shows "3.00".
     */
    private val scale = 1f//比例
    private lateinit var binding: ActivityWithdrawBinding

    override fun bindView() {
        binding = ActivityWithdrawBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned rules text is HTML, which getSystemInfoSuccess renders into tvRule.
        presenter.getSystemInfo("提现规则")
    }

    override fun initView() {
        initTitle(getString(R.string.cash_out))
        binding.edtInputCurrency.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Recomputes the money preview on every edit, so the preview never lags the input;
            // clearing the field resets it to the zero price string.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvDiscountMoney.text = getString(R.string.str_price_zero)
                } else {
                    if (binding.edtInputCurrency.text == null) {
                        binding.tvDiscountMoney.text = getString(R.string.str_price_zero)
                    } else {
                        binding.tvDiscountMoney.text =
                            DecimalFormat("0.00").format(scale * binding.edtInputCurrency.text.toString().toDouble())
                    }
                }

            }
        })
        initListener()

    }

    /**
     * Both bind entry points open the same screen with the same argument, so the unbound and
     * "change binding" paths behave alike.
     */
    private fun initListener() {
        //绑定
        binding.rtvToBind.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                BindAliWeChatActivity.start(context, 2)
            }
        })

        binding.tvChangeBind.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                BindAliWeChatActivity.start(context, 2)
            }
        })

        binding.btnSurePay.setOnClickListener(object : FastClickListener(2000) {
            override fun onClick() {
                val text = binding.edtInputCurrency.text
                val currency: String
                if (text == null) {
                    currency = ""
                } else {
                    currency = text.toString()
                }
                // An empty amount stops here, before any network call.
                if (TextUtils.isEmpty(currency)) {
                    showToast("请输入提现圈币数")
                    return
                }

                // The withdrawal itself is not sent here; it continues in getBannedInfoSuccess
                // once the ban status arrives.
                presenter.getBannedInfo()

            }
        })
    }

    override fun initPresenter(): WithdrawPresenter = WithdrawPresenter(context)
    override fun getMultiplesStatusView(): LoadingLayout = binding.llLoading

    override fun applyTakeCashSuccess() {
        App.launch(context, WithdrawApplyResultActivity::class.java)
        finish()
    }

    override fun getSystemInfoSuccess(title: String) {
        binding.tvRule.setText(HtmlCompat.fromHtml(title))
    }

    /**
     * Balance fields always update; the withdrawInfoBean branch decides the binding UI.
     */
    override fun getMyWithdrawInfoSuccess(withdrawInfo: MyWithdrawInfo) {
        withdrawInfo.userMoneyBean.run {
            binding.tvCashOutMoney.text = money
            binding.tvCashOutNum.text = virtualMoney
            binding.tvWarn.text = String.format(
                getString(R.string.str_can_withdraw_coin),
                virtualMoney,
                virtualMoneyNo
            )
        }

        withdrawInfo.withdrawInfoBean?.run {
            binding.tvBindInfo.text = "已绑定账户：${name}"
            binding.tvChangeBind.visibility = View.VISIBLE

            binding.rbtAlipay.visibility = View.VISIBLE
            binding.rtvToBind.visibility = View.GONE
        } ?: run {
            binding.tvBindInfo.text = "请绑定支付宝账户"
            binding.tvChangeBind.visibility = View.GONE

            binding.rbtAlipay.visibility = View.GONE
            binding.rtvToBind.visibility = View.VISIBLE
        }
    }

    /**
     * Reloading here, not in onCreate, refreshes the binding info after returning from the bind
     * screen.
     */
    override fun onResume() {
        super.onResume()

        presenter.getData()
    }

    override fun getBannedInfoSuccess(bannedInfo: BannedInfo) {
        // Status 1 shows the ban dialog with its time, and nothing is submitted; any other status
        // proceeds.
        if (bannedInfo.status == 1) {
            CommonUtil.showBannedDialog(context, bannedInfo.time)
        }else{
            // The amount is read again from the field, so edits made while the ban check was
            // pending are what gets submitted.
            val text = binding.edtInputCurrency.text
            val currency: String
            if (text == null) {
                currency = ""
            } else {
                currency = text.toString()
            }
            presenter.addWithdraw(currency, 2)
        }
    }
}
