/*
 * Shows teachers who can be invited, each with an avatar, a name, a label and a check mark taken
 * from the bean's isSelect flag. Tapping an avatar passes the row's position to the
 * OnTeacherClickListener. getSelectLikesNum counts the selected beans in the whole data list.
 * Callers toggle isSelect themselves and refresh the list to update the marks.
 */
package com.zenroza.biosphere.adapter.question

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.mine.WeFriendTeacherBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

class TeacherAdapter (data:MutableList<WeFriendTeacherBean>): BaseQuickAdapter<WeFriendTeacherBean,BaseViewHolder>(R.layout.item_invitation_teacher,data){
    interface OnTeacherClickListener{
        fun onTeacherHeaderClick(position: Int)
    }

    private var listener:OnTeacherClickListener? = null

    fun setOnTeacherClickListener(onTeacherClickListener: OnTeacherClickListener){
        this.listener = onTeacherClickListener
    }
    override fun convert(holder: BaseViewHolder, item: WeFriendTeacherBean) {
        //老师头像
        val civ_teacher_image: CircleImageView = holder.getView(R.id.civ_teacher_image)
        GlideUtils.loadUserAvatar(context,item.headImg,civ_teacher_image)
        //类型
        val iv_teacher_type: ImageView = holder.getView(R.id.iv_teacher_type)
        //选择
        val iv_choose: ImageView = holder.getView(R.id.iv_choose)
        /*
        * 类型：非本人时显示关注标志，未关注显示+号，已关注显示已选标志
        * */
        if (item.id != UserUtil.getUserId(context)) {
            iv_teacher_type.visibility = View.VISIBLE
            // An attentionStatus of 0 picks the plus icon, and any other value is treated as
            // followed.
            if (item.attentionStatus == 0) {//未关注
                iv_teacher_type.setImageResource(R.mipmap.ic_add_flag)
            }else {//已关注
                iv_teacher_type.setImageResource(R.mipmap.icon_select_yes)
            }
        } else {
            iv_teacher_type.visibility = View.GONE
        }
        iv_teacher_type.visibility = View.GONE //始终隐藏类型标志
        val tv_teacher_name: TextView = holder.getView(R.id.tv_teacher_name)
        val tv_teacher_type: TextView = holder.getView(R.id.tv_teacher_type)
        tv_teacher_name.text = item.userName
        tv_teacher_type.text = item.userLabel
        /*
        * 选择
        * */
        if (item.isSelect) {
            // Both branches set an image, so a recycled holder never keeps the previous row's
            // mark.
            iv_choose.setImageResource(R.mipmap.icon_select_yes_test)
        } else {
            iv_choose.setImageResource(R.mipmap.icon_select_no)
        }
        civ_teacher_image.setOnClickListener {
            listener?.run {
                // The position is read at click time, so it matches the row after inserts or
                // removals. Without a listener the tap is ignored.
                onTeacherHeaderClick(holder.adapterPosition)
            }
        }
    }

    /**
     * Walks all of data, not only the rows on screen, and returns how many beans have isSelect
     * set. An empty list gives 0, and three beans flagged true, false, true give 2.
     */
    fun getSelectLikesNum(): Int {
        var num = 0
        data.forEachIndexed { index, weFriendTeacherBean ->
            if (weFriendTeacherBean.isSelect) num++
        }
        return num
    }
}
