/*
 * Binds one course rating per row and sends taps to the listener with the row's position. The full
 * convert fills avatar, name, stars, the collapsible text, a picture grid that opens a preview at
 * the tapped index, and the time, then ends with bindLike. The payload convert calls only
 * bindLike, so a like refresh leaves the rest of the row untouched. While listener is null, taps
 * do nothing.
 */
package com.zenroza.biosphere.adapter.course

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.jaeger.ninegridimageview.NineGridImageViewAdapter
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseValuation
import com.zenroza.biosphere.utils.DateUtil
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.widget.ExpandLayout
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils
import per.wsj.library.AndRatingBar

/**
 * 课程评价
 * A course's ratings: author, stars, text, pictures, time and likes. The "alike" payload rebinds
 * only the like icon and count after a like or unlike.
 */
class CourseCommentAdapter(data: MutableList<CourseValuation.CourseComment>?) :
    BaseQuickAdapter<CourseValuation.CourseComment, BaseViewHolder>(R.layout.item_course_comment, data) {

    /**
     * Read when a tap happens, not at bind time, so setting it later still works for rows already
     * on screen.
     */
    var listener: CourseCommentAdapterListener? = null

    /**
     * One grid adapter is shared by all rows; it only loads each URL with Glide and keeps no
     * per-row state.
     */
    private val imageAdapter = object : NineGridImageViewAdapter<String>() {
        override fun onDisplayImage(context: Context, imageView: ImageView, s: String) {
            GlideUtils.loadImage(context, s, imageView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CourseValuation.CourseComment) {
        GlideUtils.loadUserAvatar(context, item.headImg, holder.getView(R.id.civ_user_head))
        holder.setText(R.id.tv_user_name, item.userName)
        // The grade comes as text ("4.5"); anything unreadable shows no stars.
        holder.getView<AndRatingBar>(R.id.rating).rating = item.grade?.toFloatOrNull() ?: 0f
        holder.getView<ExpandLayout>(R.id.tv_reply).apply {
            // Collapsed on every bind, so a recycled row never keeps the expanded state of an
            // earlier rating.
            setIsExpand(false)
            setContent(EaseSmileUtils.getSmiledText(context, item.content))
            visibility = if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Ratings have no replies, so the reply rows stay hidden.
        holder.setGone(R.id.reply_content, true)
        holder.setGone(R.id.ll_all_comment, true)

        val images = holder.getView<NineGridImageView<String>>(R.id.ngiv_comment)
        if (item.images.isNullOrEmpty()) {
            images.visibility = View.GONE
        } else {
            images.visibility = View.VISIBLE
            images.setAdapter(imageAdapter)
            images.setImagesData(item.images)
            // The lambda captures this row's image list, and rebinding replaces it, so a recycled
            // row previews its own pictures.
            images.setItemImageClickListener { c, _, index, _ ->
                ImagePreview.instance.setContext(c).setIndex(index)
                    .setImageList(item.images).setShowDownButton(false).start()
            }
        }
        // createTime is in seconds and may be absent.
        holder.setText(R.id.tv_time, item.createTime?.let { DateUtil.getTimeStandard(it * 1000L) } ?: "")
        bindLike(holder, item)

        holder.getView<View>(R.id.civ_user_head).setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it follows moves made after binding.
            // It can be NO_POSITION (-1) while the row is being removed.
            listener?.onHeaderClick(holder.bindingAdapterPosition)
        }
        holder.getView<View>(R.id.tv_user_name).setOnClickListener {
            listener?.onHeaderClick(holder.bindingAdapterPosition)
        }
        holder.getView<View>(R.id.iv_like_status).setOnClickListener {
            listener?.onPraiseClick(holder.bindingAdapterPosition)
        }
        holder.getView<View>(R.id.tv_like_num).setOnClickListener {
            listener?.onPraiseClick(holder.bindingAdapterPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CourseValuation.CourseComment, payloads: List<Any>) {
        // BaseQuickAdapter calls this instead of the full bind whenever a payload is present, so
        // any other payload redraws nothing.
        if (payloads.contains("alike")) {
            bindLike(holder, item)
        }
    }

    private fun bindLike(holder: BaseViewHolder, item: CourseValuation.CourseComment) {
        holder.getView<ImageView>(R.id.iv_like_status).setImageResource(
            if (item.alikeStatus == 1) R.mipmap.icon_praise_yes else R.mipmap.icon_praise_no
        )
        // A count of 0 or less leaves the label empty, so only the icon shows.
        holder.getView<TextView>(R.id.tv_like_num).text = if (item.likeNum > 0) item.likeNum.toString() else ""
    }

    interface CourseCommentAdapterListener {
        fun onHeaderClick(position: Int)

        fun onPraiseClick(position: Int)
    }
}
