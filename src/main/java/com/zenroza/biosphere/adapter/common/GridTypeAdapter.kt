/*
 * Shows SubType items as grid chips whose text colour, border width, border colour and background
 * switch between a selected and an unselected style by item.isSelect. A full bind sets the name
 * and the style. A bind carrying the "select_status" payload reapplies only the style and leaves
 * the text as it was. Both paths use the same two sets of values.
 */
package com.zenroza.biosphere.adapter.common

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.GroupTypeTestBean
import com.zenroza.commoncore.utils.ScreenUtils

/**
 * 比RecyclerView Adapter多了payloads，当有payload表示只有部分属性需要更新，不是完整的view就不需要重新绑定了，不会执行全部的convert，提高效率。
 */
class GridTypeAdapter (data: MutableList<GroupTypeTestBean.SubType>) : BaseQuickAdapter<GroupTypeTestBean.SubType, BaseViewHolder>(R.layout.item_grid_type,data){
    /**
     * Full bind: sets the label, then applies the style matching isSelect.
     */
    override fun convert(holder: BaseViewHolder, item: GroupTypeTestBean.SubType) {
        val tvCount = holder.getView<RTextView>(R.id.rtv_type)
        tvCount.text = item.name
        val helper = tvCount.helper
        if (item.isSelect) { // 如果选中
            helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a))
            // The selected border is 0.5 dp converted to pixels; the unselected style uses 0,
            // which removes the border.
            helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 0.5f))
            helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a))
            helper.setBackgroundColorNormal(Color.parseColor("#143EC75A"))
        } else { // 如果未选中
            helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_333333))
            helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 0f))
            helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.transparent))
            helper.setBackgroundColorNormal(Color.parseColor("#F6F7F9"))
        }
    }

    /**
     * Partial bind; the payloads list holds whatever was passed to notifyItemChanged with a
     * payload.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: GroupTypeTestBean.SubType,
        payloads: List<Any>
    ) {
        // An empty payload list means a normal rebind rather than a partial update.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            // Payloads other than "select_status" leave the view unchanged.
            if (payloads.contains("select_status")) { // 如果包含 select_status 状态
                // Only the style is reapplied here; the name is not rebound.
                val tvCount = holder.getView<RTextView>(R.id.rtv_type)
                val helper = tvCount.helper
                if (item.isSelect) { // 如果选中
                    helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a))
                    helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 0.5f))
                    helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a))
                    helper.setBackgroundColorNormal(Color.parseColor("#143EC75A"))
                } else { // 如果未选中
                    helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_333333))
                    helper.setBorderWidthNormal(ScreenUtils.dip2px(context, 0f))
                    helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.transparent))
                    helper.setBackgroundColorNormal(Color.parseColor("#F6F7F9"))
                }

            }
        }
    }
}
