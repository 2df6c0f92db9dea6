/*
 * Renders category chips whose highlight mirrors item.isSelect. Taps are reported to a listener
 * with the row's current position. The adapter never changes isSelect itself, so the caller must
 * update the data and refresh for the highlight to move.
 */
package com.zenroza.biosphere.adapter.test

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.common.CategoryBean

class CateLevelAdapter(data: MutableList<CategoryBean>) : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_course_level,data){

    /**
     * This is this class's own listener type, so the setter below is a separate overload from the
     * base adapter's item-click setter.
     */
    private var listener:OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?){
        this.listener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setText(R.id.tv_hot_content,item.name)

        val tvHotContent = holder.getView<BLTextView>(R.id.tv_hot_content)

        tvHotContent.isSelected = item.isSelect

        tvHotContent.setOnClickListener {
            // The position is read at tap time, so it reflects any moves since binding. It is
            // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    interface OnItemClickListener{
        fun onItemClick(position:Int)
    }
}
