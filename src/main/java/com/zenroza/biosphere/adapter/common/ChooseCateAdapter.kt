/*
 * Binds category names to selectable text chips. Each chip's selected state mirrors the item's
 * isSelect flag, and chip taps are reported by adapter position to an optional listener.
 */
package com.zenroza.biosphere.adapter.common

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.common.CategoryBean

class ChooseCateAdapter(data : MutableList<CategoryBean>?) : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_choose_course, data) {

    private var listener : OnItemClickListener ? = null

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {

        holder.setText(R.id.tv_hot_content, item.name)
        val tvContent = holder.getView<BLTextView>(R.id.tv_hot_content)
        // INVISIBLE rather than GONE, so an unnamed cell keeps its space in the layout.
        if(TextUtils.isEmpty(item.name)){
            tvContent.visibility = View.INVISIBLE
        }else{
            tvContent.visibility = View.VISIBLE
        }
        tvContent.isSelected =item.isSelect

        tvContent.setOnClickListener {
            if(listener != null){
                // The position is read at tap time, not bind time, so it reflects any moves since
                // the row was bound.
                listener!!.onItemClick(holder.adapterPosition)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?){
        this.listener = onItemClickListener
    }


    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

}
