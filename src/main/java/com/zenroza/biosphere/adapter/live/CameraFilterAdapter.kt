/*
 * Lists camera filters as rows that show each filter's icon resource and name. No list is passed
 * to the constructor, so rows come from the base adapter's own list, and convert styles each name
 * by the item's isSelect flag.
 */
package com.zenroza.biosphere.adapter.live

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.video.CameraFilterBean

//滤镜列表
class CameraFilterAdapter : BaseQuickAdapter<CameraFilterBean, BaseViewHolder>(R.layout.item_camera_filter) {

    override fun convert(holder: BaseViewHolder, item: CameraFilterBean) {
        holder.setImageResource(R.id.iv_filter_flag, item.resId)
        holder.setText(R.id.tv_filter_name, item.name)
        // A selected filter gets a grey name and every other filter a white one. Both branches set
        // a color, so a reused row never carries the last item's color.
        if (item.isSelect){
            holder.setTextColor(R.id.tv_filter_name, Color.parseColor("#979191"))
        }else{
            holder.setTextColor(R.id.tv_filter_name, Color.parseColor("#ffffff"))
        }
    }

}
