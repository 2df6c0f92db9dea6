/*
 * Binds VideoBean search results to item_result_video: the title, an optional remark, a preview
 * image, the poster's avatar and name, and the comment, collection and like counts. Taps on the
 * avatar go through an optional OnResultVideoListener registered with setOnResultSpeakListener.
 */
package com.zenroza.biosphere.adapter.common

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.video.VideoBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.commoncore.widget.CircleImageView

class ResultVideoAdapter(data: MutableList<VideoBean>?) : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_result_video, data) {

    /**
     * Nullable, so binding and taps work before any listener is set; until then, taps do nothing.
     */
    private var listener: OnResultVideoListener? = null

    fun setOnResultSpeakListener(onResultVideoListener: OnResultVideoListener?) {
        this.listener = onResultVideoListener
    }

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.setText(R.id.tv_works_speak_title, item.title)
        var ivChatImage = holder.getView<RImageView>(R.id.iv_speak_image)
        var tvVideoCaptionDesc = holder.getView<TextView>(R.id.tv_works_speak_content)

        // An empty or null remark hides the description line instead of showing blank text.
        if (TextUtils.isEmpty(item.remark)){
            tvVideoCaptionDesc.visibility = View.GONE
        } else {
            tvVideoCaptionDesc.visibility = View.VISIBLE
            holder.setText(R.id.tv_works_speak_content, item.remark)
        }

        // The preview source is chosen in order: thumbImage when it is non-empty, else videoPath
        // passed to GlideUtils.loadImage, else the image view is hidden.
        if (TextUtils.isEmpty(item.thumbImage)) {
            if (TextUtils.isEmpty(item.videoPath)) {
                ivChatImage.visibility = View.GONE
            } else {
                ivChatImage.visibility = View.VISIBLE
                GlideUtils.loadImage(context, item.videoPath, ivChatImage)
            }
        } else {
            ivChatImage.visibility = View.VISIBLE
            GlideUtils.loadImage(context, item.thumbImage, ivChatImage)
        }
        var civCollectHeadImage = holder.getView<CircleImageView>(R.id.civ_collection_speak_image)
        //收藏者头像
        GlideUtils.loadUserAvatar(context, item.headImg, civCollectHeadImage)
        //收藏者昵称
        holder.setText(R.id.tv_collect_speak_name, item.userName)
        holder.getView<View>(R.id.tv_collect_speak_name)
        //评论数量
        holder.setText(R.id.tv_collect_speak_comment_num, "${item.commentNum}评论")
        //收藏数量
        holder.setText(R.id.tv_collect_speak_num, "${item.collectionNum}收藏")
        //点赞数量
        holder.setText(R.id.tv_collect_speak_share_num, "${item.alikeNum}点赞")

        // bindingAdapterPosition is read at tap time, so it reflects moves since binding and can
        // be RecyclerView.NO_POSITION if the holder is no longer bound.
        civCollectHeadImage.setOnClickListener {
            listener?.onHeaderClick(holder.bindingAdapterPosition)
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }

    interface OnResultVideoListener {
        fun onHeaderClick(position: Int)
    }
}
