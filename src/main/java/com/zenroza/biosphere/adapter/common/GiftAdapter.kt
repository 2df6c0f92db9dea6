/*
 * Shows one gift image per list cell, loading each gift's image into the cell's CornerImageView
 * through GlideUtils.
 */
package com.zenroza.biosphere.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.currency.WeGiftBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

class GiftAdapter(gifts: MutableList<WeGiftBean>?) :
    BaseQuickAdapter<WeGiftBean, BaseViewHolder>(R.layout.item_gift_image, gifts) {


    override fun convert(holder: BaseViewHolder, item: WeGiftBean) {
        val corner  : CornerImageView = holder.getView(R.id.civ_gift)
        GlideUtils.loadImage(context, item.image, corner)
    }
}
