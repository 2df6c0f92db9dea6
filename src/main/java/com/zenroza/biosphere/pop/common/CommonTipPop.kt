/*
 * Shows a centered tip popup with confirm and cancel buttons. A chained Builder collects the
 * texts, the content alignment and the click callbacks, and build() passes the Builder to the
 * constructor, which copies them once. During construction the property initializers run first,
 * then init stores the listeners and fills the binding in initView. show() then places the popup
 * over the activity's decor view. A button tap never dismisses the popup by itself, so each
 * listener receives the popup and decides whether to close it.
 */
package com.zenroza.biosphere.pop.common

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.zenroza.biosphere.databinding.PopCommonTipBinding
import com.zenroza.biosphere.pop.BasePopup

class CommonTipPop(builder: Builder) : BasePopup(builder.context, builder.fillType) {

    /**
     * This is filled only from the Builder in init. While it is null, a tap on the matching button
     * does nothing and the popup stays open.
     */
    private var okClickListener: OnOkClickListener<CommonTipPop>? = null // 确定按钮点击事件
    private var cancelClickListener: OnCancelClickListener<CommonTipPop>? = null // 取消按钮点击事件

    class Builder(val context: Activity) {
        var title: String = "温馨提示" // 标题
        var content: String = "" // 内容
        /**
         * This value is handed unchanged to BasePopup's constructor.
         */
        var fillType: Int = 4 // 布局模式
        var okText: String = "确定" // 确定按钮/文字
        var cancelText: String = "取消" // 取消按钮/文字
        var okClickListener: OnOkClickListener<CommonTipPop>? = null // 确定按钮点击事件
        var cancelClickListener: OnCancelClickListener<CommonTipPop>? = null // 取消按钮点击事件
        /**
         * initView turns true into Gravity.CENTER on the content view and false into
         * Gravity.NO_GRAVITY.
         */
        var isContentCenter: Boolean = true // 内容是否居中，默认为居中显示


        /**
         * 确定事件
         */
        fun setOnOkClickListener(listener: OnOkClickListener<CommonTipPop>): Builder {
            this.okClickListener = listener
            return this
        }

        /**
         * 取消事件
         */
        fun setOnCancelClickListener(listener: OnCancelClickListener<CommonTipPop>): Builder {
            this.cancelClickListener = listener
            return this
        }

        /**
         * 设置内容显示方向，默认为true
         */
        fun setIsContentCenter(isCenter: Boolean): Builder {
            this.isContentCenter = isCenter
            return this;
        }

        /**
         * 设置标题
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
         * 设置布局模式
         */
        fun setPopFillType(fillType: Int): Builder {
            this.fillType = fillType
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
         * 构建pop
         */
        fun build(): CommonTipPop {
            // The constructor copies the Builder's values once, so setter calls made on this
            // Builder after build() do not change the popup it returned.
            return CommonTipPop(this)
        }
    }

    /**
     * These must stay declared above the init block, because Kotlin runs initializers in source
     * order and initView reads them. If they were moved below init, they would still be unset when
     * initView runs.
     */
    private val title: String = builder.title
    private val content: String = builder.content
    private val okText: String = builder.okText
    private val cancelText: String = builder.cancelText
    private val isContentCenter: Boolean = builder.isContentCenter

    /**
     * This is assigned only in bindView, but initView reads it. So bindView must have run before
     * the init block, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopCommonTipBinding

    override fun bindView() {
        binding = PopCommonTipBinding.inflate(LayoutInflater.from(mActivity))
        contentView = binding.root
    }

    fun show() {
        // The popup is anchored to the whole window with zero offsets, so it sits in the middle of
        // the screen.
        showAtLocation(mActivity.window.decorView, Gravity.CENTER, 0, 0)
    }

    init {
        this.okClickListener = builder.okClickListener
        this.cancelClickListener = builder.cancelClickListener
        initView()
    }

    private fun initView() {
        // Empty values are skipped, so the matching view keeps its layout text. For example, with
        // okText empty, tvOk shows whatever the layout gave it.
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
        if (isContentCenter) {
            binding.tvContent.gravity = Gravity.CENTER
        } else {
            binding.tvContent.gravity = Gravity.NO_GRAVITY
        }
        // The callback gets the clicked view and this popup, and closing the popup is left to the
        // listener.
        binding.tvOk.setOnClickListener {
            okClickListener?.onOk(it, this)
        }
        binding.tvCancel.setOnClickListener {
            cancelClickListener?.onCancel(it, this)
        }


    }

    /**
     * 确定按钮点击事件
     */
    interface OnOkClickListener<P : BasePopup> {
        fun onOk(v: View, pop: P)
    }


    /**
     * 取消按钮点击事件
     */
    interface OnCancelClickListener<P : BasePopup> {
        fun onCancel(v: View, pop: P)
    }


}
