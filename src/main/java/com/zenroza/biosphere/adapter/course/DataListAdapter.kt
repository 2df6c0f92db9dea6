/*
 * Shows downloadable file entries as rows of item_data_list, each with a thumbnail loaded through
 * GlideUtils, a title and a send view. BaseQuickAdapter calls convert for each bound row, and a
 * null data list is passed straight to the base class.
 */
package com.zenroza.biosphere.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.download.DownLoadFileBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.CornerImageView

/**
 *    @desc : 资料列表
 */
class DataListAdapter(data: MutableList<DownLoadFileBean>?) : BaseQuickAdapter<DownLoadFileBean, BaseViewHolder>(R.layout.item_data_list, data) {

    override fun convert(holder: BaseViewHolder, item: DownLoadFileBean) {
        val civ = holder.getView<CornerImageView>(R.id.iv_data_list)
        GlideUtils.loadImage(context,item.thumb,civ)
        holder.setText(R.id.tv_title,item.title)
        // The send view is hidden when is_datum is 0 and shown for any other value, such as 1. It
        // is set on every bind, so a recycled row never keeps the previous item's state.
        holder.setGone(R.id.tv_send,item.is_datum == 0)
    }

}
