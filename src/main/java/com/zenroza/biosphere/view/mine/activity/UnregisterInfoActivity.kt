/*
 * Shows the account-cancellation notice and lets the user go on to UnregisterSureActivity only
 * after ticking an agree toggle. The notice is requested from the presenter on create, and
 * getInfoSuccess renders the returned HTML into a scrollable text view. The agree flag starts
 * false, and each tap on the checkbox image flips it and swaps its icon. The next button launches
 * the confirmation screen only while the flag is true, and cancel just finishes.
 */
package com.zenroza.biosphere.view.mine.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.mine.SystemInfoBean
import com.zenroza.biosphere.contract.mine.UnregisterInfoContract
import com.zenroza.biosphere.databinding.ActivityUnregisterInfoBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.mine.UnregisterInfoPresenter
import com.zenroza.biosphere.utils.HtmlCompat
import com.zenroza.biosphere.utils.SpanUtils

class UnregisterInfoActivity :BasicsMVPActivity<UnregisterInfoPresenter>(),UnregisterInfoContract.View{
    private lateinit var binding: ActivityUnregisterInfoBinding

    /**
     * Read by the next button; setAgree keeps the checkbox icon in step with it.
     */
    private var agree:Boolean = false

    override fun bindView() {
        binding = ActivityUnregisterInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.getInfo()
    }

    override fun initView() {
        initTitle("注销须知")
        /*
           请先阅读并同意
           《注销须知》
         */
        val  spanString = SpanUtils.genSpanString("请先阅读并同意","《注销须知》","","#2B98FA")
        binding.tvAgree.text = spanString

        binding.ivAgree.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                agree = !agree
                setAgree()
            }
        })

        // ScrollingMovementMethod lets a long notice scroll inside the TextView itself.
        binding.tvInfo.setMovementMethod(ScrollingMovementMethod.getInstance())

        binding.tvNext.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // Without agreement the user gets a toast and stays on this screen.
                if (!agree) {
                    showToast("请先阅读并同意《注销须知》")
                    return
                }
                App.launch(context, UnregisterSureActivity::class.java)
            }
        })
        binding.tvCancel.setOnClickListener(object :FastClickListener(){
            override fun onClick() {
                finish()
            }
        })
    }

    private fun setAgree(){
        if (agree)binding.ivAgree.setImageResource(R.mipmap.icon_agree_yes)
        else binding.ivAgree.setImageResource(R.mipmap.icon_agree_no)
    }

    override fun initPresenter(): UnregisterInfoPresenter =UnregisterInfoPresenter(context)

    override fun getInfoSuccess(info: SystemInfoBean?) {
        // info may be null, and then info?.content passes null to HtmlCompat.fromHtml.
        val spanned = HtmlCompat.fromHtml(info?.content)
        binding.tvInfo.text =spanned
    }
}
