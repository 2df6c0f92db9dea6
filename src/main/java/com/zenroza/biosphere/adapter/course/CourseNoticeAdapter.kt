/*
 * Shows course notices with title, posting time, read count and body text in the
 * item_course_notice layout.
 */
package com.zenroza.biosphere.adapter.course

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseNotice
import com.zenroza.biosphere.utils.DateUtil

class CourseNoticeAdapter(data: MutableList<CourseNotice>) :
    BaseQuickAdapter<CourseNotice, BaseViewHolder>(R.layout.item_course_notice, data) {


    override fun convert(holder: BaseViewHolder, item: CourseNotice) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvReadUser = holder.getView<TextView>(R.id.tv_read_user)
        val tvReadContent = holder.getView<TextView>(R.id.tv_read_content)
        tvTitle.text = item.title
        // createTime is multiplied by 1000 before formatting, so it is held in seconds while
        // DateUtil receives milliseconds.
        tvTime.text = DateUtil.getTimeStandard(item.createTime * 1000)
        // Both branches set visibility explicitly because holders are recycled; without the else,
        // a notice nobody has read would keep an earlier row's count and dot.
        if (item.viewNum > 0) {
            tvReadUser.text = "${item.viewNum}人已读"
            holder.setGone(R.id.rv_dot, false)
            holder.setGone(R.id.tv_read_user, false)
        } else {// 无人阅读时将人数和小圆点隐藏
            holder.setGone(R.id.rv_dot, true)
            holder.setGone(R.id.tv_read_user, true)
        }
        tvReadContent.text = item.content
    }
}
