/*
 * Binds course search results. Each row shows the title, type icon, section and time totals, start
 * time, owner avatar, name and label, price, remaining quota and a follow marker. The follow
 * marker appears only for courses owned by someone other than the current user, and its icon
 * follows attentionStatus. A "followStatus" payload rebinds only that marker. Follow and avatar
 * taps are reported by adapter position to an optional listener.
 */
package com.zenroza.biosphere.adapter.common

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.LabelUtils
import com.zenroza.commoncore.widget.CircleImageView

class ResultCourseAdapter(data : MutableList<CourseBean>?) : BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_result_course, data){

    private var listener : OnResultCourseListener ? = null

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        holder.setText(R.id.tv_comment_title, item.title)
        val typeImage : ImageView = holder.getView(R.id.iv_coutse_type)
        // Types 1, 2 and 3 pick the live, recorded and series icons. Any other type sets no icon
        // in this bind.
        if (1 == item.type){
            typeImage.setImageResource(R.mipmap.icon_live)
        }else if (2 == item.type){
            typeImage.setImageResource(R.mipmap.icon_record)
        }else if (3 == item.type){
            typeImage.setImageResource(R.mipmap.icon_series_course)
        }
        // Types 1 and 2 count sections, so totalSection 12 shows 共12讲. Any other type counts
        // courses and shows 共12门课. The time text is the same in both branches, such as 合计90分钟.
        if (item.type == 1 || item.type == 2){
            holder.setText(R.id.tv_works_course_num, "共"+item.totalSection+"讲")//totalSection 为 小节数量
            holder.setText(R.id.tv_works_course_time, "合计"+item.totalTime+"分钟")
        } else {
            holder.setText(R.id.tv_works_course_num, "共"+item.totalSection+"门课")
            holder.setText(R.id.tv_works_course_time, "合计"+item.totalTime+"分钟")
        }

        // An empty or null signTime removes the start-time view entirely.
        if (TextUtils.isEmpty(item.signTime)){
            holder.setGone(R.id.tv_works_start_time, true)
        }else{
            holder.setGone(R.id.tv_works_start_time, false)
            holder.setText(R.id.tv_works_start_time, item.signTime)
        }

        val headImage : CircleImageView = holder.getView(R.id.civ_collection_image)
        val chooseImage : ImageView = holder.getView(R.id.iv_collection_choose)
        GlideUtils.loadUserAvatar(context, item.headImg, headImage)
        // The course is the current user's own when the id from UserUtil equals the course's
        // userId; such courses get no follow marker.
        if (UserUtil.getUserId(context) != item.userId){
            chooseImage.visibility = View.VISIBLE
            // attentionStatus 0 shows the add icon; every other value counts as followed.
            if (item.attentionStatus == 0){
                chooseImage.setImageResource(R.mipmap.ic_add_flag)
            }else{
                chooseImage.setImageResource(R.mipmap.icon_select_yes)
            }
        }else{
            chooseImage.visibility = View.GONE
        }
        holder.setText(R.id.tv_collect_name, item.userName)
        holder.getView<TextView>(R.id.tv_collect_name_type).text =
            LabelUtils.formatLabel(3, item.userLabel)

        holder.setText(R.id.tv_collect_currency_num, item.price)
        holder.setText(R.id.tv_collect_course_quota, item.remain)

        chooseImage.setOnClickListener {
            listener?.onFollowClick(holder.adapterPosition)
        }

        headImage.setOnClickListener {
            listener?.onHeaderClick(holder.adapterPosition)
        }
    }

    /**
     * An empty payload list falls back to the full bind via super. A non-empty list updates only
     * the follow marker, and only when it contains "followStatus"; other payloads leave the row
     * unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: CourseBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
        } else {
            if (payloads.contains("followStatus")){
                // Same follow-marker logic as the full bind above; the two copies must change
                // together.
                val chooseImage : ImageView = holder.getView(R.id.iv_collection_choose)
                if (UserUtil.getUserId(context) != item.userId){
                    chooseImage.visibility = View.VISIBLE
                    if (item.attentionStatus == 0){
                        chooseImage.setImageResource(R.mipmap.ic_add_flag)
                    }else{
                        chooseImage.setImageResource(R.mipmap.icon_select_yes)
                    }
                }else{
                    chooseImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each position is its own view type, so holders are only reused for the same position.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }

    fun setResultCourseListener(resultCourseListener: OnResultCourseListener ? ){
        this.listener = resultCourseListener
    }

    interface OnResultCourseListener{
        fun onFollowClick(position: Int)

        fun onHeaderClick(position: Int)
    }
}
