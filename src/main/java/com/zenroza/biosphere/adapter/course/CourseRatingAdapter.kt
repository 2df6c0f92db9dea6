/*
 * Binds each SectionBean in the supplied list to a row inflated from item_course_rating, with
 * BaseQuickAdapter calling convert once per bound row. convert looks up the row's thumbnail,
 * course title, teacher, rating bar, emoji comment field and image RecyclerView by id from the
 * holder's cached views, and holds them as local values.
 */
package com.zenroza.biosphere.adapter.course

import android.widget.TextView

import androidx.emoji2.widget.EmojiEditText
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.SectionBean
import com.zenroza.biosphere.widget.CornerImageView

import per.wsj.library.AndRatingBar

/**
 * 课程评分
 */
class CourseRatingAdapter(data: MutableList<SectionBean>) :
    BaseQuickAdapter<SectionBean, BaseViewHolder>(R.layout.item_course_rating, data) {
    override fun convert(holder: BaseViewHolder, item: SectionBean) {
        val thumb: CornerImageView = holder.getView(R.id.civ_thumb)
        val courseTitle: TextView = holder.getView(R.id.tv_course_title)
        val courseTeacher: TextView = holder.getView(R.id.tv_course_teacher)
        val rating: AndRatingBar = holder.getView(R.id.rating)
        val comment: EmojiEditText = holder.getView(R.id.eet_comment)
        val addImage: RecyclerView = holder.getView(R.id.rv_add_image)
    }

}
