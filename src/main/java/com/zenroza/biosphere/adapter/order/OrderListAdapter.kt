/*
 * Binds each order in a list to one shared row layout and picks a rendering branch from the item's
 * view type, which the multi-item base adapter reads from the bean. Each branch turns status, and
 * for group orders joinStatus, into a status label and the visibility of a dash line, a pay button
 * and a share button. It then fills in the avatar, user name, creation time, price, and a title
 * with an inline badge icon in front. The branches differ in price formatting and in which badge
 * they use and how large it is. Only type 4 shows a nested course list, filled from groupList.
 */
package com.zenroza.biosphere.adapter.order

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.order.OrderBean
import com.zenroza.biosphere.ext.dp2px
import com.zenroza.biosphere.utils.DateUtil
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.commoncore.widget.CircleImageView

/**
 * The item list is nullable and is passed to the base adapter unchanged. Each OrderBean supplies
 * the itemType that decides which convert branch runs for its row.
 */
class OrderListAdapter(data: MutableList<OrderBean>?) :
    BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder>(
        data
    ) {

    /**
     * Registers view types 1 to 4, all against item_course_order, so every row inflates the same
     * layout. The visual differences between types come only from what convert sets.
     */
    init {
        addItemType(1, R.layout.item_course_order)
        addItemType(2, R.layout.item_course_order)
        addItemType(3, R.layout.item_course_order)
        addItemType(4, R.layout.item_course_order)
    }

    /**
     * Called for each row being bound; holder.itemViewType equals the itemType registered in init,
     * so it selects the branch. All four branches share the same status logic and differ in price
     * text, badge and the nested list.
     */
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        when (holder.itemViewType) {
            1 -> {
                val statusTv = holder.getView<TextView>(R.id.tv_status)
                val courseList = holder.getView<RecyclerView>(R.id.rv_course)
                val courseTitleTv = holder.getView<TextView>(R.id.tv_title)
                val userAvatarIv = holder.getView<CircleImageView>(R.id.iv_user_avatar)
                // Type 1 rows never show the nested course list.
                courseList.visibility = View.GONE
                //一般订单状态
                if (item.status == 0) {
                    // setGone(id, true) hides a view and false shows it. Every status case sets
                    // all three views because a recycled holder keeps whatever visibility its
                    // previous bind left.
                    statusTv.text = "已取消"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 1) {
                    // Awaiting payment is the only plain status that shows the pay button, and the
                    // dash line appears with it while share stays hidden.
                    statusTv.text = "待付款"
                    holder.setGone(R.id.dash_line, false)
                    holder.setGone(R.id.rtv_pay, false)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 2) {
                    // Under status 2 a non-zero joinId marks a group order, whose label comes from
                    // joinStatus. A joinId of 0 falls to the else branch and shows the completed
                    // label.
                    if (item.joinId != 0) {
                        //拼团订单状态
                        when (item.joinStatus) {
                            // joinStatus 0, 2, 3 and 4 differ only in their label, and all of them
                            // hide the three action views.
                            0 -> {
                                statusTv.text = "已取消"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            // Only an in-progress group (joinStatus 1) shows the share button
                            // together with the dash line; pay stays hidden under status 2.
                            1 -> {
                                statusTv.text = "拼团中"
                                holder.setGone(R.id.dash_line, false)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, false)
                            }
                            2 -> {
                                statusTv.text = "拼团成功"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            3 -> {
                                statusTv.text = "拼团失败"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            4 -> {
                                statusTv.text = "活动已结束"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                        }
                    } else {
                        // Status 2 without a group shows the completed label with the dash line
                        // and both buttons hidden.
                        statusTv.text = "已完成"
                        holder.setGone(R.id.dash_line, true)
                        holder.setGone(R.id.rtv_pay, true)
                        holder.setGone(R.id.rtv_share, true)
                    }
                } else if (item.status == 4) {
                    // The refund states 4 and 5 hide every action view, the same as cancellation.
                    statusTv.text = "退款中"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 5) {
                    statusTv.text = "已退款"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                }
                GlideUtils.loadUserAvatar(context, item.headImg, userAvatarIv)
                holder.setText(R.id.tv_user_name, item.userName)
                // createTime is scaled from seconds to the milliseconds the formatter takes, so 60
                // becomes 60000. The 1000L literal keeps the multiplication in Long arithmetic, so
                // second counts above about 2.1 million cannot overflow Int.
                holder.setText(R.id.tv_time, DateUtil.getTimeFullStandard((item.createTime * 1000L)))
                // payType 1 is paid in 圈币, otherwise in yuan
                holder.setText(
                    R.id.tv_price,
                    if (item.payType != 1) "￥" + item.price else "${item.price}圈币"
                )
                // The type 1 and type 2 badges are 36×18 dp converted to pixels for the screen
                // density; for example, 36 dp is 72 px at density 2.0.
                val iconWidth: Int = context.dp2px(36f)
                val iconHeight: Int = context.dp2px(18f)
                // item.type picks the title badge: 1 gives the course icon, 2 gives the data icon,
                // and any other value gives null, so no badge.
                val drawable: Drawable?
                drawable = if (item.type == 1) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_course_info)
                } else if (item.type == 2) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_data_info)
                } else {
                    null
                }
                // A drawable fresh from ContextCompat.getDrawable has empty bounds, so its size
                // has to be set before it goes into the span. The safe call skips this when the
                // type produced null.
                drawable?.setBounds(0, 0, iconWidth, iconHeight)
                // SpanUtils builds the title from courseTitle and the sized drawable, which can be
                // null on this path.
                courseTitleTv.text = SpanUtils.createImageSpannable(item.courseTitle, drawable)
            }
            // Type 2 repeats type 1's status and title logic but always prices in 圈币, whatever
            // payType holds.
            2 -> {
                val statusTv = holder.getView<TextView>(R.id.tv_status)
                val courseList = holder.getView<RecyclerView>(R.id.rv_course)
                val courseTitleTv = holder.getView<TextView>(R.id.tv_title)
                val userAvatarIv = holder.getView<CircleImageView>(R.id.iv_user_avatar)
                // This is the same status-to-label and visibility mapping as type 1. A change to
                // it in one branch has to be repeated in the other three to keep the row types
                // consistent.
                if (item.status == 0) {
                    statusTv.text = "已取消"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 1) {
                    statusTv.text = "待付款"
                    holder.setGone(R.id.dash_line, false)
                    holder.setGone(R.id.rtv_pay, false)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 2) {
                    // A group order is detected here by joinId in exactly the same way as in type
                    // 1.
                    if (item.joinId != 0) {
                        //拼团订单状态
                        when (item.joinStatus) {
                            0 -> {
                                statusTv.text = "已取消"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            1 -> {
                                statusTv.text = "拼团中"
                                holder.setGone(R.id.dash_line, false)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, false)
                            }
                            2 -> {
                                statusTv.text = "拼团成功"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            3 -> {
                                statusTv.text = "拼团失败"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            4 -> {
                                statusTv.text = "活动已结束"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                        }
                    } else {
                        statusTv.text = "已完成"
                        holder.setGone(R.id.dash_line, true)
                        holder.setGone(R.id.rtv_pay, true)
                        holder.setGone(R.id.rtv_share, true)
                    }
                } else if (item.status == 4) {
                    statusTv.text = "退款中"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 5) {
                    statusTv.text = "已退款"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                }
                // The list is hidden after the status block here and before it in type 1. The
                // order has no effect because the two steps touch different views.
                courseList.visibility = View.GONE
                GlideUtils.loadUserAvatar(context, item.headImg, userAvatarIv)
                holder.setText(R.id.tv_user_name, item.userName)
                holder.setText(R.id.tv_time, DateUtil.getTimeFullStandard((item.createTime * 1000L)))
                // The price always gets the 圈币 suffix: a price of 30 is shown as 30圈币.
                holder.setText(R.id.tv_price, "${item.price}圈币")
                val iconWidth: Int = context.dp2px(36f)
                val iconHeight: Int = context.dp2px(18f)
                val drawable: Drawable?
                drawable = if (item.type == 1) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_course_info)
                } else if (item.type == 2) {
                    ContextCompat.getDrawable(context, R.mipmap.icon_data_info)
                } else {
                    null
                }
                drawable?.setBounds(0, 0, iconWidth, iconHeight)
                courseTitleTv.text = SpanUtils.createImageSpannable(item.courseTitle, drawable)
            }
            // Type 3 uses the same status mapping, always prices in yuan, and always shows the
            // series-course badge regardless of item.type.
            3 -> {
                val statusTv = holder.getView<TextView>(R.id.tv_status)
                val courseList = holder.getView<RecyclerView>(R.id.rv_course)
                val courseTitleTv = holder.getView<TextView>(R.id.tv_title)
                val userAvatarIv = holder.getView<CircleImageView>(R.id.iv_user_avatar)
                if (item.status == 0) {
                    statusTv.text = "已取消"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 1) {
                    statusTv.text = "待付款"
                    holder.setGone(R.id.dash_line, false)
                    holder.setGone(R.id.rtv_pay, false)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 2) {
                    if (item.joinId != 0) {
                        //拼团订单状态
                        when (item.joinStatus) {
                            0 -> {
                                statusTv.text = "已取消"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            1 -> {
                                statusTv.text = "拼团中"
                                holder.setGone(R.id.dash_line, false)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, false)
                            }
                            2 -> {
                                statusTv.text = "拼团成功"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            3 -> {
                                statusTv.text = "拼团失败"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            4 -> {
                                statusTv.text = "活动已结束"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                        }
                    } else {
                        statusTv.text = "已完成"
                        holder.setGone(R.id.dash_line, true)
                        holder.setGone(R.id.rtv_pay, true)
                        holder.setGone(R.id.rtv_share, true)
                    }
                } else if (item.status == 4) {
                    statusTv.text = "退款中"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 5) {
                    statusTv.text = "已退款"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                }
                courseList.visibility = View.GONE
                GlideUtils.loadUserAvatar(context, item.headImg, userAvatarIv)
                holder.setText(R.id.tv_user_name, item.userName)
                holder.setText(R.id.tv_time, DateUtil.getTimeFullStandard((item.createTime * 1000L)))
                // The ￥ sign is followed directly by the price's string form, with no currency
                // formatting.
                holder.setText(R.id.tv_price, "￥" + item.price)
                // The series and group-discount badges are 48×18 dp, wider than the 36 dp badges
                // of types 1 and 2.
                val iconWidth: Int = context.dp2px(48f)
                val iconHeight: Int = context.dp2px(18f)
                // getDrawable is declared nullable, which is why the next line uses a safe call
                // even though there is only one resource.
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_series_course)
                drawable?.setBounds(0, 0, iconWidth, iconHeight)
                courseTitleTv.text = SpanUtils.createImageSpannable(item.courseTitle, drawable)
            }
            // Type 4 is the only branch that shows the nested course list, filled from
            // item.groupList. It prices in yuan and uses the group-discount badge.
            4 -> {
                val statusTv = holder.getView<TextView>(R.id.tv_status)
                val courseList = holder.getView<RecyclerView>(R.id.rv_course)
                val courseTitleTv = holder.getView<TextView>(R.id.tv_title)
                val userAvatarIv = holder.getView<CircleImageView>(R.id.iv_user_avatar)
                //一般订单状态
                if (item.status == 0) {
                    statusTv.text = "已取消"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 1) {
                    statusTv.text = "待付款"
                    holder.setGone(R.id.dash_line, false)
                    holder.setGone(R.id.rtv_pay, false)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 2) {
                    if (item.joinId != 0) {
                        //拼团订单状态
                        when (item.joinStatus) {
                            0 -> {
                                statusTv.text = "已取消"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            1 -> {
                                statusTv.text = "拼团中"
                                holder.setGone(R.id.dash_line, false)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, false)
                            }
                            2 -> {
                                statusTv.text = "拼团成功"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            3 -> {
                                statusTv.text = "拼团失败"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                            4 -> {
                                statusTv.text = "活动已结束"
                                holder.setGone(R.id.dash_line, true)
                                holder.setGone(R.id.rtv_pay, true)
                                holder.setGone(R.id.rtv_share, true)
                            }
                        }
                    } else {
                        statusTv.text = "已完成"
                        holder.setGone(R.id.dash_line, true)
                        holder.setGone(R.id.rtv_pay, true)
                        holder.setGone(R.id.rtv_share, true)
                    }
                } else if (item.status == 4) {
                    statusTv.text = "退款中"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                } else if (item.status == 5) {
                    statusTv.text = "已退款"
                    holder.setGone(R.id.dash_line, true)
                    holder.setGone(R.id.rtv_pay, true)
                    holder.setGone(R.id.rtv_share, true)
                }
                // Set explicitly so the list shows whatever visibility the layout declares by
                // default.
                courseList.visibility = View.VISIBLE
                // A new LinearLayoutManager and a new adapter are created on every bind, so the
                // inner list shows the current item's groupList rather than that of the order the
                // holder showed before.
                courseList.layoutManager = LinearLayoutManager(context)
                // The inner list does not take part in nested scrolling, so it does not pass its
                // scroll deltas to a scrolling parent.
                courseList.isNestedScrollingEnabled = false
                // Touches on the inner list go to the row's own itemView, so touching the course
                // list behaves like touching the row. The listener returns the row's onTouchEvent
                // result, and when that is true the inner list never handles the event itself.
                courseList.setOnTouchListener { _, event ->
                    holder.itemView.onTouchEvent(
                        event
                    )
                }
                // OrderCourseAdapter receives groupList unchanged and renders the courses inside
                // this group order.
                val adapter = OrderCourseAdapter(item.groupList)
                courseList.adapter = adapter
                GlideUtils.loadUserAvatar(context, item.headImg, userAvatarIv)
                holder.setText(R.id.tv_user_name, item.userName)
                holder.setText(R.id.tv_time, DateUtil.getTimeFullStandard((item.createTime * 1000L)))
                holder.setText(R.id.tv_price, "￥" + item.price)
                // The badge uses the same 48×18 dp size as type 3.
                val iconWidth: Int = context.dp2px(48f)
                val iconHeight: Int = context.dp2px(18f)
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_group_discount_course)
                drawable?.setBounds(0, 0, iconWidth, iconHeight)
                // As in every branch, the title is rebuilt on each bind, so a recycled row never
                // keeps a previous order's badge or text.
                courseTitleTv.text = SpanUtils.createImageSpannable(item.courseTitle, drawable)
            }
        }
    }
}
