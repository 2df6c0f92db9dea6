/*
 * Binds a group of sub-questions, one per row. Each row shows its index against the group size,
 * the question text with a type label, optional images that open a full-screen preview, and an
 * answer area chosen by type. Types 1 and 2 get a nested option list whose taps change each option
 * bean's status in place. Every other type shows the stored myAnswer and edits it through a popup
 * that writes back into the item. All answer state lives in the beans, so a recycled row redraws
 * from them on the next bind.
 */
package com.zenroza.biosphere.adapter.test

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.common.AutoFitImageAdapter
import com.zenroza.biosphere.bean.test.GroupQuestionInfo
import com.zenroza.biosphere.bean.test.TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT
import com.zenroza.biosphere.bean.test.TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT
import com.zenroza.biosphere.pop.test.TestAnswerPop

import android.widget.LinearLayout

class MultiTestItemAdapter(data: MutableList<GroupQuestionInfo.SubItem>) : BaseQuickAdapter<GroupQuestionInfo.SubItem, BaseViewHolder>(R.layout.item_multi_test, data) {

        /**
         * This listener is only called when a single-choice question gets a newly selected option.
         */
        private var listener: OnItemSelectListener? = null

        fun setListener(listener: OnItemSelectListener) {
            this.listener = listener
        }

        override fun convert(holder: BaseViewHolder, item: GroupQuestionInfo.SubItem) {
            val rvOptions: RecyclerView = holder.getView(R.id.recyclerview)
            val rvImage: RecyclerView = holder.getView(R.id.rv_image)
            val llOtherTypeAnswerArea: LinearLayout = holder.getView(R.id.ll_other_type_answer_area)
            val rtvMyAnswer: RTextView = holder.getView(R.id.rtv_my_answer)
            // 题目类型
            val typeName = when (item.type) {
                // A type outside 1 to 4 maps to an empty label, so the title ends with empty
                // brackets "（）".
                1 -> "单选"
                2 -> "多选"
                3 -> "填空"
                4 -> "简答"
                else -> ""
            }

            // TextUtils.isEmpty is true for both null and "", and either hides the image list.
            if (TextUtils.isEmpty(item.image)) {
                rvImage.visibility = View.GONE
            } else {
                rvImage.layoutManager = LinearLayoutManager(context)
                // The field holds comma-separated image sources, so "a.jpg,b.jpg" yields two
                // entries. A trailing comma adds an empty last entry.
                val imageArr = item.image.split(",")
                val adapter = AutoFitImageAdapter(imageArr.toMutableList())
                // The preview opens at the tapped index over a copy of the same list, with the
                // download button hidden.
                adapter.setOnItemClickListener { _, _, position ->
                    ImagePreview.instance
                        .setContext(context)
                        .setIndex(position)
                        .setImageList(imageArr.toMutableList())
                        .setShowDownButton(false)
                        .start()
                }
                rvImage.adapter = adapter
                rvImage.visibility = View.VISIBLE
            }

            // The index is 1-based against the whole data list, so the third of five rows reads
            // "3/5".
            holder.setText(R.id.tv_question_index, "${holder.bindingAdapterPosition + 1}/${data.size}")
            holder.setText(R.id.tv_question_title, "${item.problem}（${typeName}）")


            if (item.type == 1 || item.type == 2) { // 单选题和多选题
                rvOptions.visibility = View.VISIBLE
                llOtherTypeAnswerArea.visibility = View.GONE
                // Vertical scrolling is disabled so the option list never scrolls by itself inside
                // the outer list.
                rvOptions.layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // The adapter wraps item.testOptions directly, so status changes land in the
                // question's own option beans.
                val adapter = TestOptionAdapter(item.testOptions)
                adapter.setOnItemClickListener { _, _, position ->
                    if (item.type == 2) { // 多选题点击选项后不做任何提交
                        // Multi-choice toggles an option between the two unsubmitted states
                        // without calling the listener. An option in any other status is left
                        // alone, but its row is still refreshed.
                        if (adapter.data[position].status == NOT_SELECT_NOT_SUBMIT) {
                            adapter.data[position].status = SELECT_NOT_SUBMIT
                        } else if (adapter.data[position].status == SELECT_NOT_SUBMIT) {
                            adapter.data[position].status = NOT_SELECT_NOT_SUBMIT
                        }
                        adapter.notifyItemChanged(position)
                    } else if (item.type == 1) { // 单选题
                        if (adapter.data[position].status == NOT_SELECT_NOT_SUBMIT) {
                            // Picking an unselected single-choice option clears every option
                            // first, then selects it. The whole list refreshes because another row
                            // may have lost its selection. Example: with A selected, tapping C
                            // clears A, selects C and fires onSingleSelect.
                            for (datum in adapter.data) {
                                datum.status = NOT_SELECT_NOT_SUBMIT
                            }
                            adapter.data[position].status = SELECT_NOT_SUBMIT
                            adapter.notifyDataSetChanged()
                            listener?.onSingleSelect()
                        } else if (adapter.data[position].status == SELECT_NOT_SUBMIT) {
                            // Tapping the already selected option clears it, leaving none
                            // selected, and the listener is not called.
                            adapter.data[position].status = NOT_SELECT_NOT_SUBMIT
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
                rvOptions.adapter = adapter
            }else{//填空和简答题
                // Every type other than 1 and 2 lands here, including unknown values.
                rvOptions.visibility = View.GONE
                llOtherTypeAnswerArea.visibility = View.VISIBLE
                //显示我的作答内容
                rtvMyAnswer.text = item.myAnswer
                //添加作答
                rtvMyAnswer.setOnClickListener {
                    // The popup opens prefilled with the current answer.
                    val pop = TestAnswerPop(context, item.myAnswer)
                    pop.setListener(object : TestAnswerPop.OnAnswerPopClickListener {
                        override fun onSaveAnswerClick(content: String) {
                            // Saving writes into the item, so the answer survives rebinding and is
                            // visible to whoever holds the data list. Intermediate text changes
                            // are ignored.
                            item.myAnswer = content
                            rtvMyAnswer.text = content
                            pop.dismiss()
                        }
                        override fun onTextChanged(content: String) {
                        }
                    })
                    // The popup raises the keyboard and shifts up with it. It is destroyed on
                    // dismiss, which is why each tap builds a new popup.
                    XPopup.Builder(context).autoOpenSoftInput(true).animationDuration(50).moveUpToKeyboard(true).isViewMode(false).isDestroyOnDismiss(true).asCustom(pop).show()
                }
            }
        }

        interface OnItemSelectListener {
            fun onSingleSelect()
        }
    }
