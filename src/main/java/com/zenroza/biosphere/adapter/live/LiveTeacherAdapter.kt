/*
 * Binds live-session teacher entries to item_teacher rows showing an avatar, a name, a label and a
 * follow-state badge. The badge depends on comparing each item's userId with the signed-in id from
 * UserUtil, so the viewer's own row shows no badge. Avatar taps are forwarded to an optional
 * LiveTeacherListener set through setLiveTeacherListener, and taps made before any listener is set
 * do nothing.
 */
package com.zenroza.biosphere.adapter.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.live.LiveTeacherBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

class LiveTeacherAdapter(data: MutableList<LiveTeacherBean>?) :
    BaseQuickAdapter<LiveTeacherBean, BaseViewHolder>(R.layout.item_teacher, data) {

    /**
     * This is null until setLiveTeacherListener is called, and the safe call in convert turns taps
     * into no-ops while it is null.
     */
    private var liveTeacherListener: LiveTeacherListener? = null

    fun setLiveTeacherListener(liveTeacherListener: LiveTeacherListener?) {
        this.liveTeacherListener = liveTeacherListener
    }

    override fun convert(holder: BaseViewHolder, item: LiveTeacherBean) {
        val teacherImage: CircleImageView = holder.getView(R.id.civ_teacher_image)
        val teacherFlag: ImageView = holder.getView(R.id.iv_teacher_type)
        val teacherName: TextView = holder.getView(R.id.tv_teacher_name)
        val teacherBrief: TextView = holder.getView(R.id.tv_teacher_type)
        GlideUtils.loadUserAvatar(context, item.headImg, teacherImage)
        teacherName.text = item.username
        val userId = item.userId
        // Visibility is set in both branches because rows are recycled. For other users,
        // attentionStatus 0 shows the add icon and any other value shows the followed icon.
        if (userId != UserUtil.getUserId(context)) {
            teacherFlag.visibility = View.VISIBLE
            if (item.attentionStatus == 0) {
                teacherFlag.setImageResource(R.mipmap.ic_add_flag)
            } else {
                teacherFlag.setImageResource(R.mipmap.icon_select_yes)
            }
        } else {
            teacherFlag.visibility = View.GONE
        }
        teacherBrief.text = item.label
        // The position is read when the avatar is tapped, not when the row is bound, so it
        // reflects later inserts or removals. It can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed.
        teacherImage.setOnClickListener {
            liveTeacherListener?.onFollowClick(holder.adapterPosition)
        }
    }

    interface LiveTeacherListener {
        fun onFollowClick(position:Int)
    }
}
