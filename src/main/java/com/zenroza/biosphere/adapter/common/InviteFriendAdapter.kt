/*
 * Lists friends or teachers that can be picked for an invitation. Each row shows an avatar, name,
 * formatted label and a check mark reflecting isSelect. Selection lives in the data items
 * themselves, so getSelectLikesNum counts it by scanning the list. Avatar taps go to an optional
 * listener by adapter position.
 */
package com.zenroza.biosphere.adapter.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.mine.WeFriendTeacherBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.LabelUtils
import com.zenroza.commoncore.widget.CircleImageView

class InviteFriendAdapter(data : MutableList<WeFriendTeacherBean>?) :
    BaseQuickAdapter<WeFriendTeacherBean, BaseViewHolder>(R.layout.item_invitation_teacher, data) {

    private var listener : OnFriendClickListener ? = null

    override fun convert(holder: BaseViewHolder, item: WeFriendTeacherBean) {
        val headView : CircleImageView = holder.getView(R.id.civ_teacher_image)
        GlideUtils.loadUserAvatar(context, item.headImg, headView)

        val typeView : ImageView = holder.getView(R.id.iv_teacher_type)
        val choose : ImageView = holder.getView(R.id.iv_choose)
        val name :TextView =holder.getView(R.id.tv_teacher_name)
        val type :TextView =holder.getView(R.id.tv_teacher_type)
        name.text = item.userName
        type.text = LabelUtils.formatLabel(item.userType, item.userLabel)


        if(item.attentionStatus == 1){
            typeView.setImageResource(R.mipmap.icon_select_yes)
        }else{
            typeView.setImageResource(R.mipmap.ic_add_flag)
        }
        typeView.visibility = View.GONE
        // The check mark only reflects isSelect; nothing in this adapter changes the flag, so
        // callers toggle it and rebind.
        if(item.isSelect){
            choose.setImageResource(R.mipmap.icon_select_yes_test)

        }else{
            choose.setImageResource(R.mipmap.icon_select_no)
        }
        // The label row is hidden for any user type other than 3 and shown for type 3.
        holder.setGone(R.id.ll_user_label, item.userType != 3)
        headView.setOnClickListener {
            // Does nothing when no listener is set; the position is read at tap time rather than
            // bind time.
            listener?.onFriendHeaderClick(holder.adapterPosition)
        }
    }

    fun setOnFriendClickListener(onFriendClickListener: OnFriendClickListener?){
        this.listener = onFriendClickListener
    }
    interface OnFriendClickListener{
        fun onFriendHeaderClick(position: Int)
    }

    // 获取选择数量
    fun getSelectLikesNum() :Int{
        // Scans the whole list on every call and returns 0 for an empty list.
        var num = 0
        for (i in data.indices) {
            val likes = data[i]
            if (likes.isSelect) {
                num++
            }
        }
        return num
    }

    /**
     * Returning the position makes every row its own view type. As a result, holders are never
     * reused between different positions.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }
}
