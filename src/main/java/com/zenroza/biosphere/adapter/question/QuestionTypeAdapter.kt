/*
 * Lists question categories as selectable text chips. Each chip shows its bean's isSelect flag
 * through the view's selected state. A tap passes only the adapter position to the listener set by
 * setOnItemClickListener, so the caller must change isSelect and refresh the list.
 */
package com.zenroza.biosphere.adapter.question

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.common.CategoryBean

/*
* 问题类型
* */
class QuestionTypeAdapter (data:MutableList<CategoryBean>): BaseQuickAdapter<CategoryBean,BaseViewHolder>(R.layout.item_choose_course,data){

    private var listener : OnItemClickListener? = null

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        listener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setText(R.id.tv_hot_content,item.name)
        val tv_hot_content:BLTextView = holder.getView(R.id.tv_hot_content)
        // An empty name makes the chip INVISIBLE rather than GONE, so it still keeps its space in
        // the layout.
        if (TextUtils.isEmpty(item.name)) {
            tv_hot_content.visibility = View.INVISIBLE
        }else{
            tv_hot_content.visibility = View.VISIBLE
        }
        tv_hot_content.isSelected = item.isSelect
        tv_hot_content.setOnClickListener {
            listener?.run {
                // The position is read when the chip is clicked, not when it is bound, so it stays
                // correct after the list shifts. It can be -1 while a row is being removed. If no
                // listener is set, the tap does nothing.
                onItemClick(holder.adapterPosition)
            }
        }
    }


}
