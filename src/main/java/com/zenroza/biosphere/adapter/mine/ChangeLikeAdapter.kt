/*
 * Shows ChangeLikeBean entries as rows, each with a category name and a selected or unselected
 * icon, and counts the selected ones. selectedLikes is the same list handed to the base adapter,
 * so the count covers exactly the displayed items and their current isSelected flags.
 */
package com.zenroza.biosphere.adapter.mine

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.mine.ChangeLikeBean

class ChangeLikeAdapter(private val selectedLikes: MutableList<ChangeLikeBean>?) : BaseQuickAdapter<ChangeLikeBean,BaseViewHolder>(R.layout.item_change_like, selectedLikes){
    override fun convert(holder: BaseViewHolder, item: ChangeLikeBean) {
        holder.setText(R.id.tv_change_like,item.courseCategoryBean.name)
        val viewById = holder.getView<ImageView>(R.id.iv_selete_like)
        if (item.isSelected){
            viewById.setImageResource(R.mipmap.icon_yes_selete_like)
        }else{
            viewById.setImageResource(R.mipmap.icon_no_selete_like)
        }
    }

    /**
     * Walks the whole list: three items with two selected return 2, and an empty list returns 0.
     */
    fun getSelectedLikesNum(): Int {
        var count = 0
        for (like in selectedLikes!!) {
            if (like.isSelected) {
                count++
            }
        }
        return count
    }
}
