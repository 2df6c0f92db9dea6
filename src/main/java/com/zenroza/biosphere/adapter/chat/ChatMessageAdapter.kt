/*
 * Binds the messages of a chat conversation into a RecyclerView and gives each message kind and
 * direction its own row layout. The init block registers twenty-two layouts keyed by MessageType
 * ordinals. The list library inflates the layout that matches each bean's item type, and convert
 * branches on that same ordinal to fill the row's views from the ChatMessageBean. Text and image
 * rows read the bean directly, while every other kind first decodes item.customMsg into a share
 * bean through ShareMessageBeanGenerator and then fills title, thumbnail, price or file details.
 * Taps, long presses, avatar taps and taps on the resend icon go to the one listener set through
 * setListener, which receives only the adapter position and has to look the message up by that
 * position.
 */
package com.zenroza.biosphere.adapter.chat

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.chat.ChatMessageBean
import com.zenroza.biosphere.bean.chat.ChatMessageBean.MessageType.*
import com.zenroza.biosphere.utils.DateUtil
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator
import com.zenroza.commoncore.utils.DataCleanManager
import com.zenroza.commoncore.widget.CircleImageView
import java.util.Date

/**
 * 聊天消息列表适配器
 */
class ChatMessageAdapter : BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder>(null) {

    /**
     * Callbacks that convert attaches to each row's views; every method receives only the holder's
     * bindingAdapterPosition, read at the moment of the gesture.
     */
    interface ChatMessageItemClickListener {
        /**
         * Fired by a tap on the message body: the text bubble in text rows, the image in image
         * rows, and the outer rll_* container in every custom-message row.
         */
        fun onItemClick(position: Int)

        /**
         * Fired by a long press on the same views as onItemClick, except in the two image
         * branches, which attach no long-click handler.
         */
        fun onLongClickListener(position: Int)

        /**
         * Fired by a tap on iv_avatar, which every branch of convert wires to this method.
         */
        fun userAvatarClick(position: Int)

        /**
         * Fired by a tap on the second avatar inside a shared card (iv_work_user_avatar in the
         * video, question, data and note rows, iv_doc_user_avatar in group-docs rows); the course,
         * user, test and group-course rows never call it.
         */
        fun workAvatarClick(position: Int)

        /**
         * Fired by a tap on iv_status, the icon that each branch shows only when item.sendSuccess
         * is false.
         */
        fun reSend(position: Int)
    }

    /**
     * Each call maps a view-type key to a layout resource, and the key is the ordinal of a
     * MessageType constant. convert matches on the same .ordinal values, so a row is bound
     * correctly only if the registration here and the when branch use the same constant.
     */
    init {
        // Sender layouts, one per message kind; the matching receiver kinds are registered below
        // with their own layouts.
        addItemType(TYPE_SENDER_TEXT.ordinal, R.layout.item_chat_sender_text)
        addItemType(TYPE_SENDER_IMAGE.ordinal, R.layout.item_chat_sender_img)
        addItemType(TYPE_SENDER_CUSTOM_VIDEO.ordinal,R.layout.item_chat_sender_custom_video)
        addItemType(TYPE_SENDER_CUSTOM_COURSE.ordinal,R.layout.item_chat_sender_custom_course)
        addItemType(TYPE_SENDER_CUSTOM_DATA.ordinal,R.layout.item_chat_sender_custom_data)
        addItemType(TYPE_SENDER_CUSTOM_USER.ordinal,R.layout.item_chat_sender_custom_user)
        addItemType(TYPE_SENDER_CUSTOM_NOTE.ordinal,R.layout.item_chat_sender_custom_note)
        addItemType(TYPE_SENDER_CUSTOM_QUESTION.ordinal,R.layout.item_chat_sender_custom_question)
        addItemType(TYPE_SENDER_CUSTOM_TEST.ordinal,R.layout.item_chat_sender_custom_test)
        addItemType(TYPE_SENDER_CUSTOM_GROUP_COURSE.ordinal,R.layout.item_chat_sender_custom_group_course)
        addItemType(TYPE_SENDER_CUSTOM_GROUP_DOCS.ordinal,R.layout.item_chat_sender_custom_group_data)
        // Receiver layouts. Except for images, each receiver type shares one convert branch with
        // its sender type, so both layouts of a pair must contain every view id that branch asks
        // getView for.
        addItemType(TYPE_RECEIVER_TEXT.ordinal, R.layout.item_chat_receiver_text)
        addItemType(TYPE_RECEIVER_IMAGE.ordinal, R.layout.item_chat_receiver_img)
        addItemType(TYPE_RECEIVER_CUSTOM_VIDEO.ordinal,R.layout.item_chat_receiver_custom_video)
        addItemType(TYPE_RECEIVER_CUSTOM_COURSE.ordinal,R.layout.item_chat_receiver_custom_course)
        addItemType(TYPE_RECEIVER_CUSTOM_DATA.ordinal,R.layout.item_chat_receiver_custom_data)
        addItemType(TYPE_RECEIVER_CUSTOM_USER.ordinal,R.layout.item_chat_receiver_custom_user)
        addItemType(TYPE_RECEIVER_CUSTOM_NOTE.ordinal,R.layout.item_chat_receiver_custom_note)
        addItemType(TYPE_RECEIVER_CUSTOM_QUESTION.ordinal,R.layout.item_chat_receiver_custom_question)
        addItemType(TYPE_RECEIVER_CUSTOM_TEST.ordinal,R.layout.item_chat_receiver_custom_test)
        addItemType(TYPE_RECEIVER_CUSTOM_GROUP_COURSE.ordinal,R.layout.item_chat_receiver_custom_group_course)
        addItemType(TYPE_RECEIVER_CUSTOM_GROUP_DOCS.ordinal,R.layout.item_chat_receiver_custom_group_data)
    }

    /**
     * Nullable until setListener runs. Every handler reads it through ?. when the gesture happens,
     * not when the row is bound, so a listener set after rows are bound still gets their events,
     * and events are dropped while it is null.
     */
    private var listener: ChatMessageItemClickListener? = null

    /**
     * Replaces any earlier listener; there is no way to clear it back to null through this method.
     */
    fun setListener(listener: ChatMessageItemClickListener) {
        this.listener = listener
    }

    /**
     * Called by the library for each bind, including when a recycled holder is reused for another
     * message. That is why each branch sets both states of every toggled view (GONE and VISIBLE)
     * instead of relying on the layout's defaults.
     */
    override fun convert(holder: BaseViewHolder, item: ChatMessageBean) {
        // itemViewType is the key given to addItemType, so it has already picked the layout whose
        // view ids the matching branch looks up.
        when (holder.itemViewType) {
            // Plain text rows for both directions. The body is an RTextView, and the text comes
            // straight from the bean with no JSON decoding.
            TYPE_SENDER_TEXT.ordinal, TYPE_RECEIVER_TEXT.ordinal -> {
                val rtvUser = holder.getView<RTextView>(R.id.rtv_user)
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                // The status icon appears only for a message whose send did not succeed, and
                // tapping it asks the listener to resend. The same pattern repeats in every branch
                // below.
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                // The position is read inside the lambda, so it reflects the current adapter
                // position at tap time rather than the position at bind time.
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                // Assigned on every bind, so a recycled bubble never shows the previous message's
                // text.
                rtvUser.text = item.text
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                // showTime false gives setGone a true argument and hides the timestamp, so only
                // rows whose bean asks for it show the time header.
                holder.setGone(R.id.tv_time, !item.showTime)
                // Date(Long) takes milliseconds since the epoch, so item.timestamp is passed in
                // that unit to DateUtil for formatting.
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was
                // removed before the tap, and that value is passed to the listener unchanged.
                rtvUser.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
                // Returning true consumes the long press, so a normal click does not also fire
                // when the finger lifts.
                rtvUser.setOnLongClickListener { listener?.onLongClickListener(holder.bindingAdapterPosition);true }
                ivAvatar.setOnClickListener { listener?.userAvatarClick(holder.bindingAdapterPosition) }
            }
            // Sender image row: the picture comes from item.imgUrl, and only a tap (no long press)
            // on it is forwarded.
            TYPE_SENDER_IMAGE.ordinal -> {
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val ivImage = holder.getView<ImageView>(R.id.iv_image)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                // The image load is started on every bind into the reused ImageView, so the new
                // URL replaces whatever the holder showed before.
                GlideUtils.loadImage(context, item.imgUrl, ivImage)
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                holder.setGone(R.id.tv_time, !item.showTime)
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                ivImage.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
                ivAvatar.setOnClickListener { listener?.userAvatarClick(holder.bindingAdapterPosition) }
            }
            // Receiver image row, bound exactly as the sender image branch above but kept as its
            // own case because its layout is registered under a different key.
            TYPE_RECEIVER_IMAGE.ordinal -> {
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val ivImage = holder.getView<ImageView>(R.id.iv_image)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                GlideUtils.loadImage(context, item.imgUrl, ivImage)
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                holder.setGone(R.id.tv_time, !item.showTime)
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                ivImage.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
                ivAvatar.setOnClickListener { listener?.userAvatarClick(holder.bindingAdapterPosition) }
            }
            // Shared-video card. It shows the sender's avatar plus a card with the video's title,
            // its author's avatar and name, and an optional cover thumbnail.
            TYPE_SENDER_CUSTOM_VIDEO.ordinal, TYPE_RECEIVER_CUSTOM_VIDEO.ordinal -> {
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val tvWorksTitle = holder.getView<TextView>(R.id.tv_works_title)
                val ivWorkUserAvatar = holder.getView<CircleImageView>(R.id.iv_work_user_avatar)
                val tvWorksUserName = holder.getView<TextView>(R.id.tv_works_user_name)
                val ivThumb = holder.getView<RImageView>(R.id.iv_thumb)
                val rllVideo = holder.getView<RLinearLayout>(R.id.rll_video)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                holder.setGone(R.id.tv_time, !item.showTime)
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                // customMsg is parsed again on each bind, and the adapter caches nothing, so every
                // field shown in the card comes from this freshly decoded bean.
                val bean = ShareMessageBeanGenerator.getShareBeanFromJson(item.customMsg)
                tvWorksTitle.text = bean.title
                GlideUtils.loadUserAvatar(context, bean.headImg, ivWorkUserAvatar)
                tvWorksUserName.text = bean.userName
                // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
                // thumb URL also hides the cover.
                if (TextUtils.isEmpty(bean.thumb)) {
                    ivThumb.visibility = View.GONE
                } else {
                    GlideUtils.loadImage(context, bean.thumb, ivThumb)
                    // VISIBLE is set again here because a recycled holder may still be GONE from
                    // an earlier video that had no cover.
                    ivThumb.visibility = View.VISIBLE
                }
                rllVideo.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
                rllVideo.setOnLongClickListener { listener?.onLongClickListener(holder.bindingAdapterPosition);true }
                ivAvatar.setOnClickListener { listener?.userAvatarClick(holder.bindingAdapterPosition) }
                // The card author's avatar reports through workAvatarClick, separate from the
                // message sender's avatar above.
                ivWorkUserAvatar.setOnClickListener { listener?.workAvatarClick(holder.bindingAdapterPosition) }
            }
            // Shared-question card: title, author avatar and name, a description, and a thumbnail
            // that always stays visible.
            TYPE_SENDER_CUSTOM_QUESTION.ordinal, TYPE_RECEIVER_CUSTOM_QUESTION.ordinal -> {
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val tvWorksTitle = holder.getView<TextView>(R.id.tv_works_title)
                val ivWorkUserAvatar = holder.getView<CircleImageView>(R.id.iv_work_user_avatar)
                val tvWorksUserName = holder.getView<TextView>(R.id.tv_works_user_name)
                val tvWorksText = holder.getView<TextView>(R.id.tv_works_text)
                val ivThumb = holder.getView<ImageView>(R.id.iv_thumb)
                val rllQuestion = holder.getView<RLinearLayout>(R.id.rll_question)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                holder.setGone(R.id.tv_time, !item.showTime)
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                val bean = ShareMessageBeanGenerator.getShareBeanFromJson(item.customMsg)
                tvWorksTitle.text = bean.title
                GlideUtils.loadUserAvatar(context, bean.headImg, ivWorkUserAvatar)
                tvWorksUserName.text = bean.userName
                tvWorksText.text = bean.desc
                // Instead of hiding the image, an empty thumb shows the built-in question icon;
                // setImageResource also replaces any picture left from a recycled row.
                if (TextUtils.isEmpty(bean.thumb)) {
                    ivThumb.setImageResource(R.mipmap.icon_big_question)
                } else {
                    GlideUtils.loadImage(context, bean.thumb, ivThumb)
                }
                rllQuestion.setOnClickListener {
                    listener?.onItemClick(holder.bindingAdapterPosition)
                }
                rllQuestion.setOnLongClickListener {
                    listener?.onLongClickListener(holder.bindingAdapterPosition)
                    true
                }
                ivAvatar.setOnClickListener {
                    listener?.userAvatarClick(holder.bindingAdapterPosition)
                }
                ivWorkUserAvatar.setOnClickListener {
                    listener?.workAvatarClick(holder.bindingAdapterPosition)
                }
            }
            // Shared-course card with title, optional cover, current price and an optional
            // struck-through original price.
            TYPE_SENDER_CUSTOM_COURSE.ordinal, TYPE_RECEIVER_CUSTOM_COURSE.ordinal -> {
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val ivThumb = holder.getView<RImageView>(R.id.iv_thumb)
                val tvPrice = holder.getView<TextView>(R.id.tv_price)
                val tvOldPrice = holder.getView<TextView>(R.id.tv_old_price)
                val rllCourse = holder.getView<RLinearLayout>(R.id.rll_course)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                holder.setGone(R.id.tv_time, !item.showTime)
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                val bean = ShareMessageBeanGenerator.getShareBeanFromJson(item.customMsg)
                tvTitle.text = bean.title
                if (TextUtils.isEmpty(bean.thumb)) {
                    ivThumb.visibility = View.GONE
                } else {
                    GlideUtils.loadImage(context, bean.thumb, ivThumb)
                    ivThumb.visibility = View.VISIBLE
                }
                // courseType 4 always shows the price followed by the 起 suffix, e.g. price "99"
                // becomes "￥99起", and the zero-price check is skipped for it.
                if (bean.courseType == 4) {
                    tvPrice.text = "￥${bean.price}起"
                } else {
                    // For other course types, a price that MathUtil.isPriceZero reports as zero
                    // shows the fixed 限时免费 label; otherwise price "39.9" becomes "￥39.9".
                    tvPrice.text =
                        if (MathUtil.isPriceZero(bean.price)) "限时免费" else "￥${bean.price}"
                }
                // A null or empty oldPrice hides the original-price line; otherwise it reads
                // "原价：￥" plus oldPrice, and OR-ing the paint flag adds the strike-through while
                // keeping the flags already set.
                if (TextUtils.isEmpty(bean.oldPrice)) {
                    tvOldPrice.visibility = View.GONE
                } else {
                    tvOldPrice.visibility = View.VISIBLE
                    tvOldPrice.text = "原价：￥${bean.oldPrice}"
                    //设置文字中间画线
                    tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // The whole course card is the tap and long-press target; there is no second
                // avatar in this layout.
                rllCourse.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
                rllCourse.setOnLongClickListener { listener?.onLongClickListener(holder.bindingAdapterPosition);true }
                ivAvatar.setOnClickListener { listener?.userAvatarClick(holder.bindingAdapterPosition) }
            }
            // Shared-document card: title and author of the shared item, plus a file-type icon,
            // file name and formatted size.
            TYPE_SENDER_CUSTOM_DATA.ordinal, TYPE_RECEIVER_CUSTOM_DATA.ordinal -> {
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val tvWorksTitle = holder.getView<TextView>(R.id.tv_works_title)
                val ivWorkUserAvatar = holder.getView<CircleImageView>(R.id.iv_work_user_avatar)
                val tvWorksUserName = holder.getView<TextView>(R.id.tv_works_user_name)
                val ivFileType = holder.getView<ImageView>(R.id.iv_file_type)
                val tvFileTitle = holder.getView<TextView>(R.id.tv_file_title)
                val tvFileSize = holder.getView<TextView>(R.id.tv_file_size)
                val rllData = holder.getView<RLinearLayout>(R.id.rll_data)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                holder.setGone(R.id.tv_time, !item.showTime)
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                val bean = ShareMessageBeanGenerator.getShareBeanFromJson(item.customMsg)
                tvWorksTitle.text = bean.title
                GlideUtils.loadUserAvatar(context, bean.headImg, ivWorkUserAvatar)
                tvWorksUserName.text = bean.userName
                // The suffix comparison ignores case, so "DOCX" and "docx" both get the doc icon.
                // Word, PDF, spreadsheet, text and slide suffixes each map to one icon, and any
                // other suffix makes no setImageResource call at all.
                if ("doc".equals(bean.fileSuffix, ignoreCase = true) || "docx".equals(
                        bean.fileSuffix,
                        ignoreCase = true
                    )
                ) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_doc)
                } else if ("pdf".equals(bean.fileSuffix, ignoreCase = true)) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_pdf)
                } else if ("xls".equals(bean.fileSuffix, ignoreCase = true) || "xlsx".equals(
                        bean.fileSuffix,
                        ignoreCase = true
                    )
                ) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_xls)
                } else if ("txt".equals(bean.fileSuffix, ignoreCase = true)) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_txt)
                } else if ("ppt".equals(bean.fileSuffix, ignoreCase = true) || "pptx".equals(
                        bean.fileSuffix,
                        ignoreCase = true
                    )
                ) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_ppt)
                }
                // fileName is shown as is; the size goes through DataCleanManager.getFormatSize to
                // become a readable string.
                tvFileTitle.text = bean.fileName
                tvFileSize.text = DataCleanManager.getFormatSize(bean.fileSize)
                rllData.setOnClickListener {
                    listener?.onItemClick(holder.bindingAdapterPosition)
                }
                rllData.setOnLongClickListener {
                    listener?.onLongClickListener(holder.bindingAdapterPosition);true
                }
                ivAvatar.setOnClickListener { listener?.userAvatarClick(holder.bindingAdapterPosition) }
                ivWorkUserAvatar.setOnClickListener { listener?.workAvatarClick(holder.bindingAdapterPosition) }
            }
            // Shared user card: the shared person's avatar, name and label, with an auth-info
            // block that is shown or hidden by userType.
            TYPE_SENDER_CUSTOM_USER.ordinal, TYPE_RECEIVER_CUSTOM_USER.ordinal -> {
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val ivShareUserAvatar = holder.getView<CircleImageView>(R.id.iv_share_user_avatar)
                val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
                val llAuthInfo = holder.getView<LinearLayout>(R.id.ll_auth_info)
                val tvUserLabel = holder.getView<TextView>(R.id.tv_user_label)
                val rllUser = holder.getView<RLinearLayout>(R.id.rll_user)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                holder.setGone(R.id.tv_time, !item.showTime)
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                val bean = ShareMessageBeanGenerator.getShareBeanFromJson(item.customMsg)
                // This second avatar shows the shared user from the decoded bean, while ivAvatar
                // above shows the message sender from item.headImg.
                GlideUtils.loadUserAvatar(context, bean.headImg, ivShareUserAvatar)
                tvUserName.text = bean.userName
                tvUserLabel.text = bean.userLabel
                if (bean.userType == 3) {// userType == 3 时显示认证信息
                    llAuthInfo.visibility = View.VISIBLE
                } else {
                    llAuthInfo.visibility = View.GONE
                }
                // Only the card container and the sender avatar are wired; a tap on the shared
                // user's avatar reaches the listener through no dedicated callback.
                rllUser.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
                rllUser.setOnLongClickListener { listener?.onLongClickListener(holder.bindingAdapterPosition);true }
                ivAvatar.setOnClickListener { listener?.userAvatarClick(holder.bindingAdapterPosition) }

            }
            // Shared-note card, laid out like the question card but with its own container id and
            // placeholder icon.
            TYPE_SENDER_CUSTOM_NOTE.ordinal, TYPE_RECEIVER_CUSTOM_NOTE.ordinal -> {
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val tvWorksTitle = holder.getView<TextView>(R.id.tv_works_title)
                val ivWorkUserAvatar = holder.getView<CircleImageView>(R.id.iv_work_user_avatar)
                val tvWorksUserName = holder.getView<TextView>(R.id.tv_works_user_name)
                val tvWorksText = holder.getView<TextView>(R.id.tv_works_text)
                val ivThumb = holder.getView<ImageView>(R.id.iv_thumb)
                val rllNote = holder.getView<RLinearLayout>(R.id.rll_note)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                holder.setGone(R.id.tv_time, !item.showTime)
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                val bean = ShareMessageBeanGenerator.getShareBeanFromJson(item.customMsg)
                tvWorksTitle.text = bean.title
                GlideUtils.loadUserAvatar(context, bean.headImg, ivWorkUserAvatar)
                tvWorksUserName.text = bean.userName
                tvWorksText.text = bean.desc
                // An empty thumb shows the built-in note icon instead of hiding the image, so the
                // card keeps the same height either way.
                if (TextUtils.isEmpty(bean.thumb)) {
                    ivThumb.setImageResource(R.mipmap.icon_big_note)
                } else {
                    GlideUtils.loadImage(context, bean.thumb, ivThumb)
                }
                rllNote.setOnClickListener {
                    listener?.onItemClick(holder.bindingAdapterPosition)
                }
                rllNote.setOnLongClickListener {
                    listener?.onLongClickListener(holder.bindingAdapterPosition)
                    true
                }
                ivAvatar.setOnClickListener {
                    listener?.userAvatarClick(holder.bindingAdapterPosition)
                }
                ivWorkUserAvatar.setOnClickListener {
                    listener?.workAvatarClick(holder.bindingAdapterPosition)
                }
            }
            // Shared-test card showing only the title and description from the decoded bean next
            // to the sender avatar.
            TYPE_SENDER_CUSTOM_TEST.ordinal, TYPE_RECEIVER_CUSTOM_TEST.ordinal -> {
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvDesc = holder.getView<TextView>(R.id.tv_desc)
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val rllTest = holder.getView<RLinearLayout>(R.id.rll_test)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                // Here the text is set before the visibility call; the order does not matter,
                // because setGone changes only visibility and the text is overwritten on every
                // bind.
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                holder.setGone(R.id.tv_time, !item.showTime)
                val bean = ShareMessageBeanGenerator.getShareBeanFromJson(item.customMsg)
                tvTitle.text = bean.title
                tvDesc.text = bean.desc
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                rllTest.setOnClickListener {
                    listener?.onItemClick(holder.bindingAdapterPosition)
                }
                rllTest.setOnLongClickListener {
                    listener?.onLongClickListener(holder.bindingAdapterPosition)
                    true
                }
                ivAvatar.setOnClickListener {
                    listener?.userAvatarClick(holder.bindingAdapterPosition)
                }
            }
            // Shared group-course card: title, description and an optional cover, with no price
            // fields, unlike the single-course branch.
            TYPE_SENDER_CUSTOM_GROUP_COURSE.ordinal, TYPE_RECEIVER_CUSTOM_GROUP_COURSE.ordinal -> {
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvDesc = holder.getView<TextView>(R.id.tv_desc)
                val ivThumb = holder.getView<RImageView>(R.id.iv_thumb)
                val rllGroupCourse = holder.getView<RLinearLayout>(R.id.rll_group_course)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                holder.setGone(R.id.tv_time, !item.showTime)
                val bean = ShareMessageBeanGenerator.getShareBeanFromJson(item.customMsg)
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                tvTitle.text = bean.title
                tvDesc.text = bean.desc
                // Same hide-or-load rule as the course card: a null or empty thumb hides the
                // cover, and any other value loads it and makes the view visible again for
                // recycled holders.
                if (TextUtils.isEmpty(bean.thumb)) {
                    ivThumb.visibility = View.GONE
                } else {
                    GlideUtils.loadImage(context, bean.thumb, ivThumb)
                    ivThumb.visibility = View.VISIBLE
                }
                rllGroupCourse.setOnClickListener {
                    listener?.onItemClick(holder.bindingAdapterPosition)
                }
                rllGroupCourse.setOnLongClickListener {
                    listener?.onLongClickListener(holder.bindingAdapterPosition)
                    true
                }
                ivAvatar.setOnClickListener {
                    listener?.userAvatarClick(holder.bindingAdapterPosition)
                }
            }
            // Shared group-documents card, combining the document author's avatar and name with
            // the same file-type icon, name and size fields as the data card.
            TYPE_SENDER_CUSTOM_GROUP_DOCS.ordinal, TYPE_RECEIVER_CUSTOM_GROUP_DOCS.ordinal -> {
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val ivDocUserAvatar = holder.getView<CircleImageView>(R.id.iv_doc_user_avatar)
                val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
                val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
                val ivFileType = holder.getView<ImageView>(R.id.iv_file_type)
                val tvFileTitle = holder.getView<TextView>(R.id.tv_file_title)
                val tvFileSize = holder.getView<TextView>(R.id.tv_file_size)
                val rllGroupData = holder.getView<RLinearLayout>(R.id.rll_group_data)
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                if (item.sendSuccess) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                }
                ivStatus.setOnClickListener {
                    listener?.reSend(holder.bindingAdapterPosition)
                }
                tvTime.text = DateUtil.getTimeStringAutoShort2(Date(item.timestamp), true)
                holder.setGone(R.id.tv_time, !item.showTime)
                val bean = ShareMessageBeanGenerator.getShareBeanFromJson(item.customMsg)
                GlideUtils.loadUserAvatar(context, item.headImg, ivAvatar)
                // The document author's avatar uses iv_doc_user_avatar here instead of
                // iv_work_user_avatar, and its tap still goes to workAvatarClick.
                GlideUtils.loadUserAvatar(context, bean.headImg, ivDocUserAvatar)
                tvTitle.text = bean.title
                tvUserName.text = bean.userName
                // Same case-insensitive suffix-to-icon mapping as the data card; an unlisted
                // suffix leaves ivFileType without a new image from this bind.
                if ("doc".equals(bean.fileSuffix, ignoreCase = true) || "docx".equals(
                        bean.fileSuffix,
                        ignoreCase = true
                    )
                ) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_doc)
                } else if ("pdf".equals(bean.fileSuffix, ignoreCase = true)) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_pdf)
                } else if ("xls".equals(bean.fileSuffix, ignoreCase = true) || "xlsx".equals(
                        bean.fileSuffix,
                        ignoreCase = true
                    )
                ) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_xls)
                } else if ("txt".equals(bean.fileSuffix, ignoreCase = true)) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_txt)
                } else if ("ppt".equals(bean.fileSuffix, ignoreCase = true) || "pptx".equals(
                        bean.fileSuffix,
                        ignoreCase = true
                    )
                ) {
                    ivFileType.setImageResource(R.mipmap.icon_docs_ppt)
                }
                tvFileTitle.text = bean.fileName
                // The size goes through DataCleanManager.getFormatSize, the same formatting as in
                // the single-document card.
                tvFileSize.text = DataCleanManager.getFormatSize(bean.fileSize)
                rllGroupData.setOnClickListener {
                    listener?.onItemClick(holder.bindingAdapterPosition)
                }
                rllGroupData.setOnLongClickListener {
                    listener?.onLongClickListener(holder.bindingAdapterPosition)
                    true
                }
                ivAvatar.setOnClickListener {
                    listener?.userAvatarClick(holder.bindingAdapterPosition)
                }
                // The only caller of workAvatarClick among the group-share branches; the
                // group-course branch wires just the sender avatar.
                ivDocUserAvatar.setOnClickListener {
                    listener?.workAvatarClick(holder.bindingAdapterPosition)
                }
            }
        }
    }


}
