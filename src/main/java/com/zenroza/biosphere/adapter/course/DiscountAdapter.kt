/*
 * Lists the discounts available when paying for an order. Each row shows the discount title, its
 * amount as a negative ￥ price, and a checked or unchecked icon taken from the item's isSelect
 * flag.
 */
package com.zenroza.biosphere.adapter.course

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean

/**
 * 优惠适配器
 * 订单支付可用优惠列表适配器
 */
class DiscountAdapter(data: MutableList<CourseOrderInfoBean.DiscountItem>?)
    : BaseQuickAdapter<CourseOrderInfoBean.DiscountItem, BaseViewHolder>(R.layout.item_discount, data) {
    override fun convert(holder: BaseViewHolder, item: CourseOrderInfoBean.DiscountItem) {
        val mDiscountTitle = holder.getView<TextView>(R.id.tv_course_title)
        val mDiscountPrice = holder.getView<TextView>(R.id.tv_price_num)
        val mDiscountSelect = holder.getView<ImageView>(R.id.iv_select_status)
        mDiscountTitle.text = item.title
        mDiscountPrice.text = "-￥${item.price}"
        // Both icons are set explicitly, so a recycled row never keeps another item's selection
        // mark.
        if (item.isSelect) mDiscountSelect.setImageResource(R.mipmap.icon_buy_check)
        else mDiscountSelect.setImageResource(R.mipmap.icon_buy_check_no)
    }

}
