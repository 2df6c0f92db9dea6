/*
 * Binds a user's mixed list of collected entries to five layouts, picked by itemType 1 to 5:
 * video, question, course, note and document bundle. A full bind goes through convert(holder,
 * item), which fills every view of the row. The payload overload repaints only the selection
 * checkbox, through updateItemViewForEditState, when an "edit" payload arrives. Every tappable
 * region reports the holder's current adapter position to the one OnItemClickListener stored by
 * setOnItemClickListener. The adapter keeps no selection state of its own: it reads isEnableEdit
 * and isSelect from each AllCollect, so a checkbox changes only after those fields change and the
 * row is bound again.
 */
package com.zenroza.biosphere.adapter.common

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.emoji2.widget.EmojiTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter
import com.zenroza.biosphere.entity.AllCollect
import com.zenroza.biosphere.ext.dp2px
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.biosphere.widget.MyRecyclerView
import com.zenroza.commoncore.widget.CircleImageView

/**
 * 全部收藏列表适配器
 */
class AllCollectAdapter(data: MutableList<AllCollect>) :
    BaseMultiItemQuickAdapter<AllCollect, BaseViewHolder>(data) {

    /**
     * Registers the itemType-to-layout mapping the multi-item base adapter uses to inflate rows;
     * an AllCollect whose itemType is not 1 to 5 has no layout registered here.
     */
    init {
        addItemType(1, R.layout.item_all_collect_video)
        addItemType(2, R.layout.item_all_collect_question)
        addItemType(3, R.layout.item_all_collect_course)
        addItemType(4, R.layout.item_all_collect_note)
        addItemType(5, R.layout.item_all_collect_data)
    }

    /**
     * One callback per tappable region, each given the row's adapter position, so the receiver
     * looks the item up in the list itself.
     */
    interface OnItemClickListener {
        fun onCollectItemClick(position: Int)
        fun onCollectLongClick(position: Int)
        fun onAvatarClick(position: Int)
        fun onChooseClick(position: Int)
        fun onFollowClick(position: Int)
    }

    /**
     * Nullable; while it is null every tap and long press is silently ignored, because each
     * handler uses a safe call.
     */
    private var listener: OnItemClickListener? = null

    /**
     * Can be called at any time, since each handler reads the field when the tap happens rather
     * than capturing it at bind time.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    /**
     * Full bind of one row; views that are shared names across layouts, such as tv_user_name and
     * civ_user_avatar, resolve inside whichever layout this itemType inflated.
     */
    override fun convert(holder: BaseViewHolder, item: AllCollect) {
        // 监听相应itemView的点击事件
        holder.getView<View>(R.id.ll_collect_item).setOnClickListener {
            // bindingAdapterPosition is read at tap time, not at bind time, so the position stays
            // correct after rows above are inserted or removed; it is NO_POSITION (-1) if the
            // holder is no longer bound.
            listener?.onCollectItemClick(holder.bindingAdapterPosition)
        }

        // Listeners are reassigned on every bind, so a recycled holder never keeps the callbacks
        // of the item it showed before.
        holder.getView<View>(R.id.ll_collect_item).setOnLongClickListener {
            listener?.onCollectLongClick(holder.bindingAdapterPosition)
            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }

        // Branches are chosen by the item type registered in init; an unmatched type falls through
        // with only the container listeners set.
        when (item.itemType) {
            // 视频
            1 -> {
                val collectImage = holder.getView<RImageView>(R.id.iv_collect_speak_image)
                holder.setText(R.id.tv_collect_speak_title, item.title)
                holder.setText(R.id.tv_collect_speak_content, item.remark)
                GlideUtils.loadImage(context, item.thumbImage, collectImage)
                holder.setText(R.id.tv_collect_num, "${item.collectionNum}收藏")
                holder.setText(R.id.tv_comment_num, "${item.commentNum}评论")
                holder.setText(R.id.tv_share_num, "${item.alikeNum}点赞")
                holder.setText(R.id.tv_user_name, item.userName)
                val userAvatar = holder.getView<CircleImageView>(R.id.civ_user_avatar)
                GlideUtils.loadUserAvatar(context, item.headImg, userAvatar)
                // The avatar has its own listener, so tapping it reports onAvatarClick instead of
                // the container's onCollectItemClick.
                userAvatar.setOnClickListener {
                    listener?.onAvatarClick(holder.bindingAdapterPosition)
                }
                // The checkbox is shown only in edit mode; outside edit mode it is hidden, but any
                // listener it got in an earlier bind is left attached.
                if (item.isEnableEdit) {
                    val chooseImage = holder.getView<ImageView>(R.id.iv_collect_speak_choose)
                    holder.setGone(R.id.iv_collect_speak_choose, false)
                    if (item.isSelect) {
                        chooseImage.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        chooseImage.setImageResource(R.mipmap.icon_select_no)
                    }
                    chooseImage.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                } else {
                    holder.setGone(R.id.iv_collect_speak_choose, true)
                }
            }

            // 问答
            2 -> {
                val collectImage = holder.getView<RImageView>(R.id.iv_collect_question_image)

                val titleTextView = holder.getView<EmojiTextView>(R.id.tv_collect_question_title)
                // A non-zero questionId prefixes the title with an icon span; when the drawable
                // cannot be loaded, or questionId is 0, the plain title is shown.
                if (item.questionId != 0) {
                    // The drawable is sized to 18 by 20 dp before it goes to SpanUtils, so the
                    // icon's size comes from these bounds.
                    val width: Int = dp2px(context, 18f)
                    val height: Int = dp2px(context, 20f)
                    val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_test_icon)
                    if (drawable != null) {
                        drawable.setBounds(0, 0, width, height)
                        val spannableString = SpanUtils.createImageSpannable(item.title, drawable)
                        titleTextView.text = spannableString
                    } else  {
                        titleTextView.text = item.title
                    }
                } else {
                    titleTextView.text = item.title
                }

                holder.setText(R.id.tv_collect_question_content, item.remark)
                // TextUtils.isEmpty treats both null and "" as no image, so the image view is
                // hidden rather than left showing a recycled picture.
                if (!TextUtils.isEmpty(item.image)) {
                    holder.setGone(R.id.iv_collect_question_image, false)
                    GlideUtils.loadImage(context, item.image, collectImage)
                } else {
                    holder.setGone(R.id.iv_collect_question_image, true)
                }
                holder.setText(R.id.tv_question_collect_num, "${item.collectNum}收藏")
                holder.setText(R.id.tv_question_comment_num, "${item.likeNum}同问")
                holder.setText(R.id.tv_answer_num,  "${item.replyNum}回答")
                holder.setText(R.id.tv_user_name, item.userName)
                val userAvatar = holder.getView<CircleImageView>(R.id.civ_user_avatar)
                GlideUtils.loadUserAvatar(context, item.headImg, userAvatar)
                holder.setText(R.id.tv_user_label, item.userLabel)
                // Only userType 3 shows the label and the qualification badge; every other value
                // hides both.
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                userAvatar.setOnClickListener {
                    listener?.onAvatarClick(holder.bindingAdapterPosition)
                }
                if (item.isEnableEdit) {
                    val chooseImage = holder.getView<ImageView>(R.id.iv_collect_question_choose)
                    holder.setGone(R.id.iv_collect_question_choose, false)
                    if (item.isSelect) {
                        chooseImage.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        chooseImage.setImageResource(R.mipmap.icon_select_no)
                    }
                    chooseImage.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                } else {
                    holder.setGone(R.id.iv_collect_question_choose, true)
                }
            }

            // 课程
            3 -> {
                val typeImage = holder.getView<ImageView>(R.id.iv_course_type)
                val followImage = holder.getView<ImageView>(R.id.iv_follow)
                holder.setText(R.id.tv_title, item.title)
                // Picks the badge icon; for a type other than 1 to 4 neither this nor the next
                // when runs, so those views keep whatever the reused holder last showed.
                when (item.type) {
                    // 直播
                    1 -> typeImage.setImageResource(R.mipmap.icon_live)
                    // 录播
                    2 -> typeImage.setImageResource(R.mipmap.icon_record)
                    // 系列课
                    3 -> typeImage.setImageResource(R.mipmap.icon_series_course)
                    // 拼团课
                    4 -> typeImage.setImageResource(R.mipmap.icon_group_discount_course)
                }
                // Count texts depend on the type: type 3 with totalSection 5 and sectionSum 40
                // shows "共5门课" and "合计40讲", while type 4 puts signTime in the count slot and
                // clears the time slot.
                when (item.type) {
                    1, 2 -> {
                        holder.setText(R.id.tv_course_num, "共${item.totalSection}讲")
                        holder.setText(R.id.tv_course_time, "合计${item.totalTime}分钟")
                    }
                    3 -> {
                        holder.setText(R.id.tv_course_num, "共${item.totalSection}门课")
                        holder.setText(R.id.tv_course_time, "合计${item.sectionSum}讲")
                    }
                    4 -> {
                        holder.setText(R.id.tv_course_num, item.signTime)
                        holder.setText(R.id.tv_course_time, "")
                    }
                }
                // Type 4 has already used signTime in the count slot, so the separate start-time
                // view is hidden for it; other types show it only when signTime is non-empty.
                if (item.type != 4) {
                    if (TextUtils.isEmpty(item.signTime)) {
                        holder.setGone(R.id.tv_start_time, true)
                    } else {
                        holder.setGone(R.id.tv_start_time, false)
                        holder.setText(R.id.tv_start_time, item.signTime)
                    }
                } else {
                    holder.setGone(R.id.tv_start_time, true)
                }
                // A zero price, as judged by MathUtil, shows the free label and hides the currency
                // unit; any other price is shown as the raw string with the unit.
                if (MathUtil.isPriceZero(item.price)) {
                    holder.setText(R.id.tv_currency_num, "限时免费")
                    holder.setGone(R.id.tv_currency_unit, true)
                } else {
                    holder.setText(R.id.tv_currency_num, item.price)
                    holder.setGone(R.id.tv_currency_unit, false)
                }
                holder.setText(R.id.tv_course_remain, item.courseApplyInfo)

                // The follow button is hidden on the user's own courses, by comparing the stored
                // user id with the author's id.
                followImage.visibility = if (UserUtil.getUserId(context) == item.userId) View.GONE else View.VISIBLE
                // attentionStatus 0 means not followed; any other value shows the followed icon.
                if (item.attentionStatus == 0) {
                    followImage.setImageResource(R.mipmap.icon_unfollowed)
                } else {
                    followImage.setImageResource(R.mipmap.icon_followed)
                }
                followImage.setOnClickListener {
                    listener?.onFollowClick(holder.bindingAdapterPosition)
                }
                val userAvatar = holder.getView<CircleImageView>(R.id.civ_user_avatar)
                GlideUtils.loadUserAvatar(context, item.headImg, userAvatar)
                holder.setText(R.id.tv_user_name, item.userName)
                holder.setText(R.id.tv_user_label, item.userLabel)
                // In the course layout the label and the badge sit in one container, so only
                // ll_qualification is toggled, unlike the other layouts.
                holder.setGone(R.id.ll_qualification, item.userType != 3)
                userAvatar.setOnClickListener {
                    listener?.onAvatarClick(holder.bindingAdapterPosition)
                }
                if (item.isEnableEdit) {
                    val chooseImage = holder.getView<ImageView>(R.id.iv_collect_course_choose)
                    holder.setGone(R.id.iv_collect_course_choose, false)
                    if (item.isSelect) {
                        chooseImage.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        chooseImage.setImageResource(R.mipmap.icon_select_no)
                    }
                    chooseImage.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                } else {
                    holder.setGone(R.id.iv_collect_course_choose, true)
                }
            }

            // 笔记
            4 -> {
                val collectImage = holder.getView<RImageView>(R.id.iv_collect_note_image)
                holder.setText(R.id.tv_collect_note_title, item.title)
                holder.setText(R.id.tv_collect_note_content, item.remark)
                if (!TextUtils.isEmpty(item.image)) {
                    GlideUtils.loadImage(context, item.image, collectImage)
                    holder.setGone(R.id.iv_collect_note_image, false)
                } else {
                    holder.setGone(R.id.iv_collect_note_image, true)
                }
                holder.setText(R.id.tv_note_collect_num, "${item.collectNum}收藏")
                holder.setText(R.id.tv_note_comment_num, "${item.commentNum}评论")
                holder.setText(R.id.tv_note_share_num, "${item.likeNum}点赞")
                holder.setText(R.id.tv_user_name, item.userName)
                val userAvatar = holder.getView<CircleImageView>(R.id.civ_user_avatar)
                GlideUtils.loadUserAvatar(context, item.headImg, userAvatar)
                holder.setText(R.id.tv_user_label, item.userLabel)
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                userAvatar.setOnClickListener {
                    listener?.onAvatarClick(holder.bindingAdapterPosition)
                }
                if (item.isEnableEdit) {
                    val chooseImage = holder.getView<ImageView>(R.id.iv_collect_note_choose)
                    holder.setGone(R.id.iv_collect_note_choose, false)
                    if (item.isSelect) {
                        chooseImage.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        chooseImage.setImageResource(R.mipmap.icon_select_no)
                    }
                    chooseImage.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                } else {
                    holder.setGone(R.id.iv_collect_note_choose, true)
                }
            }

            // 资料
            5 -> {
                holder.setText(R.id.tv_docs_title, item.title)
                val userAvatar = holder.getView<CircleImageView>(R.id.iv_user_avatar)
                GlideUtils.loadUserAvatar(context, item.headImg, userAvatar)
                holder.setText(R.id.tv_user_name, item.userName)
                holder.setText(R.id.tv_user_label, item.userLabel)
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                holder.setText(R.id.tv_like_num, "${item.likeNum}点赞")
                holder.setText(R.id.tv_collect_num, "${item.collectNum}收藏")
                // applyInfo must hold a Number at index 0 and a String at index 1; other types
                // throw during bind, and a missing entry shows as empty. The number is truncated to
                // Int before the text is appended, so 12.0 and "人感兴趣" render as "12人感兴趣".
                holder.setText(R.id.tv_interest_num, "${(item.applyInfo.getOrNull(0) as Number?)?.toInt() ?: ""}${item.applyInfo.getOrNull(1) as String? ?: ""}")
                // The nested file list gets a new layout manager and a new MyDocsFileListAdapter
                // over item.fileInfo on every bind, so a recycled row never shows another item's
                // files.
                val rvData = holder.getView<MyRecyclerView>(R.id.rv_data)
                // Turned off so the inner list does not scroll on its own inside the outer list.
                rvData.isNestedScrollingEnabled = false
                rvData.layoutManager = LinearLayoutManager(context)
                rvData.adapter = MyDocsFileListAdapter(item.fileInfo)
                // Taps on the file list would otherwise be taken by the inner RecyclerView, so
                // each event is also passed to the row container to trigger its click and
                // long-press listeners.
                rvData.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Calling performClick on ACTION_UP keeps the touch handling consistent
                        // with click handling for accessibility services.
                        v.performClick()
                    }
                    holder.getView<View>(R.id.ll_collect_item).onTouchEvent(event)
                    // Returning false lets the inner RecyclerView still handle the same event
                    // itself.
                    false
                }
                val getBtn = holder.getView<RTextView>(R.id.rtv_get)
                // isActivity 1 takes priority over the price; otherwise a zero price shows the
                // free label and any other price is formatted through the price_label string
                // resource.
                if (item.isActivity == 1) {
                    getBtn.text = "限时优惠"
                } else {
                    if (MathUtil.isPriceZero(item.price)) {
                        getBtn.text = "免费获取"
                    } else {
                        getBtn.text = context.getString(R.string.price_label, item.price)
                    }
                }
                userAvatar.setOnClickListener {
                    listener?.onAvatarClick(holder.bindingAdapterPosition)
                }
                // Same edit-mode checkbox handling as the other types, applied to this layout's
                // own view id.
                if (item.isEnableEdit) {
                    val chooseImage = holder.getView<ImageView>(R.id.iv_collect_docs_choose)
                    holder.setGone(R.id.iv_collect_docs_choose, false)
                    if (item.isSelect) {
                        chooseImage.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        chooseImage.setImageResource(R.mipmap.icon_select_no)
                    }
                    chooseImage.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                } else {
                    holder.setGone(R.id.iv_collect_docs_choose, true)
                }
            }
        }
    }

    /**
     * 局部刷新
     */
    override fun convert(holder: BaseViewHolder, item: AllCollect, payloads: List<Any>) {
        // Empty payloads mean a full rebind, which the base class routes back to convert(holder,
        // item).
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            // Each payload is handled in turn; anything that is not the String "edit" is ignored,
            // and a repeated "edit" repaints the same state again with no further effect.
            for (payload in payloads) {
                if (payload is String) {
                    // Only the checkbox is touched here, so text, images and the nested list keep
                    // their current content during the edit toggle.
                    if (payload == "edit") {
                        when (item.itemType) {
                            1 -> {
                                updateItemViewForEditState(holder, R.id.iv_collect_speak_choose, item.isEnableEdit, item.isSelect)
                            }
                            2 -> {
                                updateItemViewForEditState(holder, R.id.iv_collect_question_choose, item.isEnableEdit, item.isSelect)
                            }
                            3 -> {
                                // Course rows also reapply the author name, label and
                                // qualification badge before the checkbox is updated.
                                holder.setText(R.id.tv_user_name, item.userName)
                                holder.setText(R.id.tv_user_label, item.userLabel)
                                holder.setGone(R.id.ll_qualification, item.userType != 3)
                                updateItemViewForEditState(holder, R.id.iv_collect_course_choose, item.isEnableEdit, item.isSelect)
                            }
                            4 -> {
                                updateItemViewForEditState(holder, R.id.iv_collect_note_choose, item.isEnableEdit, item.isSelect)
                            }
                            5 -> {
                                updateItemViewForEditState(holder, R.id.iv_collect_docs_choose, item.isEnableEdit, item.isSelect)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by all five types in the payload path; viewId must be the checkbox of the layout the
     * holder actually inflated.
     */
    private fun updateItemViewForEditState(holder: BaseViewHolder, viewId: Int, isEnableEdit: Boolean, isSelect: Boolean) {
        val imageView = holder.getView<ImageView>(viewId)
        // setGone with true hides the view, so passing !isEnableEdit hides the checkbox outside
        // edit mode and shows it inside.
        holder.setGone(viewId, !isEnableEdit)
        if (isSelect) {
            imageView.setImageResource(R.mipmap.icon_select_yes_test)
        } else {
            imageView.setImageResource(R.mipmap.icon_select_no)
        }
        // The listener is attached only while editable, so a hidden checkbox cannot report
        // onChooseClick.
        if (isEnableEdit) {
            imageView.setOnClickListener {
                listener?.onChooseClick(holder.bindingAdapterPosition)
            }
        } else {
            // Clearing the listener here also detaches one that an earlier full bind may have
            // attached.
            imageView.setOnClickListener(null)
        }
    }

}
