/*
 * Shows WeExamTag items in the item_choose_test_cate layout, one name per row. The base adapter
 * holds the list, and a null list is passed straight through to it.
 */
package com.zenroza.biosphere.adapter.test

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.WeExamTag

/**
 * The practice directions to choose from, one name per row.
 */
class ChooseTestCateAdapter(data: MutableList<WeExamTag>?) :
    BaseQuickAdapter<WeExamTag, BaseViewHolder>(R.layout.item_choose_test_cate, data) {

    override fun convert(holder: BaseViewHolder, item: WeExamTag) {
        holder.setText(R.id.tv_cate_name, item.name)
    }
}
