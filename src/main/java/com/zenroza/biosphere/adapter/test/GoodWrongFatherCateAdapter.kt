/*
 * Draws each parent category name, with its colour and weight taken from the item's isSelect flag.
 * Nothing here changes that flag, so a new selection appears only after the items are updated and
 * the adapter rebinds.
 */
package com.zenroza.biosphere.adapter.test

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.GoodWrongCateBean

/**
 * The row of parent categories above the wrong/good question categories; the selected parent is
 * drawn green and bold.
 */
class GoodWrongFatherCateAdapter(data: MutableList<GoodWrongCateBean>?) :
    BaseQuickAdapter<GoodWrongCateBean, BaseViewHolder>(R.layout.item_good_wrong_father_cate, data) {

    override fun convert(holder: BaseViewHolder, item: GoodWrongCateBean) {
        val tvCateName = holder.getView<TextView>(R.id.tv_cate_name)
        tvCateName.text = item.fCateName
        // Colour and typeface are set for every row, selected or not, so a recycled row never
        // keeps the previous row's highlight.
        tvCateName.setTextColor(ContextCompat.getColor(context, if (item.isSelect) R.color.color_3ec75a else R.color.color_333333))
        tvCateName.typeface = if (item.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
