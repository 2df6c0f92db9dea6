package com.zenroza.biosphere.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.ext.dp2px
import com.zenroza.biosphere.utils.GlideUtils
import android.widget.ImageView

/**
 * Full-width image list. Each image is scaled to the width given below while keeping its aspect
 * ratio.
 */
class AutoFitImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_auto_fit_image, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        // The screen width in pixels minus a 32dp margin converted to pixels.
        // For example, 1080 px at density 3 gives 984.
        val imageViewWidth = context.resources.displayMetrics.widthPixels - dp2px(context, 32)
        GlideUtils.loadImageWithAspectRatioTOLT(context, item, ivImage, imageViewWidth)
    }
}
