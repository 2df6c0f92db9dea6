/*
 * Binds each share-panel entry to an icon (iv_share) and a label (tv_name), choosing them by
 * item.type. Types 4 and 10 derive the icon and text from collectStatus and blockStatus. Type 9
 * shows the item's own icon and name, but only while joinStatus is 1. Every other type shows the
 * item's resourceId and name unchanged.
 */
package com.zenroza.biosphere.adapter.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.share.ShareBean

class ShareAdapter : BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.item_share, null) {
    override fun convert(holder: BaseViewHolder, item: ShareBean) {
        // Resets the row to visible first, because a recycled holder may still be hidden from an
        // earlier type 9 item.
        holder.setGone(R.id.ll_root, false)
        when (item.type) {
            //收藏
            4 -> {
                if (item.collectStatus == 0) {
                    holder.setImageResource(R.id.iv_share, R.mipmap.ic_collect_share_no)
                    holder.setText(R.id.tv_name, "收藏")

                } else {
                    holder.setImageResource(R.id.iv_share, R.mipmap.ic_collect_share_yes)
                    holder.setText(R.id.tv_name, "取消收藏")
                }
            }
            //拉黑
            10 -> {
                // Both states use ic_block; only the label switches between 拉黑 and 取消拉黑.
                if (item.blockStatus == 0) {
                    holder.setImageResource(R.id.iv_share, R.mipmap.ic_block)
                    holder.setText(R.id.tv_name, "拉黑")
                } else {
                    holder.setImageResource(R.id.iv_share, R.mipmap.ic_block)
                    holder.setText(R.id.tv_name, "取消拉黑")
                }
            }
            //圈子
            9 -> {
                holder.setImageResource(R.id.iv_share, item.resourceId)
                holder.setText(R.id.tv_name, item.name)
                //joinStatus不为1时隐藏该项
                holder.setGone(R.id.ll_root, item.joinStatus != 1)
            }

            else -> {
                holder.setImageResource(R.id.iv_share, item.resourceId)
                holder.setText(R.id.tv_name, item.name)
            }
        }
    }
}
