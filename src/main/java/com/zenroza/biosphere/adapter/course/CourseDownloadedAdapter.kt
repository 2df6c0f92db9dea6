/*
 * Lists finished lesson downloads (AliyunDownloadMediaInfo) with cover image, title and size in
 * the item_downloaded_section layout.
 */
package com.zenroza.biosphere.adapter.course

import android.widget.TextView
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

class CourseDownloadedAdapter(data: MutableList<AliyunDownloadMediaInfo>) :
    BaseQuickAdapter<AliyunDownloadMediaInfo, BaseViewHolder>(R.layout.item_downloaded_section, data) {


    override fun convert(holder: BaseViewHolder, item: AliyunDownloadMediaInfo) {
        val civSectionThumb = holder.getView<CornerImageView>(R.id.civ_section_thumb)
        val tvSectionName = holder.getView<TextView>(R.id.tv_section_name)
        val tvDownloadSize = holder.getView<TextView>(R.id.download_size)

        GlideUtils.loadImage(context, item.coverUrl, civSectionThumb)
        tvSectionName.text = item.title
        // Dividing by a float keeps the fraction, and the format rounds to two decimals: 1,572,864
        // becomes 1.5 and is shown as "共1.50MB".
        var size = item.size / (1024f * 1024f)
        val sizeText = String.format("%.2f", size)
        tvDownloadSize.text = "共${sizeText}MB"

    }
}
