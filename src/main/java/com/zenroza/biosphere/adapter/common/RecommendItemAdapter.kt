/*
 * Renders recommended entries of item types 2 through 5 in one shared layout and switches which
 * fields and texts appear by RecommendBean.itemType. The multi-item base adapter picks a layout
 * per item from the types registered in init. convert then fills the title, the counters and the
 * thumbnail, and shows either the interaction row or the apply-info line.
 */
package com.zenroza.biosphere.adapter.common

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.common.RecommendBean
import com.zenroza.biosphere.utils.GlideUtils

class RecommendItemAdapter(data: MutableList<RecommendBean>?) : BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder>(data) {
    /**
     * All four registered types map to item_recommend, so the branches in convert differ only in
     * data, not in layout.
     */
    init {
        addItemType(2, R.layout.item_recommend)
        addItemType(3, R.layout.item_recommend)
        addItemType(4, R.layout.item_recommend)
        addItemType(5, R.layout.item_recommend)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPraise = holder.getView<TextView>(R.id.tv_praise)
        val tvComment = holder.getView<TextView>(R.id.tv_comment)
        val tvCollect = holder.getView<TextView>(R.id.tv_collect)
        val rivThumb = holder.getView<RImageView>(R.id.iv_thumb)
        val llInteraction = holder.getView<LinearLayout>(R.id.ll_interaction)
        val tvApplyInfo = holder.getView<TextView>(R.id.tv_apply_info)

        // Each counter label is the number followed by a suffix, so likeNum 12 gives "12点赞". Each
        // branch sets the visibility of llInteraction and tvApplyInfo, and sets the thumbnail's
        // visibility in both outcomes, so a reused holder does not keep the previous item's state.
        // An itemType outside 2–5 matches no branch and leaves the views as they were.
        when(item.itemType) {
            2 -> {
                llInteraction.visibility = View.VISIBLE
                tvApplyInfo.visibility = View.GONE
                tvTitle.text = item.title
                tvPraise.text = item.likeNum.toString() + "点赞"
                // Type 2 counts replies with replyNum and the "回答" suffix, while types 4 and 5 use
                // commentNum with "评论".
                tvComment.text = item.replyNum.toString() + "回答"
                tvCollect.text = item.collectNum.toString() + "收藏"
                if (!TextUtils.isEmpty(item.images)) {
                    GlideUtils.loadImage(context, item.images, rivThumb)
                    rivThumb.visibility = View.VISIBLE
                } else {
                    rivThumb.visibility = View.GONE
                }
            }
            // Type 3 hides the counters, shows applyInfo instead, and takes its thumbnail from
            // thumbImage rather than images.
            3 -> {
                tvTitle.text = item.title
                llInteraction.visibility = View.GONE
                tvApplyInfo.visibility = View.VISIBLE
                tvApplyInfo.text = item.applyInfo
                if (!TextUtils.isEmpty(item.thumbImage)) {
                    GlideUtils.loadImage(context, item.thumbImage, rivThumb)
                    rivThumb.visibility = View.VISIBLE
                } else {
                    rivThumb.visibility = View.GONE
                }

            }
            4 -> {
                llInteraction.visibility = View.VISIBLE
                tvApplyInfo.visibility = View.GONE
                tvTitle.text = item.title
                tvPraise.text = item.likeNum.toString() + "点赞"
                tvComment.text = item.commentNum.toString() + "评论"
                tvCollect.text = item.collectNum.toString() + "收藏"
                if (!TextUtils.isEmpty(item.images)) {
                    GlideUtils.loadImage(context, item.images, rivThumb)
                    rivThumb.visibility = View.VISIBLE
                } else {
                    rivThumb.visibility = View.GONE
                }
            }
            // This branch matches type 4 line for line, so a change meant for both must be made in
            // both places.
            5 -> {
                llInteraction.visibility = View.VISIBLE
                tvApplyInfo.visibility = View.GONE
                tvTitle.text = item.title
                tvPraise.text = item.likeNum.toString() + "点赞"
                tvComment.text = item.commentNum.toString() + "评论"
                tvCollect.text = item.collectNum.toString() + "收藏"
                if (!TextUtils.isEmpty(item.images)) {
                    GlideUtils.loadImage(context, item.images, rivThumb)
                    rivThumb.visibility = View.VISIBLE
                } else {
                    rivThumb.visibility = View.GONE
                }
            }
        }
    }
}
