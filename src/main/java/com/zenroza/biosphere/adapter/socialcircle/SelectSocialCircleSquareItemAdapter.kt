/*
 * Binds one nested circle row for SelectSocialCircleSquareAdapter, sharing its row layout with
 * SelectMySocialCircleAdapter but taking SocialCircleItem data; clicks are wired by the parent
 * through setOnItemClickListener.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

class SelectSocialCircleSquareItemAdapter(data: MutableList<SocialCircleSquareBean.SocialCircleItem>?) :
    BaseQuickAdapter<SocialCircleSquareBean.SocialCircleItem, BaseViewHolder>
        (R.layout.item_select_circle_square_item, data) {

    /**
     * Sets name, remark and thumbnail straight from the item, with no empty checks or visibility
     * changes, so empty fields leave blank text.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: SocialCircleSquareBean.SocialCircleItem
    ) {
        val thumb = holder.getView<CornerImageView>(R.id.civ_circle_thumb)
        val name = holder.getView<TextView>(R.id.tv_circle_name)
        val remark = holder.getView<TextView>(R.id.tv_circle_detail)
        name.text = item.name
        remark.text = item.remark
        GlideUtils.loadImage(context, item.thumb, thumb)
    }
}
