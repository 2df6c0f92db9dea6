/*
 * Shows picked media as a grid of thumbnails, each with a delete button. Deleting removes the item
 * from the adapter's own list and reports its position to an optional listener. The image shown
 * comes from the crop path when the item was cropped, otherwise from its compressed or original
 * path. Audio items get a placeholder instead of a loaded image.
 */
package com.zenroza.biosphere.adapter.common

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zenroza.biosphere.R

class AddImageAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    private var listener : AddImageClickListener ? = null
    private var selectMax = 9

    constructor(data : MutableList<LocalMedia>?) : super(R.layout.gv_filter_image, data){

    }

    fun setAddImageClickListener(addImageClickListener : AddImageClickListener ?){
        this.listener = addImageClickListener
    }

    fun setSelectMax(selectMax : Int){
        this.selectMax = selectMax
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.getView<View>(R.id.tv_duration).visibility = View.GONE
        holder.getView<View>(R.id.tv_max_three).visibility = View.GONE
        holder.getView<View>(R.id.iv_del).visibility = View.VISIBLE
        val imageView :ImageView = holder.getView(R.id.fiv)
        holder.getView<ImageView>(R.id.iv_del).setOnClickListener { v: View ->
            val index = holder.adapterPosition
            // 位置无效或越界时不处理
            if (index != RecyclerView.NO_POSITION && data.size > index) {
                data.removeAt(index)
                notifyItemRemoved(index)
                // Rebinding from the removed index to the end refreshes the shifted rows. The
                // listener gets the index the item had before removal: deleting the third item
                // reports 2.
                notifyItemRangeChanged(index, data.size)
                if (listener != null){
                    listener!!.deleteItem(index)
                }
            }

        }
        // Items with an empty or null path keep their delete button wired but skip choosing a path
        // and loading an image.
        if(TextUtils.isEmpty(item.path)){
            return
        }
        val chooseModel = item.chooseModel
        val path: String
        if (item.isCut) {
            path = item.cutPath
            // A cropped item also has its realPath overwritten with the crop path.
            item.realPath = path
        } else if (item.isCut && !item.isCompressed) {
            // 裁剪过
            path = item.cutPath
        } else if (item.isCompressed || item.isCut && item.isCompressed) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = item.compressPath
        } else {
            // 原图
            path = item.path
        }
        if (chooseModel == SelectMimeType.ofAudio()) {
            imageView.setImageResource(com.luck.picture.lib.R.drawable.ps_audio_placeholder)
        } else {
            // A content path, as PictureMimeType.isContent judges it, is parsed into a Uri unless
            // the item was cropped or compressed; then it goes to Glide as a string. Non-content
            // paths are always passed as strings.
            Glide.with(context)
                    .load(if (PictureMimeType.isContent(path))(if ((item.isCut || item.isCompressed)) path else Uri.parse(path)) else path)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_default_wide)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
        }
    }
    interface AddImageClickListener{
        fun deleteItem(position : Int)
    }
}
