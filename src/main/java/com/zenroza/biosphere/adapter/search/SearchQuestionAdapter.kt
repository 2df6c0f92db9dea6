/*
 * Binds question search results. The remark and image views are hidden when their value is null or
 * empty, and the row shows the author info plus reply, like and collect counters. A tap on the row
 * sends its binding position through QuestionItemClickListener.
 */
package com.zenroza.biosphere.adapter.search

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.question.QuestionBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

class SearchQuestionAdapter(data: MutableList<QuestionBean>) :
    BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.item_multiple_question, data) {

    override fun getDefItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_question_title)
        tvTitle.text = item.title
        val tvRemark = holder.getView<TextView>(R.id.tv_question_remark)
        // Both branches set visibility explicitly, so a holder reused from an item with or without
        // a remark never keeps the old state. The image below follows the same rule.
        if (TextUtils.isEmpty(item.remark)) {
            tvRemark.visibility = View.GONE
        } else {
            tvRemark.text = item.remark
            tvRemark.visibility = View.VISIBLE
        }

        val iamgeView = holder.getView<ImageView>(R.id.iv_question_image)
        if (TextUtils.isEmpty(item.image)) {
            iamgeView.visibility = View.GONE
        } else {
            iamgeView.visibility = View.VISIBLE
            GlideUtils.loadImage(context, item.image, iamgeView)
        }

        val userAvatar = holder.getView<CircleImageView>(R.id.civ_user_header)
        GlideUtils.loadImage(context, item.headImg, userAvatar)
        holder.setText(R.id.tv_user_name, item.userName)
        holder.setText(R.id.tv_user_label, item.userLabel)
        // The label is shown only when userType is 3.
        holder.setGone(R.id.tv_user_label, item.userType != 3)

        holder.setText(R.id.tv_answer_num, "${item.replyNum}回答")
        // The view named for comments shows likeNum with the 同问 unit, so 4 gives "4同问".
        holder.setText(R.id.tv_question_comment_num, "${item.likeNum}同问")
        holder.setText(R.id.tv_question_collect_num, "${item.collectNum}收藏")

        holder.itemView.setOnClickListener {
            // The position is looked up at tap time. It can be RecyclerView.NO_POSITION (-1) for a
            // row that has just been removed.
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    private var listener: QuestionItemClickListener? = null

    fun setListener(listener: QuestionItemClickListener?) {
        this.listener = listener
    }

    interface QuestionItemClickListener {
        fun onItemClick(position: Int)
    }
}
