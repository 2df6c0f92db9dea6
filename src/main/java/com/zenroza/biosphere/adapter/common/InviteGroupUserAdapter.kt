/*
 * Shows a team's join list as avatar slots. An entry of type 1 appears as its loaded avatar, and
 * any other entry appears as the rl_invite placeholder.
 */
package com.zenroza.biosphere.adapter.common

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RRelativeLayout
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.order.TeamInfoBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

class InviteGroupUserAdapter(data: MutableList<TeamInfoBean.JoinPeople>) : BaseQuickAdapter<TeamInfoBean.JoinPeople, BaseViewHolder>(R.layout.item_invite_group_user, data) {
    override fun convert(holder: BaseViewHolder, item: TeamInfoBean.JoinPeople) {
        val rlInvite = holder.getView<RRelativeLayout>(R.id.rl_invite)
        val civUserImage = holder.getView<CircleImageView>(R.id.civ_user_avatar)
        // Both branches set the visibility of both views, so a recycled holder that switches
        // between a member and a placeholder never shows both.
        if (item.type == 1) {
            civUserImage.visibility = View.VISIBLE
            rlInvite.visibility = View.GONE
            GlideUtils.loadUserAvatar(context, item.headImg, civUserImage)
        } else {
            civUserImage.visibility = View.GONE
            rlInvite.visibility = View.VISIBLE
        }
    }
}
