/*
 * Binds teacher ranking rows: an avatar, name, label, fan count and a rank number taken from the
 * row's position. The first three positions each get their own rank color, avatar border and row
 * background, with the divider hidden. Every later row gets one shared plain style.
 */
package com.zenroza.biosphere.adapter.home

import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.teacher.TeacherListBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CircleImageView

import android.view.View

class TeacherRankingAdapter : BaseQuickAdapter<TeacherListBean.TeacherBean, BaseViewHolder>(R.layout.item_teacher_ranking) {
    private var listener: OnTeachFollowListener? = null

    fun setOnTeachFollowListener(onTeachFollowListener: OnTeachFollowListener?) {
        listener = onTeachFollowListener
    }

    override fun convert(holder: BaseViewHolder, item: TeacherListBean.TeacherBean) {
        val tvRank = holder.getView<TextView>(R.id.tv_rank)
        val line = holder.getView<View>(R.id.line)
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        val llAll = holder.getView<LinearLayout>(R.id.ll_all)
        GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
        // Every branch sets all four visual properties, so a reused holder that last showed a
        // top-three row returns to the plain style; for example, position 1 uses the BDC1CE color
        // and the second background, while position 5 falls to else.
        when (holder.bindingAdapterPosition) {
            0 -> {
                line.visibility = View.GONE
                tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_ffbd46))
                ivAvatar.setBackgroundResource(R.drawable.shape_border_ffbd46)
                llAll.setBackgroundResource(R.drawable.shape_teacher_one)
            }
            1 -> {
                line.visibility = View.GONE
                tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_BDC1CE))
                ivAvatar.setBackgroundResource(R.drawable.shape_border_bdc1ce)
                llAll.setBackgroundResource(R.drawable.shape_teacher_two)
            }
            2 -> {
                line.visibility = View.GONE
                tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_FF915F))
                ivAvatar.setBackgroundResource(R.drawable.shape_border_ff915f)
                llAll.setBackgroundResource(R.drawable.shape_teacher_three)
            }
            else -> {
                // Rows from the fourth on show the divider line, a light avatar border and a
                // transparent row background.
                line.visibility = View.VISIBLE
                tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                ivAvatar.setBackgroundResource(R.drawable.shape_border_eeeeee)
                llAll.setBackgroundResource(R.color.transparent)
            }
        }
        tvRank.text = item.order.toString()
        // The rank shown is the 1-based row position, so position 0 shows 1 and position 9 shows
        // 10.
        tvRank.text = (holder.bindingAdapterPosition + 1).toString()
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_user_label, item.userLabel)
        // The fan count is shown as the number followed by a fixed suffix string.
        holder.setText(R.id.tv_fans, item.fansNum.toString() + "粉丝")
    }

    interface OnTeachFollowListener {
        fun onFollow(position: Int)
    }
}
