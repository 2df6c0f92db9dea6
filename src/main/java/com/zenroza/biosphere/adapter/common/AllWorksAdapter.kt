/*
 * Binds each AllWorks entry to one of six row layouts chosen by its itemType: video, note,
 * question, answer, course and document. The full bind in the two-argument convert fills text,
 * counters, images and a selection checkbox, while the payload convert redraws only the checkbox
 * when a partial update carries "edit". Row clicks, long presses and checkbox taps are passed to
 * one OnItemClickListener as the holder's current adapter position. Load-more paging comes from
 * the LoadMoreModule interface together with addLoadMoreModule.
 */
package com.zenroza.biosphere.adapter.common

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.emoji2.widget.EmojiTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter
import com.zenroza.biosphere.entity.AllWorks
import com.zenroza.biosphere.ext.dp2px
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.biosphere.widget.MyRecyclerView
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils

class AllWorksAdapter(data: MutableList<AllWorks>) :
    BaseMultiItemQuickAdapter<AllWorks, BaseViewHolder>(data), LoadMoreModule {

    /**
     * Set through setOnItemClickListener and read when a click happens, not at bind time. While it
     * is null, clicks, long presses and checkbox taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    /**
     * Each number is matched against AllWorks.itemType to inflate the layout. The when blocks in
     * both convert methods use the same numbers, so a new type needs an entry in all three places.
     */
    init {
        addItemType(1, R.layout.item_all_works_video)
        addItemType(2, R.layout.item_all_works_note)
        addItemType(3, R.layout.item_all_works_question)
        addItemType(4, R.layout.item_all_works_answer)
        addItemType(5, R.layout.item_all_works_course)
        addItemType(6, R.layout.item_all_works_data)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: AllWorks) {
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read inside the click, so it reflects moves or inserts
            // made after this bind. If the holder has already been detached from the adapter, it
            // can be RecyclerView.NO_POSITION (-1).
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener {
            listener?.onItemLongClick(holder.bindingAdapterPosition)
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire for the same gesture.
            true
        }

        when (item.itemType) {
            1 -> {//视频
                val ivWorksSpeakImage = holder.getView<RImageView>(R.id.iv_works_speak_image)
                holder.setText(R.id.tv_works_speak_title, item.title)

                // Rows are recycled, so every optional view is set to shown or hidden on both
                // branches. Setting only one state would leave the previous item's visibility on
                // this row.
                if (!TextUtils.isEmpty(item.remark)) {
                    holder.setGone(R.id.tv_works_speak_content, false)
                    holder.setText(R.id.tv_works_speak_content, item.remark)
                } else {
                    holder.setGone(R.id.tv_works_speak_content, true)
                }

                if (!TextUtils.isEmpty(item.thumbImage)) {
                    ivWorksSpeakImage.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.thumbImage, ivWorksSpeakImage)
                } else {
                    ivWorksSpeakImage.visibility = View.GONE
                }

                holder.setText(R.id.tv_collect_num, item.collectionNum.toString() + "收藏")
                holder.setText(R.id.tv_comment_num, item.commentNum.toString() + "评论")
                holder.setText(R.id.tv_share_num, item.alikeNum.toString() + "点赞")
                // In edit mode the checkbox is shown and its icon follows isSelect. Otherwise it
                // is hidden. The tap only reports the position, and the listener is expected to
                // flip isSelect and refresh the row.
                if(item.isEnableEdit){
                    val ivWorksChoose = holder.getView<ImageView>(R.id.iv_works_speak_choose)
                    holder.setGone(R.id.iv_works_speak_choose, false)
                    if (item.isSelect) {
                        ivWorksChoose.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        ivWorksChoose.setImageResource(R.mipmap.icon_select_no)
                    }
                    ivWorksChoose.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                }else{
                    holder.setGone(R.id.iv_works_speak_choose, true)
                }
            }
            2 -> {//图文笔记
                val ivWorksNoteImage = holder.getView<RImageView>(R.id.iv_works_note_image)
                holder.setText(R.id.tv_works_note_title, item.title)

                if (!TextUtils.isEmpty(item.remark)) {
                    holder.setGone(R.id.tv_works_note_content, false)
                    // Unlike the video row's plain remark, the note text goes through
                    // EaseSmileUtils.getSmiledText, so emoji codes in it are rendered as images.
                    holder.setText(R.id.tv_works_note_content, EaseSmileUtils.getSmiledText(context, item.remark))
                } else {
                    holder.setGone(R.id.tv_works_note_content, true)
                }

                if (!TextUtils.isEmpty(item.image)) {
                    ivWorksNoteImage.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.image, ivWorksNoteImage)
                } else {
                    ivWorksNoteImage.visibility = View.GONE
                }

                holder.setText(R.id.tv_note_collect_num, item.collectNum.toString() + "收藏")
                holder.setText(R.id.tv_note_comment_num, item.commentNum.toString() + "评论")
                holder.setText(R.id.tv_note_share_num, item.likeNum.toString() + "点赞")
                if(item.isEnableEdit){
                    val ivWorksChoose = holder.getView<ImageView>(R.id.iv_works_note_choose)
                    holder.setGone(R.id.iv_works_note_choose, false)
                    if (item.isSelect) {
                        ivWorksChoose.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        ivWorksChoose.setImageResource(R.mipmap.icon_select_no)
                    }
                    ivWorksChoose.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                }else{
                    holder.setGone(R.id.iv_works_note_choose, true)
                }
            }
            3 -> {//我提的问题
                val ivWorksQuestionImage =
                    holder.getView<RImageView>(R.id.iv_works_question_image)
                val tvWorksQuestionTitle = holder.getView<EmojiTextView>(R.id.tv_works_question_title)
                // A non-zero questionId puts an 18dp × 20dp icon in front of the title through an
                // image span. setBounds is needed because an ImageSpan draws its drawable at its
                // bounds, which start out empty. If the drawable cannot be loaded, the plain title
                // is shown.
                if (item.questionId != 0) {
                    val w = dp2px(context, 18f)
                    val h = dp2px(context, 20f)
                    val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_test_icon)
                    if (drawable != null) {
                        drawable.setBounds(0, 0, w, h)
                        tvWorksQuestionTitle.text = SpanUtils.createImageSpannable(item.title, drawable)
                    } else {
                        tvWorksQuestionTitle.text = item.title
                    }
                } else {
                    tvWorksQuestionTitle.text = item.title
                }

                if (!TextUtils.isEmpty(item.remark)) {
                    holder.setGone(R.id.tv_works_question_content, false)
                    holder.setText(R.id.tv_works_question_content, EaseSmileUtils.getSmiledText(context, item.remark))
                } else {
                    holder.setGone(R.id.tv_works_question_content, true)
                }

                if (!TextUtils.isEmpty(item.image)) {
                    ivWorksQuestionImage.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.image, ivWorksQuestionImage)
                } else {
                    ivWorksQuestionImage.visibility = View.GONE
                }
                holder.setText(R.id.tv_question_collect_num, item.collectNum.toString() + "收藏")
                // On question rows, likeNum is shown with the "同问" label, and replyNum fills the
                // answer counter.
                holder.setText(R.id.tv_question_comment_num, item.likeNum.toString() + "同问")
                holder.setText(R.id.tv_answer_num, item.replyNum.toString() + "回答")

                if(item.isEnableEdit){
                    val ivWorksChoose = holder.getView<ImageView>(R.id.iv_works_question_choose)
                    holder.setGone(R.id.iv_works_question_choose, false)
                    if (item.isSelect) {
                        ivWorksChoose.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        ivWorksChoose.setImageResource(R.mipmap.icon_select_no)
                    }
                    ivWorksChoose.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                }else{
                    holder.setGone(R.id.iv_works_question_choose, true)
                }
            }
            4 -> {//我的回答
                val ivWorksAnswerImage =
                    holder.getView<RImageView>(R.id.iv_works_answer_image)
                holder.setText(R.id.tv_works_answer_title, item.title)

                // Answer rows show the reply text, not remark, as their body.
                if (!TextUtils.isEmpty(item.reply)) {
                    holder.setGone(R.id.tv_works_answer_content, false)
                    holder.setText(R.id.tv_works_answer_content, EaseSmileUtils.getSmiledText(context, item.reply))
                } else {
                    holder.setGone(R.id.tv_works_answer_content, true)
                }

                if (!TextUtils.isEmpty(item.image)) {
                    ivWorksAnswerImage.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.image, ivWorksAnswerImage)
                } else {
                    ivWorksAnswerImage.visibility = View.GONE
                }

                holder.setText(R.id.tv_answer_comment_num, item.commentNum.toString() + "评论")
                holder.setText(R.id.tv_answer_like_num, item.likeNum.toString() + "点赞")

                if(item.isEnableEdit){
                    val ivWorksChoose = holder.getView<ImageView>(R.id.iv_works_answer_choose)
                    holder.setGone(R.id.iv_works_answer_choose, false)
                    if (item.isSelect) {
                        ivWorksChoose.setImageResource(R.mipmap.icon_select_yes_test)
                    } else {
                        ivWorksChoose.setImageResource(R.mipmap.icon_select_no)
                    }
                    ivWorksChoose.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                }else{
                    holder.setGone(R.id.iv_works_answer_choose, true)
                }
            }
            5 -> {//课程
                val ivCourseType = holder.getView<ImageView>(R.id.iv_course_type)
                holder.setText(R.id.tv_title, item.title)//课程标题
                // Maps course type 1 to 4 to a badge icon. Any other value leaves the ImageView
                // unchanged.
                when (item.type) {
                    1 -> ivCourseType.setImageResource(R.mipmap.icon_live)
                    2 -> ivCourseType.setImageResource(R.mipmap.icon_record)
                    3 -> ivCourseType.setImageResource(R.mipmap.icon_series_course)
                    4 -> ivCourseType.setImageResource(R.mipmap.icon_group_discount_course)
                }
                // The two counter lines change meaning with the type. Types 1 and 2 show section
                // count and total minutes. Type 3 shows course count and total sections. Type 4
                // puts signTime in the first line and clears the second. For example, type 3 with
                // totalSection 5 and sectionSum 40 shows "共5门课" and "合计40讲".
                when (item.type) {//课程总数、总时长
                    1, 2 -> {
                        holder.setText(R.id.tv_course_num, "共" + item.totalSection + "讲")
                        holder.setText(R.id.tv_course_time, "合计" + item.totalTime + "分钟")
                    }
                    3 -> {
                        holder.setText(R.id.tv_course_num, "共" + item.totalSection + "门课")
                        holder.setText(R.id.tv_course_time, "合计" + item.sectionSum + "讲")
                    }
                    4 -> {
                        holder.setText(R.id.tv_course_num, item.signTime)
                        holder.setText(R.id.tv_course_time, "")
                    }
                }
                // Type 4 already shows signTime in tv_course_num, so the separate start-time line
                // is hidden. For other types it is hidden only when signTime is empty.
                if (item.type == 4) {
                    holder.setGone(R.id.tv_start_time, true)
                } else {//开播时间
                    if (TextUtils.isEmpty(item.signTime)) {
                        holder.setGone(R.id.tv_start_time, true)
                    } else {
                        holder.setGone(R.id.tv_start_time, false)
                        holder.setText(R.id.tv_start_time, item.signTime)
                    }
                }

                holder.setText(R.id.tv_currency_num, item.price.toString())//价格
                holder.setText(R.id.tv_course_remain, item.courseApplyInfo)
                // Course rows never show a selection checkbox, even in edit mode. The payload
                // convert skips itemType 5 for the same reason.
                holder.setGone(R.id.iv_works_course_choose, true)
            }
            6 -> {//资料
                holder.setText(R.id.tv_docs_title, item.title)
                holder.setText(R.id.tv_like_num, item.likeNum.toString() + "点赞")
                holder.setText(R.id.tv_collect_num, item.collectNum.toString() + "收藏")
                // applyInfo is read by position as [count, suffix]. For example, [12, "人想要"]
                // becomes "12人想要". A missing entry shows as empty; other element types throw
                // while binding.
                val num = (item.applyInfo.getOrNull(0) as Number?)?.toInt() ?: ""
                val str = item.applyInfo.getOrNull(1) as String? ?: ""
                holder.setText(R.id.tv_interest_num, num.toString() + str)

                val myRecyclerView = holder.getView<MyRecyclerView>(R.id.rv_data)
                // A new LayoutManager and MyDocsFileListAdapter are created on every bind, so a
                // recycled row drops the previous item's file list entirely.
                myRecyclerView.layoutManager = LinearLayoutManager(context)
                myRecyclerView.isNestedScrollingEnabled = false
                val allMaModelProductList =
                    MyDocsFileListAdapter(item.fileInfo)
                myRecyclerView.adapter = allMaModelProductList
                // Touches on the nested file list are also fed to the row's itemView. Tapping a
                // file therefore triggers the row's own click handling. Returning false lets the
                // nested list still process the same event. performClick on ACTION_UP keeps the
                // accessibility click path in step with the touch.
                myRecyclerView.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.performClick()
                    }
                    holder.itemView.onTouchEvent(event)
                    false
                }

                val rtv = holder.getView<RTextView>(R.id.rtv_get)
                // The label has a fixed priority. isActivity == 1 shows the promotion text
                // whatever the price. Otherwise a price that MathUtil.isPriceZero reports as zero
                // shows the free label. Any other price is formatted through R.string.price_label.
                when {
                    item.isActivity == 1 -> {
                        (rtv).setText("限时优惠")
                    }
                    MathUtil.isPriceZero(item.price) -> {
                        (rtv).setText("免费获取")
                    }
                    else -> {
                        rtv.text = context.getString(R.string.price_label, item.price)
                    }
                }

                if(item.isEnableEdit){
                    val ivWorksDocsChoose = holder.getView<ImageView>(R.id.iv_works_docs_choose)
                    holder.setGone(R.id.iv_works_docs_choose, false)
                    // While isActivity is 1, the checkbox shows the disabled icon instead of the
                    // selected state, but the tap is still forwarded to onChooseClick.
                    if (item.isActivity == 1) {
                        ivWorksDocsChoose.setImageResource(R.mipmap.ic_select_group_disabled)
                    } else {
                        if (item.isSelect) {
                            ivWorksDocsChoose.setImageResource(R.mipmap.icon_select_yes_test)
                        } else {
                            ivWorksDocsChoose.setImageResource(R.mipmap.icon_select_no)
                        }
                    }
                    ivWorksDocsChoose.setOnClickListener {
                        listener?.onChooseClick(holder.bindingAdapterPosition)
                    }
                }else{
                    holder.setGone(R.id.iv_works_docs_choose, true)
                }
            }
        }
    }

    /**
     * Partial-update entry point. With no payload the library's normal path runs, which calls the
     * full convert above. A non-empty payload without "edit" leaves the row unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: AllWorks, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            if (payloads.contains("edit")) {
                // Course rows are skipped because their checkbox is always hidden.
                if(item.itemType != 5){
                    // Picks the checkbox view ID for the row's layout, since each layout names its
                    // checkbox differently. An itemType outside 1 to 6 throws here.
                    val (layoutManagerResId, isEnableEdit, isSelect) = when (val viewType = item.itemType) {
                        1 -> Triple(R.id.iv_works_speak_choose, item.isEnableEdit, item.isSelect)
                        2 -> Triple(R.id.iv_works_note_choose, item.isEnableEdit, item.isSelect)
                        3 -> Triple(R.id.iv_works_question_choose, item.isEnableEdit, item.isSelect)
                        4 -> Triple(R.id.iv_works_answer_choose, item.isEnableEdit, item.isSelect)
                        5 -> Triple(R.id.iv_works_course_choose, item.isEnableEdit, item.isSelect)
                        6 -> Triple(R.id.iv_works_docs_choose, item.isEnableEdit, item.isSelect)
                        else -> throw IllegalArgumentException("Invalid viewType: $viewType")
                    }
                    val view = holder.getView<ImageView>(layoutManagerResId)
                    // setGone takes "gone", so the flag is inverted: the checkbox is shown exactly
                    // when editing is enabled.
                    holder.setGone(layoutManagerResId, !isEnableEdit)
                    if (isEnableEdit) {
                        // This disabled-icon rule applies to every row type here. In the full bind
                        // it applies only to document rows. A listener is attached only when
                        // isActivity is not 1, so such rows keep whatever listener an earlier bind
                        // set.
                        if (item.isActivity == 1) {
                            view.setImageResource(R.mipmap.ic_select_group_disabled)
                        } else {
                            if (isSelect) {
                                view.setImageResource(R.mipmap.icon_select_yes_test)
                            } else {
                                view.setImageResource(R.mipmap.icon_select_no)
                            }
                            view.setOnClickListener {
                                listener?.onChooseClick(holder.bindingAdapterPosition)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the load-more support that the LoadMoreModule interface enables, to create this
     * adapter's load-more module. It always wraps this adapter and ignores the parameter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(this)
    }

    /**
     * Every callback receives the holder's adapter position at the time of the tap.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemLongClick(position: Int)
        fun onChooseClick(position: Int)
    }
}
