/*
 * Binds mixed search results into five card layouts, registered as types 1 to 5 for video,
 * question, course, note and data cards. The base multi-item adapter picks the layout from each
 * item's type, then calls convert, which branches on the same number to fill that layout's views
 * from one SearchSocialCircleItemBean. Every card loads an author avatar and reports taps on it
 * through one shared ItemClickListener, passing only the card's position. Recycled holders are
 * handled by setting visibility both ways in each branch instead of only hiding views.
 */
package com.zenroza.biosphere.adapter.socialcircle

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter
import com.zenroza.biosphere.bean.socialcircle.SearchSocialCircleItemBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.commoncore.widget.CircleImageView

class SearchSocialCircleItemAdapter(data: MutableList<SearchSocialCircleItemBean>?) :
    BaseMultiItemQuickAdapter<SearchSocialCircleItemBean, BaseViewHolder>(data) {

    /**
     * Shared by the avatar taps on all five card types; because it is lateinit, a tap before
     * setClickListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ItemClickListener

    /**
     * Each number here must match a branch in convert; an item whose type matches none of them has
     * no layout registered by this adapter.
     */
    init {
        addItemType(1, R.layout.item_search_social_circle_video)
        addItemType(2, R.layout.item_search_social_circle_question)
        addItemType(3, R.layout.item_search_social_circle_course)
        addItemType(4, R.layout.item_search_social_circle_note)
        addItemType(5, R.layout.item_search_social_circle_data)
    }

    /**
     * Replaces any earlier listener; the click lambdas read this field at tap time, so setting it
     * after items are bound still takes effect.
     */
    fun setClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * Branches on the holder's view type, which the base adapter derived from the item; a type
     * with no branch leaves the holder's views as they were.
     */
    override fun convert(holder: BaseViewHolder, item: SearchSocialCircleItemBean) {
        when (holder.itemViewType) {
            1 -> { //视频item
                val videoTitle = item.title
                val videoRemark = item.remark
                holder.setText(R.id.tv_video_title, videoTitle)
                holder.setText(R.id.tv_video_remark, videoRemark)
                // The remark text is set even when empty; only its container is hidden, so an
                // empty remark leaves no blank row.
                val isEmptyRemark = TextUtils.isEmpty(videoRemark)
                holder.setGone(R.id.ll_video_remark, isEmptyRemark)
                val videoImage: RImageView = holder.getView(R.id.iv_video_image)
                val videoImageUrl = item.thumbImage
                // The image is shown and loaded only for a non-empty URL; the GONE branch is
                // needed because a reused holder may still show an earlier item's image.
                if (!TextUtils.isEmpty(videoImageUrl)) {
                    videoImage.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, videoImageUrl, videoImage)
                } else {
                    videoImage.visibility = View.GONE
                }
                val userHeaderImage: CircleImageView = holder.getView(R.id.civ_user_header)
                holder.setText(R.id.tv_user_name, item.userName)
                GlideUtils.loadImage(context, item.headImg, userHeaderImage)
                holder.setText(R.id.tv_user_label, item.userLabel)
                // The qualification icon and user label appear only when userType is exactly 3;
                // any other value, e.g. 1, hides both.
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                // Each count is the raw number followed directly by a fixed suffix, with no
                // separator or abbreviation, e.g. 1200 stays 1200.
                holder.setText(R.id.tv_collect_num, "${item.collectionNum}收藏")
                holder.setText(R.id.tv_comment_num, "${item.commentNum}评论")
                holder.setText(R.id.tv_like_num, "${item.alikeNum}点赞")
                // The position is read when tapped rather than when bound, so it follows later
                // inserts or removals; it can be RecyclerView.NO_POSITION if the holder is no
                // longer bound.
                userHeaderImage.setOnClickListener {
                    listener.onUserAvatarClick(holder.bindingAdapterPosition)
                }
            }
            2 -> { //问答item
                val questionTitle = item.title
                val remark = holder.getView<TextView>(R.id.tv_question_remark)
                holder.getView<TextView>(R.id.tv_question_title).text = questionTitle
                val remarkText = item.remark
                // The remark TextView is toggled here and its container is hidden below by the
                // same emptiness test, so the two always hide and show together.
                if (!TextUtils.isEmpty(remarkText)) {
                    remark.text = remarkText
                    remark.visibility = View.VISIBLE
                } else {
                    remark.visibility = View.GONE
                }
                val isEmptyRemark = TextUtils.isEmpty(remarkText)
                holder.setGone(R.id.ll_question_remark, isEmptyRemark)
                val image: RImageView = holder.getView(R.id.iv_question_image)
                val questionImageUrl = item.image
                if (!TextUtils.isEmpty(questionImageUrl)) {
                    image.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, questionImageUrl, image)
                } else {
                    image.visibility = View.GONE
                }
                val userImage: CircleImageView = holder.getView(R.id.civ_user_header)
                GlideUtils.loadImage(context, item.headImg, userImage)
                holder.setText(R.id.tv_user_label, item.userLabel)
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                holder.setText(R.id.tv_user_name, item.userName)
                // The no-answer block shows only when replyNum is exactly 0; any other value,
                // negative included, hides it.
                holder.setGone(R.id.ll_no_answer, item.replyNum != 0)
                holder.getView<View>(R.id.tv_begin_first_answer).setOnClickListener { }
                val answerNum = item.replyNum
                holder.setText(R.id.tv_question_collect_num, "${item.collectNum}收藏")
                holder.setText(R.id.tv_answer_num, "${answerNum}回答")
                holder.setText(R.id.tv_question_comment_num, "${item.likeNum}点赞")
                userImage.setOnClickListener {
                    listener.onUserAvatarClick(holder.bindingAdapterPosition)
                }
            }
            3 -> { //课程item
                val courseTitle: TextView = holder.getView(R.id.tv_course_title)
                val header: CircleImageView = holder.getView(R.id.civ_user_header_image)
                val userName: TextView = holder.getView(R.id.tv_user_name)
                val courseLabel: TextView = holder.getView(R.id.tv_sign_user)
                val courseImage: RImageView = holder.getView(R.id.course_image)
                val buyNow: RTextView = holder.getView(R.id.rtv_buy_now)
                // Uses the item's own label when non-null and non-empty; otherwise derives one
                // from type, where 1 and 2 share a label, 3 and 4 each have their own, and any
                // other type yields an empty label.
                val tvCourseLabel: String = when (item.courseLabel.isNullOrEmpty()) {
                    false -> {
                        item.courseLabel
                    }
                    true -> {
                        val type = item.type
                        when (type) {
                            1 -> {
                                "新课上架"
                            }
                            2 -> {
                                "新课上架"
                            }
                            3 -> {
                                "系列课"
                            }
                            4 -> {
                                "组合优惠"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                }
                holder.setText(R.id.tv_course_label, tvCourseLabel)

                courseTitle.text = item.title
                // Only the course card loads its avatar through loadUserAvatar; the other cards
                // use loadImage.
                GlideUtils.loadUserAvatar(context, item.headImg, header)
                userName.text = item.userName
                // Stays empty unless courseApplyInfo is non-null and its first element is a Number
                // or String.
                var applyInfo = ""
                // courseApplyInfo is read as a pair: element 0 is the count and element 1 the text
                // set beside it by SpanUtils; a numeric count is truncated, e.g. 12.0 or 12.7 both
                // become 12, and a String is used as it stands.
                item.courseApplyInfo?.let {
                    applyInfo = when ( item.courseApplyInfo[0]){
                        is Number -> {
                            (item.courseApplyInfo[0] as Number).toInt().toString()
                        }
                        is String -> {
                            item.courseApplyInfo[0].toString()
                        }
                        else -> {
                            ""
                        }
                    }
                    courseLabel.text = SpanUtils.setSignUserSpanText(applyInfo, item.courseApplyInfo[1] as String)
                } ?: run {
                    // Without courseApplyInfo the line falls back to applySize plus a fixed unit,
                    // with a fixed caption as the second part.
                    courseLabel.text =
                        SpanUtils.setSignUserSpanText("${item.applySize}人", "已报名")
                }
                GlideUtils.loadImage(context, item.thumbImage, courseImage)
                // Types 1 and 2 share one button text; 3, 4 and every other type share the other.
                when (item.type) {
                    1 -> {
                        buyNow.text = "立即抢购"
                    }
                    2 -> {
                        buyNow.text = "立即抢购"
                    }
                    3 -> {
                        buyNow.text = "优惠购买"
                    }
                    4 -> {
                        buyNow.text = "优惠购买"
                    }
                    else -> {
                        buyNow.text = "优惠购买"
                    }
                }
                header.setOnClickListener {
                    listener.onUserAvatarClick(holder.bindingAdapterPosition)
                }
            }
            // Same visibility rules as the video card, but the image comes from item.image and the
            // counts from collectNum, commentNum and likeNum.
            4 -> { //笔记
                holder.setText(R.id.tv_note_title, item.title)
                holder.setText(R.id.tv_note_remark, item.remark)
                holder.setGone(R.id.ll_note_remark, TextUtils.isEmpty(item.remark))
                val image: RImageView = holder.getView(R.id.iv_note_image)
                if (!TextUtils.isEmpty(item.image)) {
                    image.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.image, image)
                } else {
                    image.visibility = View.GONE
                }
                val header: CircleImageView = holder.getView(R.id.civ_user_header)
                holder.setText(R.id.tv_user_name, item.userName)
                GlideUtils.loadImage(context, item.headImg, header)
                holder.setText(R.id.tv_user_label, item.userLabel)
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                holder.setText(R.id.tv_note_collect_num, "${item.collectNum}收藏")
                holder.setText(R.id.tv_note_comment_num, "${item.commentNum}评论")
                holder.setText(R.id.tv_note_share_num, "${item.likeNum}点赞")
                header.setOnClickListener {
                    listener.onUserAvatarClick(holder.bindingAdapterPosition)
                }
            }
            5 -> { //资料
                holder.setText(R.id.tv_docs_title, item.title)
                val header: CircleImageView = holder.getView(R.id.iv_user_avatar)
                GlideUtils.loadImage(context, item.headImg, header)
                holder.setText(R.id.tv_user_name, item.userName)
                holder.setText(R.id.tv_user_label, item.userLabel)
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                // A new MyDocsFileListAdapter and LinearLayoutManager are attached on each bind,
                // so the nested list shows this item's fileInfo rather than whatever the reused
                // holder held before.
                val rvDoc = holder.getView<RecyclerView>(R.id.rv_data)
                val info = item.fileInfo
                val adapter = MyDocsFileListAdapter(info)
                rvDoc.layoutManager = LinearLayoutManager(context)
                rvDoc.adapter = adapter
                // Each touch on the nested list goes first to the card root's onTouchEvent; when
                // that returns true the list treats the event as consumed and does not handle it
                // itself.
                rvDoc.setOnTouchListener { v, event ->
                    holder.itemView.onTouchEvent(event)
                }
                holder.setText(R.id.tv_like_num, "${item.likeNum}点赞")
                holder.setText(R.id.tv_collect_num, "${item.collectNum}收藏")
                // applyInfo is read like courseApplyInfo: element 0 truncated to an integer,
                // immediately followed by the text in element 1, e.g. 8.0 and a caption give 8
                // then the caption.
                holder.setText(R.id.tv_interest_num, "${(item.applyInfo[0] as Number).toInt()}${item.applyInfo[1] as String}")
                val rtvGet: RTextView = holder.getView(R.id.rtv_get)
                // isActivity equal to 1 takes priority over price; otherwise a price for which
                // MathUtil.isPriceZero is true gets the free text, and any other price is shown
                // followed by a fixed currency suffix.
                rtvGet.text = if (item.isActivity == 1) {
                    "限时优惠"
                } else {
                    if (MathUtil.isPriceZero(item.price)) {
                        "免费获取"
                    } else {
                        "${item.price}圈币"
                    }
                }
                header.setOnClickListener {
                    listener.onUserAvatarClick(holder.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Receives the binding adapter position of the card whose avatar was tapped, not the item
     * itself.
     */
    interface ItemClickListener {
        fun onUserAvatarClick(position: Int)
    }
}
