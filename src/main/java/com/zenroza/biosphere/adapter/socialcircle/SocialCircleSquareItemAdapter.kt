/*
 * Binds one circle row: its thumbnail, name, member and work counts formatted by NumberUtil, and a
 * join button. An isJoin of 1 shows the button unselected with the text for viewing, and any other
 * value shows it selected with the join text. Tapping the button reports the row's position at
 * click time to an optional listener. SocialCircleSquareAdapter sets that listener and passes the
 * position on with the group's own position.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.NumberUtil
import com.zenroza.biosphere.widget.CornerImageView
import com.zenroza.commoncore.utils.LogUtils

class SocialCircleSquareItemAdapter :
    BaseQuickAdapter<SocialCircleSquareBean.SocialCircleItem, BaseViewHolder>(R.layout.item_circle_square_item) {


    interface SocialCircleSquareItemClickListener {
        fun onJoinButtonClick(position: Int)

    }

    private var listener: SocialCircleSquareItemClickListener? = null

    fun setListener(listener: SocialCircleSquareItemClickListener?) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: SocialCircleSquareBean.SocialCircleItem) {
        // Logs the item id on every bind, which shows which rows a diff update actually rebinds.
        LogUtils.e("Adapter", "${item.id} change")
        val civCircleThumb = helper.getView<CornerImageView>(R.id.civ_circle_thumb)
        val tvCircleName = helper.getView<TextView>(R.id.tv_circle_name)
        val tvCircleDetail = helper.getView<TextView>(R.id.tv_circle_detail)
        val blJoin = helper.getView<BLTextView>(R.id.bl_join)
        tvCircleName.text = item.name
        tvCircleDetail.text = "${NumberUtil.format(item.joinNum)}圈友 · ${NumberUtil.format(item.worksNum)}作品"
        GlideUtils.loadImage(context, item.thumb, civCircleThumb)
        // Only an isJoin of exactly 1 counts as joined; 0 or any other value shows the join state.
        if (item.isJoin == 1) {
            blJoin.isSelected = false
            blJoin.text = "去看看"
        } else {
            blJoin.isSelected = true
            blJoin.text = "加入"
        }
        // The click handler is replaced on each bind and reads the position when tapped, so a
        // recycled view reports its current row.
        blJoin.setOnClickListener {
            listener?.onJoinButtonClick(helper.bindingAdapterPosition)
        }

    }
}
