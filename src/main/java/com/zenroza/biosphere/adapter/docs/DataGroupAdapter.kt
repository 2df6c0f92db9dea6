/*
 * Binds each group-buy entry into a list row: the host's avatar and name, a title led by two tag
 * chips, the prices, the member slots and a status line. Which buttons show depends on whether the
 * current user is already in the group. Rows with status 1 register a per-holder callback with the
 * shared CountDownHandler that rewrites the remaining time. onViewRecycled unregisters that
 * callback, so registration and removal stay paired for each holder. Avatar and button clicks go
 * to the single OnItemBtnClick listener with the row's position at click time, and a nested
 * DataUserAdapter draws the member slots.
 */
package com.zenroza.biosphere.adapter.docs

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.view.text.addTag
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.docs.GroupData
import com.zenroza.biosphere.ext.dp2px
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.utils.CountDownHandler
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.commoncore.widget.CircleImageView
import me.simple.lm.StackLayoutManager
import java.util.ArrayList

class DataGroupAdapter(val handler: CountDownHandler) : BaseQuickAdapter<GroupData, BaseViewHolder>(R.layout.item_data_group) {

    /**
     * Receives row actions: the discount block and the invite button both go to onItemBtnClick,
     * and the avatar goes to onUserAvatarClick.
     */
    interface OnItemBtnClick {
        fun onItemBtnClick(position: Int)
        fun onUserAvatarClick(position: Int)
    }

    /**
     * Stays null until setListener is called, and the safe calls drop any clicks made before then.
     */
    private  var  listener: OnItemBtnClick? = null
    fun setListener(listener: OnItemBtnClick) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: GroupData) {
        val ivUserAvatar = holder.getView<CircleImageView>(R.id.iv_user_avatar)

        ivUserAvatar.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // bindingAdapterPosition is read when the click happens, so it reflects inserts or
                // removals made after binding rather than the position at bind time.
                listener?.onUserAvatarClick(holder.bindingAdapterPosition);
            }
        })

        val tvUsername = holder.getView<TextView>(R.id.tv_username)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val ivThumb = holder.getView<RImageView>(R.id.iv_thumb)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val rvUsers = holder.getView<RecyclerView>(R.id.rv_users)
        val tvRemainUser = holder.getView<TextView>(R.id.tv_remain_user)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvDiscountPrice = holder.getView<TextView>(R.id.tv_discount_price)
        val tvOp = holder.getView<TextView>(R.id.tv_op)

        GlideUtils.loadImage(context, item.headImg, ivUserAvatar)
        tvUsername.text = item.username
        GlideUtils.loadImage(context, item.image, ivThumb)
        // Assigning text replaces everything from the previous binding, so the chips and title
        // added below do not pile up on a recycled holder.
        tvTitle.text = " "
        // A fresh chip view is built on every bind to show the group size. Sizes 2 to 5 get fixed
        // words, and any other size puts the number itself in front, e.g. num 6 gives "6人团".
        val tvMansion = RTextView(context)
        tvMansion.helper.setBackgroundColorNormal(
            ContextCompat.getColor(context, R.color.color_db3299)
        )
        tvMansion.helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF))
        tvMansion.helper.setCornerRadius(context.dp2px(6).toFloat())
        tvMansion.textSize = 13f
        tvMansion.setPadding(context.dp2px(8), context.dp2px(1), context.dp2px(8), context.dp2px(1))
        tvMansion.paint.setFakeBoldText(true)
        tvMansion.text = when(item.num){
            2 -> "二人团"
            3 -> "三人团"
            4 -> "四人团"
            5 -> "五人团"
            else -> "${item.num}人团"
        }

        // The second chip shows the circle name with an icon on its left, styled like the first
        // chip but with a light background.
        val tvCircle = RTextView(context)
        tvCircle.helper.setBackgroundColorNormal(
            ContextCompat.getColor(context, R.color.color_f6f7f9)
        )
        tvCircle.helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_333333))
        tvCircle.helper.setCornerRadius(context.dp2px(6).toFloat())
        tvCircle.textSize = 13f
        tvCircle.setPadding(context.dp2px(8), context.dp2px(1), context.dp2px(8), context.dp2px(1))
        tvCircle.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.ic_social_circle,
            0,
            0,
            0
        )
        tvCircle.compoundDrawablePadding = context.dp2px(5)
        tvCircle.paint.setFakeBoldText(true)
        tvCircle.text = item.circlesName.toString()
        // Order matters: the size chip goes first with a left margin of 12, then the circle chip,
        // then the title text after both.
        tvTitle.addTag(tvMansion, leftMargin = 12)
        tvTitle.addTag(tvCircle)
        tvTitle.append(item.title)

        // True only when the current user's id appears in the joined list; a null list counts as
        // not a member.
        val isMember = item.list?.any { it.id == UserUtil.getUserId(context) } ?: false
        // A member of an active group (status 1) sees only the invite button, and everyone else
        // sees only the discount block.
        if (isMember && item.status == 1) {
            holder.setGone(R.id.ll_discount, true)
            holder.setGone(R.id.tv_invite, false)
        } else {
            holder.setGone(R.id.ll_discount, false)
            holder.setGone(R.id.tv_invite, true)
        }

        holder.getView<LinearLayout>(R.id.ll_discount).setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                listener?.onItemBtnClick(holder.bindingAdapterPosition);
            }
        })

        holder.getView<RTextView>(R.id.tv_invite).setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                listener?.onItemBtnClick(holder.bindingAdapterPosition);
            }
        })

        // Statuses 0 and 3 both show the failure text, but only 0 hides the member row. A status
        // outside 0 to 3 sets none of these three views, so they keep whatever the holder last
        // showed.
        when(item.status) {
            0 -> {
                tvTime.text = "拼团失败"
                tvRemainUser.text = "已取消拼团"
                rvUsers.visibility = View.GONE
            }
            1 -> {
                // E.g. num 3 and joinNum 1 give 2 people still needed.
                tvRemainUser.text = "还差${item.num - item.joinNum}人拼团成功"
                // 正在进行中，显示倒计时
                val now = System.currentTimeMillis()
                // endTime is multiplied by 1000 before it is compared with currentTimeMillis, so
                // it is treated as seconds. Once that moment has passed, the line is blanked
                // instead of showing a negative time.
                if (now < item.endTime * 1000L) {
                    tvTime.text = "还剩" + formatTime(item.endTime * 1000L - now)
                } else {
                    tvTime.text = ""
                }

                // 更新倒计时显示（通用回调）
                val callback = CountDownHandler.Callback {
                    // The time is recomputed from the clock on each call instead of counting down
                    // a stored value, so late or skipped calls still show the right time. The
                    // callback captures this item and tvTime, which is why it must be removed when
                    // the holder is recycled.
                    val tickNow = System.currentTimeMillis()
                    if (tickNow < item.endTime * 1000L) {
                        tvTime.text = "还剩" + formatTime(item.endTime * 1000L - tickNow)
                    } else {
                        tvTime.text = ""
                    }
                }

                // 注册到统一处理器
                handler.addCallback(holder, callback)

                rvUsers.visibility = View.VISIBLE
            }
            2 -> {
                tvTime.text = "拼团成功"
                tvRemainUser.text = ""
                rvUsers.visibility = View.VISIBLE
            }
            3 -> {
                tvTime.text = "拼团失败"
                tvRemainUser.text = ""
                rvUsers.visibility = View.VISIBLE
            }
        }

        // A non-member of an active group is asked to join; every other case offers to start a new
        // group.
        if ( (!isMember && item.status == 1)) {
            tvOp.text = "参与拼团"
        } else {
            tvOp.text = "发起拼团"
        }

        // Each price uses the integer formatter when MathUtil.canRemoveDecimal allows it, and the
        // decimal formatter otherwise.
        val pirce = if (MathUtil.canRemoveDecimal(item.price)) MathUtil.priceFormatInt(item.price) else MathUtil.priceFormat(item.price)
        val priceGroup = if (MathUtil.canRemoveDecimal(item.teamPrice)) MathUtil.priceFormatInt(item.teamPrice) else MathUtil.priceFormat(item.teamPrice)

        tvPrice.text = "原价 ${pirce}圈币"
        tvDiscountPrice.text = "拼团价 ${priceGroup}圈币"

        // A new layout manager and a new member adapter are attached on every bind. The third
        // argument passed to StackLayoutManager is a 4dp value.
        rvUsers.layoutManager = StackLayoutManager(0, false, context.dp2px(4), false)
        val dataUserAdapter = DataUserAdapter()
        rvUsers.adapter = dataUserAdapter

        var list = ArrayList<GroupData.JoinedMember>()
        // Builds exactly num slots. A slot holds a real member only while i is within both joinNum
        // and the list size. Otherwise it is a placeholder with id 0 and an empty avatar. E.g. num
        // 3, joinNum 1 and two listed members give one member and two placeholders, and a num of 0
        // or less gives an empty list.
        for (i in 1..item.num) {
            if (i <= item.joinNum && i <= (item.list?.size ?: 0)) {
                list.add(GroupData.JoinedMember(item.list[i - 1].id, item.list[i -1].headImg))
            } else {
                list.add(GroupData.JoinedMember(0, ""))
            }
        }
        dataUserAdapter.setList(list)
    }


    /**
     * Pairs with handler.addCallback in convert, so a recycled holder stops receiving countdown
     * updates for its old item.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // 列表项回收时移除回调
        handler.removeCallback(holder)
    }

    /**
     * Splits a millisecond span into zero-padded hours, minutes and seconds, dropping leftover
     * milliseconds, and hours do not wrap at 24. E.g. 3,725,000 ms is 3725 s, which gives
     * 01:02:05, and 90,000,000 ms gives 25:00:00.
     */
    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }
}
