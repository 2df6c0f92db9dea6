/*
 * Two-button prompt: the tvNoNeed button closes the dialog, while tvToLogin hands the dialog to an
 * optional listener's login callback. Both taps go through FastClickListener.
 */
package com.zenroza.biosphere.dialog

import android.content.Context
import android.view.View
import com.zenroza.biosphere.databinding.PopRegisterTipBinding
import com.zenroza.biosphere.listener.FastClickListener

//需要先注册对话框
class RegisterTipDialog(context: Context):MyBaseDialog(context) {

    private lateinit var binding: PopRegisterTipBinding

    private var listener:OnOkClickListener<MyBaseDialog>? = null

    /**
     * Returns this so it can be chained after construction; it must be set before the tap, since a
     * null listener makes tvToLogin do nothing.
     */
    fun setListener(listener: OnOkClickListener<MyBaseDialog>): RegisterTipDialog {
        this.listener = listener
        return this
    }

    override fun bindView() {
        binding = PopRegisterTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.tvNoNeed.setOnClickListener(object :FastClickListener(){
            override fun onClick() {
                dismiss()
            }
        })
        binding.tvToLogin.setOnClickListener(object :FastClickListener(){
            override fun onClick() {
                // The dialog stays open here; the listener receives it and decides whether to
                // dismiss it.
                listener?.login(this@RegisterTipDialog)
            }
        })
    }

    interface OnOkClickListener<T : MyBaseDialog> {
        //去登录
        fun login(dialog: T)
    }
}
