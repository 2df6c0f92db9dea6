/*
 * Renders a list of wrongly answered exam questions. Each row shows the numbered question with a
 * single- or multiple-choice tag, the standard answer as letters, and a nested option list.
 * convert parses the comma-separated index strings rightAnswer and selectAnswer and builds one
 * SelectAnswerBean per entry of answerArr. It hands these beans to a new WrongAnswerAdapter for
 * that row. Delete and correct taps go to the WrongClickListener set through
 * setWrongClickListener.
 */
package com.zenroza.biosphere.adapter.test

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.ExamWrongQuestionBean
import com.zenroza.biosphere.bean.test.SelectAnswerBean

class MyWrongAdapter(data: MutableList<ExamWrongQuestionBean>?) :
    BaseQuickAdapter<ExamWrongQuestionBean, BaseViewHolder>(R.layout.item_my_wrong, data) {

    /**
     * Stays null until setWrongClickListener is called, and the safe calls ignore taps made before
     * that.
     */
    private var listener: WrongClickListener? = null;

    /**
     * Replaced on every convert call, so it points at the option adapter of whichever row was
     * bound last.
     */
    private var testAnswerAdapter: WrongAnswerAdapter? = null

    /**
     * Not filled by convert, which builds a separate option list for each row.
     */
    private val answerLists: MutableList<SelectAnswerBean> = ArrayList()

    fun setWrongClickListener(wrongClickListener: WrongClickListener?) {
        listener = wrongClickListener;
    }

    override fun convert(holder: BaseViewHolder, item: ExamWrongQuestionBean) {
        //答案列表
        val answerLists: MutableList<SelectAnswerBean> = ArrayList()
        testAnswerAdapter = WrongAnswerAdapter(answerLists)
        val recyclerView = holder.getView<RecyclerView>(R.id.rlv_answer);
        val recyclerImage = holder.getView<RecyclerView>(R.id.rlv_image);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.layoutManager = LinearLayoutManager(context);
        recyclerImage.setHasFixedSize(true);
        recyclerImage.setFocusable(false);
        recyclerImage.setNestedScrollingEnabled(false);
        recyclerImage.layoutManager = LinearLayoutManager(context);

        recyclerView.adapter = testAnswerAdapter;
        val tvWrongName = holder.getView<TextView>(R.id.tv_wrong_name)
        val tvReallyAnswer = holder.getView<TextView>(R.id.tv_really_answer)
        val tvDelete = holder.getView<TextView>(R.id.tv_delete)
        val tvCorrectWrong = holder.getView<TextView>(R.id.tv_correct_wrong)
        val answerIndex = item.selectAnswer
        val position = holder.adapterPosition
        //题目名称
        holder.setGone(R.id.tv_wrong_title, true)
        val reallyAnswer = item.rightAnswer
        val type = item.type
        //A、B答案
        val reallyAnswerString = reallyAnswer.replace("，", ",")
        val reallyAnswerIndex = reallyAnswerString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        //判定单选正确
        if (type == 1 && reallyAnswerIndex.size == 1) {
            tvWrongName.text = "[第" + (holder.adapterPosition + 1) + "题]" + item.problem + "（单选）"
            val stringBuilder = StringBuilder()
            stringBuilder.append("标准答案：")
            val trimmedString = reallyAnswerString.trim()
            // Each index must parse as an integer; 'A' plus the index gives the letter, so "2"
            // yields C.
            stringBuilder.append(('A' + trimmedString.toInt()))
            tvReallyAnswer.text = stringBuilder.toString()
        } else {
            //多选
            tvWrongName.text = "[第" + (holder.adapterPosition + 1) + "题]" + item.problem + "（多选）"
            //真正的选项A、B
            val stringBuilder2 = StringBuilder()
            stringBuilder2.append("标准答案：")
            // Letters are appended without separators, so "0,2" becomes 标准答案：AC.
            for (i in reallyAnswerIndex.indices) {
                val a = reallyAnswerIndex[i]
                val trimmedString = a.trim()
                stringBuilder2.append(('A' + trimmedString.toInt()))
            }
            tvReallyAnswer.text = stringBuilder2.toString()
        }

        //选中的答案
        val answer = item.answerArr
        val answerIndex2 =
            answerIndex.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val reallyList = listOf(*reallyAnswerIndex).toMutableList()
        val answerList = listOf(*answerIndex2).toMutableList()
        // The correct-answer check runs second, so an option that is both chosen and correct ends
        // with isReally true. With selectAnswer "1", rightAnswer "0,2" and three options, A and C
        // are marked correct, and B is chosen but wrong.
        for (i in answer.indices) {
            val answerBean = SelectAnswerBean()
            answerBean.isSelect = false
            if (answerList.contains(i.toString())) {
                answerBean.isReally = false
                answerBean.isSelect = true
            }
            if (reallyList.contains(i.toString())) {
                answerBean.isReally = true
                answerBean.isSelect = true
            }
            // The letter prefix is built here, 65 being 'A', so WrongAnswerAdapter can show
            // answerContent unchanged.
            answerBean.answerContent = (65 + i).toChar().toString() + "." + answer[i]
            answerLists.add(answerBean)
        }
        testAnswerAdapter!!.setNewInstance(answerLists)
        // Both lambdas pass position as it was read at bind time, not the holder's position at the
        // moment of the tap.
        tvDelete.setOnClickListener {
            listener?.deleteWrong(position)
        }
        tvCorrectWrong.setOnClickListener {
            listener?.correctWrong(position)
        }
    }

    interface WrongClickListener {
        fun deleteWrong(position: Int)
        fun correctWrong(position: Int)
    }
}
