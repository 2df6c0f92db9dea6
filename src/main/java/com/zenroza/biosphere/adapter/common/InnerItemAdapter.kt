/*
 * Feeds a PagerGridView with one numbered cell per TestQuestionIndex and styles each cell by its
 * answer status. onCreateViewHolder inflates the cell and passes the parent's context to
 * InnerViewHolder, which needs it for a dp-to-pixel conversion. onBindViewHolder calls bind and
 * wires a tap that reports the bound position to the OnItemClickListener. setListener must be
 * called before any cell is tapped.
 */
package com.zenroza.biosphere.adapter.common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.TestQuestionIndex
import com.zenroza.biosphere.bean.test.TestQuestionIndex.AnswerStatus.ANSWER_FALSE
import com.zenroza.biosphere.bean.test.TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT
import com.zenroza.biosphere.bean.test.TestQuestionIndex.AnswerStatus.ANSWER_TRUE
import com.zenroza.biosphere.bean.test.TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET
import com.zenroza.biosphere.widget.pagergridview.PagerGridView
import com.zenroza.commoncore.utils.ScreenUtils

class InnerItemAdapter(mItems: List<TestQuestionIndex>) : PagerGridView.ItemAdapter<InnerItemAdapter.InnerViewHolder>() {
    /**
     * lateinit with no default, so a tap before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnItemClickListener
    private val mItems: List<TestQuestionIndex> = mItems

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = mItems.size

    override fun onBindViewHolder(holder: InnerViewHolder, adapterPosition: Int) {
        holder.bind(mItems[adapterPosition])
        // The lambda captures adapterPosition as it was passed at bind time, and the listener
        // receives that index into mItems.
        holder.rtvTestIndex.setOnClickListener {
            listener.onItemClick(adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_paper_test_question_index, parent, false)
        val context = parent.context
        return InnerViewHolder(context, itemView)
    }

    /**
     * Fixed values returned to PagerGridView: 3 lines and 5 spans, whatever the size of mItems.
     */
    override fun getLineCount(): Int {
        return 3
    }

    override fun getSpanCount(): Int {
        return 5
    }

    class InnerViewHolder(context: Context, itemView: View) : PagerGridView.ItemViewHolder(itemView) {
        private val context = context
        val rtvTestIndex: RTextView = itemView.findViewById(R.id.rtv_test_index)

        fun bind(item: TestQuestionIndex) {
            val helper = rtvTestIndex.helper
            // The index is shown through a string template, so index 7 shows "7".
            rtvTestIndex.text = "${item.index}"
            // Each branch writes textColorNormal, backgroundColorNormal and borderWidthNormal, so
            // a recycled cell never keeps the previous status's look. borderColorNormal is set
            // only for ANSWER_NOT_SUBMIT, the one status with a nonzero border. The colour strings
            // use the #AARRGGBB form that Color.parseColor accepts, so the first pair of digits is
            // alpha.
            when(item.answerStatus) {
                /** 未答 */
                NOT_ANSWER_YET -> {
                    helper.textColorNormal = Color.parseColor("#ff333333")
                    helper.backgroundColorNormal = Color.parseColor("#99f6f7f9")
                    helper.borderWidthNormal = 0
                }
                /** 作答未提交 */
                ANSWER_NOT_SUBMIT -> {
                    helper.textColorNormal = Color.parseColor("#ff3ec75a")
                    helper.backgroundColorNormal = Color.parseColor("#143ec75a")
                    // 1dp is converted to pixels with the holder's context.
                    helper.borderWidthNormal = ScreenUtils.dip2px(context, 1f)
                    helper.borderColorNormal   = Color.parseColor("#ff3ec75a")
                }
                /** 作答正确 */
                ANSWER_TRUE -> {
                    helper.textColorNormal = Color.parseColor("#ffffffff")
                    helper.backgroundColorNormal = Color.parseColor("#ff3ec75a")
                    helper.borderWidthNormal = 0
                }
                /** 作答错误 */
                ANSWER_FALSE -> {
                    helper.textColorNormal = Color.parseColor("#ffffffff")
                    helper.backgroundColorNormal = Color.parseColor("#ffef3d3d")
                    helper.borderWidthNormal = 0
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
