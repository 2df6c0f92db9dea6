/*
 * Fills a single-layout list of circles, setting each row's name, remark and thumbnail from one
 * MySocialCircleBean; the adapter adds no click handling of its own.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.socialcircle.MySocialCircleBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

class SelectMySocialCircleAdapter(data: MutableList<MySocialCircleBean>?) :
    BaseQuickAdapter<MySocialCircleBean, BaseViewHolder>(
        R.layout.item_select_circle_square_item,
        data
    ) {

    /**
     * Name and remark are set even when empty, and the thumbnail load is requested on every bind
     * for the current item's thumb.
     */
    override fun convert(holder: BaseViewHolder, item: MySocialCircleBean) {
        val thumb = holder.getView<CornerImageView>(R.id.civ_circle_thumb)
        val name = holder.getView<TextView>(R.id.tv_circle_name)
        val remark: TextView = holder.getView(R.id.tv_circle_detail)
        name.text = item.name
        remark.text = item.remark
        GlideUtils.loadImage(context, item.thumb, thumb)
    }
}
