/*
 * Shows each image URL string of a question's detail as one row, and hides the row's image when
 * the string is empty.
 */
package com.zenroza.biosphere.adapter.question

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

/*
* 问答详情 - 图片适配器
* */
class QuestionImageAdapter (data:MutableList<String>): BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_detail_image,data){
    override fun convert(holder: BaseViewHolder, item: String) {
        val image: CornerImageView = holder.getView(R.id.civ_detail)
        // An empty string makes the view GONE so it takes no space. Holders are reused, so the
        // other branch must set it back to VISIBLE.
        if (!TextUtils.isEmpty(item)) {
            image.visibility = View.VISIBLE
            GlideUtils.loadImage(context,item,image)
        }else {
            image.visibility = View.GONE
        }
    }
}
