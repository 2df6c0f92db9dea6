/*
 * Binds each circle inside a group to a thumbnail, name, member and works summary, and join
 * button, and reports join taps for not-yet-joined circles through the listener set with
 * setListener.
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

class ChooseCircleItemAdapter(data: MutableList<SocialCircleSquareBean.SocialCircleItem>?) :
    BaseQuickAdapter<SocialCircleSquareBean.SocialCircleItem, BaseViewHolder>(
        R.layout.item_circle_square_item,
        data
    ) {
    interface ChooseCircleItemListener {
        fun onJoinButtonClick(position: Int)
    }

    private var listener: ChooseCircleItemListener? = null
    fun setListener(listener: ChooseCircleItemListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SocialCircleSquareBean.SocialCircleItem) {
        val civ_circle_thumb = holder.getView<CornerImageView>(R.id.civ_circle_thumb)
        val tv_circle_name = holder.getView<TextView>(R.id.tv_circle_name)
        val tv_circle_detail = holder.getView<TextView>(R.id.tv_circle_detail)
        val bl_join = holder.getView<BLTextView>(R.id.bl_join)
        tv_circle_name.text = item.name
        // Both counts go through NumberUtil.format and are joined with the fixed 圈友 · and 作品
        // labels.
        tv_circle_detail.text =
            NumberUtil.format(item.joinNum) + "圈友 · " + NumberUtil.format(item.worksNum) + "作品"
        GlideUtils.loadImage(context, item.thumb, civ_circle_thumb)
        // isJoin of 1 means joined, shown as the unselected 已加入 state; any other value shows the
        // selected 加入 state.
        if (item.isJoin == 1) {
            bl_join.isSelected = false
            bl_join.text = "已加入"
            bl_join.isClickable = false //加入了该圈子，不能再点击该圈子
        } else {
            bl_join.isSelected = true
            bl_join.text = "加入"
        }
        bl_join.setOnClickListener {
            // The handler checks isJoin again, so a joined circle never triggers
            // onJoinButtonClick; the position comes from bindingAdapterPosition at click time and
            // is relative to this nested adapter, not the outer one.
            if (item.isJoin != 1) {
                listener?.onJoinButtonClick(holder.bindingAdapterPosition)
            }
        }
    }
}
