/*
 * Binds one day cell of a week strip. The cell shows a weekday label and the day-of-month, parsed
 * from item.date in yyyy-MM-dd form. A selected cell highlights its number and hides the dot.
 * Otherwise the dot appears only when isExist is 1, and its selected state is true only for days
 * before today.
 */
package com.zenroza.biosphere.adapter.study

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.RView
import android.view.View
import android.widget.TextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.MyClassList
import com.zenroza.biosphere.utils.DateUtil

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LiveStudyTimeDateAdapter : BaseQuickAdapter<MyClassList.WeekItem, BaseViewHolder>(R.layout.item_live_study_time_date)
{

    override fun convert(holder: BaseViewHolder, item: MyClassList.WeekItem) {
        val tvWeekday = holder.getView<TextView>(R.id.tv_weekday)
        val tvDayOfMonth = holder.getView<RTextView>(R.id.tv_day_of_month)
        val rvDot = holder.getView<RView>(R.id.rv_dot)
        val now =  LocalDate.now()
        // A date string that does not match yyyy-MM-dd makes parse throw a DateTimeParseException,
        // so binding fails for that row.
        val date: LocalDate = LocalDate.parse(item.date,DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // getValue returns 1 for Monday through 7 for Sunday, and that number is what
        // DateUtil.weekStr receives.
        tvWeekday.text = DateUtil.weekStr(date.dayOfWeek.getValue())
        tvDayOfMonth.text = date.dayOfMonth.toString()
        // Selection takes precedence over the date checks. The dot is hidden even if isExist is 1.
        if(item.isSelected){
            rvDot.visibility = View.INVISIBLE
            tvDayOfMonth.isSelected = true
        }else if(now.atStartOfDay().isAfter(date.atStartOfDay())){//今天前
            // Only past days mark the dot as selected, which gives it a different drawable state
            // from today and future days.
            rvDot.isSelected = true
            if(item.isExist == 1){
                rvDot.visibility = View.VISIBLE
            }else{
                rvDot.visibility = View.INVISIBLE
            }

            tvDayOfMonth.isSelected = false
        }else if(now.atStartOfDay().isBefore(date.atStartOfDay())){
            // The future-day branch and the today branch set identical states. Only the past-day
            // branch differs.
            rvDot.isSelected = false
            if(item.isExist == 1){
                rvDot.visibility = View.VISIBLE
            }else{
                rvDot.visibility = View.INVISIBLE
            }
            tvDayOfMonth.isSelected = false
        }else if(now.atStartOfDay().isEqual(date.atStartOfDay())){
            rvDot.isSelected = false
            if(item.isExist == 1){
                rvDot.visibility = View.VISIBLE
            }else{
                rvDot.visibility = View.INVISIBLE
            }
            tvDayOfMonth.isSelected = false

        }
    }
}
