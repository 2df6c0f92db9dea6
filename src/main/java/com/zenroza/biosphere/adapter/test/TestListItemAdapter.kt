/*
 * Shows questions as list rows with a type label, optional choice options and collect, share and
 * remove actions. Clicks report the row's current adapter position through the listener and leave
 * all data changes to its owner. Partial rebinds with "canSeeAnswer" or "collectStatus" payloads
 * refresh only the option rows or the collect icon.
 */
package com.zenroza.biosphere.adapter.test

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.TestQuestionBean

class TestListItemAdapter(data: MutableList<TestQuestionBean>?) : BaseQuickAdapter<TestQuestionBean, BaseViewHolder>(R.layout.item_test_list, data) {

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: TestQuestionBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val rllGood = holder.getView<RLinearLayout>(R.id.rll_good)
        val tvGood = holder.getView<TextView>(R.id.tv_good)
        val rtvRemove = holder.getView<TextView>(R.id.rtv_remove)
        val rtvShare = holder.getView<TextView>(R.id.rtv_share)

        // The remove action is hidden when item.types is 1.
        rtvRemove.visibility = if(item.types == 1) View.GONE else View.VISIBLE

        // A group flag takes precedence over the question type, so a group question always gets
        // the group label.
        val s = if (item.isGroup == 1) {
            "组合题"
        } else if (item.type == 1) {
            "单选"
        } else if (item.type == 2) {
            "多选"
        } else if (item.type == 3) {
            "填空"
        } else if (item.type == 4) {
            "简答"
        } else {
            ""
        }

        if(item.collectStatus == 1){
            tvGood.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_small_like_select, 0, 0, 0)
        }else{
            tvGood.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_small_like_unselect, 0, 0, 0)
        }

        // Example: position 0, problem "X", type 2 gives "1、X" followed by the multiple-choice
        // label in full-width brackets.
        tvTitle.text = "${holder.bindingAdapterPosition + 1}、${item.problem}（$s）"

        val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
        // Options are listed only for non-group single- or multiple-choice questions; every other
        // case hides the nested list.
        if (item.isGroup == 1) {
            //组合题
            recyclerview.visibility = View.GONE
        }else if(item.type == 1 || item.type == 2) {
            recyclerview.visibility = View.VISIBLE
            recyclerview.layoutManager = LinearLayoutManager(context)
            recyclerview.adapter = TestOptionAdapter(item.testOptions)
            //解决和RecyclerView的事件冲突
            recyclerview.setOnTouchListener { _, event ->
                holder.itemView.onTouchEvent(event)
            }
        }else {
            //简答题，填空题
            recyclerview.visibility = View.GONE
        }

        //删除
        rtvRemove.setOnClickListener {
            // The position is read at click time rather than at bind time, so it stays correct
            // after rows above are inserted or removed.
            listener?.remove(holder.bindingAdapterPosition)
        }
        //收藏
        rllGood.setOnClickListener {
            listener?.good(holder.bindingAdapterPosition)
        }
        //分享
        rtvShare.setOnClickListener {
            listener?.share(holder.bindingAdapterPosition)
        }
    }

    /**
     * Both payload keys are checked on their own, so one call can refresh the answers and the
     * collect icon together.
     */
    override fun convert(holder: BaseViewHolder, item: TestQuestionBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            if (payloads.contains("canSeeAnswer")) {
                //更新显示答案
                val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
                if(item.isGroup == 0 && (item.type == 1 || item.type == 2)) {
                    recyclerview.adapter?.let {
                        // Passes the "canSeeAnswer" payload to every option row, so the option
                        // adapter can update answer display without a full rebind.
                        recyclerview.adapter?.notifyItemRangeChanged(0, it.itemCount, "canSeeAnswer")
                    }
                }
            }
            if(payloads.contains("collectStatus")){
                //更新点赞
                val tvGood = holder.getView<TextView>(R.id.tv_good)
                if(item.collectStatus == 1){
                    tvGood.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_small_like_select, 0, 0, 0)
                }else{
                    tvGood.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_small_like_unselect, 0, 0, 0)
                }
            }
        }
    }

    /**
     * All three callbacks receive the row's adapter position.
     */
    interface OnItemClickListener {
        fun good(position: Int)
        fun share(position: Int)
        fun remove(position: Int)
    }
}
