/*
 * Binds subcategory rows: the name, a line giving how many questions are included and how many
 * people have practiced, and an end icon marking the category tested last time.
 */
package com.zenroza.biosphere.adapter.test

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.TestCateInfo

class TestSubCateAdapter(data : MutableList<TestCateInfo.Cate>?):
    BaseQuickAdapter<TestCateInfo.Cate, BaseViewHolder>(R.layout.item_test_sub_cate,data){

    override fun convert(holder: BaseViewHolder, item: TestCateInfo.Cate) {
        val tvCateName = holder.getView<TextView>(R.id.tv_cate_name)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        tvCateName.text = item.name
        tvInfo.text = "已收录${item.topicSum}题，${item.topicBrushSum}人已刷"
        // Only last == 1 shows the marker. Any other value clears all four compound drawables, so
        // a recycled row loses the icon.
        if (item.last == 1){
            //上次测试的
            tvCateName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_last_time_test,0)
        }else{
            //不是上次测试的
            tvCateName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
    }
}
