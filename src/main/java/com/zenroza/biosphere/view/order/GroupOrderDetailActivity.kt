/*
 * Shows one group-buy team, identified by the "groupId" intent extra, and lets the user share it,
 * join it or open the product it is for. Each onResume asks the presenter for the team.
 * getGroupOrderInfoSuccess stores the result in teamInfoBean, fills the member row, starts the
 * countdown and switches the page between its layouts. Click handlers, the share popup, the chat
 * message builder and the countdown all read that teamInfoBean later. The share popup is built on
 * first use and pages through the friend list with sharePage and loadedSharePage. The other
 * presenter callbacks react to sharing, link copying, rule text and load errors.
 */
package com.zenroza.biosphere.view.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.common.InviteGroupUserAdapter
import com.zenroza.biosphere.adapter.common.RecommendItemAdapter
import com.zenroza.biosphere.adapter.course.CourseTimeTableAdapter
import com.zenroza.biosphere.adapter.course.FullWidthImageAdapter
import com.zenroza.biosphere.adapter.docs.DocsFileListAdapter
import com.zenroza.biosphere.bean.common.RecommendBean
import com.zenroza.biosphere.bean.common.WorkShareBean
import com.zenroza.biosphere.bean.mine.SystemInfoBean
import com.zenroza.biosphere.bean.mine.UserFriend
import com.zenroza.biosphere.bean.order.TeamInfoBean
import com.zenroza.biosphere.bean.share.ShareBean
import com.zenroza.biosphere.contract.order.GroupOrderDetailContract
import com.zenroza.biosphere.databinding.ActivityGroupOrderDetailBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.SharePop
import com.zenroza.biosphere.pop.group.GroupRulePop
import com.zenroza.biosphere.presenter.order.GroupOrderDetailPresenter
import com.zenroza.biosphere.utils.CommonUtil
import com.zenroza.biosphere.utils.CopyUtils
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator
import com.zenroza.biosphere.utils.SpanUtils
import com.zenroza.biosphere.view.common.StudyDocsActivity
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity
import com.zenroza.biosphere.view.course.activity.CourseOrderActivity
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity
import com.zenroza.biosphere.view.course.activity.SeriesCourseOrderActivity
import com.zenroza.biosphere.view.docs.activity.DataGroupCenterActivity
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity
import com.zenroza.biosphere.view.docs.activity.DocsOrderActivity
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity
import ezy.ui.layout.LoadingLayout

class GroupOrderDetailActivity:StatusActivity<GroupOrderDetailPresenter>(),GroupOrderDetailContract.View {


    /**
     * Set in bindView. Every view lookup goes through it, so bindView has to run before initView
     * and before any presenter callback.
     */
    private lateinit var binding: ActivityGroupOrderDetailBinding

    /**
     * Stays 0 if the extra is missing. It is used to load the team, for the share URL, for outside
     * sharing and by SharePop.
     */
    private var groupId: Int = 0

    /**
     * Holds at most one running timer. It is cancelled before a replacement is created and again
     * in onPause.
     */
    private var countDownTimer:CountDownTimer? = null

    /**
     * Built lazily by share(). The first time, it is shown from getMyFriendsSuccess once friends
     * arrive; after that, share() shows it directly.
     */
    private var sharePop: SharePop? = null

    /**
     * sharePage is the page last requested and loadedSharePage is the page last received.
     * onLoadMore counts from loadedSharePage, so if a request for page 3 gets no success after
     * page 2 loaded, the next load-more asks for page 3 again instead of 4.
     */
    private var sharePage = 1
    private var loadedSharePage = 1

    /**
     * Friends requested per page in the share popup.
     */
    private val sharePageSize = 10

    /**
     * Assigned only when the team has isOneSelf == 1 and way is 1 or 2, inside
     * getGroupOrderInfoSuccess.
     */
    private lateinit var adapter: RecommendItemAdapter

    /**
     * Created on the first rule request and reused afterwards, with only its content replaced.
     */
    private var groupRulePop: GroupRulePop? = null

    /**
     * When true, the see button finishes this screen instead of starting DataGroupCenterActivity.
     */
    private var isFromCenter = false

    /**
     * Null until the first successful load. Handlers use safe calls, so a tap before data arrives
     * falls through the status checks or matches no branch.
     */
    private var teamInfoBean: TeamInfoBean? = null

    override fun bindView() {
        binding = ActivityGroupOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before onResume, so the first getGroupOrderInfo call already has the id.
        groupId = intent.getIntExtra("groupId",0)
    }

    override fun initView() {
        initTitle("拼团详情")
        isFromCenter = intent.getBooleanExtra("isFromCenter",false)
        // Temporary vertical manager; getGroupOrderInfoSuccess replaces it with a horizontal one
        // before attaching the member adapter.
        binding.rvUsers.layoutManager = LinearLayoutManager(context)
        binding.rvRecommend.layoutManager = LinearLayoutManager(context)
        // With nested scrolling off, the recommendation list moves with the outer page instead of
        // scrolling on its own.
        binding.rvRecommend.isNestedScrollingEnabled = false
        val decoration = DividerDecoration.builder(context)
            .drawableRes(R.drawable.bg_note_comment_divider)
            .size(CommonUtil.dip2px(context, 4F))
            .build()
        decoration.addTo(binding.rvRecommend)
        // A transparent divider of size 18 only adds gaps between member avatars.
        val decoration1 = DividerDecoration.builder(context).color(Color.TRANSPARENT)
            .size(18, 1).build()
        decoration1.addTo(binding.rvUsers)
        initListener()

    }

    /**
     * Both tip views request the same system-info entry. The answer comes back in
     * getSystemInfoBean, which opens the rule popup.
     */
    private fun initListener(){
        initRightImage(R.mipmap.ic_share_circle)
        binding.tvTips.setOnClickListener(object : FastClickListener(){
            override fun onClick() {
                presenter.getSystemInfo("拼团规则")
            }
        })
        binding.ivTips.setOnClickListener(object : FastClickListener(){
            override fun onClick() {
                presenter.getSystemInfo("拼团规则")
            }
        })
        binding.titleBar.ivRight.setOnClickListener(object : FastClickListener(){
            override fun onClick() {
                // Team status 0 and 2 block sharing with a toast. Any other status, including 1
                // for which the countdown runs, and a still-null team go on to share().
                if (teamInfoBean?.status == 0){
                    showToast("该拼团已取消")
                    return
                }
                if (teamInfoBean?.status == 2){
                    showToast("该拼团已完成")
                    return
                }
                share()
            }
        })
        binding.rtvInviteUsers.setOnClickListener(object : FastClickListener(){
            override fun onClick() {
                doInvite()
            }
        })
        binding.rtvSee.setOnClickListener(object : FastClickListener(){
            override fun onClick() {
                if (isFromCenter){
                    finish()
                }else{
                    App.launch(context, DataGroupCenterActivity::class.java)
                }
            }
        })
    }



    /**
     * Branches on describe.status, not on the team's own status. 2 shares. 3 and 4 open the course
     * or document detail for sourceId. 1 opens the matching order screen with an activity flag and
     * the team id as joinId; the course and document screens take differently named keys
     * ("isActivity" and "is_activity"). 5 opens StudyDocsActivity at index 0 for courses and 1
     * otherwise. Any other value, or no data, does nothing.
     */
    private fun doInvite(){
        when(teamInfoBean?.describe?.status){
            2 ->{
                share()
            }
            3, 4 ->{
                if (teamInfoBean?.way == 1){
                    val bundle = Bundle()
                    bundle.putInt("courseId",teamInfoBean?.sourceId ?: 0)
                    App.launch(context, CourseDetailActivity::class.java, bundle)
                }else if (teamInfoBean?.way == 2){
                    val bundle = Bundle()
                    bundle.putInt("id",teamInfoBean?.sourceId ?: 0)
                    App.launch(context, DocsDetailActivity::class.java, bundle)
                }
            }
            1 ->{
                if (teamInfoBean?.way == 1){
                    val bundle = Bundle()
                    bundle.putInt("courseId",teamInfoBean?.sourceId ?: 0)
                    bundle.putInt("isActivity",1)
                    bundle.putInt("joinId",teamInfoBean?.id ?: 0)
                    App.launch(context, CourseOrderActivity::class.java, bundle)
                }else if (teamInfoBean?.way == 2){
                    val bundle = Bundle()
                    bundle.putInt("id",teamInfoBean?.sourceId ?: 0)
                    bundle.putInt("is_activity",1)
                    bundle.putInt("joinId",teamInfoBean?.id ?: 0)
                    App.launch(context, DocsOrderActivity::class.java, bundle)
                }
            }
            5 ->{
                val bundle = Bundle()
                bundle.putInt("index",if (teamInfoBean?.way == 1) 0 else 1)
                App.launch(context, StudyDocsActivity::class.java, bundle)
            }
        }
    }

    /**
     * Reuses one popup and only swaps its text before showing it at the bottom of the root view.
     */
    private fun seeTips(content: String){
        if (groupRulePop == null){
            groupRulePop = GroupRulePop(this)
        }
        groupRulePop?.setContent(content)
        groupRulePop?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * The first call creates the popup, wires its listener and requests the current friend page;
     * showing is left to getMyFriendsSuccess. Later calls only re-show the existing popup, so the
     * friend list is not reloaded then.
     */
    private fun share(){
        if (sharePop == null){
            val shareBeans = mutableListOf(
                ShareBean.ShareType.SHARE_WECHAT.shareBean,
                ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                ShareBean.ShareType.SHARE_QQ.shareBean,
                ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                ShareBean.ShareType.SHARE_LINK.shareBean,
            )
            // The popup gets the logged-in user id, groupId and the six share targets listed
            // above.
            sharePop = SharePop(
                this,
                UserUtil.getUserId(context),
                groupId,
                0,
                7,
                shareBeans
            )
            sharePop?.setShareListener(object : SharePop.SimpleShareListener(){
                override fun shareFriends(
                    sourceId: Int?,
                    itemId: Int?,
                    shareType: Int?
                ) {
                    // The popup reports the chosen friend as itemId, which becomes the chat
                    // recipient.
                    sendImMessage(itemId.toString())
                }

                // A refresh restarts at page 1, and getMyFriendsSuccess then replaces the list
                // instead of appending.
                override fun onRefresh() {
                    sharePage = 1
                    presenter.getMyFriendList(sharePage, sharePageSize)
                }

                override fun onLoadMore() {
                    sharePage = loadedSharePage + 1
                    presenter.getMyFriendList(sharePage, sharePageSize)
                }

                // Copying does not happen here. The presenter fetches the URL and
                // getShareUrlSuccess puts it on the clipboard.
                override fun onCopyLink(id: Int) {
                    presenter.getShareUrl(9, groupId)
                }

                // Each outside share passes 9 and groupId plus a platform number 1 to 5.
                // shareOutsideSuccess maps that number back to the platform once the share data
                // arrives.
                override fun shareToWechat(id: Int) {
                    presenter.shareOutSide(9, 1, groupId)
                }

                override fun shareToQq(id: Int) {
                    presenter.shareOutSide(9, 2, groupId)
                }

                override fun shareToWechatCircle(id: Int) {
                    presenter.shareOutSide(9, 3, groupId)
                }

                override fun shareToQqZone(id: Int) {
                    presenter.shareOutSide(9, 4, groupId)
                }

                override fun shareToSinaWeibo(id: Int) {
                    presenter.shareOutSide(9, 5, groupId)
                }

            })
            presenter.getMyFriendList(sharePage, sharePageSize)
        }else{
            sharePop?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Builds the chat card from teamInfoBean and sends it through the presenter; with no team
     * loaded nothing is sent. When isOneSelf is 1, title, images and author come from the nested
     * restsInfo.info; otherwise they come from restsInfo itself. way == 1 builds a course card,
     * and any other way builds a document card.
     */
    private fun sendImMessage(acceptId: String){
        if (teamInfoBean == null){
            return
        }
        val groupObj = if (teamInfoBean!!.isOneSelf == 1){
            if (teamInfoBean!!.way == 1){
                // The course card title is the price in brackets followed by the product title.
                // The subtitle counts the missing members: num 3 and joinNum 1 give 2.
                ShareMessageBeanGenerator.genCourseTeamShareBean(
                    teamInfoBean!!.id,
                    teamInfoBean!!.way,
                    "[${teamInfoBean!!.price}元拼团]${teamInfoBean!!.restsInfo.info.title}",
                    teamInfoBean!!.restsInfo.info.thumbImage,
                    "还差${ teamInfoBean!!.num-teamInfoBean!!.joinNum}人成团，快来参团吧~"
                )
            }else{
                ShareMessageBeanGenerator.genDocsTeamShareBean(
                    teamInfoBean!!.id,
                    teamInfoBean!!.way,
                    "[${teamInfoBean!!.price}圈币拼团]${teamInfoBean!!.restsInfo.info.title}",
                    teamInfoBean!!.restsInfo.info.userId,
                    teamInfoBean!!.restsInfo.info.userName,
                    teamInfoBean!!.restsInfo.info.headImg,
                    teamInfoBean!!.restsInfo.info.dataFile.name,
                    teamInfoBean!!.restsInfo.info.dataFile.type,
                    teamInfoBean!!.restsInfo.info.dataFile.size,
                )
            }
        }else{
            if (teamInfoBean!!.way == 1){
                ShareMessageBeanGenerator.genCourseTeamShareBean(
                    teamInfoBean!!.id,
                    teamInfoBean!!.way,
                    "[${teamInfoBean!!.price}元拼团]${teamInfoBean!!.restsInfo.title}",
                    teamInfoBean!!.restsInfo.image,
                    "还差${ teamInfoBean!!.num-teamInfoBean!!.joinNum}人成团，快来参团吧~"
                )
            }else{
                // This document card takes its author id from the team's userId, not from
                // restsInfo. Only the first file is described; an empty file list sends "", "" and
                // 0 instead.
                ShareMessageBeanGenerator.genDocsTeamShareBean(
                    teamInfoBean!!.id,
                    teamInfoBean!!.way,
                    "[${teamInfoBean!!.price}圈币拼团]${teamInfoBean!!.restsInfo.title}",
                    teamInfoBean!!.userId,
                    teamInfoBean!!.restsInfo.userName,
                    teamInfoBean!!.restsInfo.headImg,
                    if (teamInfoBean!!.restsInfo.fileInfo.isNotEmpty()) teamInfoBean!!.restsInfo.fileInfo[0].name else "",
                    if (teamInfoBean!!.restsInfo.fileInfo.isNotEmpty()) teamInfoBean!!.restsInfo.fileInfo[0].type else "",
                    if (teamInfoBean!!.restsInfo.fileInfo.isNotEmpty()) teamInfoBean!!.restsInfo.fileInfo[0].size else 0,
                )
            }
        }
        // acceptId is converted back to Int for the recipient.
        presenter.sendMessage(acceptId.toInt(), 3, groupObj, 0, 0)
    }


    override fun initPresenter(): GroupOrderDetailPresenter {
        return GroupOrderDetailPresenter(context)
    }

    /**
     * The loading layout from the binding is the status view this screen hands to StatusActivity.
     */
    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    /**
     * Runs after every onResume load. Joined members are marked type 1, and when fewer than num
     * have joined the list is padded with type-0 placeholders. For example, num 5 with 2 joined
     * gives 2 members and 3 placeholders. The list is changed in place and then handed to the
     * adapter.
     */
    @SuppressLint("SetTextI18n")
    override fun getGroupOrderInfoSuccess(teamInfoBean: TeamInfoBean) {
        this.teamInfoBean = teamInfoBean
        if (teamInfoBean.joinPeopleList.size < teamInfoBean.num){
            for (i in 0 until teamInfoBean.joinPeopleList.size){
                teamInfoBean.joinPeopleList[i].type = 1
            }
            // Fill the remaining slots with empty placeholders
            for (i in 0 until teamInfoBean.num-teamInfoBean.joinPeopleList.size){
                teamInfoBean.joinPeopleList.add(TeamInfoBean.JoinPeople(0))
            }
        }else{
            for (i in 0 until teamInfoBean.joinPeopleList.size){
                teamInfoBean.joinPeopleList[i].type = 1
            }
        }

        binding.rvUsers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val inviteGroupUserAdapter = InviteGroupUserAdapter(teamInfoBean.joinPeopleList)
        // A tap on a placeholder runs the same flow as the invite button. A tap on a real member
        // opens that user's center by userId.
        inviteGroupUserAdapter.setOnItemClickListener { _, _, position ->
            if (inviteGroupUserAdapter.data[position].type == 0){
                doInvite()
            }else if (inviteGroupUserAdapter.data[position].type == 1){
                val bundle = Bundle()
                bundle.putInt("userId",inviteGroupUserAdapter.data[position].userId)
                App.launch(context, UserCenterActivity::class.java, bundle)
            }
        }
        binding.rvUsers.adapter = inviteGroupUserAdapter
        // Only status 1 gets a live countdown. Example: createTime 1000 and duration 2 give
        // endTime 8200; at 5000 the timer starts with 3,200,000 ms and ticks once a second.
        if (teamInfoBean.status == 1){
            // createTime is in seconds, duration in hours
            val endTime =  teamInfoBean.createTime + teamInfoBean.duration.toInt()*3600
            val curTime = System.currentTimeMillis()/1000
            val remainSeconds = endTime-curTime
            // The old timer is cancelled first, because each resume reloads the team and would
            // otherwise leave two timers writing the same text.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(remainSeconds*1000, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    setCountDownTime(millisUntilFinished)
                }

                // At the end the remaining-member count stays as num - joinNum, and the time shows
                // all zeros.
                override fun onFinish() {
                    val countdown = SpanUtils.countDownTimer((teamInfoBean.num - teamInfoBean.joinNum).toString(), "00:00:00")
                    binding.tvDiscountRemain.text = countdown
                }
            }.start()
        }else{
            // Every other status shows the server's describe.title in place of a timer.
            binding.tvDiscountRemain.text = teamInfoBean.describe.title
        }

        // For a running team the user does not own, the button names the first entry of
        // joinPeopleList. Otherwise it uses the server's describe.content.
        if (teamInfoBean.status == 1 && teamInfoBean.isOneSelf == 0){
            binding.rtvInviteUsers.text = "参与 ${teamInfoBean.joinPeopleList[0].userName} 的拼团"
        }else{
            binding.rtvInviteUsers.text = teamInfoBean.describe.content
        }

        // Team with isOneSelf == 1: the author comes from restsInfo.info and a recommendation list
        // is shown. The product summary, description, images, files and timetable are all hidden.
        if (teamInfoBean.isOneSelf == 1){
            binding.rllDataShortInfo.visibility = View.GONE
            binding.rllCourseShortInfo.visibility = View.GONE
            binding.rlGroupContent.visibility = View.VISIBLE
            binding.llGroupContent.visibility = View.VISIBLE
            binding.rlRecommendTitle.visibility = View.VISIBLE
            binding.rllRecommend.visibility = View.VISIBLE
            binding.rlShortDetail.visibility = View.GONE
            binding.tvRemark.visibility = View.GONE
            binding.rvImage.visibility = View.GONE
            binding.rlTimeTableTitle.visibility = View.GONE
            binding.rlFiles.visibility = View.GONE
            binding.rvFiles.visibility = View.GONE
            binding.rlTimeTable.visibility = View.GONE
            binding.rvTimeTable.visibility = View.GONE

            binding.tvTitle.text = teamInfoBean.restsInfo.info.title
            GlideUtils.loadUserAvatar(context, teamInfoBean.restsInfo.info.headImg, binding.civUserAvatar)
            binding.civUserAvatar.setOnClickListener(object : FastClickListener(){
                override fun onClick() {
                    val bundle = Bundle()
                    bundle.putInt("userId",teamInfoBean.restsInfo.info.userId)
                    App.launch(context, UserCenterActivity::class.java, bundle)
                }
            })
            binding.tvTitle.setOnClickListener(object : FastClickListener(){
                override fun onClick() {
                    seeWorksDetail()
                }
            })
            binding.tvUserName.text = teamInfoBean.restsInfo.info.userName
            // Every recommendation is tagged with itemType 3 for courses or 5 for documents before
            // the adapter is built.
            if (teamInfoBean.way == 1){
                val recommendBeans = teamInfoBean.restsInfo.recommendList
                setItemType(recommendBeans, 3)
                adapter = RecommendItemAdapter(recommendBeans)
            }else if (teamInfoBean.way == 2){
                val recommendBeans = teamInfoBean.restsInfo.recommendList
                setItemType(recommendBeans, 5)
                adapter = RecommendItemAdapter(recommendBeans)
            }
            // Document recommendations open the document detail. Course recommendations pick a
            // screen by their own type: 1 or 2 opens the detail, 3 the series order and 4 the
            // group discount. Other types do nothing.
            adapter.setOnItemClickListener { _, _, position ->
                if (teamInfoBean.way == 2){
                    val bundle = Bundle()
                    bundle.putInt("id",adapter.data[position].id)
                    App.launch(context, DocsDetailActivity::class.java, bundle)
                }else if (teamInfoBean.way == 1){
                    val bundle = Bundle()
                    bundle.putInt("courseId",adapter.data[position].id)
                    when(adapter.data[position].type){
                        1,2 ->{
                            App.launch(context, CourseDetailActivity::class.java, bundle)
                        }
                        3 ->{
                            App.launch(context, SeriesCourseOrderActivity::class.java, bundle)
                        }
                        4 ->{
                            App.launch(context, GroupCourseDiscountActivity::class.java, bundle)
                        }
                    }
                }
            }
            binding.rvRecommend.adapter = adapter
        }else{
            // Any other isOneSelf value reads the product straight from restsInfo. way 1 shows the
            // course card, description, images and timetable; way 2 shows the document card,
            // description, images and file list.
            if (teamInfoBean.way == 1){
                binding.rllDataShortInfo.visibility = View.GONE
                binding.tvCourseTitle.text = teamInfoBean.restsInfo.title
                binding.tvCourseLabel.text = "精品好课"
                GlideUtils.loadUserAvatar(context, teamInfoBean.restsInfo.headImg, binding.civTeacherImage)
                binding.civTeacherImage.setOnClickListener(object : FastClickListener(){
                    override fun onClick() {
                        val bundle = Bundle()
                        bundle.putInt("userId",teamInfoBean.restsInfo.userId)
                        App.launch(context, UserCenterActivity::class.java, bundle)
                    }
                })
                binding.tvCourseTeacherName.text = teamInfoBean.restsInfo.userName
                binding.tvSignUsers.text = SpanUtils.setSignUserSpanText((teamInfoBean.restsInfo.applyInfo[0].toString().toDouble().toInt()).toString(), teamInfoBean.restsInfo.applyInfo[1].toString())
                GlideUtils.loadImage(context, teamInfoBean.restsInfo.image, binding.ivCourseThumb)
                binding.tvCourseTitle.setOnClickListener(object : FastClickListener() {
                    override fun onClick() {
                        seeWorksDetail()
                    }
                })
                binding.ivCourseThumb.setOnClickListener(object : FastClickListener(){
                    override fun onClick() {
                        seeWorksDetail()
                    }
                })
                binding.rllCourseShortInfo.visibility = View.VISIBLE
                binding.rlGroupContent.visibility = View.GONE
                binding.llGroupContent.visibility = View.GONE
                binding.rlRecommendTitle.visibility = View.GONE
                binding.rllRecommend.visibility = View.GONE
                binding.tvDetailTitle.text = "课程详情"
                binding.tvRemark.text = teamInfoBean.restsInfo.remark
                binding.rlShortDetail.visibility = View.VISIBLE
                binding.tvRemark.visibility = View.VISIBLE
                binding.rvImage.layoutManager = LinearLayoutManager(context)
                binding.rvImage.isNestedScrollingEnabled = false
                // images is one comma-separated string, so "a.jpg,b.jpg" gives two entries. An
                // empty string gets an empty adapter, so the list shows nothing.
                if (teamInfoBean.restsInfo.images.isEmpty()){
                    binding.rvImage.visibility = View.GONE
                    val images = arrayListOf<String>().toMutableList()
                    val fullWidthImageAdapter = FullWidthImageAdapter(images)
                    binding.rvImage.adapter = fullWidthImageAdapter
                }else{
                    binding.rvImage.visibility = View.VISIBLE
                    val images = teamInfoBean.restsInfo.images.split(",").toMutableList()
                    val fullWidthImageAdapter = FullWidthImageAdapter(images)
                    binding.rvImage.adapter = fullWidthImageAdapter
                }
                binding.rvImage.visibility = View.VISIBLE
                binding.tvFilesTitle.text = "课程表"
                binding.rlFiles.visibility = View.GONE
                binding.rlTimeTableTitle.visibility = View.VISIBLE
                binding.rlTimeTable.visibility = View.VISIBLE
                binding.rvFiles.visibility = View.GONE
                // The timetable uses the course's section list with its own non-scrolling vertical
                // list.
                binding.rvTimeTable.layoutManager = LinearLayoutManager(context)
                binding.rvTimeTable.isNestedScrollingEnabled = false
                val courseTimeTableAdapter =
                    CourseTimeTableAdapter(teamInfoBean.restsInfo.sectionList)
                binding.rvTimeTable.adapter = courseTimeTableAdapter
                binding.rvTimeTable.visibility = View.VISIBLE
            }else if (teamInfoBean.way == 2){
                GlideUtils.loadUserAvatar(context, teamInfoBean.restsInfo.headImg, binding.civDataUserImage)
                binding.civDataUserImage.setOnClickListener(object : FastClickListener(){
                    override fun onClick() {
                        val bundle = Bundle()
                        bundle.putInt("userId",teamInfoBean.restsInfo.userId)
                        App.launch(context, UserCenterActivity::class.java, bundle)
                    }
                })
                // With no cover image, the thumbnail is hidden and gets no click listener. The
                // title is still clickable.
                if (TextUtils.isEmpty(teamInfoBean.restsInfo.image)){
                    binding.ivDocsThumb.visibility = View.GONE
                }else{
                    binding.ivDocsThumb.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, teamInfoBean.restsInfo.image, binding.ivDocsThumb)
                    binding.ivDocsThumb.setOnClickListener(object : FastClickListener() {
                        override fun onClick() {
                            seeWorksDetail()
                        }
                    })
                }
                binding.tvDataUserName.text = teamInfoBean.restsInfo.userName
                binding.tvDataTitle.text = teamInfoBean.restsInfo.title
                binding.tvDataTitle.setOnClickListener(object : FastClickListener() {
                    override fun onClick() {
                        seeWorksDetail()
                    }
                })
                binding.rllDataShortInfo.visibility = View.VISIBLE
                binding.tvDataUserNum.text = SpanUtils.setSignUserSpanText((teamInfoBean.restsInfo.applyInfo[0].toString().toDouble().toInt()).toString(), teamInfoBean.restsInfo.applyInfo[1].toString())
                binding.rllCourseShortInfo.visibility = View.GONE
                binding.rlGroupContent.visibility = View.GONE
                binding.llGroupContent.visibility = View.GONE
                binding.rlRecommendTitle.visibility = View.GONE
                binding.rllRecommend.visibility = View.GONE
                binding.tvDetailTitle.text = "资料详情"
                // An empty remark is replaced with placeholder text; a null remark is passed on as
                // it is.
                binding.tvRemark.text = if (teamInfoBean.restsInfo.remark?.isEmpty() == true) "暂无描述" else teamInfoBean.restsInfo.remark
                binding.rlShortDetail.visibility = View.VISIBLE
                binding.tvRemark.visibility = View.VISIBLE
                binding.rvImage.layoutManager = LinearLayoutManager(context)
                binding.rvImage.isNestedScrollingEnabled = false
                if (teamInfoBean.restsInfo.images.isEmpty()){
                    binding.rvImage.visibility = View.GONE
                    val images = arrayListOf<String>().toMutableList()
                    val fullWidthImageAdapter = FullWidthImageAdapter(images)
                    binding.rvImage.adapter = fullWidthImageAdapter
                }else{
                    binding.rvImage.visibility = View.VISIBLE
                    val images = teamInfoBean.restsInfo.images.split(",").toMutableList()
                    val fullWidthImageAdapter = FullWidthImageAdapter(images)
                    binding.rvImage.adapter = fullWidthImageAdapter
                }
                binding.rvImage.visibility = View.VISIBLE
                binding.rvFiles.layoutManager = LinearLayoutManager(context)
                binding.rvFiles.isNestedScrollingEnabled = false
                // Every entry of restsInfo.fileInfo is listed. The chat card, by contrast, uses
                // only the first.
                binding.rvFiles.adapter = DocsFileListAdapter(teamInfoBean.restsInfo.fileInfo)
                binding.tvFilesTitle.text = "文件列表"
                binding.rlFiles.visibility = View.VISIBLE
                binding.rlTimeTableTitle.visibility = View.GONE
                binding.rlTimeTable.visibility = View.GONE
                binding.rvFiles.visibility = View.VISIBLE
                binding.rvTimeTable.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the course or document detail for sourceId, using key "courseId" or "id" to match the
     * target screen. Without data, or with another way value, nothing opens.
     */
    private fun seeWorksDetail(){
        if (teamInfoBean?.way == 1){
            val bundle = Bundle()
            bundle.putInt("courseId", teamInfoBean?.sourceId ?: 0)
            App.launch(context, CourseDetailActivity::class.java, bundle)
        }else if (teamInfoBean?.way == 2){
            val bundle = Bundle()
            bundle.putInt("id", teamInfoBean?.sourceId ?: 0)
            App.launch(context, DocsDetailActivity::class.java, bundle)
        }
    }

    /**
     * Changes the beans in place, so the caller's list carries the type into the adapter built
     * right after.
     */
    private fun setItemType(recommendBeans: List<RecommendBean>, itemType: Int) {
        if (recommendBeans.isNotEmpty()) {
            for (bean in recommendBeans) {
                bean.itemType = itemType
            }
        }
    }

    /**
     * Formats the time left as HH:MM:SS, with hours not capped at 24. Example: 3,725,000 ms is
     * 3725 s, which is 1 h, 2 min and 5 s, shown as "01:02:05"; 90,000 s shows "25:00:00". Nothing
     * is written while teamInfoBean is null.
     */
    private fun setCountDownTime(millisInFuture: Long){
        val totalSeconds = millisInFuture/1000
        val hour = totalSeconds/3600
        val minute = totalSeconds%3600/60
        val second = totalSeconds%60
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()
        if (teamInfoBean != null){
            val countdown = SpanUtils.countDownTimer(
                (teamInfoBean!!.num - teamInfoBean!!.joinNum).toString(),
                "$hourStr:$minuteStr:$secondStr"
            )
            binding.tvDiscountRemain.text = countdown
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops ticking while the screen is in the background. onResume reloads the team, and a
        // new timer is then computed from the current clock.
        countDownTimer?.cancel()
    }



    /**
     * Marks the requested page as loaded. Page 1 replaces the friend list and later pages append
     * to it. The popup is shown after either.
     */
    override fun getMyFriendsSuccess(userFriends: List<UserFriend>) {
        loadedSharePage = sharePage
        if (sharePage == 1){
            sharePop?.setFriendBeans(userFriends)
        }else{
            sharePop?.addFriend(userFriends)
        }
        sharePop?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    override fun shareFriendSuccess() {
        showToast("分享成功")
    }

    /**
     * Once the clipboard write reports back, a toast confirms it. The popup is closed if it is
     * open.
     */
    override fun getShareUrlSuccess(url: String) {
        CopyUtils.putTextIntoClip(context, url){
            showToast("复制成功")
        }
        if (sharePop?.isShowing == true){
            sharePop?.dismiss()
        }
    }

    /**
     * Maps the platform number from the share listener to the library's target: 1 WEIXIN, 2 QQ, 3
     * WEIXIN_CIRCLE, 4 QZONE, 5 SINA. Any other number neither shares nor closes the popup.
     */
    override fun shareOutsideSuccess(shareBean: WorkShareBean, way: Int) {
        when(way){
            1 ->{
                sharePop?.shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean)
                sharePop?.dismiss()
            }
            2 ->{
                sharePop?.shareToPlatform(SHARE_MEDIA.QQ, shareBean)
                sharePop?.dismiss()
            }
            3 ->{
                sharePop?.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean)
                sharePop?.dismiss()
            }
            4 ->{
                sharePop?.shareToPlatform(SHARE_MEDIA.QZONE, shareBean)
                sharePop?.dismiss()
            }
            5 ->{
                sharePop?.shareToPlatform(SHARE_MEDIA.SINA, shareBean)
                sharePop?.dismiss()
            }
        }
    }

    /**
     * A failed team load closes the screen, since nothing here can be shown without a team.
     */
    override fun getGroupInfoError() {
        finish()
    }

    /**
     * Rule text from the server goes straight into the shared rule popup.
     */
    override fun getSystemInfoBean(systemInfoBean: SystemInfoBean) {
        val content = systemInfoBean.content
        seeTips(content)
    }

    override fun sendMessageSuccess() {
        showToast("分享成功")
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the members, status and countdown after returning
        // from order, detail or user screens.
        presenter.getGroupOrderInfo(groupId)
    }
}
