/*
 * Shows circle tiles with a name, thumbnail and count badge, treating cateId -1 as a special entry
 * that uses a bundled icon and never shows a badge.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.socialcircle.SocialCircleBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

class SocialCircleAdapter(data: MutableList<SocialCircleBean>?) :
    BaseQuickAdapter<SocialCircleBean, BaseViewHolder>(R.layout.item_social_circle, data) {

    override fun convert(holder: BaseViewHolder, item: SocialCircleBean) {
        val name = holder.getView<TextView>(R.id.tv_social_circle_name)
        val num = holder.getView<TextView>(R.id.tv_message_num)
        val thumb:CornerImageView =holder.getView(R.id.iv_social_circle_bg)
        // For cateId -1, item.thumb and item.count are ignored: a local drawable is loaded and the
        // count is always hidden.
        if(item.cateId == -1){
            name.text = item.name
            GlideUtils.loadImage(context,R.mipmap.icon_all_social_circle,thumb)
            num.visibility = View.GONE
        }else{
            name.text = item.name
            // Zero or negative hides the badge, 1 to 99 shows the exact number, and anything above
            // 99 is capped, e.g. 150 shows 99+.
            if(item.count<=0){
                num.visibility = View.GONE
            }else{
                num.visibility = View.VISIBLE
                if(item.count<=99){
                    num.text = item.count.toString()
                }else{
                    num.text ="99+"
                }
            }
            GlideUtils.loadImage(context,item.thumb,thumb)
        }
    }
}
