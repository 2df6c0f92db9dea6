/*
 * Renders a watch-history list that mixes time label rows (view type 0) with video rows (view type
 * 1). The edit flag decides whether video rows show a check icon, and whether a tap is reported to
 * the registered listener as onCheckClick or as onItemClick. setEnableEdit does not refresh
 * anything itself. The caller has to rebind the rows, and can send an "edit" payload so that the
 * payload overload redraws only the check icon instead of the whole row.
 */
package com.zenroza.biosphere.adapter.video

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.video.VideoWatchHistory
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.utils.GlideUtils

class VideoWatchHistoryAdapter :BaseMultiItemQuickAdapter<VideoWatchHistory,BaseViewHolder>(){

    /**
     * Both convert overloads use this flag, and the click handlers read it again at click time. A
     * change therefore affects taps at once, even before any rows are rebound.
     */
    private var enableEdit = false
    interface WatchHistoryClickListener{
        fun onCheckClick(position: Int)
        fun onItemClick(position: Int)
    }
    var watchlistener: WatchHistoryClickListener? =null

    init {
        // 0: time label row, 1: video history row
        addItemType(0,R.layout.item_watch_video_time_label)
        addItemType(1,R.layout.item_watch_video_history)
    }


    fun setListener(listener: WatchHistoryClickListener){
        this.watchlistener = listener
    }

    /**
     * Only stores the flag and issues no notify. Visible check icons stay unchanged until rows are
     * rebound, for example with the edit payload.
     */
    fun setEnableEdit(enable: Boolean){
        this.enableEdit = enable
    }

    override fun convert(holder: BaseViewHolder, item: VideoWatchHistory) {
        when(holder.itemViewType){
            0 -> {
                holder.setText(R.id.tv_label,item.label)
            }
            1 ->{
                val imageView = holder.getView<RImageView>(R.id.iv_video_cover)
                GlideUtils.loadVideoImage(context,item.thumbImage,imageView)
                val imgStatus = holder.getView<ImageView>(R.id.iv_status)

                if (enableEdit) {
                    imgStatus.visibility = View.VISIBLE
                    if (item.checked){
                        imgStatus.setImageResource(R.mipmap.icon_select_yes_test)
                    }else{
                        imgStatus.setImageResource(R.mipmap.icon_select_no)
                    }
                }else{
                    imgStatus.visibility = View.GONE
                }

                // A new listener is attached on every bind. It reads bindingAdapterPosition when
                // the click happens rather than capturing a position, so it still reports the
                // right row after items move.
                holder.itemView.setOnClickListener(object : FastClickListener() {
                    override fun onClick() {
                        if (enableEdit){
                            watchlistener?.onCheckClick(holder.bindingAdapterPosition)
                        }else{
                            watchlistener?.onItemClick(holder.bindingAdapterPosition)
                        }
                    }
                })
            }

        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: VideoWatchHistory,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, which is delegated to super and ends in the
        // two-argument convert.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            // Label items (type 0) are skipped, since only video rows bind the check icon.
            if (item.type == 0) return
            // Only the edit payload is handled; any other payload leaves the row untouched.
            if (payloads.contains("edit")){
                val imgStatus = holder.getView<ImageView>(R.id.iv_status)
                if (enableEdit){
                    imgStatus.visibility = View.VISIBLE
                    if (item.checked){
                        imgStatus.setImageResource(R.mipmap.icon_select_yes_test)
                    }else {
                        imgStatus.setImageResource(R.mipmap.icon_select_no)
                    }
                }else{
                    imgStatus.visibility = View.GONE
                }
            }

        }
    }
}
