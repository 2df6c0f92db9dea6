/*
 * Binds gift entries to the item_gift_video row layout for a list: for each GiftBean, GlideUtils
 * loads the image into the rounded image view, and the title and price are written to two text
 * views.
 */
package com.zenroza.biosphere.adapter.video

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.currency.GiftBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

class VideoGiftAdapter(data: MutableList<GiftBean>?) :BaseQuickAdapter<GiftBean,BaseViewHolder>(R.layout.item_gift_video,data) {
    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        val image = holder.getView<CornerImageView>(R.id.civ_gift)
        val title = holder.getView<TextView>(R.id.tv_gift_title)
        val price = holder.getView<TextView>(R.id.tv_gift_price)

        GlideUtils.loadImage(context,item.image,image)
        title.text = item.title
        // The price text is the item's price with a fixed unit suffix appended directly.
        price.text = item.price+"圈币"
    }
}
