/*
 * Plays a recorded course as if it were live, with a chat panel beside or below the video. On
 * create it reads the section id and asks the presenter for the stream. getLiveInfoSuccess then
 * starts the player, requests the first chat page and lays out a LiveMsgView whose place and
 * screen orientation depend on the bean's size value. The first history reply stores the last
 * message time in msgTime and starts a five-second poll; each poll reply moves msgTime on and
 * appends messages. Closing goes through the presenter's quitStudy, and onQuitStudy does the real
 * finish.
 */
package com.zenroza.biosphere.view.course.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.aliyun.player.source.UrlSource
import com.dorderix.libvideo.course.FakeLiveCoursePlayerView
import com.lxj.xpopup.XPopup
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.bean.chat.CommonMessageBean
import com.zenroza.biosphere.bean.chat.GroupChatInfo
import com.zenroza.biosphere.bean.chat.GroupChatMessageInfo
import com.zenroza.biosphere.bean.course.FakeLiveBean
import com.zenroza.biosphere.contract.course.FakeLivePlayContract
import com.zenroza.biosphere.data.Message
import com.zenroza.biosphere.databinding.ActivityFakeLivePlayBinding
import com.zenroza.biosphere.pop.course.ChatMsgPop
import com.zenroza.biosphere.presenter.course.FakeLivePlayPresenter
import com.zenroza.biosphere.widget.LiveMsgView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * 模拟直播播放
 */
class FakeLivePlayActivity: BasicsMVPActivity<FakeLivePlayPresenter>(), FakeLivePlayContract.View {
    private lateinit var binding: ActivityFakeLivePlayBinding
    /**
     * Length in milliseconds of both the show and the hide animation.
     */
    private val ANIMATION_DURATION = 200
    private lateinit var liveMsgView: LiveMsgView
    private var disposable: Disposable? = null
    /**
     * Time in seconds of the newest known message, sent with every poll; it stays 0 if the first
     * history page is empty.
     */
    private var msgTime: Long = 0
    /**
     * -1 means the intent carried no id; onCreate then loads nothing and finish skips quitStudy.
     */
    private var sectionId = -1
    /**
     * Copied from FakeLiveBean.size: 1 picks landscape with a side panel and 2 picks portrait with
     * a bottom panel; any other value adds no chat view.
     */
    private var type = 1
    /**
     * Page number from the latest history reply; it is -1 until the first reply arrives.
     */
    private var page = -1
    private var fakeLiveBean: FakeLiveBean? = null
    /**
     * A new popup is built on every input click, and the popup is destroyed when it is dismissed.
     */
    private lateinit var chatMsgPop: ChatMsgPop

    override fun bindView() {
        binding = ActivityFakeLivePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initActionBar() {
        // 取消父类方法
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionId = intent.getIntExtra("id", -1)
        // Without an id the presenter is never called, so the player gets no source.
        if (sectionId == -1) return
        presenter.getLiveInfo(sectionId)
    }

    override fun initView() {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.playerView.keepScreenOn = true
        binding.playerView.setAutoPlay(true)
        // Completion and error both show the same error view over the player.
        binding.playerView.setOnCompletionListener {
            binding.playerView.showErrorView()
        }
        binding.playerView.setOnErrorListener {
            binding.playerView.showErrorView()
        }
        binding.playerView.setViewClickListener(object: FakeLiveCoursePlayerView.OnTipsViewClickListener{
            override fun onRetry() {

            }
            override fun onReplay() {

            }
        })
        binding.ivBack.setOnClickListener {
            // Activity.finishAfterTransition ends by calling finish, which is overridden below, so
            // leaving still reports quitStudy when an id was given.
            super.finishAfterTransition()
        }
    }

    override fun initPresenter(): FakeLivePlayPresenter {
        return FakeLivePlayPresenter(context)
    }

    override fun getLiveInfoSuccess(bean: FakeLiveBean) {
        fakeLiveBean = bean
        // type must be set here, before the listener and the layout branches below read it.
        type = bean.size
        val source = UrlSource()
        source.uri = fakeLiveBean?.url
        binding.playerView.prepareSource(source)
        getGroupInfo()
        liveMsgView = LiveMsgView(context)
        liveMsgView.setItemListener(object: LiveMsgView.ItemClickListener {
            override fun onInputClick() {
                chatMsgPop = ChatMsgPop(context)
                chatMsgPop.setListener { msg ->
                    if (msg.isNotEmpty()) {
                        sendMsg(msg)
                    } else {
                        showToast("请输入聊天内容")
                    }
                }
                // The type 1 popup hides the status and navigation bars to match the fullscreen
                // landscape layout; type 2 keeps them.
                if (type == 1) {
                    XPopup.Builder(context)
                        .hasStatusBar(false)
                        .hasNavigationBar(false)
                        .autoOpenSoftInput(true)
                        .moveUpToKeyboard(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(chatMsgPop).show()
                } else if (type == 2) {
                    XPopup.Builder(context)
                        .autoOpenSoftInput(true)
                        .moveUpToKeyboard(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(chatMsgPop).show()
                }
            }

            override fun onHideShow() {
                // In landscape the panel animates away and ivShowMsg appears so it can be brought
                // back; in portrait LiveMsgView toggles itself.
                if (type == 1) {
                    animateHide()
                    binding.ivShowMsg.visibility = View.VISIBLE
                } else if (type == 2) {
                    liveMsgView.toggleUpDown()
                }
            }

            override fun onLoadMore() {
                // Pages count down toward 1, oldest last. The first request uses page 0 and the
                // reply supplies the real starting page, so this works only after
                // getChatHistorySuccess has set page; page moves only when a page arrives, so a
                // failed load is asked for again.
                presenter.getChatHistory(fakeLiveBean?.id?:0, page - 1, 20)
            }
        })
        if (type == 1) {
            setFitSystem()
            liveMsgView.inLandMode()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val w = context.resources.displayMetrics.widthPixels
            val h = context.resources.displayMetrics.heightPixels
            // The panel width is two thirds of the shorter screen side, e.g. on a 2400×1080 screen
            // min is 1080, so dw = 720 px, pinned to the right edge at full height.
            val dw = min(w, h) * 2 / 3
            val llp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(dw, FrameLayout.LayoutParams.MATCH_PARENT)
            llp.gravity = Gravity.END // 设置布局参数的gravity为右侧
            liveMsgView.layoutParams = llp
            // Index 1 puts the panel above the root's first child and below the children that
            // follow it.
            binding.root.addView(liveMsgView, 1)
            binding.ivShowMsg.setOnClickListener {
                animateShow()
                binding.ivShowMsg.visibility = View.GONE
            }
        } else if (type == 2) {
            binding.ivShowMsg.visibility = View.GONE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // The bottom panel is 40% of the screen height, e.g. 2400 px gives 960 px.
            val hig = (context.resources.displayMetrics.heightPixels * 0.4).toInt()
            val llp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, hig)
            llp.gravity = Gravity.BOTTOM
            liveMsgView.layoutParams = llp
            binding.flParent.addView(liveMsgView, 1)
        }
    }

    override fun getLiveInfoError() {
        super.finishAfterTransition()
    }

    override fun onQuitStudy() {
        // super.finish skips the override, which would otherwise call quitStudy again.
        super.finish()
    }

    override fun getChatHistorySuccess(reqPage: Int?, chatMessageInfo: GroupChatMessageInfo) {
        liveMsgView.finishLoadMore()
        page = chatMessageInfo.page
        // Pages count down, so page 1 is the oldest and nothing older remains to load.
        if (page == 1) {
            liveMsgView.enableLoadMore(false)
        } else {
            liveMsgView.enableLoadMore(true)
        }
        val data = mutableListOf<Message>()
        val list = chatMessageInfo.list?: mutableListOf()
        // isBanned 0 enables chat input; any other value disables it.
        liveMsgView.setInputStatus(chatMessageInfo.isBanned == 0)
        liveMsgView.finishLoadMore()
        // Only getGroupInfo asks for page 0, so the block below runs for the first load and not
        // for load-more replies.
        val isFirst = reqPage == 0
        if (list.isNotEmpty()) {
            for (item in list) {
                var role = 0
                // Role 1 marks the current user's own messages, 2 the teacher's and 0 everyone
                // else's; ids are compared as strings.
                if (item.userId.toString() == UserUtil.getUserId(context).toString()) {
                    role = 1
                } else if (item.userId.toString() == fakeLiveBean?.teacherUserId) {
                    role = 2
                }
                data.add(Message(item.id, item.userName, "", role = role, text = item.msgBody, time = item.createTime))
            }
            liveMsgView.loadMoreData(data)
        }
        if (isFirst) {
            if (data.isNotEmpty()) {
                // The last item's time becomes the starting point for polling.
                msgTime = data[data.size - 1].time
            }
            val now = System.currentTimeMillis() / 1000
            // Adds a role -2 entry stamped with the current time in seconds after the history and
            // before any polled messages.
            val message = Message(id = -1, userName = "", avatar = "", role = -2, text = "", time = now)
            liveMsgView.addData(message)
            // Polling starts only after msgTime is set, so the first poll passes the newest
            // history time.
            intervalRequest()
        }
    }

    override fun findGroupChatSuccess(groupChatInfo: GroupChatInfo) {
        // Each poll reply also refreshes whether input is banned.
        liveMsgView.setInputStatus(groupChatInfo.isBanned == 0)
        val data = groupChatInfo.list
        if (!data.isNullOrEmpty()) {
            // The next poll passes the last item's createTime, so msgTime moves forward only when
            // a non-empty list arrives.
            msgTime = data[data.size - 1].createTime
        }
        if (data != null) {
            for (item in data) {
                var role = 0
                if (item.userId.toString() == UserUtil.getUserId(context).toString()) {
                    role = 1
                } else if (item.userId.toString() == fakeLiveBean?.teacherUserId) {
                    role = 2
                }
                liveMsgView.addData(Message(item.id, item.userName, "", role = role, text = item.msgBody, time = item.createTime))
            }
        }
    }

    override fun sendGroupMsgSuccess(commonMessageBean: CommonMessageBean?) {
        // Builds the sent message from the server reply with role 1 (own); missing fields fall
        // back to id 0, empty text and the current time in seconds.
        val message = Message(commonMessageBean?.msgId?:0, commonMessageBean?.userName?:"", "", 1, commonMessageBean?.msgBody?:"", commonMessageBean?.createTime?:System.currentTimeMillis()/1000)
        liveMsgView.sendMsg(message)
    }

    // 获取群聊信息
    private fun getGroupInfo() {
        presenter.getChatHistory(fakeLiveBean?.id?:0, 0, 20)
    }

    // 发消息
    private fun sendMsg(msg: String) {
        presenter.sendGroupMsg(fakeLiveBean?.id?:0, msg)
    }

    override fun finish() {
        // When an id exists, closing waits for the presenter; onQuitStudy then calls super.finish.
        if (sectionId != -1) {
            presenter.quitStudy(sectionId)
        } else {
            super.finish()
        }
    }

    override fun onDestroy() {
        // Polling is stopped first so no poll fires after the player and views are released.
        disposable?.dispose()
        binding.playerView.release()
        super.onDestroy()
    }

    // 使布局全屏
    private fun setFitSystem() {
        val windowInsetsController = WindowCompat.getInsetsController(window, binding.root)
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        // Swiping shows the bars for a short time, after which they hide again.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    // 动画：显示
    private fun animateShow() {
        // animateHide left the view GONE, so it must be made visible before the slide-in can be
        // seen.
        liveMsgView.visibility = View.VISIBLE

        // Slides in from one full width to the right of its own position back to zero, while
        // fading in.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        // 渐变动画
        val alphaAnimation = AlphaAnimation(0f, 1f)

        // 将多个动画添加到 AnimationSet 中
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)

        // 设置动画持续时间和插值器
        animationSet.interpolator = DecelerateInterpolator()
        animationSet.duration = ANIMATION_DURATION.toLong()
        // fillAfter keeps the end state of the animation once it finishes.
        animationSet.fillAfter = true

        // 开始同时执行滑动和渐变效果的动画
        liveMsgView.startAnimation(animationSet)
    }
    // 动画：隐藏
    private fun animateHide() {
        // 动画使用向下偏移效果
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f
        )
        // 渐变动画：淡出
        val alphaAnimation = AlphaAnimation(1f, 0f)

        // 将多个动画添加到 AnimationSet 中
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)

        // 设置动画持续时间和插值器
        animationSet.interpolator = DecelerateInterpolator()
        animationSet.duration = ANIMATION_DURATION.toLong()
        animationSet.fillAfter = true

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // 动画开始时不做任何操作
            }

            // GONE takes the panel out of the layout, and clearAnimation drops the kept fillAfter
            // transform, so the next animateShow starts fresh.
            override fun onAnimationEnd(animation: Animation) {
                liveMsgView.visibility = View.GONE
                liveMsgView.clearAnimation()
                liveMsgView.isClickable = false
            }

            override fun onAnimationRepeat(animation: Animation) {
                // 动画重复时不做任何操作
            }
        })

        // 开始同时执行滑动和渐变效果的动画
        liveMsgView.startAnimation(animationSet)
    }

    @SuppressLint("CheckResult")
    private fun intervalRequest() {
        // Ticks first after 5 s and then every 5 s; by default interval runs on RxJava's
        // computation scheduler, so findGroupChat is called off the main thread. The Disposable is
        // kept so that onDestroy can stop it.
        disposable = Observable.interval(5000, 5000, TimeUnit.MILLISECONDS)
            .subscribe {
                presenter.findGroupChat(fakeLiveBean?.id ?: 0, msgTime)
            }
    }
}
