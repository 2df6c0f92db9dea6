/*
 * Shows one row per cached course (an AliyunTvDownloadInfo) in the item_download_tv layout, with
 * its title, number of cached lessons, total size and cover image.
 */
package com.zenroza.biosphere.adapter.course

import android.widget.TextView
import com.aliyun.player.alivcplayerexpand.util.download.AliyunTvDownloadInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

class CourseDownloadAdapter(data: MutableList<AliyunTvDownloadInfo>) :
    BaseQuickAdapter<AliyunTvDownloadInfo, BaseViewHolder>(R.layout.item_download_tv, data) {


    override fun convert(holder: BaseViewHolder, item: AliyunTvDownloadInfo) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSectionNum = holder.getView<RTextView>(R.id.rtv_section_num)
        val tvSize = holder.getView<TextView>(R.id.tv_size)
        val civCourseThumb = holder.getView<CornerImageView>(R.id.civ_course_thumb)

        tvTitle.text = item.tvName
        tvSectionNum.text = "已缓存${item.videoNum}讲"
        // The size is divided by 1024 twice to express it in MB; with an integer size the
        // remainder is dropped, so 5,767,168 gives "共5MB" and anything under 1024 × 1024 gives
        // "共0MB".
        tvSize.text = "共${item.tvSize / 1024 / 1024}MB"
        GlideUtils.loadImage(context, item.coverUrl, civCourseThumb)
    }
}
