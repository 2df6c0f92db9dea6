/*
 * Binds lessons that are still downloading: each row shows cover, course name, lesson title, a
 * progress bar and downloaded-versus-total size. All of it is read from the
 * AliyunDownloadMediaInfo at bind time, so a row changes only when the adapter binds it again.
 */
package com.zenroza.biosphere.adapter.course

import android.widget.TextView
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView
import com.zenroza.commoncore.widget.badgeview.BGAProgressBar

class CourseDownloadingAdapter(data: MutableList<AliyunDownloadMediaInfo>) :
    BaseQuickAdapter<AliyunDownloadMediaInfo, BaseViewHolder>(R.layout.item_downloading_section, data) {


    override fun convert(holder: BaseViewHolder, item: AliyunDownloadMediaInfo) {
        val civCourseThumb = holder.getView<CornerImageView>(R.id.civ_course_thumb)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvSectionName = holder.getView<TextView>(R.id.tv_section_name)
        val bgaProgressBar = holder.getView<BGAProgressBar>(R.id.progress)
        val tvDownloadSize = holder.getView<TextView>(R.id.download_size)

        bgaProgressBar.setProgress(item.progress)

        GlideUtils.loadImage(context, item.coverUrl, civCourseThumb)
        tvName.text = item.tvName
        tvSectionName.text = item.title
        // progress is taken as a percentage of size; with whole numbers, multiplying before
        // dividing keeps precision, so size 10,485,760 at progress 50 gives 5,242,880 and the
        // label "5MB / 10MB", each side truncated to whole MB.
        val downloadSize = item.size * item.progress / 100
        tvDownloadSize.text = "${downloadSize / 1024 / 1024}MB / ${item.size / 1024 / 1024}MB"
    }
}
