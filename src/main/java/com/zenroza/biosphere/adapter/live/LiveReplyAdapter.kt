/*
 * Renders live chat replies as rows of item_live_reply, showing the sender name followed by a
 * colon next to the reply text.
 */
package com.zenroza.biosphere.adapter.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.live.LiveReplyBean

class LiveReplyAdapter(data: MutableList<LiveReplyBean>?) : BaseQuickAdapter<LiveReplyBean, BaseViewHolder>(R.layout.item_live_reply, data) {

    override fun convert(holder: BaseViewHolder, item: LiveReplyBean) {
        // The colon is appended here, so name "user" with content "hi" shows as "user:" and "hi"
        // in two separate views.
        holder.setText(R.id.tv_name, item.name + ":")
        holder.setText(R.id.tv_content, item.content)
    }

}
