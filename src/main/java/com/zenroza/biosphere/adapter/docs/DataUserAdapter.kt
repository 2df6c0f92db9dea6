/*
 * Draws one member slot of a group: a real member gets an avatar, while an entry with id 0 shows
 * the invite layout instead, which is how the placeholders built by DataGroupAdapter appear.
 */
package com.zenroza.biosphere.adapter.docs

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RRelativeLayout
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.docs.GroupData
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

class DataUserAdapter : BaseQuickAdapter<GroupData.JoinedMember, BaseViewHolder>(R.layout.item_data_group_user) {

    override fun convert(holder: BaseViewHolder, item: GroupData.JoinedMember) {
        val rlInvite = holder.getView<RRelativeLayout>(R.id.rl_invite)
        val ivUserAvatar = holder.getView<CircleImageView>(R.id.civ_user_avatar)
        // Both branches set both visibilities, so a recycled slot never shows the avatar and the
        // invite layout together.
        if (item.id != 0) {
            ivUserAvatar.visibility = View.VISIBLE
            rlInvite.visibility = View.GONE
            GlideUtils.loadUserAvatar(context, item.headImg, ivUserAvatar)
        } else {
            ivUserAvatar.visibility = View.GONE
            rlInvite.visibility = View.VISIBLE
        }
    }
}
