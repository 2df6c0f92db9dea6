/*
 * Binds each WeGiftBean in the list to an item_gift_answer row. The image is loaded through
 * GlideUtils into a CornerImageView, and the title and price are written into two text views.
 */
package com.zenroza.biosphere.adapter.question

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.currency.WeGiftBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

class AnswerGiftAdapter (data:MutableList<WeGiftBean>): BaseQuickAdapter<WeGiftBean, BaseViewHolder>(R.layout.item_gift_answer,data){
    override fun convert(holder: BaseViewHolder, item: WeGiftBean) {
        val image: CornerImageView = holder.getView(R.id.civ_gift)
        val title: TextView = holder.getView(R.id.tv_gift_title)
        val price: TextView = holder.getView(R.id.tv_gift_price)
        GlideUtils.loadImage(context,item.image,image)
        title.text = item.title
        // The price is shown in its plain string form followed by the 圈币 unit, so a price of 5
        // reads 5圈币.
        price.text = "${item.price}圈币"
    }


}
