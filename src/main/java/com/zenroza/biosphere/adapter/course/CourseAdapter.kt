/*
 * Binds a mixed course list into a RecyclerView through BaseMultiItemQuickAdapter. Each
 * CourseBean's item type picks one of the three layouts registered in init. convert fills either
 * the course row (type 1) or the recommended row (type 2); footer rows (type 3) get no binding
 * here. Taps on the row, the avatar and the follow icon go to an optional OnItemClickListener with
 * the holder's current adapter position, so the host looks the item up in its own list. A
 * follow-state change can arrive as a "follow" payload, which the payload overload handles by
 * redrawing only the follow icon instead of rebinding the whole row.
 */
package com.zenroza.biosphere.adapter.course

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.biosphere.widget.CornerImageView
import com.zenroza.commoncore.widget.CircleImageView

/**
 * 课程列表适配器
 */
class CourseAdapter(courseList: MutableList<CourseBean>) :
    BaseMultiItemQuickAdapter<CourseBean, BaseViewHolder>(courseList) {
    /**
     * Stays null until setOnItemClickListener is called; every click handler calls it through ?.
     * so taps are simply dropped while it is null.
     */
    private var listener: OnItemClickListener? = null

    init {
        // These numbers must match the itemType each CourseBean reports, because the base adapter
        // uses that value as the view type to pick the layout, and convert switches on
        // holder.itemViewType.
        addItemType(1, R.layout.item_course) // 课程item
        addItemType(2, R.layout.item_course_recommend) // 推荐课程item
        addItemType(3, R.layout.item_course_footer) // footer
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        // Type 3 has no branch, so footer rows show only what their layout holds statically.
        when (holder.itemViewType) {
            2 -> {// 推荐课程
                val tvCourseTitle = holder.getView<TextView>(R.id.tv_course_title)
                val civHeaderImage = holder.getView<CircleImageView>(R.id.civ_user_header_image)
                val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
                val tvSignUser = holder.getView<TextView>(R.id.tv_sign_user)
                val cornerImageView = holder.getView<CornerImageView>(R.id.course_image)
                val rtvButton = holder.getView<RTextView>(R.id.rtv_buy_now)

                // 课程标题
                tvCourseTitle.text = item.title

                // 头像
                GlideUtils.loadUserAvatar(context, item.headImg, civHeaderImage)

                // 用户昵称
                tvUserName.text = item.userName

                // 已报人数
                val applyInfoNum = (item.applyInfo.getOrNull(0) as Number?)?.toInt()?.toString() ?: ""
                // applyInfo is read as a pair: index 0 is a count of any numeric type (narrowed to
                // Int), index 1 is its unit string. A missing entry shows as empty, and a wrong
                // element type throws ClassCastException.
                val applyInfoUnit = item.applyInfo.getOrNull(1) as String? ?: ""
                // In this row the count is turned into a string and styled together with its unit
                // by SpanUtils, whereas the type 1 row below joins them as plain text.
                tvSignUser.text = SpanUtils.setSignUserSpanText(applyInfoNum, applyInfoUnit)

                // 标签
                val tvCourseLabel = holder.getView<TextView>(R.id.tv_course_label)
                tvCourseLabel.text = item.courseLabel

                // 课程图片
                GlideUtils.loadImage(context, item.thumbImage, cornerImageView)

                // Only the button wording depends on the course type here: types 1 and 2 get one
                // label, types 3 and 4 the other.
                if (item.type == 1 || item.type == 2) { //1：直播课；2回放课；
                    rtvButton.text = "立即抢购"
                } else if (item.type == 3 || item.type == 4) {//3：系列课；
                    rtvButton.text = "优惠购买"
                }

                // bindingAdapterPosition is read when the tap happens rather than at bind time, so
                // the reported index follows later inserts or removals that moved this row without
                // rebinding it.
                civHeaderImage.setOnClickListener {
                    listener?.onUserHeaderClick(
                        holder.bindingAdapterPosition
                    )
                }

                holder.getView<View>(R.id.ll_course_item).setOnClickListener {
                    listener?.onCourseItemClick(
                        holder.bindingAdapterPosition
                    )
                }

            }

            1 -> {// 课程
                // 课程标题
                holder.setText(R.id.tv_course_title, item.title)

                // 课程类别
                val ivCourseType = holder.getView<ImageView>(R.id.iv_course_type)

                val ivFollow = holder.getView<ImageView>(R.id.iv_follow)

                // Each case sets the type icon, the count line and the duration line; for example
                // type 2 with totalSection 12 and totalTime 300 shows "共12讲" and "合计300分钟", while
                // types 1 and 4 clear the duration line so a recycled view keeps no earlier text.
                when (item.type) {
                    1 -> { //1：直播课；
                        ivCourseType.setImageResource(R.mipmap.icon_live)
                        holder.setText(R.id.tv_course_num, "共${item.totalSection}讲")
                        holder.setText(R.id.tv_course_time, "")
                    }

                    2 -> {// 2回放课；
                        ivCourseType.setImageResource(R.mipmap.icon_record)
                        holder.setText(R.id.tv_course_num, "共${item.totalSection}讲")
                        holder.setText(R.id.tv_course_time, "合计${item.totalTime}分钟")
                    }

                    3 -> {// 3：系列课；
                        ivCourseType.setImageResource(R.mipmap.icon_series_course)
                        holder.setText(R.id.tv_course_num, "共${item.totalSection}门课")
                        holder.setText(R.id.tv_course_time, "合计${item.sectionSum}讲")
                    }

                    4 -> {
                        ivCourseType.setImageResource(R.mipmap.icon_group_discount_course)
                        // Type 4 puts signTime in the count slot, which is why the start-time line
                        // below is left empty for this type.
                        holder.setText(R.id.tv_course_num, item.signTime)
                        holder.setText(R.id.tv_course_time, "")
                    }
                }

                // 时间
                holder.setText(
                    R.id.tv_start_time,
                    if (item.type != 4) item.signTime else ""
                )

                // 关注
                if (UserUtil.getUserId(context) == item.userId) {
                    // The follow icon is hidden on the current user's own courses, found by
                    // comparing the stored user id with the course owner's id.
                    ivFollow.visibility = View.GONE
                } else {
                    ivFollow.visibility = View.VISIBLE
                }

                // Any attentionStatus other than 0 is drawn as followed.
                if (item.attentionStatus == 0) {
                    ivFollow.setImageResource(R.mipmap.icon_unfollowed)
                } else {
                    ivFollow.setImageResource(R.mipmap.icon_followed)
                }

                // 头像
                val civUserHeader = holder.getView<CircleImageView>(R.id.civ_user_header)
                GlideUtils.loadUserAvatar(context, item.headImg, civUserHeader)

                // 用户昵称
                holder.setText(R.id.tv_user_name, item.userName)

                // 用户标签

                if (!TextUtils.isEmpty(item.userLabel)) {
                    holder.setText(R.id.tv_user_label, item.userLabel)
                } else {
                    // A null or empty userLabel falls back to a fixed placeholder label.
                    holder.setText(R.id.tv_user_label, "未知认证标签")
                }

                // 课程费用
                if (item.type != 4) {
                    // Only a price whose float value is exactly zero shows the free label with the
                    // currency sign hidden; any other price shows the sign and the price text as
                    // given, and type 4 rows show a discount prompt instead of a price.
                    if (item.price.toFloat() == 0.0f) { // 免费
                        holder.setGone(R.id.tv_currency_unit, true)
                        holder.setText(R.id.tv_currency_num, "限时免费")
                    } else {
                        holder.setGone(R.id.tv_currency_unit, false)
                        holder.setText(R.id.tv_currency_num, item.price)
                    }
                } else {
                    holder.setGone(R.id.tv_currency_unit, true)
                    holder.setText(R.id.tv_currency_num, "查看优惠")
                }

                // 已报人数
                val applyInfoNum = (item.applyInfo.getOrNull(0) as Number?)?.toInt() ?: ""
                // Here the count stays an Int, or an empty string when absent, and is templated
                // directly before the unit, so count 25 with unit "人" gives "25人".
                val applyInfoUnit = item.applyInfo.getOrNull(1) as String? ?: ""
                holder.setText(R.id.tv_course_remain, "$applyInfoNum$applyInfoUnit")

                // 点击事件
                holder.getView<View>(R.id.civ_user_header)
                    .setOnClickListener {
                        listener?.onUserHeaderClick(
                            holder.bindingAdapterPosition
                        )
                    }

                holder.getView<View>(R.id.ll_course_item).setOnClickListener {
                    listener?.onCourseItemClick(
                        holder.bindingAdapterPosition
                    )
                }

                // The follow tap only reports the position; the icon changes only when the item is
                // bound again, for example through the "follow" payload handled below.
                holder.getView<View>(R.id.iv_follow)
                    .setOnClickListener {
                        listener?.onUserFollowClick(
                            holder.bindingAdapterPosition
                        )
                    }

            }
        }
    }


    override fun convert(holder: BaseViewHolder, item: CourseBean, payloads: List<Any>) {
        // An empty payload list means a full rebind, which the base class routes back to the
        // two-argument convert.
        if (payloads.isEmpty()) {
            // 全量更新
            super.convert(holder, item, payloads)
            return
        }

        // 增量更新
        if (item.itemType == 1) {
            // Payloads other than "follow", and any payload on a non-course row, update nothing;
            // the follow logic repeats the full bind's so both paths give the same icon and
            // visibility.
            if (payloads.contains("follow")) {
                // 关注
                val ivFollow = holder.getView<ImageView>(R.id.iv_follow)

                if (UserUtil.getUserId(context) == item.userId) {
                    ivFollow.visibility = View.GONE
                } else {
                    ivFollow.visibility = View.VISIBLE
                }

                if (item.attentionStatus == 0) {
                    ivFollow.setImageResource(R.mipmap.icon_unfollowed)
                } else {
                    ivFollow.setImageResource(R.mipmap.icon_followed)
                }
            }
        }
    }


    /**
     * Positions passed to the first three callbacks come from bindingAdapterPosition, which is
     * RecyclerView.NO_POSITION (-1) if the row was removed before the tap is handled.
     */
    interface OnItemClickListener {
        fun onUserHeaderClick(position: Int)
        fun onCourseItemClick(position: Int)
        fun onUserFollowClick(position: Int)
        fun onFooterClick()
    }
}
