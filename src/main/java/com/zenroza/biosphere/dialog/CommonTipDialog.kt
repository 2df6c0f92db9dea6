/*
 * Shows a tip dialog with a title, a content text and OK and cancel buttons, configured through
 * the nested Builder. Callers set texts, alignment and listeners on the Builder and call build,
 * and the constructor copies each Builder value into its own fields at that moment. bindView
 * inflates the binding that initView reads, so initView only works once bindView has run. Button
 * taps pass the tapped view and this dialog to the optional listeners, and the dialog never closes
 * itself.
 */
package com.zenroza.biosphere.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zenroza.biosphere.databinding.PopCommonTipBinding

class CommonTipDialog(builder: Builder) : MyBaseDialog(builder.context) {
    private lateinit var binding: PopCommonTipBinding
    /**
     * These are snapshots: changing the Builder after build does not affect this dialog.
     */
    private val title = builder.title
    private val content = builder.content
    private val okText = builder.okText
    private val cancelText = builder.cancelText
    private val isContentCenter = builder.isContentCenter
    private var okClickListener = builder.okClickListener
    private var cancelClickListener = builder.cancelClickListener

    override fun bindView() {
        binding = PopCommonTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // An empty string keeps whatever text the layout defines, so setPopTitle("") leaves the
        // layout's title rather than blanking it.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        if (content.isNotEmpty()) {
            binding.tvContent.text = content
        }
        if (okText.isNotEmpty()) {
            binding.tvOk.text = okText
        }
        if (cancelText.isNotEmpty()) {
            binding.tvCancel.text = cancelText
        }
        // Centring is the Builder default; passing false falls back to the TextView's default
        // placement.
        if (isContentCenter) {
            binding.tvContent.gravity = Gravity.CENTER
        } else {
            binding.tvContent.gravity = Gravity.NO_GRAVITY
        }

        // With no listener set the tap does nothing, and the dialog stays open until the listener
        // dismisses it.
        binding.tvOk.setOnClickListener { v: View ->
            if (okClickListener != null) {
                okClickListener!!.onOk(v,this)
            }
        }
        binding.tvCancel.setOnClickListener { v: View ->
            if (cancelClickListener != null) {
                cancelClickListener!!.onCancel(v,this)
            }
        }
    }

    /**
     * Holds the settings with defaults; content starts empty, so the layout's content text shows
     * unless setPopContent supplies a non-empty one.
     */
    class Builder(val context: Context) {
        var okClickListener: OnOkClickListener<CommonTipDialog>? = null
        var cancelClickListener: OnCancelClickListener<CommonTipDialog>? = null
        var title: String = "温馨提示"
        var content: String = ""
        var okText: String = "确定"
        var cancelText: String = "取消"
        var isContentCenter: Boolean = true

        /**
         * Each setter returns this so calls can be chained before build.
         */
        fun setOnOkClickListener(listener: OnOkClickListener<CommonTipDialog>): Builder {
            this.okClickListener = listener
            return this
        }

        fun setOnCancelClickListener(listener: OnCancelClickListener<CommonTipDialog>): Builder {
            this.cancelClickListener = listener
            return this
        }

        fun setIsContentCenter(isCenter: Boolean): Builder {
            this.isContentCenter = isCenter
            return this
        }

        /**
         * 设置标题名称
         */
        fun setPopTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 设置内容
         */
        fun setPopContent(content: String): Builder {
            this.content = content
            return this
        }

        /**
         * 设置确定按钮文字
         */
        fun setPopOkText(okText: String): Builder {
            this.okText = okText
            return this
        }

        /**
         * 设置取消按钮文字
         */
        fun setPopCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        /**
         * Each call makes a new dialog from the Builder's current values, so one Builder can
         * produce several dialogs.
         */
        fun build(): CommonTipDialog {
            return CommonTipDialog(this)
        }
    }

    /**
     * Generic over the dialog type so the callback receives the concrete dialog and can dismiss it
     * or read its state.
     */
    interface OnOkClickListener<T : MyBaseDialog> {
        fun onOk(v: View, dialog: T)
    }

    interface OnCancelClickListener<T : MyBaseDialog> {
        fun onCancel(v: View, dialog: T)
    }
}
