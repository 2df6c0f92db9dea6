/*
 * Lists a course's lessons in a download picker. Each row gets a two-digit order number taken from
 * its position, the title, the length in minutes, an icon for downloaded or not, and a progress
 * bar shown while that lesson is downloading.
 */
package com.zenroza.biosphere.adapter.course

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseDownloadSection

class CourseSectionDownloadAdapter(sections: MutableList<CourseDownloadSection>) : BaseQuickAdapter<CourseDownloadSection, BaseViewHolder>(R.layout.item_pop_download, sections) {

    override fun convert(holder: BaseViewHolder, item: CourseDownloadSection) {
        val tvSectionIndex = holder.getView<TextView>(R.id.tv_section_index)
        val tvSectionTitle = holder.getView<TextView>(R.id.tv_section_title)
        val tvSectionMinutes = holder.getView<TextView>(R.id.tv_section_minutes)
        val ivDownloadStatus = holder.getView<ImageView>(R.id.iv_download_status)
        val pbSection = holder.getView<ProgressBar>(R.id.pb_section)

        // The number comes from the row's adapter position at bind time plus one, not from the
        // item, so it follows list order: the third row shows "03".
        tvSectionIndex.text = sectionSort2String(holder.bindingAdapterPosition + 1)
        tvSectionTitle.text = item.title
        // duration is divided by 60 to show minutes; with whole-number seconds the remainder is
        // dropped, so 150 shows "共2分钟".
        tvSectionMinutes.text = "共${item.duration / 60}分钟"

        // 下载状态
        ivDownloadStatus.setImageResource(if (item.status == 0) R.mipmap.icon_course_download else R.mipmap.icon_course_download_finish)
        // Any status other than 0 shows the finished icon; the progress bar does not depend on
        // status and follows isDownloading only.
        pbSection.visibility = if (item.isDownloading) View.VISIBLE else View.GONE
    }

    /**
     * 课程章节排序转换
     */
    private fun sectionSort2String(sectionSort: Int): String {
        // Values under 10 get a leading zero, so the column stays two characters wide up to 99,
        // e.g. 7 becomes "07" while 12 stays "12".
        return if (sectionSort < 10) {
            "0$sectionSort"
        } else {
            sectionSort.toString()
        };
    }
}
