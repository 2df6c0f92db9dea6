/*
 * Runs a one-to-one chat screen with the user whose id arrives in the "userId" intent extra.
 * Startup is chained: onCreate asks the presenter for both users' info, getMsgUserInfoSuccess
 * builds conversationId and loads the newest history page, and getHistoryMessageSuccess then
 * starts a 2-second poll that asks findConversation for anything after endMsgTime. Each server
 * message, whether from history, polling or a confirmed send, becomes a ChatMessageBean with a
 * sender or receiver type and a showTime flag before it reaches the adapter. Text sends pass a
 * chat banned check first. Long-press copy and share, and a block/report menu, also run through
 * presenter callbacks.
 */
package com.zenroza.biosphere.view.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cc.shinichi.library.ImagePreview
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.lxj.xpopup.XPopup
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.chat.ChatMessageAdapter
import com.zenroza.biosphere.bean.chat.ChatMessageBean
import com.zenroza.biosphere.bean.chat.CommonMessageBean
import com.zenroza.biosphere.bean.chat.ConversationInfo
import com.zenroza.biosphere.bean.message.MsgDetailUserInfo
import com.zenroza.biosphere.bean.mine.UserFriend
import com.zenroza.biosphere.bean.rx.RxFollowBean
import com.zenroza.biosphere.bean.user.BannedInfo
import com.zenroza.biosphere.contract.chat.ChatContract
import com.zenroza.biosphere.databinding.ActivityChatC2cBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.BlockDropdownPop
import com.zenroza.biosphere.pop.MessagePop
import com.zenroza.biosphere.pop.SharePop
import com.zenroza.biosphere.presenter.chat.ChatPresenter
import com.zenroza.biosphere.utils.CommonUtil
import com.zenroza.biosphere.utils.CopyUtils
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity
import com.zenroza.biosphere.view.question.activity.ReportActivity
import com.zenroza.biosphere.view.test.activity.TestQuestionDetailActivity
import com.zenroza.biosphere.view.video.activity.VideoDetailActivity
import com.zenroza.biosphere.widget.emojicon.EaseDefaultEmojiconDatas
import com.zenroza.biosphere.widget.emojicon.EaseEmojicon
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconGroupEntity
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenuBase
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils
import com.zenroza.commoncore.utils.RxBus
import com.zenroza.commoncore.utils.SoftInputUtils
import com.xuexiang.xutil.system.KeyboardUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Serves as the presenter's View, so the presenter delivers results through the *Success overrides
 * below, and as the adapter's item listener, so clicks arrive as positions into adapter.data.
 */
class ChatActivity : BasicsMVPActivity<ChatPresenter>(), ChatContract.View, ChatMessageAdapter.ChatMessageItemClickListener {
    internal lateinit var binding: ActivityChatC2cBinding
    /**
     * Holds messages in on-screen order, oldest at index 0. History pages are inserted at the top,
     * while polled and sent messages are appended at the end.
     */
    private val adapter = ChatMessageAdapter()
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * -1 means no history page has loaded yet, so the first request sends a null page. After that
     * it holds the page number the server returned. Pulling to refresh decrements it and inserts
     * that page above the current list, so lower numbers hold older messages and page 1 is the
     * oldest.
     */
    private var page = -1
    /**
     * Number of history messages requested per page.
     */
    private val pageSize = 20

    /**
     * Subscription of the polling interval started by intervalRequest. onDestroy disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * 当前聊天双方的用户信息
     */
    private var detailUserInfo: MsgDetailUserInfo? = null

    /**
     * The peer's id kept as a string and parsed with toInt wherever it is used. A missing extra
     * becomes "0", and a non-numeric extra makes those toInt calls throw NumberFormatException.
     */
    private var userId: String = ""

    /**
     * createTime of the newest server message seen so far, in the server's units. Timestamps
     * elsewhere are built as createTime * 1000, so it is treated as seconds. Each poll sends it to
     * findConversation, and a null value is sent as 0.
     */
    private var endMsgTime: Long? = 0L

    /**
     * Stays null until getMsgUserInfoSuccess builds it, so an onPause before that point skips
     * quitConversation.
     */
    private var conversationId: String? = null

    /**
     * Assigned afresh on every long press. getShareUrlSuccess dismisses it, so that callback
     * relies on a long press having run first.
     */
    private lateinit var messagePop: MessagePop

    /**
     * Created on the first tap of the more button and reused afterwards.
     */
    private var dropDownPop: BlockDropdownPop? = null

    /**
     * Created on the first share from a long press. The fields below page the friend list it
     * shows: sharePage is the page to request, loadedSharePage records the last page that arrived,
     * and page 1 replaces the list while later pages append. They are internal, so other classes
     * in this module can read and change them.
     */
    private var sharePop: SharePop? = null
    internal var sharePage = 1
    internal var loadedSharePage = 1
    internal val sharePageSize = 10

    /**
     * -1 means unknown, and the more button ignores taps while it stays -1. It becomes 1 or 0 from
     * getMsgUserInfoSuccess (attentionStatus), from blockUserSuccess, or from a matching
     * RxFollowBean event. Here 1 is treated as blocked when choosing the menu action.
     */
    private var blockStatus = -1


    /**
     * Every other method reads binding, so this inflation has to happen before any of them touch a
     * view.
     */
    override fun bindView() {
        binding = ActivityChatC2cBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * userId must be set before initConversation, because initConversation parses it.
     * getConversationInfo reads binding, so binding has to exist by the time super.onCreate
     * returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("userId") ?: "0"
        initConversation()
        initObserver()
    }

    /**
     * Listens on RxBus for follow-status events from elsewhere in the app and keeps blockStatus in
     * step for this peer. The subscription is registered under this activity, and onDestroy
     * removes it with unSubscribe(this). The error handler ignores errors. Events that arrive
     * after the lifecycle reaches DESTROYED are dropped.
     */
    private fun initObserver() {
        val disposable = RxBus.getInstance()
            .doSubscribe(
                RxFollowBean::class.java, { rxFollowBean: RxFollowBean ->
                    if (lifecycle.currentState === Lifecycle.State.DESTROYED) return@doSubscribe
                    // Only events for the current peer count. For example, with userId "42", an
                    // event with userId 42 and followStatus 3 sets blockStatus to 1. Any other
                    // followStatus for 42 sets it to 0. Events for other ids leave it unchanged.
                    if (rxFollowBean.userId == userId.toInt()) {
                        blockStatus = if (rxFollowBean.followStatus == 3) 1 else 0
                    }
                }
            ) { throwable: Throwable? -> }
        // Registering under this lets the single unSubscribe(this) in onDestroy release it.
        RxBus.getInstance().addSubscription(this, disposable)
    }

    /**
     * Only the user info is requested here. History and polling wait for getMsgUserInfoSuccess,
     * because they need the friend id and conversationId it supplies.
     */
    private fun initConversation() {
        getConversationInfo()
        presenter.getMsgUserInfo(userId.toInt())
    }

    /**
     * Clears the input and sets the send button to match. Right after setText(""), the text is
     * empty, so the else branch runs and the button starts disabled with the grey background.
     */
    private fun getConversationInfo() {
        binding.etMessage.setText("")
        val helper = binding.rtvSend.helper
        if (binding.etMessage.text.toString().isNotEmpty()) {
            binding.rtvSend.isEnabled = true
            helper.backgroundColorNormal = ContextCompat.getColor(context, R.color.color_3ec75a)
        } else {
            binding.rtvSend.isEnabled = false
            helper.backgroundColorNormal = ContextCompat.getColor(context, R.color.color_BFBFBF)
        }
    }

    /**
     * Sets up the message list, emoji menu, input box, header buttons and pull-to-refresh. Every
     * action that can post content (send, emoji, image, focusing the input) goes through a banned
     * check in the presenter first.
     */
    override fun initView() {
        layoutManager = LinearLayoutManager(context)
        // Stacking from the end keeps a short conversation against the input bar, with the newest
        // message visible, instead of at the top of the screen.
        layoutManager.stackFromEnd = true
        (binding.recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerview.isFocusableInTouchMode = false
        binding.recyclerview.isFocusable = true
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
        // Spacing is also drawn before the first and after the last message, so the edge messages
        // get the same gap as the others.
        val divider = DividerDecoration.builder(context)
            //高度 dp
            .size(27, 1)
            .asSpace()
            .showFirstDivider()
            .showLastDivider()
            .build()
        divider.addTo(binding.recyclerview)
        adapter.setListener(this)

        // The menu gets a single group built from the default emoji data, with R.mipmap.ee_1 as
        // its tab icon.
        val emojiconGroupEntities: MutableList<EaseEmojiconGroupEntity> =
            ArrayList()
        emojiconGroupEntities.add(
            EaseEmojiconGroupEntity(
                R.mipmap.ee_1,
                listOf(*EaseDefaultEmojiconDatas.getData())
            )
        )
        binding.menuEmoji.init(emojiconGroupEntities)

        // The button is disabled at once so repeated taps can't start several banned checks and
        // sends. getBannedInfoSuccess turns it back on when the user is banned. After a successful
        // text send, the input is cleared, and the text watcher then keeps the button disabled
        // until new text is typed.
        binding.rtvSend.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                binding.rtvSend.isClickable = false
                binding.rtvSend.isEnabled = false
                val msg = binding.etMessage.text.toString()
                // The raw text is sent untrimmed. The text watcher only enables the button when
                // the trimmed text is non-empty.
                if (msg.isNotEmpty()) {
                    presenter.getBannedInfo(msg)
                } else {
                    showToast("请输入要发送的内容")
                }
            }
        })

        /**
         * emoji 点击处理事件
         */
        binding.ivEmoji.setOnClickListener(object : FastClickListener() {
            // Each tap fetches the chat banned state again, and EmojiMenuBannedObserver handles
            // the result. This is the same pattern used for the input box and the image button.
            override fun onClick() {
                presenter.getChatBannedInfo()
                    .subscribe(
                        EmojiMenuBannedObserver(this@ChatActivity, context)
                    )
            }
        })

        binding.menuEmoji.setEmojiconMenuListener(object : EaseEmojiconMenuBase.EaseEmojiconMenuListener {
            // Big expressions are ignored. Any other emoji is turned into styled text by
            // EaseSmileUtils and appended to the end of the input, not inserted at the cursor.
            override fun onExpressionClicked(emojicon: EaseEmojicon) {
                if (emojicon.type !== EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.emojiText != null) {
                        binding.etMessage.append(
                            EaseSmileUtils.getSmiledText(
                                context, emojicon.emojiText
                            )
                        )
                    }
                }
            }

            // Left empty on purpose, so the menu's delete button has no effect on the input.
            override fun onDeleteImageClicked() {
                // 点击删除按钮的处理方法
            }
        })

        //监听软键盘状态——弹出系统键盘时关闭自定义表情键盘
        KeyboardUtils.registerSoftInputChangedListener(
            this,
            KeyboardUtils.OnSoftInputChangedListener { height: Int ->
                if (height != 0) {
                    //显示系统键盘则隐藏自定义键盘
                    if (binding.menuEmoji.visibility == View.VISIBLE) binding.menuEmoji.visibility =
                        View.GONE
                }
            })

        // Runs a fresh banned check before the image flow, with the result handled by
        // PhotoPickObserver. An uploaded image comes back through uploadImageSuccess.
        binding.ivImage.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                presenter.getChatBannedInfo()
                    .subscribe(
                        PhotoPickObserver(this@ChatActivity, context)
                    )
            }
        })

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Every edit scrolls the list to the last item, so the newest message stays in view
            // while the input grows or the keyboard changes the layout.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                layoutManager.scrollToPosition(adapter.itemCount - 1)
            }

            // Trimming means whitespace-only input keeps send disabled. For example, "   " gives a
            // grey, disabled button, while " hi" enables it and sends " hi" as typed.
            override fun afterTextChanged(s: Editable?) {
                val helper = binding.rtvSend.helper
                if (s?.toString()?.trim()?.isNotEmpty() == true) {
                    binding.rtvSend.isEnabled = true
                    binding.rtvSend.isClickable = true
                    helper.backgroundColorNormal = ContextCompat.getColor(context, R.color.color_3ec75a)
                } else {
                    binding.rtvSend.isEnabled = false
                    binding.rtvSend.isClickable = false
                    helper.backgroundColorNormal = ContextCompat.getColor(context, R.color.color_BFBFBF)
                }
            }
        })

        // Ignores taps until blockStatus is known, so the menu never shows a block/unblock label
        // based on -1. The keyboard is hidden first so it does not cover the dropdown.
        binding.ivMore.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                if (blockStatus != -1) {
                    SoftInputUtils.hideKeyboard(binding.etMessage)
                    showDropMore()
                }
            }
        })
        // Opens the peer's profile, passing the id as an Int under "userId".
        binding.tvUserCenter.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                val bundle = Bundle()
                bundle.putInt("userId", userId.toInt())
                App.launch(context, UserCenterActivity::class.java, bundle)
            }
        })
        binding.ivBack.setOnClickListener { v: View? -> finish() }

        // Only acts while an earlier page exists. For example, with page 3, it sets page to 2 and
        // requests that page with needReq false, so no second poll starts, and the results are
        // inserted above the list. At page 1 refresh is already disabled by
        // getHistoryMessageSuccess.
        binding.refreshLayout.setOnRefreshListener {
            if (page > 1) {
                page--
                getLocalHistoryMessages(false)
            }
        }

        // The input cannot take focus directly. A tap first runs the chat banned check, and
        // InputBannedObserver decides whether to open the keyboard.
        binding.etMessage.isFocusable = false
        binding.etMessage.setOnClickListener(
            object : FastClickListener() {
                override fun onClick() {
                    presenter.getChatBannedInfo()
                        .subscribe(
                            InputBannedObserver(this@ChatActivity, context)
                        )
                }
            }
        )
    }

    /**
     * The popup is reused, but its block label and listener are set again on every opening, so
     * both match the current blockStatus. Per the blockUserSuccess comment, the second argument to
     * blockUser is 1 to block and 2 to unblock: a blocked peer (1) gets 2, and anything else gets
     * 1.
     */
    private fun showDropMore() {
        if (dropDownPop == null) {
            dropDownPop = BlockDropdownPop(this)
        }
        dropDownPop?.setBlockStatus(blockStatus == 1)
        dropDownPop?.setListener(object : BlockDropdownPop.OnDropDownClickListener {
            override fun onBlock() {
                if (blockStatus == 1) {
                    presenter.blockUser(userId.toInt(), 2)
                } else {
                    presenter.blockUser(userId.toInt(), 1)
                }
            }

            // Reports the peer by passing its id as "sourceId" with "type" 7 to ReportActivity.
            override fun onReport() {
                val bundle = Bundle()
                bundle.putInt("sourceId", userId.toInt())
                bundle.putInt("type", 7)
                App.launch(context, ReportActivity::class.java, bundle)
            }
        })
        dropDownPop?.showAsDropDown(binding.ivMore)
    }

    /**
     * Uses the friend id from detailUserInfo, or 0 if it has not loaded. On the first load (page
     * -1) it sends a null page, so the page choice is left to the presenter. needReq is passed
     * through untouched and comes back in getHistoryMessageSuccess, where it decides whether
     * polling starts.
     */
    private fun getLocalHistoryMessages(needReq: Boolean) {
        presenter.getHistoryMessage(
            detailUserInfo?.friendInfo?.id ?: 0,
            if (page == -1) null else page,
            pageSize,
            needReq
        )
    }

    /**
     * msgType 1 is text, matching the mapping in sendMsgSuccess, where 2 is an image URL and 3 is
     * custom JSON. The last two arguments carry the share type and source id, so plain text sends
     * 0 and 0.
     */
    private fun sendTextMessage(text: String) {
        presenter.sendMsg(
            detailUserInfo?.friendInfo?.id ?: 0,
            1,
            text,
            0,
            0
        )

    }

    /**
     * Sends a shared card to another user (uid), not necessarily the current peer. Share types 1
     * to 5 pass their type and sourceId. Any other type, such as 6, 7 or 8, sends the same JSON
     * body with 0 and 0. When uid differs from the peer, sendMsgSuccess only shows a toast.
     */
    internal fun shareCustomMessage(customMsg: String, uid: String) {
        val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(customMsg)
        if (shareBean.type == 1 || shareBean.type == 2 || shareBean.type == 3 || shareBean.type == 4 || shareBean.type == 5) {
            presenter.sendMsg(
                uid.toInt(),
                3,
                customMsg,
                shareBean.type,
                shareBean.sourceId
            )
        } else {
            presenter.sendMsg(uid.toInt(), 3, customMsg, 0, 0)
        }
    }

    /**
     * Forwards plain text to the chosen friend as msgType 1. Like shareCustomMessage, it relies on
     * sendMsgSuccess to tell a forward apart from a message in this chat.
     */
    internal fun shareTextMessage(text: String, uid: String) {
        presenter.sendMsg(uid.toInt(), 1, text, 0, 0)
    }

    /**
     * Sends the uploaded image's URL to the current peer as msgType 2. The bubble is added only
     * when sendMsgSuccess confirms the send.
     */
    override fun uploadImageSuccess(url: String) {
        presenter.sendMsg(
            detailUserInfo?.friendInfo?.id ?: 0,
            2,
            url,
            0,
            0
        )
    }

    override fun initPresenter(): ChatPresenter {
        return ChatPresenter(context)
    }

    /**
     * Completes the copy action for custom messages that onLongClickListener started. The link
     * goes to the clipboard, and the toast appears through the callback passed to CopyUtils.
     */
    override fun getShareUrlSuccess(url: String?) {
        CopyUtils.putTextIntoClip(context, url) { showToast("复制成功") }
        messagePop.dismiss()
    }

    /**
     * Page 1 replaces the popup's friend list and later pages append to it. The popup is shown
     * again at the bottom of the window each time. If no share popup was created yet, only
     * loadedSharePage changes.
     */
    override fun getMyFriendsSuccess(userFriends: List<UserFriend>) {
        loadedSharePage = sharePage
        sharePop?.let { sharePop ->
            if (sharePage == 1) {
                sharePop.setFriendBeans(userFriends)
            } else {
                sharePop.addFriend(userFriends)
            }
            sharePop.showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Keeps blockStatus and the reused dropdown in step with the server result. Type values other
     * than 1 or 2 leave blockStatus unchanged but still refresh the dropdown label.
     */
    override fun blockUserSuccess(type: Int) {
        //1为拉黑 2为取消拉黑
        if (type == 1) {
            blockStatus = 1
            showToast("已拉黑对方")
        } else if (type == 2) {
            blockStatus = 0
            showToast("已取消拉黑")
        }
        dropDownPop?.setBlockStatus(blockStatus == 1)
    }

    /**
     * Stores both users' info, sets the title and blockStatus (0 when attentionStatus is missing),
     * and builds a conversationId that both users compute the same way. The smaller id always
     * comes first: with my id 15 and friend 8, both branches give "vtk8_15", and with my id 8 and
     * friend 15 the result is also "vtk8_15". History then loads with needReq true, which starts
     * polling.
     */
    override fun getMsgUserInfoSuccess(detailUserInfo: MsgDetailUserInfo?) {
        binding.tvTitle.text = detailUserInfo?.friendInfo?.userName ?: ""
        this.detailUserInfo = detailUserInfo
        blockStatus = detailUserInfo?.attentionStatus ?: 0
        conversationId = if ((detailUserInfo?.myInfo?.id ?: 0) > (detailUserInfo?.friendInfo?.id
                ?: 0)
        ) {
            "vtk" + detailUserInfo?.friendInfo?.id + "_" + detailUserInfo?.myInfo?.id
        } else {
            "vtk" + detailUserInfo?.myInfo?.id + "_" + detailUserInfo?.friendInfo?.id
        }
        getLocalHistoryMessages(true)
    }

    /**
     * msg is the text captured at tap time and carried through the presenter. Status 1 blocks the
     * send: the keyboard closes, the send button is re-enabled so the text can be sent later, and
     * the ban dialog shows bannedInfo.time. Any other status sends the text.
     */
    override fun getBannedInfoSuccess(bannedInfo: BannedInfo, msg: String) {
        if (bannedInfo.status == 1) {
            SoftInputUtils.hideSoftInput(this)
            binding.rtvSend.isEnabled = true
            binding.rtvSend.isClickable = true
            CommonUtil.showBannedDialog(context, bannedInfo.time)
        } else {
            sendTextMessage(msg)
        }
    }

    /**
     * A receiverId other than the current peer means the message was a forward to another friend,
     * so it gets a toast and is kept out of this chat's list. A null bean adds nothing. Otherwise
     * the confirmed message is built as an outgoing bubble and appended.
     */
    override fun sendMsgSuccess(commonMessageBean: CommonMessageBean?, receiverId: Int) {
        if (receiverId != detailUserInfo?.friendInfo?.id) {
            showToast("分享成功")
            return
        }
        if (commonMessageBean != null) {
            val bean = ChatMessageBean()
            bean.userId = UserUtil.getUserId(context).toString()
            when (commonMessageBean.msgType) {
                1 -> {
                    bean.type = ChatMessageBean.MessageType.TYPE_SENDER_TEXT
                    bean.text = commonMessageBean.msgBody
                    // Only text sends clear the input. Clearing it also fires the text watcher,
                    // which disables the send button again.
                    binding.etMessage.setText("")
                }
                2 -> {
                    bean.type = ChatMessageBean.MessageType.TYPE_SENDER_IMAGE
                    bean.imgUrl = commonMessageBean.msgBody
                }
                // The bubble type comes from the JSON share type, and type 7 is split further by
                // teamType 1 or 2. A type or teamType outside these branches leaves bean.type at
                // ChatMessageBean's default.
                3 -> {
                    bean.customMsg = commonMessageBean.msgBody
                    val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(
                        commonMessageBean.msgBody
                    )
                    if (shareBean.type == 1) {
                        bean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_VIDEO
                    } else if (shareBean.type == 2) {
                        bean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_QUESTION
                    } else if (shareBean.type == 3) {
                        bean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_COURSE
                    } else if (shareBean.type == 4) {
                        bean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_NOTE
                    } else if (shareBean.type == 5) {
                        bean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_DATA
                    } else if (shareBean.type == 6) {
                        bean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_USER
                    } else if (shareBean.type == 7) {
                        if (shareBean.teamType == 1) {
                            bean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_GROUP_COURSE
                        } else if (shareBean.teamType == 2) {
                            bean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_GROUP_DOCS
                        }
                    } else if (shareBean.type == 8) {
                        bean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_TEST
                    }
                }
            }
            bean.userId = UserUtil.getUserId(context).toString()
            // The server id is stored as a string so findConversationSuccess can match it. When
            // the next poll returns this same message, it is dropped there instead of appearing
            // twice.
            bean.messageId = commonMessageBean.msgId.toString()
            bean.headImg = detailUserInfo?.myInfo?.headImg
            bean.userName = detailUserInfo?.myInfo?.userName
            // Uses the local clock, whereas server messages use createTime * 1000. showTime
            // compares the gap in milliseconds with needShowTimeInterval seconds times 1000. For
            // example, with the last message at 1,000,000 ms and this one at 1,400,000 ms, the gap
            // of 400,000 ms shows a time only if the interval is under 400 seconds.
            bean.timestamp = System.currentTimeMillis()
            if (adapter.data.isNotEmpty()) {
                val lastMessage = adapter.data[adapter.data.size - 1]
                bean.showTime = bean.timestamp - lastMessage.timestamp > ChatMessageBean.needShowTimeInterval * 1000
            } else {
                bean.showTime = true
            }
            adapter.addData(bean)
            layoutManager.scrollToPosition(adapter.itemCount - 1)
        }
    }

    override fun reSend(position: Int) {
    }

    /**
     * Stops the refresh spinner, records the returned page (1 if missing), and allows pulling to
     * refresh only while page is above 1. Each message is classed as mine when its userId equals
     * UserUtil.getUserId, and gets my or my friend's name and avatar. The converted page is
     * inserted at index 0, so it appears above what is already shown.
     */
    override fun getHistoryMessageSuccess(conversationInfo: ConversationInfo?, needReq: Boolean) {
        binding.refreshLayout.finishRefresh()
        page = conversationInfo?.page ?: 1
        if (page == 1) {
            binding.refreshLayout.setEnableRefresh(false)
        } else {
            binding.refreshLayout.setEnableRefresh(true)
        }
        val beans = ArrayList<ChatMessageBean>()
        conversationInfo?.messageBeanList?.let { data ->
            if (data.isNotEmpty()) {
                for (bean in data) {
                    val mBean = ChatMessageBean()
                    mBean.messageId = bean.id.toString()
                    mBean.sendSuccess = true
                    if (bean.userId == UserUtil.getUserId(context)) {
                        mBean.userName = detailUserInfo?.myInfo?.userName
                        mBean.headImg = detailUserInfo?.myInfo?.headImg
                        mBean.userId = UserUtil.getUserId(context).toString()
                        when (bean.msgType) {
                            1 -> {
                                mBean.text = bean.msgBody
                                mBean.type = ChatMessageBean.MessageType.TYPE_SENDER_TEXT
                            }
                            2 -> {
                                mBean.imgUrl = bean.msgBody
                                mBean.type = ChatMessageBean.MessageType.TYPE_SENDER_IMAGE
                            }
                            3 -> {
                                mBean.customMsg = bean.msgBody
                                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(
                                    bean.msgBody
                                )
                                if (shareBean.type == 1) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_VIDEO
                                } else if (shareBean.type == 2) {
                                    mBean.type =
                                        ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_QUESTION
                                } else if (shareBean.type == 3) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_COURSE
                                } else if (shareBean.type == 4) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_NOTE
                                } else if (shareBean.type == 5) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_DATA
                                } else if (shareBean.type == 6) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_USER
                                } else if (shareBean.type == 7) {
                                    if (shareBean.teamType == 1) {
                                        mBean.type =
                                            ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_GROUP_COURSE
                                    } else if (shareBean.teamType == 2) {
                                        mBean.type =
                                            ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_GROUP_DOCS
                                    }
                                } else if (shareBean.type == 8) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_TEST
                                }
                            }
                        }
                    } else {
                        mBean.userName = detailUserInfo?.friendInfo?.userName
                        mBean.headImg = detailUserInfo?.friendInfo?.headImg
                        mBean.userId = bean.userId.toString()
                        when (bean.msgType) {
                            1 -> {
                                mBean.text = bean.msgBody
                                mBean.type = ChatMessageBean.MessageType.TYPE_RECEIVER_TEXT
                            }
                            2 -> {
                                mBean.imgUrl = bean.msgBody
                                mBean.type = ChatMessageBean.MessageType.TYPE_RECEIVER_IMAGE
                            }
                            3 -> {
                                mBean.customMsg = bean.msgBody
                                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(
                                    bean.msgBody
                                )
                                if (shareBean.type == 1) {
                                    mBean.type =
                                        ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_VIDEO
                                } else if (shareBean.type == 2) {
                                    mBean.type =
                                        ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_QUESTION
                                } else if (shareBean.type == 3) {
                                    mBean.type =
                                        ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_COURSE
                                } else if (shareBean.type == 4) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_NOTE
                                } else if (shareBean.type == 5) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_DATA
                                } else if (shareBean.type == 6) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_USER
                                } else if (shareBean.type == 7) {
                                    if (shareBean.teamType == 1) {
                                        mBean.type =
                                            ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_GROUP_COURSE
                                    } else if (shareBean.teamType == 2) {
                                        mBean.type =
                                            ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_GROUP_DOCS
                                    }
                                } else if (shareBean.type == 8) {
                                    mBean.type = ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_TEST
                                }
                            }
                        }
                    }
                    // createTime is multiplied by 1000 to get milliseconds, the same unit as the
                    // local timestamps and the showTime comparisons.
                    mBean.timestamp = bean.createTime * 1000
                    beans.add(mBean)
                }
                //第一条消息显示时间，与上一条间隔超过 needShowTimeInterval 秒的消息也显示时间
                var i = 0
                // Gaps are measured only inside this page. The first message of every page always
                // shows its time, even when it sits right after the previous page's messages.
                for (b in beans) {
                    if (i == 0) {
                        b.showTime = true
                    } else {
                        b.showTime = b.timestamp - beans[i - 1].timestamp > ChatMessageBean.needShowTimeInterval * 1000
                    }
                    i++
                }
                // Inserting at 0 puts this older page above the current list. stackFromEnd keeps
                // the list anchored to the bottom.
                adapter.addData(0, beans)
            }
        }
        // Only the first load (needReq true) starts polling. It seeds endMsgTime from the last
        // item of the page, which the code treats as the newest because the list runs oldest
        // first. A pull-to-refresh load passes false, so no extra interval starts.
        if (needReq) {
            var messageSize = 0
            if (conversationInfo?.messageBeanList != null) {
                messageSize = conversationInfo.messageBeanList?.size ?: 0
                if (messageSize > 0) endMsgTime = conversationInfo.messageBeanList?.last()?.createTime ?: 0L
            }
            intervalRequest()
        }
    }

    /**
     * Handles each poll result. endMsgTime moves to the last returned message before filtering, so
     * the next poll starts after it. The received list itself is then modified: entries whose id
     * is already in the adapter are removed. For example, if the adapter holds ids "10" and "11"
     * and the poll returns 11 and 12, only 12 is converted and appended. A null list changes
     * nothing.
     */
    override fun findConversationSuccess(messageBeanList: MutableList<CommonMessageBean>?) {
        if ((messageBeanList?.size ?: 0) > 0) {
            endMsgTime = messageBeanList?.last()?.createTime
        }
        val messageIds = adapter.data.map { it.messageId }
        messageBeanList?.removeAll { messageIds.contains(it.id.toString()) }
        messageBeanList?.let { beanList ->
            val beans = ArrayList<ChatMessageBean>()
            for (bean in beanList) {
                val mBean = ChatMessageBean()
                // Sender here is decided by myInfo.id, whereas history uses UserUtil.getUserId.
                // Names and avatars are filled only for the two known ids, so any other sender
                // gets neither.
                val isSelf = bean.userId == detailUserInfo?.myInfo?.id
                if (isSelf) {
                    mBean.userName = detailUserInfo?.myInfo?.userName
                    mBean.headImg = detailUserInfo?.myInfo?.headImg
                } else if (bean.userId == detailUserInfo?.friendInfo?.id) {
                    mBean.userName = detailUserInfo?.friendInfo?.userName
                    mBean.headImg = detailUserInfo?.friendInfo?.headImg
                }
                mBean.userId = bean.userId.toString()
                mBean.messageId = bean.id.toString()
                mBean.sendSuccess = true
                mBean.timestamp = bean.createTime * 1000
                when (bean.msgType) {
                    1 -> {
                        mBean.text = bean.msgBody
                        mBean.type = if (isSelf) {
                            ChatMessageBean.MessageType.TYPE_SENDER_TEXT
                        } else {
                            ChatMessageBean.MessageType.TYPE_RECEIVER_TEXT
                        }
                    }
                    2 -> {
                        mBean.imgUrl = bean.msgBody
                        mBean.type = if (isSelf) {
                            ChatMessageBean.MessageType.TYPE_SENDER_IMAGE
                        } else {
                            ChatMessageBean.MessageType.TYPE_RECEIVER_IMAGE
                        }
                    }
                    3 -> {
                        mBean.customMsg = bean.msgBody
                        val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(bean.msgBody)
                        if (shareBean.type == 1) {
                            mBean.type = if (isSelf) {
                                ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_VIDEO
                            } else {
                                ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_VIDEO
                            }
                        } else if (shareBean.type == 2) {
                            mBean.type = if (isSelf) {
                                ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_QUESTION
                            } else {
                                ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_QUESTION
                            }
                        } else if (shareBean.type == 3) {
                            mBean.type = if (isSelf) {
                                ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_COURSE
                            } else {
                                ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_COURSE
                            }
                        } else if (shareBean.type == 4) {
                            mBean.type = if (isSelf) {
                                ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_NOTE
                            } else {
                                ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_NOTE
                            }
                        } else if (shareBean.type == 5) {
                            mBean.type = if (isSelf) {
                                ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_DATA
                            } else {
                                ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_DATA
                            }
                        } else if (shareBean.type == 6) {
                            mBean.type = if (isSelf) {
                                ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_USER
                            } else {
                                ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_USER
                            }
                        } else if (shareBean.type == 7) {
                            if (shareBean.teamType == 1) {
                                mBean.type = if (isSelf) {
                                    ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_GROUP_COURSE
                                } else {
                                    ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_GROUP_COURSE
                                }
                            } else if (shareBean.teamType == 2) {
                                mBean.type = if (isSelf) {
                                    ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_GROUP_DOCS
                                } else {
                                    ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_GROUP_DOCS
                                }
                            }
                        } else if (shareBean.type == 8) {
                            mBean.type = if (isSelf) {
                                ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_TEST
                            } else {
                                ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_TEST
                            }
                        }
                    }
                }
                beans.add(mBean)
            }
            // The first new message is compared with the adapter's current last message, and a
            // time shows only if the gap exceeds the interval. The rest are compared with the
            // message before them. An empty adapter always shows the first message's time.
            var i = 0
            for (b in beans) {
                if (i == 0) {
                    if (adapter.data.isNotEmpty()) {
                        val lastMessage = adapter.data[adapter.data.size - 1]
                        b.showTime = (b.timestamp - lastMessage.timestamp > ChatMessageBean.needShowTimeInterval * 1000)
                    } else {
                        b.showTime = true
                    }
                } else {
                    b.showTime = b.timestamp - beans[i - 1].timestamp > ChatMessageBean.needShowTimeInterval * 1000
                }
                i++
            }
            adapter.addData(beans)
            // Scrolls only when at least one new message survived de-duplication, so an empty poll
            // does not move the list.
            if (beanList.isNotEmpty()) {
                layoutManager.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }


    /**
     * Tells the presenter to leave the conversation whenever the screen pauses. The polling
     * interval is not stopped here, and only onDestroy disposes it.
     */
    override fun onPause() {
        // super first: a request made before the PAUSE event is bound to end at PAUSE, which
        // cancelled it before it was sent.
        super.onPause()
        conversationId?.let {
            presenter.quitConversation(it)
        }
    }

    /**
     * Releases the keyboard listener, the polling interval and the RxBus subscription before the
     * base class tears down.
     */
    override fun onDestroy() {
        KeyboardUtils.unregisterSoftInputChangedListener(this)
        disposable?.dispose()
        RxBus.getInstance().unSubscribe(this)
        super.onDestroy()
    }

    /**
     * Opens whatever a tapped bubble points to. Images open a single-image preview with the
     * download button hidden. Each share type parses customMsg and passes sourceId under the key
     * its screen uses ("courseId", "id", "userId", "videoId" or "groupId"). Text bubbles and any
     * type not listed do nothing.
     */
    override fun onItemClick(position: Int) {
        val bean = adapter.data[position]
        when (bean.type) {
            ChatMessageBean.MessageType.TYPE_RECEIVER_IMAGE, ChatMessageBean.MessageType.TYPE_SENDER_IMAGE -> {
                val imgStrList = listOf(bean.imgUrl)
                ImagePreview.instance.setContext(context).setIndex(0)
                    .setImageList(imgStrList.toMutableList())
                    .setShowDownButton(false)
                    .start()
            }
            ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_COURSE, ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_COURSE -> {
                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(bean.customMsg)
                val b = Bundle()
                b.putInt("courseId", shareBean.sourceId)
                // courseType picks the screen: 1 or 2 open CourseDetailActivity, 3 opens
                // SeriesCourseOverviewActivity and 4 opens GroupCourseDiscountActivity. Any other
                // value opens nothing.
                when (shareBean.courseType) {
                    1, 2 -> {
                        App.launch(context, CourseDetailActivity::class.java, b)
                    }
                    3 -> {
                        App.launch(context, SeriesCourseOverviewActivity::class.java, b)
                    }
                    4 -> {
                        App.launch(context, GroupCourseDiscountActivity::class.java, b)
                    }
                }
            }
            ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_DATA, ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_DATA -> {
                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(bean.customMsg)
                val b = Bundle()
                b.putInt("id", shareBean.sourceId)
                App.launch(context, DocsDetailActivity::class.java, b)
            }
            ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_NOTE, ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_NOTE -> {
                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(bean.customMsg)
                val b = Bundle()
                b.putInt("id", shareBean.sourceId)
                App.launch(context, NoteDetailActivity::class.java, b)
            }
            ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_QUESTION, ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_QUESTION -> {
                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(bean.customMsg)
                val b = Bundle()
                b.putInt("id", shareBean.sourceId)
                App.launch(context, QuestionDetailActivity::class.java, b)
            }
            ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_TEST, ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_TEST -> {
                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(bean.customMsg)
                val b = Bundle()
                b.putInt("id", shareBean.sourceId)
                App.launch(context, TestQuestionDetailActivity::class.java, b)
            }
            ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_USER, ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_USER -> {
                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(bean.customMsg)
                val b = Bundle()
                b.putInt("userId", shareBean.sourceId)
                App.launch(context, UserCenterActivity::class.java, b)
            }
            ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_VIDEO, ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_VIDEO -> {
                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(bean.customMsg)
                val b = Bundle()
                b.putInt("videoId", shareBean.sourceId)
                App.launch(context, VideoDetailActivity::class.java, b)
            }
            ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_GROUP_COURSE, ChatMessageBean.MessageType.TYPE_SENDER_CUSTOM_GROUP_DOCS, ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_GROUP_COURSE, ChatMessageBean.MessageType.TYPE_RECEIVER_CUSTOM_GROUP_DOCS -> {
                val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(bean.customMsg)
                val b = Bundle()
                b.putInt("groupId", shareBean.sourceId)
                App.launch(context, GroupOrderDetailActivity::class.java, b)
            }
            else -> {}
        }
    }

    /**
     * Hides the keyboard and opens a new copy/share popup for the pressed message. Copying plain
     * text goes straight to the clipboard. Copying a custom message first requests its share link,
     * and getShareUrlSuccess finishes the copy. The share-type codes are not passed through
     * unchanged: per the inline comments, 6 maps to 7, 7 to 9 and 8 to 6.
     */
    override fun onLongClickListener(position: Int) {
        SoftInputUtils.hideSoftInput(this)
        val bean = adapter.data[position]
        messagePop = MessagePop(context, bean.customMsg, bean.text)
        messagePop.setListener(object : MessagePop.MessagePopListener {
            override fun onCopy(customMsg: String?, text: String?) {
                if (TextUtils.isEmpty(customMsg)) {
                    CopyUtils.putTextIntoClip(context, text) { showToast("复制成功") }
                    messagePop.dismiss()
                } else {
                    val shareBean = ShareMessageBeanGenerator.getShareBeanFromJson(customMsg)
                    when (shareBean.type) {
                        1 -> {//视频
                            presenter.getShareUrl(1, shareBean.sourceId)
                        }
                        2 -> {//问题
                            presenter.getShareUrl(2, shareBean.sourceId)
                        }
                        3 -> {//课程
                            presenter.getShareUrl(3, shareBean.sourceId)
                        }
                        4 -> {//笔记
                            presenter.getShareUrl(4, shareBean.sourceId)
                        }
                        5 -> {//文档
                            presenter.getShareUrl(5, shareBean.sourceId)
                        }
                        6 -> {//用户
                            presenter.getShareUrl(7, shareBean.sourceId)
                        }
                        7 -> {//拼团
                            presenter.getShareUrl(9, shareBean.sourceId)
                        }
                        8 -> {//题库
                            presenter.getShareUrl(6, shareBean.sourceId)
                        }
                    }
                }
            }

            // Dismisses the message popup, then reuses or creates the share popup and attaches a
            // ShareListener for this message. It requests the sharePage page of friends and shows
            // the popup at once. getMyFriendsSuccess shows it again with the loaded list.
            override fun onShare(customMsg: String?, text: String?) {
                messagePop.dismiss()
                if (sharePop == null) {
                    sharePop = SharePop(context, -1, -1, -1, -1, null)
                }
                sharePop?.setShareListener(ShareListener(this@ChatActivity, customMsg, text))
                presenter.getMyFriendList(sharePage, sharePageSize)
                sharePop?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            }

        })
        // isDestroyOnDismiss means each popup is thrown away once closed, which is why a new
        // MessagePop is built on every long press. The builder also keeps the popup from moving
        // with the keyboard or opening it.
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .autoOpenSoftInput(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(messagePop)
            .show()
    }

    /**
     * Acts only on custom messages. It opens the profile whose id is in the share JSON's userId
     * field, not its sourceId, so it goes to the author of the shared item, not the sender of the
     * bubble.
     */
    override fun workAvatarClick(position: Int) {
        val bean = adapter.data[position]
        if (!TextUtils.isEmpty(bean.customMsg)) {
            val userId = ShareMessageBeanGenerator.getShareBeanFromJson(bean.customMsg).userId
            val b = Bundle()
            b.putInt("userId", userId)
            App.launch(context, UserCenterActivity::class.java, b)
        }
    }

    /**
     * Opens the profile of the bubble's sender. The stored string id is parsed back with toInt.
     */
    override fun userAvatarClick(position: Int) {
        val userId = adapter.data[position].userId
        val b = Bundle()
        b.putInt("userId", userId.toInt())
        App.launch(context, UserCenterActivity::class.java, b)
    }

    /**
     * Polls for new messages: the first tick comes after 2 seconds and then one every 2 seconds.
     * Each tick reads endMsgTime when it fires, so it picks up updates from
     * findConversationSuccess. Observable.interval emits on RxJava's computation scheduler by
     * default, so findConversation is called off the main thread.
     */
    private fun intervalRequest() {
        disposable = Observable.interval(2000L, 2000L, TimeUnit.MILLISECONDS)
            .subscribe {
                presenter.findConversation(conversationId, endMsgTime ?: 0L)
            }
    }
}
