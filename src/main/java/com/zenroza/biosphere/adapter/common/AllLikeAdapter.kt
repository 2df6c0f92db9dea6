/*
 * Binds a user's liked items into one list with four row layouts, picked by each item's itemType
 * (1, 2, 4 or 5). The full convert sets row clicks, text, images and the selection icon for each
 * type. The payload overload redraws only the selection icon through updateItemViewForEditState
 * when it receives "edit". Every callback goes to the one OnItemClickListener held in listener and
 * passes the row's bindingAdapterPosition, read when the tap happens.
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
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter
import com.zenroza.biosphere.bean.user.UserLikeList
import com.zenroza.biosphere.ext.dp2px
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.biosphere.widget.MyRecyclerView
import com.zenroza.commoncore.widget.CircleImageView

/**
 * desc: 我的点赞列表通用适配器
 */

class AllLikeAdapter : BaseMultiItemQuickAdapter<UserLikeList.UserLikeItem, BaseViewHolder>() {

    /**
     * Each key here must equal an item's itemType, and both convert overloads branch on these same
     * four values, so a new type needs a layout here and a branch in both places.
     */
    init {
        addItemType(1, R.layout.item_all_collect_video)
        addItemType(2, R.layout.item_all_collect_question)
        addItemType(4, R.layout.item_all_collect_note)
        addItemType(5, R.layout.item_all_collect_data)
    }

    /**
     * The single listener is shared by every row; while it is null, each callback below is skipped
     * through the safe call.
     */
    private var listener: OnItemClickListener? = null

    /**
     * The click lambdas read this field when a tap happens, not at bind time, so setting or
     * replacing the listener after rows are bound still takes effect.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    /**
     * Full bind. Listeners are attached again on each call because view holders are recycled and
     * may still carry closures from an earlier item.
     */
    override fun convert(holder: BaseViewHolder, item: UserLikeList.UserLikeItem) {
        holder.getView<View>(R.id.ll_collect_item).setOnClickListener {
            // Position is read at click time so moves and removals are reflected; RecyclerView
            // reports NO_POSITION (-1) for a holder no longer bound, and the listener receives
            // that value as is.
            listener?.onLikeItemClick(holder.bindingAdapterPosition)
        }

        holder.getView<View>(R.id.ll_collect_item).setOnLongClickListener {
            listener?.onLikeLongClick(holder.bindingAdapterPosition)
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }

        when (item.itemType) {
            1 -> {
                val speakImage = holder.getView<RImageView>(R.id.iv_collect_speak_image)
                holder.setText(R.id.tv_collect_speak_title, item.title)
                holder.setText(R.id.tv_collect_speak_content, item.remark)
                GlideUtils.loadImage(context, item.thumbImage, speakImage)
                // This type reads collectionNum and alikeNum, while types 4 and 5 read collectNum
                // and likeNum for the same kind of counter.
                holder.setText(R.id.tv_collect_num, "${item.collectionNum}收藏")
                holder.setText(R.id.tv_comment_num, "${item.commentNum}评论")
                holder.setText(R.id.tv_share_num, "${item.alikeNum}点赞")
                holder.setText(R.id.tv_user_name, item.userName)
                val userHead = holder.getView<CircleImageView>(R.id.civ_user_avatar)
                GlideUtils.loadUserAvatar(context, item.headImg, userHead)

                userHead.setOnClickListener {
                    listener?.onAvatarClick(holder.bindingAdapterPosition)
                }

                // The same show, icon and listener steps are repeated in each branch below and in
                // updateItemViewForEditState; a change here must be made in all five places.
                if (item.isEnableEdit) {
                    val choose = holder.getView<ImageView>(R.id.iv_collect_speak_choose)
                    holder.setGone(R.id.iv_collect_speak_choose, false)
                    if (item.isSelect) {
                        choose.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        choose.setImageResource(R.mipmap.icon_select_no)
                    }
                    choose.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                } else {
                    holder.setGone(R.id.iv_collect_speak_choose, true)
                }
            }

            2 -> {
                val questionImage = holder.getView<RImageView>(R.id.iv_collect_question_image)
                val questionTitle = holder.getView<EmojiTextView>(R.id.tv_collect_question_title)
                // A nonzero questionId marks a test question and puts an icon in front of the
                // title; zero gives plain text.
                if (item.questionId != 0) {//试题
                    val with = context.dp2px( 18F)//图标的宽
                    val height = context.dp2px( 20F)//图标的高
                    val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_test_icon)
                    if (drawable != null) {
                        // A drawable inside a span is drawn within its bounds, so without
                        // setBounds it would take up no space and not show.
                        drawable.setBounds(0, 0, with, height)
                        val spannable = SpanUtils.createImageSpannable(item.title, drawable)
                        questionTitle.text = spannable
                    } else {
                        questionTitle.text = item.title
                    }
                } else {//问答
                    questionTitle.text = item.title
                }

                holder.setText(R.id.tv_collect_question_content, item.remark)
                // TextUtils.isEmpty is true for null as well as "", so both hide the image view
                // instead of loading nothing into it.
                if (!TextUtils.isEmpty(item.image)) {
                    holder.setGone(R.id.iv_collect_question_image, false)
                    GlideUtils.loadImage(context, item.image, questionImage)
                } else {
                    holder.setGone(R.id.iv_collect_question_image, true)
                }
                holder.setText(R.id.tv_question_collect_num, "${item.collectNum}收藏")
                // For this type the likeNum value is labelled as a count of users asking the same
                // question, not as likes.
                holder.setText(R.id.tv_question_comment_num, "${item.likeNum}同问")
                holder.setText(R.id.tv_answer_num, "${item.replyNum}回答")
                holder.setText(R.id.tv_user_name, item.userName)
                val cUserAvatar = holder.getView<CircleImageView>(R.id.civ_user_avatar)
                GlideUtils.loadUserAvatar(context, item.headImg, cUserAvatar)
                holder.setText(R.id.tv_user_label, item.userLabel)
                // The label and the qualification badge both appear only when userType is 3; any
                // other value, including 0, hides both.
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                cUserAvatar.setOnClickListener {
                    listener?.onAvatarClick(holder.bindingAdapterPosition)
                }
                if (item.isEnableEdit) {
                    val choose = holder.getView<ImageView>(R.id.iv_collect_question_choose)
                    holder.setGone(R.id.iv_collect_question_choose, false)
                    if (item.isSelect) {
                        choose.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        choose.setImageResource(R.mipmap.icon_select_no)
                    }
                    choose.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                } else {
                    holder.setGone(R.id.iv_collect_question_choose, true)
                }
            }

            4 -> {
                val ivImage = holder.getView<RImageView>(R.id.iv_collect_note_image)
                holder.setText(R.id.tv_collect_note_title, item.title)
                holder.setText(R.id.tv_collect_note_content, item.remark)
                // Same hide rule as the question image: null or empty image hides the view.
                if (!TextUtils.isEmpty(item.image)) {
                    GlideUtils.loadImage(context, item.image, ivImage)
                    holder.setGone(R.id.iv_collect_note_image, false)
                } else {
                    holder.setGone(R.id.iv_collect_note_image, true)
                }
                holder.setText(R.id.tv_note_collect_num, "${item.collectNum}收藏")
                holder.setText(R.id.tv_note_comment_num, "${item.commentNum}评论")
                holder.setText(R.id.tv_note_share_num, "${item.likeNum}点赞")
                holder.setText(R.id.tv_user_name, item.userName)
                val civUserAvatar = holder.getView<CircleImageView>(R.id.civ_user_avatar)
                GlideUtils.loadUserAvatar(context, item.headImg, civUserAvatar)
                holder.setText(R.id.tv_user_label, item.userLabel)
                // Label and badge visibility follow the same userType == 3 rule as the question
                // row.
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                civUserAvatar.setOnClickListener {
                    listener?.onAvatarClick(holder.bindingAdapterPosition)
                }
                if (item.isEnableEdit) {
                    val choose = holder.getView<ImageView>(R.id.iv_collect_note_choose)
                    holder.setGone(R.id.iv_collect_note_choose, false)
                    if (item.isSelect) {
                        choose.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        choose.setImageResource(R.mipmap.icon_select_no)
                    }
                    choose.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                } else {
                    holder.setGone(R.id.iv_collect_note_choose, true)
                }
            }

            5 -> {
                holder.setText(R.id.tv_docs_title, item.title)//标题
                val civUserAvatar = holder.getView<CircleImageView>(R.id.iv_user_avatar)
                GlideUtils.loadUserAvatar(context, item.headImg, civUserAvatar)
                holder.setText(R.id.tv_user_name, item.userName)
                holder.setText(R.id.tv_user_label, item.userLabel)
                // Same userType == 3 rule as the other types, set here for the document row's own
                // label and badge.
                holder.setGone(R.id.iv_qualification, item.userType != 3)
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                holder.setText(R.id.tv_like_num, "${item.likeNum}点赞")
                holder.setText(R.id.tv_collect_num, "${item.collectNum}收藏")
                // applyInfo holds a number first and a string second; a missing entry shows as
                // empty, other types throw here. Casting to Number accepts any numeric
                // type the parser produced, and toInt truncates, so 12.0 is shown as 12.
                val interest = (item.applyInfo.getOrNull(0) as Number?)?.toInt() ?: ""
                val text = item.applyInfo.getOrNull(1) as String? ?: ""
                holder.setText(R.id.tv_interest_num, "$interest$text")
                // The nested list gets a fresh layout manager and adapter on every bind, so
                // recycled rows never show another item's fileInfo.
                val rvData = holder.getView<MyRecyclerView>(R.id.rv_data)
                // With nested scrolling off, the inner list does not take scroll gestures from the
                // outer list.
                rvData.setNestedScrollingEnabled(false)
                rvData.setLayoutManager(LinearLayoutManager(context))
                rvData.adapter = MyDocsFileListAdapter(item.fileInfo)
                // 把列表上的触摸事件转交给整个条目处理
                rvData.setOnTouchListener(View.OnTouchListener { v, event ->
                    when (event!!.action) {
                        // performClick on ACTION_UP runs the inner list's own click handling, as
                        // Android expects from any touch listener that handles taps.
                        MotionEvent.ACTION_UP -> v!!.performClick()
                    }
                    // Passing each event to the row root lets its click and long-click listeners
                    // fire when the user taps the file list.
                    holder.getView<View>(R.id.ll_collect_item).onTouchEvent(event)
                    // Returning false leaves the event to the inner RecyclerView as well, so its
                    // own touch handling still runs.
                    false
                })
                val tvApply = holder.getView<RTextView>(R.id.rtv_get)
                // isActivity == 1 takes precedence over price; otherwise a price that
                // MathUtil.isPriceZero accepts shows the free text, and any other price is
                // formatted through price_label.
                if (item.isActivity == 1) {
                    tvApply.text = "限时优惠"
                } else {
                    if (MathUtil.isPriceZero(item.price)) {
                        tvApply.text = "免费获取"
                    } else {
                        tvApply.text = context.getString(R.string.price_label, item.price)
                    }
                }

                civUserAvatar.setOnClickListener {
                    listener?.onAvatarClick(holder.bindingAdapterPosition)
                }
                // Unlike updateItemViewForEditState, this path leaves the old click listener on
                // the icon when edit is off; the icon is only hidden.
                if (item.isEnableEdit) {
                    val choose = holder.getView<ImageView>(R.id.iv_collect_docs_choose)
                    holder.setGone(R.id.iv_collect_docs_choose, false)
                    if (item.isSelect) {
                        choose.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        choose.setImageResource(R.mipmap.icon_select_no)
                    }
                    choose.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                } else {
                    holder.setGone(R.id.iv_collect_docs_choose, true)
                }
            }
        }
    }

    /**
     * Partial bind. An empty payload list goes to the base class; a non-empty list is searched for
     * "edit", and any other payload is ignored, so nothing is redrawn for it.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: UserLikeList.UserLikeItem,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            for (payload in payloads) {
                // An "edit" payload redraws only the selection icon and leaves text, images and
                // the nested file list as they are, so toggling edit mode does not reload images.
                if (payload is String && payload == "edit") {
                    when (item.itemType) {
                        // The icon id passed for each type must match the one used in that type's
                        // branch of the full bind.
                        1 -> updateItemViewForEditState(
                            holder,
                            R.id.iv_collect_speak_choose,
                            item.isEnableEdit,
                            item.isSelect
                        )

                        2 -> updateItemViewForEditState(
                            holder,
                            R.id.iv_collect_question_choose,
                            item.isEnableEdit,
                            item.isSelect
                        )

                        4 -> updateItemViewForEditState(
                            holder,
                            R.id.iv_collect_note_choose,
                            item.isEnableEdit,
                            item.isSelect
                        )

                        5 -> updateItemViewForEditState(
                            holder,
                            R.id.iv_collect_docs_choose,
                            item.isEnableEdit,
                            item.isSelect
                        )
                    }
                }
            }
        }
    }

    /**
     * Every callback receives the adapter position read when the tap happens, which may be
     * NO_POSITION as noted on the row click.
     */
    interface OnItemClickListener {
        fun onLikeItemClick(position: Int)
        fun onLikeLongClick(position: Int)
        fun onChooseClick(position: Int)
        fun onAvatarClick(position: Int)

        /**
         * None of the bind paths in this adapter calls onFollowClick.
         */
        fun onFollowClick(position: Int)
    }

    /**
     * 更新条目视图以反映编辑状态的变化，包括是否启用编辑和是否选中。
     *
     * 根据当前状态显示或隐藏选择控件，设置对应的图片及其点击事件。
     *
     * @param holder 需要更新的视图容器。
     * @param chooseId 选择控件的ID。
     * @param isEnableEdit 是否启用编辑，决定选择控件是否显示。
     * @param isSelect 条目当前是否被选中。
     */
    private fun updateItemViewForEditState(holder: BaseViewHolder, chooseId: Int, isEnableEdit: Boolean, isSelect: Boolean) {
        // Only the "edit" payload path calls this. The icon image is set even when the icon is
        // hidden, so it is already correct when edit mode turns on again.
        val choose = holder.getView<ImageView>(chooseId)
        holder.setGone(chooseId, !isEnableEdit)
        if (isSelect) {
            choose.setImageResource(R.mipmap.icon_select_yes_test)
        } else {
            choose.setImageResource(R.mipmap.icon_select_no)
        }
        if (isEnableEdit) {
            // The position is read at tap time, like the other callbacks, so the listener set here
            // stays correct after rows move.
            choose.setOnClickListener {
                listener?.onChooseClick(holder.bindingAdapterPosition) // 编辑状态点击监听器
            }
        } else {
            choose.setOnClickListener(null) // 如果禁用编辑，则移除点击监听器
        }
    }
}
