/*
 * Draws a menu of circle categories. Only view type 1 is registered, and each row shows its name,
 * with highlighting driven by item.isSelect.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean

class MenuAdapter(data: MutableList<SocialCircleSquareBean>?) :
    BaseMultiItemQuickAdapter<SocialCircleSquareBean, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.item_menu)
    }

    override fun convert(holder: BaseViewHolder, item: SocialCircleSquareBean) {
        when (holder.itemViewType) {
            1 -> {
                val tvItemName = holder.getView<TextView>(R.id.tv_item_name)
                val llMenu = holder.getView<LinearLayout>(R.id.ll_menu)
                tvItemName.text = item.name
                // A selected row shows menu_divider on a color_FFFFFF background; an unselected
                // row hides the divider on color_f6f7f9. Both branches set both properties, so a
                // recycled row never keeps its earlier highlight, and a change to isSelect shows
                // only after a rebind.
                if (item.isSelect) {
                    holder.setVisible(R.id.menu_divider, true)
                    llMenu.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FFFFFF
                        )
                    )
                } else {
                    holder.setVisible(R.id.menu_divider, false)
                    llMenu.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_f6f7f9
                        )
                    )
                }
            }
        }
    }
}
