/*
 * Binds a mixed feed of work entries into five row layouts, chosen by each entry's view type:
 * video, question, course, note and file bundle. convert switches on the holder's view type and
 * fills that layout's views from the Work fields. It also wires clicks that report the row's
 * current adapter position to one optional listener. Counts are shown as the number followed by a
 * fixed text suffix. Paging at the end of the list comes from the library's load-more module, with
 * its footer replaced by MyLoadMoreView.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderix.libvideo.view.small.PrepareView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.MyLoadMoreView
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean
import com.zenroza.biosphere.ext.dp2px
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.commoncore.widget.CircleImageView

/**
 * The view type of each row comes from the item's own type value, so every Work must carry one of
 * the five types registered in init for its row to get a layout.
 */
class SocialCircleDetailWorkAdapter(data: MutableList<SocialCircleWorkDetailBean.Work>) : BaseMultiItemQuickAdapter<SocialCircleWorkDetailBean.Work, BaseViewHolder>(data), LoadMoreModule {

    /**
     * Maps view types 1 to 5 onto their layouts; the branch numbers in convert must match these
     * keys exactly.
     */
    init {
        addItemType(1,R.layout.item_social_circle_video)
        addItemType(2,R.layout.item_social_circle_question)
        addItemType(3,R.layout.item_social_circle_course)
        addItemType(4,R.layout.item_social_circle_note)
        addItemType(5,R.layout.item_social_circle_data)
    }

    /**
     * Optional; every call goes through a null-safe call, so clicks do nothing until a listener is
     * set.
     */
    private var listener : SocialCircleDetailWorkListener? = null

    fun setListener(listener: SocialCircleDetailWorkListener?) {
        this.listener = listener
    }

    /**
     * Runs on every bind, including when a recycled view is reused for another item. Each branch
     * must therefore set every visibility and text it touches in both cases, or values from the
     * previous item stay visible.
     */
    override fun convert(holder: BaseViewHolder, item: SocialCircleWorkDetailBean.Work) {
        when (holder.itemViewType) {
            1 -> {
                // Stores the holder on the row view, so code that only has the view can get back
                // to the holder and its position.
                holder.itemView.tag = holder
                val tvTitle = holder.getView(R.id.tv_title) as TextView
                val ivUserHeader = holder.getView(R.id.iv_user_header) as CircleImageView
                val tvUserName = holder.getView(R.id.tv_user_name) as TextView
                val tvUserLabel = holder.getView(R.id.tv_user_label) as TextView
                val ivQualify = holder.getView(R.id.iv_qualify) as ImageView
                val jcVideoPlayer = holder.getView(R.id.prepare_view) as PrepareView
                val thumb = jcVideoPlayer.findViewById<ImageView>(R.id.thumb)
                jcVideoPlayer.setOnClickListener {
                    // The position is read when the click happens, not at bind time, so it stays
                    // correct after inserts or moves. It is RecyclerView.NO_POSITION (-1) if the
                    // row is no longer bound.
                    listener?.onClickStart(holder.bindingAdapterPosition)
                }
                Glide.with(context).load(item.thumbImage).placeholder(android.R.color.darker_gray).into(thumb!!)
                holder.setText(R.id.tv_video_like_num, item.alikeNum.toString()+"点赞")
                holder.setText(R.id.tv_video_comment_num, item.commentNum.toString()+"评论")
                holder.setText(R.id.tv_video_collect_num, item.collectionNum.toString()+"收藏")
                val frameLayout = holder.getView(R.id.player_container) as RFrameLayout
                val layoutParams = frameLayout.layoutParams as LinearLayout.LayoutParams
                // A videoSize of 2 picks the tall frame; any other value, including 0, gets a
                // full-width frame 200dp high.
                if (item.videoSize == 2) {
                    //竖版
                    layoutParams.width = (context.resources.displayMetrics.widthPixels - dp2px(context, 32f)) * 3 / 4
                    layoutParams.height = layoutParams.width * 16 / 9
                } else {
                    //横板
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = dp2px(context, 200f)
                }
                // The layout params are changed in place, then assigned back, so the view requests
                // a new layout with the new size.
                frameLayout.layoutParams = layoutParams
                GlideUtils.loadImage(context, item.headImg, ivUserHeader)
                tvTitle.text = item.title
                tvUserName.text = item.userName
                // Only userType 3 shows the qualification icon and label text; every other value
                // hides both.
                if (item.userType == 3) {
                    ivQualify.visibility = View.VISIBLE
                    tvUserLabel.visibility = View.VISIBLE
                    tvUserLabel.text = item.userLabel
                } else {
                    tvUserLabel.visibility = View.GONE
                    ivQualify.visibility = View.GONE
                }
            }
            2 -> {
                val questionTitle = holder.getView(R.id.tv_question_title) as TextView
                // A non-zero questionId puts an icon image in front of the title. If the drawable
                // fails to load, the plain title is used instead.
                if (item.questionId != 0) {
                    val width = dp2px(context, 18f)
                    val height = dp2px(context, 20f)
                    val drawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_test_icon)
                    if (drawable != null) {
                        // Bounds must be set before the drawable goes into a span, because an
                        // image span draws at the drawable's bounds. Here that is 18×20dp.
                        drawable.setBounds(0, 0, width, height)
                        val spannableString: SpannableStringBuilder =
                            SpanUtils.createImageSpannable(item.title, drawable)
                        questionTitle.text = spannableString
                    } else {
                        questionTitle.text = item.title
                    }

                } else {
                    questionTitle.text = item.title
                }
                val questionRemark = holder.getView(R.id.tv_question_remark) as TextView
                if (!TextUtils.isEmpty(item.remark)) {
                    questionRemark.text = item.remark
                    questionRemark.visibility = View.VISIBLE
                } else {
                    questionRemark.visibility = View.GONE
                }

                // The remark's container is hidden as well as the text view, so an empty or null
                // remark leaves no blank row.
                holder.setGone(R.id.ll_question_remark, TextUtils.isEmpty(item.remark))
                val questionImage = holder.getView(R.id.iv_question_image) as ImageView
                if (!TextUtils.isEmpty(item.image)) {
                    questionImage.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.image, questionImage)
                } else {
                    questionImage.visibility = View.GONE
                }
                val civUserHeader = holder.getView(R.id.civ_user_header) as CircleImageView
                GlideUtils.loadImage(context, item.headImg, civUserHeader)
                holder.setText(R.id.tv_user_label, item.userLabel)
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                holder.setText(R.id.tv_user_name, item.userName)
                // The no-answer prompt appears only when replyNum is exactly 0.
                holder.setGone(R.id.ll_no_answer, item.replyNum != 0)
                holder.getView<View>(R.id.tv_begin_first_answer)
                    .setOnClickListener {

                        // The position is read at click time, as for the video play click.
                        listener?.onBeginFirstAnswerClicked(holder.bindingAdapterPosition)

                    }
                holder.setText(R.id.tv_question_collect_num, item.collectNum.toString() + "收藏")
                holder.setText(R.id.tv_answer_num, item.replyNum.toString() + "回答")
                holder.setText(R.id.tv_question_comment_num, item.likeNum.toString() + "同问")
            }
            3 -> {
                val tvCourseTitle = holder.getView(R.id.tv_course_title) as TextView
                val civUserHeaderImage = holder.getView(R.id.civ_user_header_image) as CircleImageView
                val tvUserName = holder.getView(R.id.tv_user_name) as TextView
                val tvSignUser = holder.getView(R.id.tv_sign_user) as TextView
                val ivImage = holder.getView(R.id.course_image) as RImageView
                val rtvBuyNow = holder.getView(R.id.rtv_buy_now) as RTextView

                val courseLabel = item.courseLabel
                // A non-empty courseLabel wins. Otherwise the label is derived from type: 1 and 2
                // share one text, 3 and 4 each have their own, and any other type gives an empty
                // label. For example, type 3 with a null courseLabel shows the series-course
                // label.
                val labelText = if (!courseLabel.isNullOrEmpty()) {
                    item.courseLabel
                } else {
                    when (item.type) {
                        1, 2 -> "新课上架"
                        3 -> "系列课"
                        4 -> "组合优惠"
                        else -> ""
                    }
                }

                // 设置标签文本
                holder.setText(R.id.tv_course_label, labelText)
                tvCourseTitle.text = item.title
                // The course row loads its avatar with loadUserAvatar, while the other rows use
                // loadImage.
                GlideUtils.loadUserAvatar(context, item.headImg, civUserHeaderImage)
                tvUserName.text = item.userName

                val applyInfo = item.courseApplyInfo
                // courseApplyInfo is read as [count, state text]. A numeric count is cut to an
                // integer, so 12.0 shows as "12". Index 1 must be a String or the cast throws; a
                // missing entry shows as empty.
                if (applyInfo != null) {
                    val num = when (applyInfo.getOrNull(0)) {
                        is Number -> (applyInfo[0] as Number).toInt().toString()
                        is String -> applyInfo[0].toString()
                        else -> ""
                    }
                    val state = applyInfo.getOrNull(1) as String? ?: ""
                    tvSignUser.text = SpanUtils.setSignUserSpanText(num, state)
                } else {
                    // With no courseApplyInfo, the sign-up text is built from applySize plus a
                    // person suffix. For example, 8 becomes "8人".
                    tvSignUser.text = SpanUtils.setSignUserSpanText("${item.applySize}人", "已报名")
                }

                    // 加载图片
                    GlideUtils.loadImage(context, item.thumbImage, ivImage)
                    val type = item.type
                    // Types 1 and 2 share one button text, and types 3 and 4 share another. Any
                    // other type leaves the button text as the layout or the previous bind set it.
                    if (type == 1 || type == 2) {
                    rtvBuyNow.text = "立即抢购"
                    } else if (type == 3) {
                    rtvBuyNow.text = "优惠购买"
                    } else if (type == 4) {
                    rtvBuyNow.text = "优惠购买"
                    }
            }
            4 -> {
                    holder.setText(R.id.tv_note_title, item.title)
                    holder.setText(R.id.tv_note_remark, item.remark)
                    // Hides the remark container when the remark is empty or null. The text itself
                    // is still set above, so a null remark binds as empty text.
                    holder.setGone(R.id.ll_note_remark, TextUtils.isEmpty(item.remark))
                    val noteImage = holder.getView(R.id.iv_note_image) as ImageView
                    // The note image is shown only when an image URL is present; otherwise the
                    // view is hidden so it takes no space.
                    if (!TextUtils.isEmpty(item.image)) {
                        noteImage.visibility = View.VISIBLE
                        GlideUtils.loadImage(context,item.image,noteImage)
                    } else {
                        noteImage.visibility = View.GONE
                    }
                    val civUserHeader = holder.getView(R.id.civ_user_header) as CircleImageView
                    holder.setText(R.id.tv_user_name, item.userName)
                    GlideUtils.loadImage(context, item.headImg, civUserHeader)
                    holder.setText(R.id.tv_user_label, item.userLabel)
                    // As in the question row, only userType 3 shows the qualification icon and
                    // user label.
                    holder.setGone(R.id.iv_qualification, item.userType != 3)
                    holder.setGone(R.id.tv_user_label, item.userType != 3)
                    holder.setText(R.id.tv_note_collect_num, item.collectNum.toString() + "收藏")
                    holder.setText(R.id.tv_note_comment_num, item.commentNum.toString() + "评论")
                    holder.setText(R.id.tv_note_share_num, item.likeNum.toString() + "点赞")

            }

            5 -> {
                    holder.setText(R.id.tv_docs_title, item.title)
                    val civUserHeader = holder.getView(R.id.iv_user_avatar) as CircleImageView
                    GlideUtils.loadImage(context, item.headImg, civUserHeader)
                    holder.setText(R.id.tv_user_name, item.userName)
                    holder.setText(R.id.tv_user_label, item.userLabel)
                    val rvData = holder.getView<RecyclerView>(R.id.rv_data)
                    // A new layout manager and a new MyDocsFileListAdapter over item.fileInfo are
                    // built on every bind, so the inner list always shows the current item's
                    // files.
                    val manager = LinearLayoutManager(context)
                    rvData.layoutManager = manager
                    val myDocsFileListAdapter = MyDocsFileListAdapter(item.fileInfo)
                    rvData.adapter = myDocsFileListAdapter
                    // Passes touches on the inner file list to the row view, so pressing and
                    // tapping on the list area reach the row's own handling. The return value
                    // tells the list whether the row consumed the event.
                    rvData.setOnTouchListener { v, event ->
                        holder.itemView.onTouchEvent(event)
                    }

                    holder.setText(R.id.tv_like_num, "${item.likeNum}点赞")
                    holder.setText(R.id.tv_collect_num, "${item.collectNum}收藏")
                    // Unlike the course branch, this assumes applyInfo is non-null, that index 0
                    // is a Number and index 1 a String; a missing entry shows as empty, other
                    // types throw while binding.
                    holder.setText(R.id.tv_interest_num, "${(item.applyInfo.getOrNull(0) as Number?)?.toInt() ?: ""}${item.applyInfo.getOrNull(1) as String? ?: ""}")
                    val rtvGet = holder.getView(R.id.rtv_get) as RTextView
                    // The checks run in order. isActivity == 1 shows the time-limited offer text
                    // even when the price is zero. Otherwise a zero price, as MathUtil.isPriceZero
                    // judges it, shows the free text, and any other price shows the price followed
                    // by the coin suffix.
                    val priceText = if (item.isActivity == 1) {
                        "限时优惠"
                    } else if (MathUtil.isPriceZero(item.price)) {
                        "免费获取"
                    } else {
                        "${item.price}圈币"
                    }
                    rtvGet.text = priceText
                }
            }
    }

    /**
     * Callbacks receive the row's adapter position at the moment of the click.
     */
    public interface SocialCircleDetailWorkListener {

        fun onClickStart(position: Int)

        fun onClickFullScreen(position: Int)

        fun onBeginFirstAnswerClicked(position: Int)
    }

    /**
     * Called by the library because this adapter implements LoadMoreModule. The module is built
     * for this adapter, and its default footer is swapped for MyLoadMoreView.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        val module = BaseLoadMoreModule(this)
        module.loadMoreView = MyLoadMoreView()
        return module
    }
}
