/*
 * Binds each GroupTypeTestBean row: its name plus an end-side icon toggled by isOpen. A full bind
 * sets both. A refresh carrying the "status" payload swaps only the icon and leaves the name, so
 * renaming a type needs a refresh without a payload.
 */
package com.zenroza.biosphere.adapter.test

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.test.GroupTypeTestBean

class TestPagerTypeAdapter(data : MutableList<GroupTypeTestBean>):
    BaseQuickAdapter<GroupTypeTestBean, BaseViewHolder>(R.layout.item_group_test_type,data){

    override fun convert(holder: BaseViewHolder, item: GroupTypeTestBean) {
        val tvFilter = holder.getView<TextView>(R.id.tv_filter)
        tvFilter.text = item.name
        // When isOpen is true the right-hand compound slot shows icon_close, otherwise icon_open.
        // The other three slots get 0 and stay empty.
        if (item.isOpen){
            tvFilter.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_close,0)
        }else{
            tvFilter.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_open,0)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GroupTypeTestBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            //增量更新（仅更新状态）
            if (payloads.contains("status")){
                val tvFilter = holder.getView<TextView>(R.id.tv_filter)
                if (item.isOpen){
                    tvFilter.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_close,0)
                }else{
                    tvFilter.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_open,0)
                }
            }
        }
    }

}
