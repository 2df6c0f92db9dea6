/*
 * Binds each StudyBean into an item_course_study row. studyStatus picks the colors and the
 * progress drawable, and item.type together with whether plan is set picks how the bar's
 * percentage and the label are derived. isSecret and type pick the description's leading icon. The
 * study button and the whole row both report taps through the listener field's onItemClick.
 */
package com.zenroza.biosphere.adapter.mine

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.helper.RTextViewHelper
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.StudyBean
import com.zenroza.commoncore.widget.badgeview.BGAProgressBar
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class MyStudyAdapter(data: MutableList<StudyBean>?) : BaseQuickAdapter<StudyBean, BaseViewHolder>(
    R.layout.item_course_study, data
) {
    /**
     * When null, taps are dropped by the safe calls below.
     */
    var listener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onHeaderClick(position: Int)
        fun onFollowClick(position: Int)
    }

    /**
     * Every branch sets each view property it touches, so a recycled holder carries nothing over
     * from a previous item.
     */
    override fun convert(holder: BaseViewHolder, item: StudyBean) {
        val btnStudy = holder.getView<RTextView>(R.id.btn_study)
        val tvCourseTitle = holder.getView<TextView>(R.id.tv_course_title)
        val tvCourseDesc = holder.getView<TextView>(R.id.tv_course_desc)
        val progressBar = holder.getView<BGAProgressBar>(R.id.progress)
        val tvCourseProgress = holder.getView<TextView>(R.id.tv_course_progress)
        val helper: RTextViewHelper = btnStudy.getHelper()
        // studyStatus 0 gets color_666666 text, the finished drawable and a color_BFBFBF button;
        // any other value gets color_3ec75a and the plain layer_progress_bar drawable.
        if (item.studyStatus == 0) {
            tvCourseProgress.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            progressBar.setProgressDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.layer_progress_bar_finished
                )
            )
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF))
        } else {
            tvCourseProgress.setTextColor(ContextCompat.getColor(context, R.color.color_3ec75a))
            progressBar.setProgressDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.layer_progress_bar
                )
            )
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a))
        }
        if (item.plan != null) {
            when (item.type) {
                // Float division keeps the fraction: study 3 of totalSection 8 gives 37.5, which
                // is truncated to 37. A totalSection of 0 gives Infinity or NaN, which toInt maps
                // to Int.MAX_VALUE or 0.
                1 ->
                    progressBar.progress = (item.study
                        .toFloat() / item.totalSection * 100).toInt()

                // NumberFormat in the default locale reads only the leading number, so with dot
                // decimals "45%" gives 45 and "12.5%" gives 12 after toInt. Text that does not
                // start with a number throws ParseException, which is shown as a toast before the
                // bar resets to 0.
                2 -> try {
                    val number =
                        NumberFormat.getInstance().parse(item.plan)
                    if (number != null) {
                        progressBar.progress = number.toInt()
                    } else {
                        progressBar.progress = 0
                    }
                } catch (e: ParseException) {
                    ToastUtils.show(e.message)
                    progressBar.progress = 0
                }

                else -> progressBar.progress = (item.finishCourseCount
                    .toFloat() / item.sectionCount * 100).toInt()
            }
        } else {
            // Without plan, every type uses finished over section count; for example, 2 of 5 gives
            // 40.
            progressBar.progress = (item.finishCourseCount.toFloat() / item.sectionCount * 100).toInt()
        }
        tvCourseTitle.text = item.title
        tvCourseDesc.text = item.signTime
        btnStudy.text = context.getString(R.string.str_to_study)
        // Types 1 and 2 show the secret icon or no icon, plus a hard-coded label; all other types
        // show the secret or series icon and the str_study_progress label.
        if (item.type == 1 || item.type == 2) {
            if (item.isSecret == 1) {
                tvCourseDesc.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_secret_course,
                    0,
                    0,
                    0
                )
            } else {
                if (item.type == 3) {
                    tvCourseDesc.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_series_course_light,
                        0,
                        0,
                        0
                    )
                } else {
                    tvCourseDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            if (item.type == 1) {
                tvCourseProgress.text = "已学习" + item.study + "/" + item.totalSection + "讲"
            } else {
                // plan is shown verbatim after the prefix, so a value like "45%" keeps its sign; a
                // null plan shows 0%.
                tvCourseProgress.text = "已学习" + (if (item.plan == null) "0%" else item.plan)
            }
        } else {
            if (item.isSecret == 1) {
                tvCourseDesc.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_secret_course,
                    0,
                    0,
                    0
                )
            } else {
                tvCourseDesc.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_series_course_light,
                    0,
                    0,
                    0
                )
            }
            tvCourseProgress.text = String.format(
                Locale.getDefault(),
                context.getString(R.string.str_study_progress),
                item.finishCourseCount,
                item.sectionCount
            )
        }
        // bindingAdapterPosition is read at click time, so it follows moves made after binding; it
        // can be NO_POSITION (-1) while the row is being removed.
        btnStudy.setOnClickListener {
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
        val llCourseItem = holder.getView<View>(R.id.ll_course_item)
        llCourseItem.setOnClickListener {
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
    }
}
