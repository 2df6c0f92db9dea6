/*
 * Binds note search results: title, remark, an optional cover image, the author block, and the
 * collect, comment and like counters. A tap on the whole row sends its position to the
 * OnItemClickListener.
 */
package com.zenroza.biosphere.adapter.search

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.search.SearchNoteBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

class SearchNoteAdapter(data: MutableList<SearchNoteBean>) :
    BaseQuickAdapter<SearchNoteBean, BaseViewHolder>(R.layout.item_multiple_note, data) {

    override fun convert(holder: BaseViewHolder, item: SearchNoteBean) {
        holder.setText(R.id.tv_note_title, item.title)
        holder.setText(R.id.tv_note_remark, item.remark)

        val ivImage = holder.getView<RImageView>(R.id.iv_note_image)
        // TextUtils.isEmpty treats null and "" alike, so either one hides the cover. The else
        // branch sets VISIBLE again because a recycled holder may have been hidden by an earlier
        // item.
        if (TextUtils.isEmpty(item.image)) {
            ivImage.visibility = View.GONE
        } else {
            ivImage.visibility = View.VISIBLE

            GlideUtils.loadImage(
                context,
                item.image,
                ivImage
            )
        }

        val ivUserAvator = holder.getView<CircleImageView>(R.id.civ_user_header)
        holder.setText(R.id.tv_user_name, item.userName)

        GlideUtils.loadImage(context, item.headImg, ivUserAvator)
        holder.setText(R.id.tv_user_label, item.userLabel)
        // The label is shown only when userType is 3.
        holder.setGone(R.id.tv_user_label, item.userType != 3)
        // Each counter reads as the number and then its unit, so a collectNum of 5 gives "5收藏".
        // The view named for shares shows likeNum with 点赞.
        holder.setText(R.id.tv_note_collect_num, "${item.collectNum}收藏")
        holder.setText(R.id.tv_note_comment_num, "${item.commentNum}评论")
        holder.setText(R.id.tv_note_share_num, "${item.likeNum}点赞")

        holder.itemView.setOnClickListener {
            listener?.onItemClick(holder.bindingAdapterPosition)
        }

    }

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
