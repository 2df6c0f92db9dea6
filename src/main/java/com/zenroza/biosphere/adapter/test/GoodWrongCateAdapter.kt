/*
 * Lists sub-categories of questions, each row showing the category name and its question count.
 */
package com.zenroza.biosphere.adapter.test

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.GoodWrongCateBean

class GoodWrongCateAdapter(data: MutableList<GoodWrongCateBean.SubCate>) : BaseQuickAdapter<GoodWrongCateBean.SubCate, BaseViewHolder>(R.layout.item_good_wrong_cate,data) {
    override fun convert(holder: BaseViewHolder, item: GoodWrongCateBean.SubCate) {
        val tvCateName = holder.getView<TextView>(R.id.tv_cate_name)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        tvCateName.text = item.sCateName
        // The count is wrapped in the label, so a count of 12 reads "共12题".
        tvNum.text = "共"+ item.count+"题"
    }
}
