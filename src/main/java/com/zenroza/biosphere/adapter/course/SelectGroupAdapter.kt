/*
 * Lists the courses that can be picked for a group purchase and shows what each would cost at the
 * adapter's shared discount rate. Items with status 1 show a selected or unselected icon, and any
 * other status shows a disabled icon and the buy-status label. The full convert binds cover,
 * title, prices and icon, while the payload convert, used with the "select" payload, redraws only
 * the price views and the selection icon. The discount field is read on every bind, so a change to
 * it shows only after rows are rebound.
 */
package com.zenroza.biosphere.adapter.course

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.GroupCourseInfo
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil

/**
 * 选择课程适配器
 */
class SelectGroupAdapter(data: MutableList<GroupCourseInfo.CourseItem>):
    BaseQuickAdapter<GroupCourseInfo.CourseItem, BaseViewHolder>(R.layout.item_select_group, data){

    // 折扣比例
    var discount = 1.0
    override fun convert(holder: BaseViewHolder, item: GroupCourseInfo.CourseItem) {
        val mSelectCourseThumb = holder.getView<RImageView>(R.id.iv_course_thumb) // 课程封面
        val mSelectCourseTitle = holder.getView<TextView>(R.id.tv_course_title) // 课程标题
        val mSelectCourseOldPrice = holder.getView<TextView>(R.id.tv_course_old_price) // 课程原价
        val mSelectCoursePriceTag = holder.getView<TextView>(R.id.tv_course_discount_label) // 折扣标签
        val mSelectCoursePrice = holder.getView<TextView>(R.id.tv_course_price) // 课程价格
        val mBuyStatus = holder.getView<TextView>(R.id.tv_buy_status)
        val mSelectCourseStatus = holder.getView<ImageView>(R.id.iv_select_state) // 课程选择状态
        GlideUtils.loadImage(context, item.thumbImage, mSelectCourseThumb)
        mSelectCourseTitle.text = item.title

        // A discounted price is shown only when status is 1, the item is selected, and discount is
        // below 1. For price 100 and discount 0.8, 80.0 goes to MathUtil.format, and the
        // struck-through 100 appears beside the discount label. With the default discount of 1.0
        // or any higher value, the plain price is always shown.
        if (item.status == 1) {
            if (item.isSelect && discount < 1) {
                // 已选中且有折扣，显示折后价
                mSelectCourseOldPrice.visibility = View.VISIBLE
                mSelectCourseOldPrice.paintFlags = mSelectCourseOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mSelectCoursePriceTag.visibility = View.VISIBLE
                mSelectCoursePrice.text = "￥${MathUtil.format(item.price.toDouble() * discount)}"
                mSelectCourseOldPrice.text = "￥${item.price}"
                mBuyStatus.visibility = View.GONE
            } else {
               //  未选中或无折扣，显示原价
                mSelectCoursePrice.text = "￥${item.price}"
                mSelectCourseOldPrice.visibility = View.GONE
                // The strike-through flag is added even while the view is hidden. It is only ever
                // OR'ed in and never cleared, so once set, the original-price view keeps it.
                mSelectCourseOldPrice.paintFlags =
                    mSelectCourseOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mSelectCoursePriceTag.visibility = View.GONE
                mBuyStatus.visibility = View.GONE
            }
        } else {
            //  已经购买，不可重复购买
            mSelectCoursePrice.text = "￥${item.price}"
            mSelectCourseOldPrice.visibility = View.GONE
            mSelectCourseOldPrice.paintFlags =
                mSelectCourseOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mSelectCoursePriceTag.visibility = View.GONE
            mBuyStatus.visibility = View.VISIBLE
        }
        // The selection icon follows the same status test: selected or unselected for status 1,
        // and disabled for anything else.
        if (item.status == 1) {
            if (item.isSelect) mSelectCourseStatus.setImageResource(R.mipmap.ic_select_group_yes)
            else mSelectCourseStatus.setImageResource(R.mipmap.ic_select_group_no)
        } else {
            //  已经购买，不可重复购买
            mSelectCourseStatus.setImageResource(R.mipmap.ic_select_group_disabled)
        }
    }

    /**
     * With no payloads this defers to the base class. With a "select" payload it reapplies the
     * full convert's price and icon rules but leaves cover and title untouched. Payload lists that
     * do not contain "select" change nothing.
     */
    override fun convert(holder: BaseViewHolder, item: GroupCourseInfo.CourseItem, payloads: List<Any>) {
        if (payloads.isEmpty()) super.convert(holder, item, payloads)
        else{
            if (payloads.contains("select")){
                val mSelectCourseOldPrice = holder.getView<TextView>(R.id.tv_course_old_price) // 课程原价
                val mSelectCoursePriceTag = holder.getView<TextView>(R.id.tv_course_discount_label) // 折扣标签
                val mSelectCoursePrice = holder.getView<TextView>(R.id.tv_course_price) // 课程价格
                val mBuyStatus = holder.getView<TextView>(R.id.tv_buy_status)
                val mSelectCourseStatus = holder.getView<ImageView>(R.id.iv_select_state) // 课程选择状态
                if (item.status == 1) {
                    if (item.isSelect && discount < 1) {
                        // 已选中且有折扣，显示折后价
                        mSelectCourseOldPrice.visibility = View.VISIBLE
                        mSelectCourseOldPrice.paintFlags = mSelectCourseOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mSelectCoursePriceTag.visibility = View.VISIBLE
                        mSelectCoursePrice.text = "￥${MathUtil.format(item.price.toDouble() * discount)}"
                        mSelectCourseOldPrice.text = "￥${item.price}"
                        mBuyStatus.visibility = View.GONE
                    } else {
                        // 未选中或无折扣，显示原价
                        mSelectCoursePrice.text = "￥${item.price}"
                        mSelectCourseOldPrice.visibility = View.GONE
                        mSelectCourseOldPrice.paintFlags = mSelectCourseOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mSelectCoursePriceTag.visibility = View.GONE
                        mBuyStatus.visibility = View.GONE
                    }
                } else {
                    // For a status other than 1, only the buy-status label is made visible. The
                    // price views keep whatever the last full bind set.
                    mBuyStatus.visibility = View.VISIBLE
                }
                if (item.status == 1) {
                    if (item.isSelect) mSelectCourseStatus.setImageResource(R.mipmap.ic_select_group_yes)
                    else mSelectCourseStatus.setImageResource(R.mipmap.ic_select_group_no)
                } else {
                    //  已经购买，不可重复购买
                    mSelectCourseStatus.setImageResource(R.mipmap.ic_select_group_disabled)
                }
            }
        }
    }

}
