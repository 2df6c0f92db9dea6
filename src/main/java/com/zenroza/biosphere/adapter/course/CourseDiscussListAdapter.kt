/*
 * Binds one discussion per row. On top of the rating layout it adds a teacher badge, a reply count
 * and a preview of the latest reply. The full convert draws everything and ends with bindLike. The
 * payload convert calls only bindLike, so a like toggle refreshes the count without reloading
 * pictures. Every tap goes to listener with the row position read at tap time, and LoadMoreModule
 * lets the host page append further pages.
 */
package com.zenroza.biosphere.adapter.course

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.ninegridimageview.NineGridImageView
import com.jaeger.ninegridimageview.NineGridImageViewAdapter
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.Discuss
import com.zenroza.biosphere.utils.DateUtil
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.biosphere.widget.ExpandLayout
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils

/**
 * 课程讨论
 * A course's discussions: author (teachers marked), text, pictures, time, likes, the reply count
 * and the latest reply, whose row opens all replies. The "alike_status" payload rebinds only the
 * like icon and count. Pages load through the load-more module.
 */
class CourseDiscussListAdapter(data: MutableList<Discuss>?) :
    BaseQuickAdapter<Discuss, BaseViewHolder>(R.layout.item_section_discuss, data), LoadMoreModule {

    var listener: OnItemClickListener? = null

    private val imageAdapter = object : NineGridImageViewAdapter<String>() {
        override fun onDisplayImage(context: Context, imageView: ImageView, s: String) {
            GlideUtils.loadImage(context, s, imageView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Discuss) {
        GlideUtils.loadUserAvatar(context, item.headImg, holder.getView(R.id.civ_user_header))
        holder.setText(R.id.tv_user_name, item.userName)
        // identity 1 is the course's teacher.
        holder.setGone(R.id.iv_teacher, item.identity != 1)
        holder.getView<ExpandLayout>(R.id.tv_reply).apply {
            setIsExpand(false)
            setContent(EaseSmileUtils.getSmiledText(context, item.content))
            visibility = if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        val images = holder.getView<NineGridImageView<String>>(R.id.ngiv_course_comment)
        if (item.images.isNullOrEmpty()) {
            images.visibility = View.GONE
        } else {
            images.visibility = View.VISIBLE
            images.setAdapter(imageAdapter)
            images.setImagesData(item.images)
            images.setItemImageClickListener { c, _, index, _ ->
                ImagePreview.instance.setContext(c).setIndex(index)
                    .setImageList(item.images).setShowDownButton(false).start()
            }
        }
        // createTime is in seconds.
        holder.setText(R.id.tv_time, DateUtil.getTimeStandard(item.createTime * 1000L))
        // A positive count shows the number. Zero or less shows a fixed label, so the button still
        // reads as a way to reply.
        holder.setText(R.id.tv_comment_num, if (item.commentNum > 0) item.commentNum.toString() else "回复")
        bindLike(holder, item)

        // The latest reply, "name: content", with the way to all replies under it.
        val two = item.twoDiscuss
        // Needs both a reply object and a positive count. For example, commentNum 3 with a reply
        // shows the preview and a link for all 3 replies. commentNum 0 hides the block even if a
        // reply came back.
        if (two == null || item.commentNum <= 0) {
            holder.setGone(R.id.ll_all_comment, true)
        } else {
            holder.setGone(R.id.ll_all_comment, false)
            val preview = holder.getView<TextView>(R.id.etv_comment)
            // Setting text first clears the recycled view; append then adds the content after the
            // styled name. A null name becomes an empty span, not the word null.
            preview.text = SpanUtils.setReplyUserNameSpan(two.userName ?: "")
            preview.append(EaseSmileUtils.getSmiledText(context, two.content))
            holder.setText(R.id.tv_all_comment_num, "查看全部${item.commentNum}条回复")
        }

        // One listener serves both avatar and name; it passes the author id from the item this row
        // was bound with.
        val openUser = View.OnClickListener {
            listener?.usernameClick(holder.bindingAdapterPosition, item.userId)
        }
        holder.getView<View>(R.id.civ_user_header).setOnClickListener(openUser)
        holder.getView<View>(R.id.tv_user_name).setOnClickListener(openUser)
        holder.getView<View>(R.id.ll_all_comment).setOnClickListener {
            listener?.onAllCommentClick(holder.bindingAdapterPosition)
        }
        holder.getView<View>(R.id.tv_comment_num).setOnClickListener {
            listener?.onAllCommentClick(holder.bindingAdapterPosition)
        }
        holder.getView<View>(R.id.iv_like_status).setOnClickListener {
            listener?.onIvLikeStatusClick(holder.bindingAdapterPosition)
        }
        holder.getView<View>(R.id.tv_like_num).setOnClickListener {
            listener?.onIvLikeStatusClick(holder.bindingAdapterPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Discuss, payloads: List<Any>) {
        // The key differs from the rating list's "alike", so callers must notify this adapter with
        // "alike_status" or the like icon stays stale.
        if (payloads.contains("alike_status")) {
            bindLike(holder, item)
        }
    }

    private fun bindLike(holder: BaseViewHolder, item: Discuss) {
        holder.getView<ImageView>(R.id.iv_like_status).setImageResource(
            if (item.alikeStatus == 1) R.mipmap.icon_praise_yes else R.mipmap.icon_praise_no
        )
        holder.setText(R.id.tv_like_num, if (item.likeNum > 0) item.likeNum.toString() else "")
    }

    interface OnItemClickListener {
        fun usernameClick(position: Int, userId: Int)

        fun onAllCommentClick(position: Int)

        fun onIvLikeStatusClick(position: Int)
    }
}
