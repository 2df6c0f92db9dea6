/*
 * Binds quiz questions to a multi-type list where each row is either a standalone question or a
 * group of sub-questions paged through a ViewPager2. For choice questions, taps change option
 * status on the option adapter's data and refresh that nested list. A single-choice pick also
 * fires this adapter's listener. Text answers are edited in a popup and written back to
 * item.myAnswer. Group rows relay their pager adapter's single-select callback: they advance one
 * page, or forward to this adapter's listener once the last sub-question is answered. A "subItems"
 * payload refreshes an existing pager without rebuilding the row.
 */
package com.zenroza.biosphere.adapter.test

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.common.AutoFitImageAdapter
import com.zenroza.biosphere.bean.test.TestOptionBean
import com.zenroza.biosphere.bean.test.TestQuestionBean
import com.zenroza.biosphere.pop.test.TestAnswerPop

class TestItemAdapter(data: MutableList<TestQuestionBean>?) : BaseMultiItemQuickAdapter<TestQuestionBean, BaseViewHolder>(data) {

    /**
     * Optional owner callback; every use is null-safe, so a missing listener only suppresses
     * notifications.
     */
    private var listener: OnItemSelectListener? = null

    init {
        // View type 0 uses the standalone-question layout and view type 1 the group layout; the
        // binding below also handles any other view type like a group, minus images.
        addItemType(0, R.layout.item_test)
        addItemType(1, R.layout.multi_test)
    }

    fun setListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: TestQuestionBean) {
        when (holder.itemViewType) {
            0 -> {
                val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
                val rvImage = holder.getView<RecyclerView>(R.id.rv_image)
                val llOtherTypeAnswerArea = holder.getView<LinearLayout>(R.id.ll_other_type_answer_area)
                val rtvMyAnswer = holder.getView<RTextView>(R.id.rtv_my_answer)

                // An empty or null image string hides the image strip; otherwise the
                // comma-separated list fills a vertical image list.
                if (TextUtils.isEmpty(item.image)) {
                    rvImage.visibility = View.GONE
                } else {
                    rvImage.layoutManager = LinearLayoutManager(context)
                    // For example, "a.jpg,b.jpg" yields two images, and tapping position 1 opens
                    // the full-screen preview at the second one with downloading disabled.
                    val imageArr = item.image.split(",")
                    val imageAdapter = AutoFitImageAdapter(imageArr.toMutableList())
                    imageAdapter.setOnItemClickListener { _, _, position ->
                        ImagePreview.instance
                            .setContext(context)
                            .setIndex(position)
                            .setImageList(imageArr.toMutableList())
                            .setShowDownButton(false)
                            .start()
                    }
                    rvImage.adapter = imageAdapter
                    rvImage.visibility = View.VISIBLE
                }

                // Maps the question type to the label appended to the title: single choice,
                // multiple choice, fill-in or short answer; unknown types get an empty label.
                val s = when (item.type) {
                    1 -> "单选"
                    2 -> "多选"
                    3 -> "填空"
                    4 -> "简答"
                    else -> ""
                }
                // The counter is read at bind time, e.g. adapter position 2 in a list of 10 shows
                // "3/10".
                holder.setText(R.id.tv_question_index, "${holder.bindingAdapterPosition + 1}/${data.size}")
                holder.setText(R.id.tv_question_title, item.problem + "（$s）")
                if(item.type == 1 || item.type == 2) {//显示选项陈列
                    recyclerview.visibility = View.VISIBLE

                    llOtherTypeAnswerArea.visibility = View.GONE
                    recyclerview.layoutManager = LinearLayoutManager(context)
                    // A new option adapter is built on every full bind, so selection state
                    // survives rebinding only through the option objects passed in.
                    val optionAdapter = TestOptionAdapter(item.testOptions)
                    optionAdapter.setOnItemClickListener { _, _, position ->
                        if (item.type == 2) {//多选
                            // Multiple choice toggles only between the two not-submitted states;
                            // an option in any other status ignores the tap.
                            if (optionAdapter.data[position].status == TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT) {
                                optionAdapter.data[position].status = TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT
                            } else if (optionAdapter.data[position].status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                                optionAdapter.data[position].status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT
                            }
                            optionAdapter.notifyItemChanged(position)
                        } else if (item.type == 1) {//单选
                            // Single choice first resets every option to unselected, so at most
                            // one stays selected; the full refresh is needed because the
                            // previously selected row changes too.
                            if (optionAdapter.data[position].status == TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT) {
                                optionAdapter.data.forEach {
                                    it.status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT
                                }
                                optionAdapter.data[position].status = TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT
                                optionAdapter.notifyDataSetChanged()

                                // Only a new selection notifies the owner; tapping the selected
                                // option again just clears it without a callback.
                                listener?.onSingleSelect()
                            } else if (optionAdapter.data[position].status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                                optionAdapter.data[position].status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT
                                optionAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                    recyclerview.adapter = optionAdapter
                }else{
                    //填空题，简答题
                    recyclerview.visibility = View.GONE
                    llOtherTypeAnswerArea.visibility = View.VISIBLE
                    // Fill-in and short-answer questions show the stored answer and open an editor
                    // on tap.
                    rtvMyAnswer.text = item.myAnswer
                    rtvMyAnswer.setOnClickListener {
                        // The popup starts from the current item.myAnswer, so it reopens with the
                        // last saved text.
                        val maxTextEditPop = TestAnswerPop(context, item.myAnswer)
                        maxTextEditPop.setListener(object : TestAnswerPop.OnAnswerPopClickListener{
                            override fun onTextChanged(text: String?) {

                            }

                            override fun onSaveAnswerClick(text: String?) {
                                // Saving writes the text to the bean and the visible field
                                // together. Edits that are never saved are dropped, since
                                // onTextChanged does nothing.
                                item.myAnswer = text
                                rtvMyAnswer.text = text
                                maxTextEditPop.dismiss()
                            }
                        })
                        // The popup opens the soft keyboard and moves up to stay above it. It is
                        // destroyed on dismiss, so each tap builds a fresh instance.
                        XPopup.Builder(context)
                            .autoOpenSoftInput(true)
                            .animationDuration(50)
                            .moveUpToKeyboard(true)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(maxTextEditPop)
                            .show()
                    }
                }
            }
            1 -> {//组合题
                val tvIndex = holder.getView<TextView>(R.id.tv_index)
                val tvProblem = holder.getView<TextView>(R.id.tv_problem)
                val viewpager2 = holder.getView<ViewPager2>(R.id.viewpager2)
                val rvImage = holder.getView<RecyclerView>(R.id.rv_image)
                if (TextUtils.isEmpty(item.image)) {
                    rvImage.visibility = View.GONE
                } else {
                    rvImage.layoutManager = LinearLayoutManager(context)
                    val imageArr = item.image.split(",")
                    val imageAdapter = AutoFitImageAdapter(imageArr.toMutableList())
                    imageAdapter.setOnItemClickListener { _, _, position ->
                        ImagePreview.instance
                            .setContext(context)
                            .setIndex(position)
                            .setImageList(imageArr.toMutableList())
                            .setShowDownButton(false)
                            .start()
                    }
                    rvImage.adapter = imageAdapter
                    rvImage.visibility = View.VISIBLE
                }

                tvIndex.text = "${holder.bindingAdapterPosition + 1}/${data.size}"
                tvProblem.text = "${item.problem}"
                val adapter = MultiTestItemAdapter(item.subItems)
                adapter.setListener(object : MultiTestItemAdapter.OnItemSelectListener {
                    override fun onSingleSelect() {
                        // Auto-advance, for example with 3 sub-questions: a pick on page 0 moves
                        // to page 1, and a pick on page 2 (itemCount - 1) notifies the outer
                        // listener instead.
                        val currentItem = viewpager2.currentItem
                        if (currentItem == adapter.itemCount - 1) {
                            listener?.onSingleSelect()
                        } else {
                            viewpager2.currentItem = currentItem + 1
                        }
                    }
                })
                viewpager2.adapter = adapter
            }
            else -> {
                val tvIndex = holder.getView<TextView>(R.id.tv_index)
                val tvProblem = holder.getView<TextView>(R.id.tv_problem)
                val viewpager2 = holder.getView<ViewPager2>(R.id.viewpager2)
                tvIndex.text = "${holder.bindingAdapterPosition + 1}/${data.size}"
                tvProblem.text = item.problem
                val adapter = MultiTestItemAdapter(item.subItems)
                adapter.setListener(object : MultiTestItemAdapter.OnItemSelectListener {
                    override fun onSingleSelect() {
                        val currentItem = viewpager2.currentItem
                        if (currentItem == adapter.itemCount - 1) {
                            listener?.onSingleSelect()
                        } else {
                            viewpager2.currentItem = currentItem + 1
                        }
                    }
                })
                viewpager2.adapter = adapter
            }
        }
    }

    /**
     * An empty payload list means a full rebind. A "subItems" payload only refreshes the existing
     * pager adapter, which keeps the current page. That row's pager adapter must be the
     * MultiTestItemAdapter set by the full bind.
     */
    override fun convert(holder: BaseViewHolder, item: TestQuestionBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            if (payloads.contains("subItems")) {
                val viewpager2 = holder.getView<ViewPager2>(R.id.viewpager2)
                val adapter = viewpager2.adapter
                (adapter as MultiTestItemAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Called when a single-choice answer is chosen, either directly or on the last page of a
     * group.
     */
    interface OnItemSelectListener {
        fun onSingleSelect()
    }
}
