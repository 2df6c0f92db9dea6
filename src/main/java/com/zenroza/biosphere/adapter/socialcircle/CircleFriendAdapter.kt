/*
 * Shows a paged list of circle members, each with an avatar, a name, a label line, an optional
 * qualification badge and a follow button. Taps on the avatar and on the follow button are
 * forwarded to an ItemClickListener with the member's userId; the follow tap also carries
 * attentionStatus. Load-more paging uses the library's BaseLoadMoreModule with MyLoadMoreView as
 * its footer view.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.MyLoadMoreView
import com.zenroza.biosphere.bean.socialcircle.SocialCircleFriendDetailBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

class CircleFriendAdapter :
    BaseQuickAdapter<SocialCircleFriendDetailBean.CircleFriend, BaseViewHolder>(
        R.layout.item_circle_friend,
        null
    ), LoadMoreModule {

    interface ItemClickListener {
        fun toUserCenter(userId: Int)
        fun onFollowClick(userId: Int, status: Int)
    }

    private var listener: ItemClickListener? = null
    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SocialCircleFriendDetailBean.CircleFriend) {
        val iv_qualification = holder.getView<ImageView>(R.id.iv_qualification)
        val tv_user_label = holder.getView<TextView>(R.id.tv_user_label)
        val tv_user_name = holder.getView<TextView>(R.id.tv_user_name)
        val tv_is_follow = holder.getView<BLTextView>(R.id.tv_is_follow)
        val civ_user_header = holder.getView<CircleImageView>(R.id.civ_user_header)
        // Only userType 3 shows the qualification badge; the else branch resets the badge for
        // recycled rows.
        if (item.userType == 3) {
            iv_qualification.visibility = View.VISIBLE
        } else {
            iv_qualification.visibility = View.GONE
        }
        // The follow button is hidden on the row whose userId equals UserUtil.getUserId(context),
        // and shown on every other row.
        if (UserUtil.getUserId(context) == item.userId) {
            tv_is_follow.visibility = View.GONE
        } else {
            tv_is_follow.visibility = View.VISIBLE
            // attentionStatus 0 shows the selected 关注 state; any other value shows 已关注.
            if (item.attentionStatus == 0) {
                tv_is_follow.isSelected = true
                tv_is_follow.text = "关注"
            } else {
                tv_is_follow.isSelected = false
                tv_is_follow.text = "已关注"
            }
        }
        civ_user_header.setOnClickListener {
            listener?.toUserCenter(item.userId)
        }
        tv_is_follow.setOnClickListener {
            // item.attentionStatus is read when the tap happens, so a change made to the bean is
            // sent even before the row is rebound.
            listener?.onFollowClick(item.userId, item.attentionStatus)
        }

        tv_user_name.text = item.userName
        var text = ""
        // For example, userLabel "A" with fansNum 12 gives "A | 粉丝12", while an empty or null
        // label gives "粉丝12".
        if (!TextUtils.isEmpty(item.userLabel)) {
            text = "${item.userLabel} | 粉丝${item.fansNum}"
        } else {
            text = "粉丝${item.fansNum}"
        }
        tv_user_label.text = text
        GlideUtils.loadUserAvatar(context, item.headImg, civ_user_header)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        val baseLoadMoreModule = BaseLoadMoreModule(this)
        //自定义脚部布局
        baseLoadMoreModule.loadMoreView = MyLoadMoreView()
        return baseLoadMoreModule
    }

}
