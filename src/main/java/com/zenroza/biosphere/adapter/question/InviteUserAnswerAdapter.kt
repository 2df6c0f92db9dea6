/*
 * Binds the rows of the answer-invite list: avatar, name, an optional label and a check icon that
 * shows isSelect. A full bind goes through convert(holder, item). A partial bind carrying the
 * "selectStatus" payload redraws only the check icon, so callers that flip isSelect can notify
 * with that payload instead of rebinding the whole row. Avatar taps go to the registered
 * OnUserItemClickListener by position, and they do nothing while no listener is set.
 */
package com.zenroza.biosphere.adapter.question

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.mine.FriendTeacherBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

/**
 * 邀请回答列表 adapter
 */
class InviteUserAnswerAdapter(data: MutableList<FriendTeacherBean>) :
    BaseQuickAdapter<FriendTeacherBean, BaseViewHolder>(R.layout.item_invite_user_answer, data) {


    override fun convert(holder: BaseViewHolder, item: FriendTeacherBean) {
        val civUserImage = holder.getView<CircleImageView>(R.id.civ_user_image)
        GlideUtils.loadUserAvatar(context, item.headImg, civUserImage)
        val iv_choose = holder.getView<ImageView>(R.id.iv_choose)
        val tv_user_name = holder.getView<TextView>(R.id.tv_user_name)
        val tvLabel = holder.getView<TextView>(R.id.tv_user_label)

        tv_user_name.text = item.userName

        tvLabel.text = item.userLabel
        // The label shows only when userType is 3; any other value hides it.
        holder.setGone(R.id.tv_user_label, item.userType != 3)

        if (item.isSelect) {
            iv_choose.setImageResource(R.mipmap.icon_select_yes_test)
        } else {
            iv_choose.setImageResource(R.mipmap.icon_select_no)
        }

        civUserImage.setOnClickListener {
            // The position is read at tap time rather than captured at bind time, so it stays
            // right after inserts or removals. It can be RecyclerView.NO_POSITION (-1) if the row
            // is no longer bound.
            listener?.onAvatarClick(holder.bindingAdapterPosition)
        }

    }

    override fun convert(holder: BaseViewHolder, item: FriendTeacherBean, payloads: List<Any>) {
        // An empty payload list means a full rebind, which the base class routes back to
        // convert(holder, item). Any payload other than "selectStatus" changes nothing.
        if(payloads.isEmpty()){
            super.convert(holder, item, payloads)
        }else{
            if (payloads.contains("selectStatus")){
                val iv_choose = holder.getView<ImageView>(R.id.iv_choose)
                if (item.isSelect) {
                    iv_choose.setImageResource(R.mipmap.icon_select_yes_test)
                } else {
                    iv_choose.setImageResource(R.mipmap.icon_select_no)
                }
            }
        }
    }

    private var listener: OnUserItemClickListener? = null

    fun setListener(listener: OnUserItemClickListener?) {
        this.listener = listener
    }

    interface OnUserItemClickListener {
        fun onAvatarClick(position: Int)
    }
}
