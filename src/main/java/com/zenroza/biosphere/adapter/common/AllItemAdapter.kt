/*
 * Binds a mixed feed of AllItem rows in a RecyclerView, choosing one of six layouts by item type:
 * video, question, course, note, data files, and a no-more-data footer. convert() first wires the
 * row-wide click and long-click, then fills that type's views from the item and hooks avatar, play
 * and answer buttons. Every user action goes to one OnItemClickListener as an adapter position, so
 * the host looks up the item itself. The adapter also takes part in paging through the load-more
 * module it supplies.
 */
package com.zenroza.biosphere.adapter.common

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter
import com.zenroza.biosphere.entity.AllItem
import com.zenroza.biosphere.ext.dp2px
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.commoncore.widget.CircleImageView

class AllItemAdapter(data: MutableList<AllItem>?) : BaseMultiItemQuickAdapter<AllItem, BaseViewHolder>(data),LoadMoreModule {

    /**
     * Maps each item type value to its layout; type -1 uses the no-more-data layout and convert
     * binds nothing to it.
     */
    init {
        addItemType(1, R.layout.item_multiple_video)
        addItemType(2, R.layout.item_multiple_question)
        addItemType(3, R.layout.item_multiple_course)
        addItemType(4, R.layout.item_multiple_note)
        addItemType(5, R.layout.item_multiple_data)
        addItemType(-1, R.layout.item_no_nore_data)
    }
    /**
     * Receives every click from all row types; while null, all taps and long presses are ignored.
     */
    private var listener: OnItemClickListener? = null

    /**
     * 接口回调
     */
    interface OnItemClickListener {
        /**
         * Every callback gets the position read when the tap happens, not a bound item, so the
         * host must index into the adapter's data itself.
         */
        fun onClickStart(position: Int)
        fun onClickFullScreen(position: Int)
        fun onItemClick(position: Int)
        fun onLongItemClick(position: Int)
        fun onHeaderClick(position: Int)
        fun onBeginFirstAnswerClicked(position: Int)
    }

    /**
     * Replaces any earlier listener; passing null turns off all callbacks.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: AllItem) {
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read inside the click, not captured at bind time, so the
            // position stays correct after rows are inserted or removed above this one.
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener {
            listener?.onLongItemClick(holder.bindingAdapterPosition)
            // Returning true consumes the long press, so a normal click is not also delivered for
            // it.
            true
        }
        when(holder.itemViewType){
            1->{
                // Stores the holder on the video row's view so code that has only the view can get
                // back to its holder.
                holder.itemView.tag = holder
                //标题
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                //用户头像
                val ivUserHeader = holder.getView<CircleImageView>(R.id.iv_user_header)
                //用户昵称
                val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
                //用户标签
                val tvUserLabel = holder.getView<TextView>(R.id.tv_user_label)
                //认证图标
                val ivQualify = holder.getView<ImageView>(R.id.iv_qualify)
                //预览视图
                val prepareView = holder.getView<PrepareView>(R.id.prepare_view)
                //缩略图
                val thumb = prepareView.findViewById<ImageView>(R.id.thumb)
                // Tapping the preview reports a play request instead of an item click, because
                // this listener takes the tap before the row gets it.
                prepareView.setOnClickListener {
                    listener?.onClickStart(holder.bindingAdapterPosition)
                }
                //加载缩略图
                Glide.with(context)
                    .load(item.thumbImage)
                    .placeholder(android.R.color.darker_gray)
                    .into(thumb!!)
                holder.setText(R.id.tv_video_like_num, "${item.aLikeNum}点赞")//点赞
                holder.setText(R.id.tv_video_comment_num, "${item.commentNum}评论")//评论
                holder.setText(R.id.tv_video_collect_num, "${item.collectionNum}收藏")//收藏
                val playerContainer = holder.getView<RFrameLayout>(R.id.player_container)
                val layoutParams =
                    playerContainer.layoutParams as LinearLayout.LayoutParams
                // videoSize 2 is the portrait case: the width is three quarters of the screen
                // width minus 32dp, and the height is 16/9 of that. Example: 1080px wide with
                // dp2px(32f) = 96 gives (1080 - 96) * 3 / 4 = 738 wide and 738 * 16 / 9 = 1312
                // high, using integer division.
                layoutParams.width = if (item.videoSize == 2) {
                    //竖视频
                    val screenHeight =
                        (context.resources.displayMetrics.widthPixels - context.dp2px(32f)) * 3 / 4
                    layoutParams.height = screenHeight * 16 / 9
                    screenHeight
                } else {
                    //非竖视频
                    layoutParams.height = context.dp2px(200f)
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                // The changed params must be assigned back for the new size to take effect, since
                // the container is reused across rows.
                playerContainer.layoutParams = layoutParams
                GlideUtils.loadImage(context, item.headImg, ivUserHeader)
                //用户头像点击事件
                ivUserHeader.setOnClickListener {
                    listener?.onHeaderClick(holder.bindingAdapterPosition)
                }
                tvTitle.text = item.title
                tvUserName.text = item.userName
                // Only userType 3 shows the qualification icon and user label; both are hidden
                // otherwise so a recycled row does not keep them.
                if (item.userType == 3) {
                    ivQualify.visibility = View.VISIBLE
                    tvUserLabel.visibility = View.VISIBLE
                    tvUserLabel.text = item.userLabel
                } else {
                    tvUserLabel.visibility = View.GONE
                    ivQualify.visibility = View.GONE
                }
            }
            -1 -> {}
            2 -> {
                //标题
                val tvTitle = holder.getView<TextView>(R.id.tv_question_title)
                // A nonzero questionId puts an icon in front of the title; a zero id, or a
                // drawable that fails to load, leaves the plain title.
                if (item.questionId != 0) {
                    // 定义图片的宽度和高度
                    val drawableWidth = context.dp2px(18f)
                    val drawableHeight = context.dp2px(20f)
                    // 获取图片资源
                    val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_test_icon)
                    if (drawable != null) {
                        // 设置图片的大小
                        drawable.setBounds(0, 0, drawableWidth, drawableHeight)
                        tvTitle.text =
                            SpanUtils.createImageSpannable(item.title, drawable)
                    } else {
                        tvTitle.text = item.title
                    }
                } else {
                    tvTitle.text = item.title
                }
                //内容描述
                holder.getView<TextView>(R.id.tv_question_remark).text = item.remark
                // An empty or null remark hides the remark view entirely instead of leaving a
                // blank line.
                holder.setGone(R.id.tv_question_remark,TextUtils.isEmpty(item.remark))
                //图片
                val ivQuestionImage = holder.getView<RImageView>(R.id.iv_question_image)
                // The image view is shown and loaded only when a URL exists; it is explicitly
                // hidden otherwise, because recycled views keep their last visibility.
                if(!TextUtils.isEmpty(item.image)){
                    ivQuestionImage.visibility = View.VISIBLE
                    GlideUtils.loadImage(context,item.image,ivQuestionImage)
                }else{
                    ivQuestionImage.visibility = View.GONE
                }
                //头像
                val ivUserAvatar = holder.getView<CircleImageView>(R.id.civ_user_header)
                GlideUtils.loadImage(context, item.headImg, ivUserAvatar)
                //头像点击事件
                ivUserAvatar.setOnClickListener {
                    listener?.onHeaderClick(holder.bindingAdapterPosition)
                }
                //用户标签
                holder.setText(R.id.tv_user_label, item.userLabel)
                // As in the other types, the label is shown only for userType 3.
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                //用户昵称
                holder.setText(R.id.tv_user_name, item.userName)
                //底部点赞数
                holder.setText(R.id.tv_question_comment_num, "${item.likeNum}同问")
                //答题数
                holder.setText(R.id.tv_answer_num,"${item.replyNum}回答")
                //收藏数
                holder.setText(R.id.tv_question_collect_num,"${item.collectNum}收藏")

                //开始第一个回答
                holder.setGone(R.id.tv_begin_first_answer,item.replyNum != 0)
                // The button is visible only while replyNum is 0. The listener is set on every
                // bind but can fire only when the button is shown.
                holder.getView<View>(R.id.tv_begin_first_answer).setOnClickListener {
                    listener?.onBeginFirstAnswerClicked(holder.bindingAdapterPosition)
                }
            }
            3 -> {
                //标题
                val tvTitle = holder.getView<TextView>(R.id.tv_course_title)
                //课程用户封面
                val ivCover = holder.getView<CircleImageView>(R.id.civ_user_header_image)
                //用户昵称
                val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
                //多少人报名
                val tvSignUser = holder.getView<TextView>(R.id.tv_sign_user)
                //课程封面
                val rivCourseImage = holder.getView<RImageView>(R.id.course_image)
                //购买按钮
                val rtvBuy = holder.getView<RTextView>(R.id.rtv_buy_now)
                // A null or empty courseLabel falls back to a tag chosen by type: 3 is a series, 4
                // a bundle, and 1, 2 or any other value gives the new-course tag.
                val courseLabel = item.courseLabel
                if(courseLabel == null || item.courseLabel == ""){
                    val tagText = when (item.type) {
                        3 -> {
                            "系列课"
                        }
                        1, 2 -> {
                            "新课上架"
                        }
                        4 -> {
                            "组合优惠"
                        }
                        else -> {
                            "新课上架"
                        }
                    }
                    holder.setText(R.id.tv_course_label,tagText)
                }else{
                    holder.setText(R.id.tv_course_label, courseLabel)
                }
                tvTitle.text = item.title
                GlideUtils.loadUserAvatar(context, item.headImg, ivCover)
                tvUserName.text = item.userName
                // Without courseApplyInfo the sign-up count comes from applySize; for example, 8
                // is shown as "8人" followed by "已报名".
                if(item.courseApplyInfo != null){
                    var NumText = ""
                    // The first element may arrive as a number or a string; a number is truncated
                    // with toInt(), e.g. 12.0 shows as "12". Any other type, or a missing entry,
                    // leaves the count empty. Index 1 is cast to String and throws if it is not a
                    // string; a missing index 1 leaves the state empty.
                    if(item.courseApplyInfo.getOrNull(0) is Number){
                        NumText = (item.courseApplyInfo[0] as Number).toInt().toString()
                    }else if (item.courseApplyInfo.getOrNull(0) is String){
                        NumText = item.courseApplyInfo[0].toString()
                    }
                    tvSignUser.text = SpanUtils.setSignUserSpanText(NumText,item.courseApplyInfo.getOrNull(1) as String? ?: "")
                }else{
                    tvSignUser.text = SpanUtils.setSignUserSpanText("${item.applySize}人","已报名")
                }
                GlideUtils.loadImage(context,item.thumbImage,rivCourseImage)
                ivCover.setOnClickListener {
                    listener?.onHeaderClick(holder.bindingAdapterPosition)
                }
                // Only types 1 to 4 set the buy button text; any other type leaves whatever text
                // the view already had.
                when (item.type) {
                    3 -> {
                        rtvBuy.text = "优惠购买"
                    }
                    1, 2 -> {
                        rtvBuy.text = "立即抢购"
                    }
                    4 -> {
                        rtvBuy.text = "优惠购买"
                    }
                }
            }
            4 -> {
                //标题
                holder.setText(R.id.tv_note_title, item.title)
                //描述
                holder.setText(R.id.tv_note_remark, item.remark)
                // The note remark follows the same rule as the question remark: hidden when empty.
                holder.setGone(R.id.tv_note_remark, TextUtils.isEmpty(item.remark))
                //图片
                val ivNoteImage = holder.getView<RImageView>(R.id.iv_note_image)
                if (!TextUtils.isEmpty(item.image)) {
                    ivNoteImage.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.image, ivNoteImage)
                } else {
                    ivNoteImage.visibility = View.GONE
                }
                //用户头像
                val ivUserHeader = holder.getView<CircleImageView>(R.id.civ_user_header)
                holder.setText(R.id.tv_user_name, item.userName)
                GlideUtils.loadImage(context, item.headImg, ivUserHeader)
                //用户头像点击事件
                ivUserHeader.setOnClickListener {
                    listener?.onHeaderClick(holder.bindingAdapterPosition)
                }
                //用户标签
                holder.setText(R.id.tv_user_label, item.userLabel)
                holder.setGone(R.id.tv_user_label, item.userType != 3)
                //收藏
                holder.setText(R.id.tv_note_collect_num, "${item.collectNum}收藏")
                //评论
                holder.setText(R.id.tv_note_comment_num, "${item.commentNum}评论")
                //点赞
                holder.setText(R.id.tv_note_share_num, "${item.likeNum}点赞")
            }
            5 -> {
                holder.setText(R.id.tv_docs_title, item.title)
                //用户头像
                val mHeadImg = holder.getView<CircleImageView>(R.id.iv_user_avatar)
                GlideUtils.loadImage(context, item.headImg, mHeadImg)
                //用户名
                holder.setText(R.id.tv_user_name, item.userName)
                //用户标签
                holder.setText(R.id.tv_user_label, item.userLabel)
                holder.setGone(R.id.tv_user_label,item.userType != 3)
                //文件
                val mRvFile = holder.getView<RecyclerView>(R.id.rv_data)
                // A new inner adapter and layout manager are created on each bind, so the file
                // list always matches this item's fileInfo.
                val adapter = MyDocsFileListAdapter(item.fileInfo)
                mRvFile.layoutManager = LinearLayoutManager(context)
                mRvFile.adapter = adapter
                // Touches on the inner file list are forwarded to the row view, and its result is
                // returned, so the row's click and long-click handling also works on the file
                // area.
                mRvFile.setOnTouchListener { _, event ->
                    holder.itemView.onTouchEvent(event)
                }
                //点赞数量
                holder.setText(R.id.tv_like_num, "${item.likeNum}点赞")
                //收藏数量
                holder.setText(R.id.tv_collect_num, "${item.collectNum}收藏")
                //感兴趣人数
                holder.setText(R.id.tv_interest_num, "${(item.applyInfo.getOrNull(0) as Number?)?.toInt() ?: ""}${item.applyInfo.getOrNull(1) as String? ?: ""}")
                //免费获取
                val rtvGet = holder.getView<RTextView>(R.id.rtv_get)
                // An active promotion (isActivity == 1) wins over price; after that, a zero price
                // reads as free, and any other price is shown with its value.
                var text = if (item.isActivity == 1) {
                    "限时优惠"
                } else if (MathUtil.isPriceZero(item.price)) {
                    "免费获取"
                } else {
                    "${item.price}圈币"
                }
                rtvGet.text = text
            }
            else -> {

            }
        }
    }

    /**
     * The library calls this when the adapter implements LoadMoreModule, and the returned module
     * drives paging for this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(this)
    }
}
