/*
 * Shows each TypeBean as a selectable text chip whose selected state follows item.isSelect; an
 * empty name keeps its cell but hides the text. Taps are passed as the holder's current adapter
 * position to the one listener set through setOnItemClickListener.
 */
package com.zenroza.biosphere.adapter.common

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.common.TypeBean

class ChooseTypeAdapter(data: MutableList<TypeBean>?) : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_choose_type,data) {

    /**
     * Null until set; taps are then ignored.
     */
    private var listener: OnItemClickListener?=null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.listener = onItemClickListener
    }
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: TypeBean) {
        holder.setText(R.id.tv_hot_content,item.name)
        val tv_hot_content = holder.getView<BLTextView>(R.id.tv_hot_content)
        // INVISIBLE instead of GONE keeps the empty cell's space in the grid.
        if(TextUtils.isEmpty(item.name)){
            tv_hot_content.visibility = View.INVISIBLE
        }else{
            tv_hot_content.visibility = View.VISIBLE
        }
        tv_hot_content.isSelected = item.isSelect
        tv_hot_content.setOnClickListener {
            // The position is read at tap time so it reflects moves since binding; it can be
            // NO_POSITION (-1) while the item is being removed.
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

}
