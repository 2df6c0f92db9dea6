/*
 * Shows a bundle of courses that can be bought together at a tiered discount, lets the user tick
 * courses, and prices the ticked set as it changes. onCreate asks the presenter for the course
 * info and for recommendations. The presenter answers through the View callbacks, and
 * getCourseInfoSuccess fills the list, loads the discount tiers into discountMap, then runs
 * calDiscount and setSelectCoursePrice. Each tick runs that same pair again; they share
 * selectCount and currentDiscount, so the discount must be found before the price is shown.
 * Sharing builds one SharePop, loads friends page by page, and sends each platform choice through
 * the presenter before the popup posts it.
 */
package com.zenroza.biosphere.view.course.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.common.RecommendItemAdapter
import com.zenroza.biosphere.adapter.course.FullWidthImageAdapter
import com.zenroza.biosphere.adapter.course.SelectGroupAdapter
import com.zenroza.biosphere.bean.common.RecommendBean
import com.zenroza.biosphere.bean.common.WorkShareBean
import com.zenroza.biosphere.bean.course.CourseInfoBean
import com.zenroza.biosphere.bean.course.GroupCourseInfo
import com.zenroza.biosphere.bean.mine.UserFriend
import com.zenroza.biosphere.bean.share.ShareBean
import com.zenroza.biosphere.contract.course.GroupCourseDiscountContract
import com.zenroza.biosphere.databinding.ActivityCourseGroupDiscountBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.SharePop
import com.zenroza.biosphere.presenter.course.GroupCourseDiscountPresenter
import com.zenroza.biosphere.utils.CommonUtil
import com.zenroza.biosphere.utils.CopyUtils
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity
import ezy.ui.layout.LoadingLayout

/**
 * Screen for a group course. Course data, discount tiers and share results all arrive through the
 * GroupCourseDiscountContract.View callbacks below.
 */
class GroupCourseDiscountActivity : StatusActivity<GroupCourseDiscountPresenter>(), GroupCourseDiscountContract.View {

    private lateinit var binding: ActivityCourseGroupDiscountBinding
    /**
     * Lists the courses of the group. Each row carries its own isSelect flag and status, and its
     * discount field is set by calDiscount.
     */
    private lateinit var adapter: SelectGroupAdapter
    /**
     * Shows the course content images, one per comma-separated entry of courseInfo.content.
     */
    private lateinit var imageAdapter: FullWidthImageAdapter

    /**
     * Written by both calDiscount and setSelectCoursePrice. The buy button and sendImMessage use
     * local variables of the same names instead.
     */
    private var selectCount:Int = 0 //选中的课程数量
    private var selectPrice:Double = 0.0 //选中的课程费用
    /**
     * Created lazily on the first share click and reused after that, so the friend list and
     * listener are set up only once.
     */
    private var sharePop: SharePop? = null

    /**
     * 当前优惠方案
     */
    private val discountMap = HashMap<Int, Double>()
    /**
     * Multiplier applied to the selected total; 1.0 means no reduction.
     */
    private var currentDiscount = 1.0

    /**
     * 组合课程ID
     */
    var courseId = -1

    /**
     * 选中课程
     */
    private var selectId = -1


    /**
     * 好友列表
     */
    var sharePage = 1
    /**
     * Last friend page that actually loaded. onLoadMore counts from this value, so a failed load
     * asks for the same page again.
     */
    var loadedSharePage = 1
    val sharePageSize = 10

    /**
     * With no courseId extra, nothing is requested, and the screen stays empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseId = intent.getIntExtra("courseId", -1)
        selectId = intent.getIntExtra("selectId", -1)
        if (courseId != -1) {
            presenter.getCourseInfo(courseId)
            //推荐课程
            presenter.getRecommendList(courseId, "")
        }
    }

    override fun bindView() {
        binding = ActivityCourseGroupDiscountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.isNestedScrollingEnabled = false
        adapter = SelectGroupAdapter(ArrayList())
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("courseId", adapter.data[position].id)
            App.launch(context, CourseDetailActivity::class.java, bundle)
        }
        adapter.addChildClickViewIds(R.id.fl_select_state)
        // Only rows with status 1 toggle, but the discount and total are still recomputed on every
        // tap. All rows are refreshed with the "select" payload because a new tier changes the
        // price shown on each of them.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.fl_select_state) {
                val data = adapter.data[position]
                if (data.status == 1) {
                    data.isSelect = !data.isSelect
                }
                calDiscount()
                adapter.notifyItemRangeChanged(0, adapter.data.size, "select")
                setSelectCoursePrice()
            }
        }

        binding.rvImages.layoutManager = LinearLayoutManager(context)
        binding.rvImages.isNestedScrollingEnabled = false
        imageAdapter = FullWidthImageAdapter(ArrayList())
        binding.rvImages.adapter = imageAdapter

        // Shows the discount rule bar only after the page is scrolled past the bottom of the
        // llDiscount block, keeping the rule visible once the block itself is off screen.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.rtvDiscountRule.setBackgroundColor(ContextCompat.getColor(context, R.color.color_14fb7139))
            if (scrollY > binding.llDiscount.bottom) {
                binding.rtvDiscountRule.visibility = View.VISIBLE
            } else {
                binding.rtvDiscountRule.visibility = View.GONE
            }
        })

        binding.rvCourseRecommend.layoutManager = LinearLayoutManager(context)
        //适配器
        recommendItemAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            val data = recommendItemAdapter.data[position]
            bundle.putInt("courseId", data.id)
            // Recommendation types 1 and 2 open the single-course page, 3 opens the series
            // overview and 4 opens this screen again. Any other type does nothing.
            when (data.type) {
                1, 2 -> {
                    App.launch(context, CourseDetailActivity::class.java, bundle)
                }

                3 -> {
                    App.launch(context, SeriesCourseOverviewActivity::class.java, bundle)
                }

                4 -> {
                    App.launch(context, GroupCourseDiscountActivity::class.java, bundle)
                }
            }
        }
        binding.rvCourseRecommend.adapter = recommendItemAdapter
        binding.rvCourseRecommend.isNestedScrollingEnabled = false

        val decoration: BaseDividerItemDecoration = DividerDecoration.builder(context)
            .drawableRes(R.drawable.bg_note_comment_divider)
            .size(CommonUtil.dip2px(context, 4f))
            .build()
        decoration.addTo(binding.rvCourseRecommend)

        initListener()
    }

    /**
     * Initialised along with the activity instance rather than being lateinit, so it already
     * exists when initView attaches it.
     */
    private val recommendItemAdapter = RecommendItemAdapter(ArrayList())

    private fun initListener() {
        binding.ivBack.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                finish()
            }
        })

        binding.rtvBuy.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // Each id is written with a leading comma, and substring(1) drops the first one.
                // For example, selecting courses 12 and 15 builds ",12,15", which becomes "12,15".
                var ids = StringBuilder()
                var selectCount = 0
                adapter.data.forEach {
                    // Counts rows whose status is not 0, while calDiscount and
                    // setSelectCoursePrice count only status 1.
                    if (it.status != 0 && it.isSelect) {
                        selectCount++
                        ids.append(",")
                        ids.append(it.id)
                    }
                }
                when (selectCount) {
                    0 -> {
                        showToast("至少选择一门课程")
                    }
                    // A single course goes to the ordinary course order with that course's id. Two
                    // or more go to the group order with the group id plus the list of chosen ids.
                    1 -> {
                        val bundle = Bundle()
                        bundle.putInt("courseId", ids.substring(1).toInt())
                        App.launch(context, CourseOrderActivity::class.java, bundle)
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putInt("courseId", courseId)
                        bundle.putString("selectedCourseId", ids.substring(1))
                        App.launch(context, GroupCourseOrderActivity::class.java, bundle)
                    }
                }

            }
        })

        binding.ivShare.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // On the first click the popup is only built, and it is shown when the first
                // friend page arrives in getMyFriendsSuccess. Later clicks show the existing popup
                // directly.
                if (sharePop == null) {
                    val shareBeans = listOf(
                        ShareBean.ShareType.SHARE_WECHAT.shareBean,
                        ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                        ShareBean.ShareType.SHARE_QQ.shareBean,
                        ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                        ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                        ShareBean.ShareType.SHARE_LINK.shareBean,
                        ShareBean.ShareType.SHARE_REPORT.shareBean
                    )
                    sharePop = SharePop(context, UserUtil.getUserId(context), courseId, 3, 3, shareBeans)
                    val sharePop1 = sharePop ?: return
                    sharePop1.setShareListener(object : SharePop.SimpleShareListener() {
                        override fun shareFriends(sourceId: Int, toUserId: Int, shareType: Int) {
                            sendImMessage(toUserId.toString())
                        }

                        override fun onRefresh() {
                            sharePage = 1
                            presenter.getMyFriendList(sharePage, sharePageSize)
                        }

                        override fun onLoadMore() {
                            // Asks for the page after the last one that arrived. If the previous
                            // request failed, this retries that page.
                            sharePage = loadedSharePage + 1
                            presenter.getMyFriendList(sharePage, sharePageSize)
                        }

                        override fun onCopyLink(id: Int) {
                            //获取分享链接
                            presenter.getShareUrl(3, courseId)
                        }

                        //微信分享
                        override fun shareToWechat(id: Int) {
                            // The second argument picks the platform. shareOutsideSuccess maps 1
                            // to WeChat, 2 to QQ, 3 to Moments, 4 to QZone and 5 to Weibo.
                            presenter.shareOutSide(3, 1, courseId)
                        }

                        //qq分享
                        override fun shareToQq(id: Int) {
                            presenter.shareOutSide(3, 2, courseId)
                        }

                        //朋友圈分享
                        override fun shareToWechatCircle(id: Int) {
                            presenter.shareOutSide(3, 3, courseId)
                        }

                        //qq空间分享
                        override fun shareToQqZone(id: Int) {
                            presenter.shareOutSide(3, 4, courseId)
                        }

                        //微博空间分享
                        override fun shareToSinaWeibo(id: Int) {
                            presenter.shareOutSide(3, 5, courseId)
                        }
                    })
                    presenter.getMyFriendList(sharePage, sharePageSize)
                } else {
                    if (null != sharePop) {
                        sharePop!!.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                    }
                }
            }
        })
    }

    /**
     * Picks the tier for the current number of status 1 selections, sets it as currentDiscount,
     * and passes it to the row adapter.
     */
    private fun calDiscount() {
        selectCount = 0
        adapter.data.forEach {
            if (it.status == 1 && it.isSelect) {
                selectCount++
            }
        }
        binding.tvSelectCountNum.text = "已选${selectCount}门，合计："

        if (discountMap.containsKey(selectCount)) {
            currentDiscount = discountMap[selectCount] ?: 1.0
            adapter.discount = currentDiscount
        } else {
            // Keys are taken in the order the HashMap yields them. The loop finds the first key
            // above selectCount and uses the key just before it. Example with keys [2, 3, 5]:
            // selecting 4 stops at 5, so index is 1 and tier 3 applies. Selecting 1 stops at the
            // first key, so index is -2 and there is no discount. Selecting 7 finds no key above
            // it, so index stays -1 and the last key, 5, applies.
            val countArray = discountMap.keys.toIntArray()
            var index = -1
            // 找到第一个大于选中数量的档位，取其前一档
            for (i in countArray.indices) {
                if (countArray[i] > selectCount) {
                    index = if (i > 0) i - 1 else -2
                    break
                }
            }

            var discount = 1.0
            // An empty map also leaves index at -1. countArray is then empty, so the discount
            // stays 1.0.
            if (index != -2) {
                if (index != -1) {
                    discount = discountMap[countArray[index]] ?: 1.0
                } else if (countArray.isNotEmpty()) {
                    discount = discountMap[countArray[countArray.size - 1]] ?: 1.0
                }
            }
            currentDiscount = discount
            adapter.discount = currentDiscount
        }
    }

    /**
     * Must run after calDiscount, because the total uses currentDiscount. Example: courses at 50
     * and 30 with a 0.8 tier give a total of 64 and a reduction of 16.
     */
    private fun setSelectCoursePrice() {
        selectCount = 0
        selectPrice = 0.0
        adapter.data.forEach {
            if (it.status == 1 && it.isSelect) {
                selectCount++
                selectPrice = MathUtil.priceAdd(selectPrice, it.price)
            }
        }
        binding.tvPrice.text = "￥" + MathUtil.format(selectPrice * currentDiscount)
        // The reduction line is hidden when zero or one course is selected.
        if (selectCount != 0 && selectCount != 1) {
            binding.tvDiscountPrice.text =
                "已减￥" + MathUtil.format(MathUtil.priceSub(selectPrice, selectPrice * currentDiscount))
            binding.tvDiscountPrice.visibility = View.VISIBLE
        } else {
            binding.tvDiscountPrice.visibility = View.GONE
        }
    }

    /**
     * 组装课程卡片并私信发送给好友
     */
    fun sendImMessage(toUserId: String) {
        // Nothing is sent until getCourseInfoSuccess has stored a non-null courseInfo.
        if (!this::courseInfo.isInitialized) return
        //组装私信
        var oldPrice = "0.00"
        var selectPrice = "0.00"
        // Ticks are ignored here. oldPrice is the sum of every course in the group, and
        // selectPrice is the lowest single course price. With no courses, oldPrice comes from
        // courseInfo and selectPrice stays "0.00".
        if (adapter.data.isNotEmpty()) {
            selectPrice = adapter.data[0].price.toString()
            adapter.data.forEach {
                oldPrice = MathUtil.priceAdd(oldPrice, it.price).toString()
                selectPrice = MathUtil.min(selectPrice, it.price)
            }
        } else {
            oldPrice = courseInfo.oldPrice
        }

        // Each price is passed to priceFormatInt or priceFormat, depending on what
        // canRemoveDecimal says about it.
        oldPrice = if (MathUtil.canRemoveDecimal(oldPrice)) {
            MathUtil.priceFormatInt(oldPrice)
        } else {
            MathUtil.priceFormat(oldPrice)
        }
        selectPrice = if (MathUtil.canRemoveDecimal(selectPrice)) {
            MathUtil.priceFormatInt(selectPrice)
        } else {
            MathUtil.priceFormat(selectPrice)
        }

        val bean = ShareMessageBeanGenerator.genCourseShareBean(courseInfo.id,
            courseInfo.type, courseInfo.title, courseInfo.thumbImage, oldPrice, selectPrice)

        //课程的type为3    分享的type为3
        presenter.sendMessage(toUserId.toInt(), 3, bean, 3, courseInfo.id)
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    private lateinit var courseInfo: CourseInfoBean
    override fun initPresenter(): GroupCourseDiscountPresenter {
        return GroupCourseDiscountPresenter(context)
    }

    /**
     * A null courseInfo is not stored, but the screen is still themed and filled with null-safe
     * values. isSecret == 1 switches to a black theme with light icons and hides the share button.
     */
    override fun getCourseInfoSuccess(courseInfo: CourseInfoBean?, groupInfo: GroupCourseInfo?) {
        if (null != courseInfo) {
            this.courseInfo = courseInfo
        }
        WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars =
            !(courseInfo != null && courseInfo.isSecret == 1)
        if (courseInfo != null && courseInfo.isSecret == 1) {
            window.statusBarColor = ContextCompat.getColor(context, R.color.black)
            binding.ivBack.setImageResource(R.mipmap.ic_back_white)
            binding.ivShare.visibility = View.INVISIBLE
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            binding.nestedScrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            binding.tvCourseTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvCourseTitle.text = "私密课详情"
            binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tvCourseDesc.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            window.statusBarColor = ContextCompat.getColor(context, R.color.white)
            binding.ivBack.setImageResource(R.mipmap.ic_back_black)
            binding.ivShare.visibility = View.VISIBLE
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.nestedScrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f9))
            binding.tvCourseTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.tvCourseTitle.text = courseInfo?.title
            binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            binding.tvCourseDesc.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
        GlideUtils.loadImage(context, courseInfo?.thumbImage, binding.ivCourseThumb)
        // The preselection must be applied before setList so that the first render, and the
        // calDiscount and price calls below, include it.
        if (groupInfo != null) {
            groupInfo.courseList?.forEach {
                if (it.id == selectId && it.status == 1) {
                    it.isSelect = true
                }
            }
        }
        adapter.setList(groupInfo?.courseList)

        // Content is a comma-separated list of image entries, one row each.
        if (!courseInfo?.content.isNullOrEmpty()) {
            imageAdapter.setList(courseInfo?.content?.split(','))
        }
        GlideUtils.loadUserAvatar(context, courseInfo?.headImg, binding.civHeader)
        binding.tvUserName.text = courseInfo?.userName
        binding.tvUserLabel.text = courseInfo?.userLabel
        binding.tvCourseDesc.text = courseInfo?.shortDetail
        binding.rtvDiscountRule.text = courseInfo?.signTime
        binding.tvDiscount.text = courseInfo?.signTime
        binding.tvInterestNum.text = courseInfo?.applyInfo ?: ""
        if (groupInfo != null) {
            groupInfo.describeInfo?.forEach { discountMap.put(it.count, it.discount) }
        }
        // Runs only after discountMap is filled, so the preselected course is priced with its
        // tier.
        calDiscount()
        setSelectCoursePrice()
        binding.llTeacherInfo.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                //跳转个人中心
                val bundle = Bundle()
                // Falls back to -1 when courseInfo is null.
                bundle.putInt("userId", courseInfo?.userId ?: -1)
                App.launch(context, UserCenterActivity::class.java, bundle)
            }
        })
    }

    override fun getCourseInfoError() {
        finishAfterTransition()
    }

    //for share
    override fun getMyFriendsSuccess(userFriends: List<UserFriend>?) {
        // Marks the requested page as loaded. Page 1 replaces the list and later pages append to
        // it, and every success shows the popup.
        loadedSharePage = sharePage
        if (sharePage == 1) {
            sharePop?.setFriendBeans(userFriends)
        } else {
            sharePop?.addFriend(userFriends)
        }

        if (null != sharePop) {
            sharePop!!.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
    }

    override fun shareFriendSuccess() {
        showToast("分享成功")
    }

    override fun getShareUrlSuccess(url: String?) {
        CopyUtils.putTextIntoClip(context, url) {
            showToast("复制成功")
        }
        // The popup is dismissed after the link is handed to the clipboard helper.
        if (null != sharePop && sharePop!!.isShowing) {
            sharePop!!.dismiss()
        }
    }

    override fun shareOutsideSuccess(shareBean: WorkShareBean, way: Int) {
        // Does nothing until the popup exists. shareToPlatform is called on the popup, and way
        // values outside 1 to 5 are ignored.
        sharePop?.run {
            when (way) {
                1 -> {
                    //微信分享
                    shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean)
                    sharePop?.dismiss()
                }
                2 -> {
                    //QQ分享
                    shareToPlatform(SHARE_MEDIA.QQ, shareBean)
                    sharePop?.dismiss()
                }
                3 -> {
                    //朋友圈分享
                    shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean)
                    sharePop?.dismiss()
                }
                4 -> {
                    //QQ空间分享
                    shareToPlatform(SHARE_MEDIA.QZONE, shareBean)
                    sharePop?.dismiss()
                }
                5 -> {
                    //新浪微博分享
                    shareToPlatform(SHARE_MEDIA.SINA, shareBean)
                    sharePop?.dismiss()
                }
            }
        }
    }

    //获取推荐课程成功
    override fun getCoursesRecommendSuccess(list: List<RecommendBean>?) {
        // Every item's type is set to 3 before the list is handed to the adapter.
        setItemType(list)
        recommendItemAdapter.setList(list)
    }

    override fun sendMessageSuccess() {
        showToast("分享成功")
    }

    private fun setItemType(list: List<RecommendBean>?) {
        if (!list.isNullOrEmpty()) {
            list.forEach {
                it.itemType = 3
            }
        }
    }
}
