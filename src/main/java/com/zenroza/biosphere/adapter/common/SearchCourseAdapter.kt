/*
 * Binds CourseBean search results to item_result_course. Each row shows a type icon and section
 * and time texts chosen by course type, a start time, the author's avatar, name, label and follow
 * icon, and a price or discount caption. The payload convert redraws only the follow icon when
 * notified with "followStatus", so a caller can change attentionStatus and refresh one row. Follow
 * and avatar taps go to the optional OnResultCourseListener with the position at tap time.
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
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.commoncore.widget.CircleImageView

class SearchCourseAdapter(data: MutableList<CourseBean>?) : BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_result_course, data) {

    private var listener: OnResultCourseListener? = null

    fun setResultCourseListener(resultCourseListener: OnResultCourseListener?) {
        this.listener = resultCourseListener
    }

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        holder.setText(R.id.tv_comment_title, item.title)

        val ivCourseType = holder.getView<ImageView>(R.id.iv_coutse_type)
        // Types 1–4 each pick an icon; any other type sets none, and the view keeps what it
        // already shows.
        when (item.type) {
            //直播课
            1 ->{
                ivCourseType.setImageResource(R.mipmap.icon_live)
            }
            2 ->{
                ivCourseType.setImageResource(R.mipmap.icon_record)
            }
            3 ->{
                ivCourseType.setImageResource(R.mipmap.icon_series_course)
            }
            4 ->{
                ivCourseType.setImageResource(R.mipmap.icon_group_discount_course)
            }
        }
        // The texts depend on type: type 3 with totalSection 4 and sectionSum 20 shows "共4门课" and
        // "合计20讲". Type 1 writes only the section count and leaves tv_works_course_time as last
        // bound. Type 4 puts signTime in the count slot and clears the time text.
        when (item.type) {
            //直播课
            1 ->{
                holder.setText(R.id.tv_works_course_num, "共" + item.totalSection + "讲")
            }
            //录播
            2 -> {
                holder.setText(R.id.tv_works_course_num, "共" + item.totalSection + "讲")
                holder.setText(R.id.tv_works_course_time, "合计" + item.totalTime + "分钟")

            }
            //系列课
            3 -> {
                holder.setText(R.id.tv_works_course_num, "共" + item.totalSection + "门课")
                holder.setText(R.id.tv_works_course_time, "合计" + item.sectionSum + "讲")

            }
            // 团购课
            4 -> {
                holder.setText(R.id.tv_works_course_num, item.signTime)
                holder.setText(R.id.tv_works_course_time,"")

            }
        }

        //课程开始时间
        if (item.type == 1 || item.type == 2 || item.type == 3){
            //课程开始时间
            if (TextUtils.isEmpty(item.signTime)){
                // setGone with true hides the start-time view. Types 1–3 hide it only when
                // signTime is empty, and every other type hides it, while type 4 already shows
                // signTime in the count slot.
                holder.setGone(R.id.tv_works_start_time,true)
            }else{
                holder.setGone(R.id.tv_works_start_time,false)
                holder.setText(R.id.tv_works_start_time, item.signTime)
            }
        }else{
            holder.setGone(R.id.tv_works_start_time,true)
        }

        var civCollectImage = holder.getView<CircleImageView>(R.id.civ_collection_image)
        var ivCollectChoose = holder.getView<ImageView>(R.id.iv_collection_choose)

        //收藏者头像
        GlideUtils.loadUserAvatar(context, item.headImg, civCollectImage)
        //关注
        if (UserUtil.getUserId(context) != item.userId) {
            // The follow icon appears only when the id from UserUtil differs from item.userId. An
            // attentionStatus of 0 shows the unfollowed icon, and any other value shows the
            // followed one. The payload convert below repeats this logic, so both must change
            // together.
            ivCollectChoose.visibility = View.VISIBLE
            if (item.attentionStatus == 0) {
                ivCollectChoose.setImageResource(R.mipmap.icon_unfollowed)
            } else {
                ivCollectChoose.setImageResource(R.mipmap.icon_followed)
            }
        } else {
            ivCollectChoose.visibility = View.GONE
        }

        //收藏者昵称
        holder.setText(R.id.tv_collect_name, item.userName)
        var ivCollectType = holder.getView<TextView>(R.id.tv_collect_name_type)
        ivCollectType.text = (LabelUtils.formatLabel(3,item.userLabel))

        // Type 4 always shows "查看优惠" with the unit hidden. Otherwise, a price that
        // MathUtil.isPriceZero accepts shows "限时免费" with the unit hidden, and any other price is
        // shown as text with tv_price_unit visible.
        if (item.type == 4) {
            holder.setText(R.id.tv_collect_currency_num, "查看优惠")
            holder.setGone(R.id.tv_price_unit,true)
        } else{
            if (MathUtil.isPriceZero(item.price)) {
                holder.setText(R.id.tv_collect_currency_num, "限时免费")
                holder.setGone(R.id.tv_price_unit,true)
            } else {
                holder.setText(R.id.tv_collect_currency_num, item.price)
                holder.setGone(R.id.tv_price_unit,false)
            }
        }

        holder.setText(R.id.tv_collect_course_quota, item.courseApplyInfo)
        ivCollectChoose.setOnClickListener {
            listener?.onFollowClick(holder.bindingAdapterPosition)
        }
        civCollectImage.setOnClickListener {
            listener?.onHeaderClick(holder.bindingAdapterPosition)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CourseBean,
        payloads: List<Any>
    ) {
        // An empty payload list means a full bind and is passed to the base class; a non-empty
        // list without "followStatus" updates nothing.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else if (payloads.contains("followStatus")) {
            val ivCollectChoose = holder.getView<ImageView>(R.id.iv_collection_choose)
            //关注
            if (UserUtil.getUserId(context) != item.userId) {
                ivCollectChoose.visibility = View.VISIBLE
                if (item.attentionStatus == 0) {
                    ivCollectChoose.setImageResource(R.mipmap.icon_unfollowed)
                } else {
                    ivCollectChoose.setImageResource(R.mipmap.icon_followed)
                }
            } else {
                ivCollectChoose.visibility = View.GONE
            }
        }
    }

    /**
     * One view type per position, so a holder is reused only for the same row.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }

    interface OnResultCourseListener {
        fun onFollowClick(position: Int)
        fun onHeaderClick(position: Int)
    }
}
