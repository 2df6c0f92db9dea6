/*
 * Runs a course checkout screen. It reads the course and mode extras from the launching intent,
 * asks the presenter to load order info, and fills the price, discount and teacher views in
 * getOrderDetailSuccess. The pay button either pays an order that already exists or asks the
 * presenter to create one first; createOrderSuccess then starts Alipay or WeChat according to the
 * selected type. Alipay results come back through a main-looper Handler and WeChat results arrive
 * as strings on RxBus, and both routes end in paySuccess or payCancel. courseOrderInfo is set only
 * in getOrderDetailSuccess, yet the click handlers and payment callbacks all read it.
 */
package com.zenroza.biosphere.view.course.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alipay.sdk.app.PayTask
import com.aliyun.svideo.common.utils.ThreadUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean
import com.zenroza.biosphere.bean.currency.WxPayBean
import com.zenroza.biosphere.bean.rx.RxJoinBean
import com.zenroza.biosphere.bean.rx.RxOrderBean
import com.zenroza.biosphere.bean.rx.RxPaySuccessBean
import com.zenroza.biosphere.contract.currency.CourseOrderContract
import com.zenroza.biosphere.databinding.ActivityCourseOrderBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.PaySuccessPop
import com.zenroza.biosphere.presenter.course.CourseOrderPresenter
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.PayResult
import com.zenroza.biosphere.view.common.StudyDocsActivity
import com.zenroza.biosphere.view.mine.activity.OrderDetailActivity
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity
import com.zenroza.commoncore.utils.LogUtils
import com.zenroza.commoncore.utils.RxBus
import ezy.ui.layout.LoadingLayout

/**
 * 课程订单
 */
class CourseOrderActivity : StatusActivity<CourseOrderPresenter>(), CourseOrderContract.View {
    /**
     * 2 selects Alipay and 1 selects WeChat; the two pay-method rows change it, and
     * createOrderSuccess and the pay button read it.
     */
    private var type = 2 //默认支付宝

    private var courseId = 0     //课程id
    /**
     * Whether its orderInfo is null decides between paying an existing order and creating a new
     * one, both on screen and on the pay button.
     */
    private lateinit var courseOrderInfo: CourseOrderInfoBean   //订单信息
    private lateinit var binding: ActivityCourseOrderBinding

    /**
     * Id of an order created on this screen. Once it is set, later pay clicks reuse it instead of
     * creating another order, and payCancel hands it to OrderDetailActivity.
     */
    private var orderId: String? = null
    /**
     * When 1, the success popup is built with true and its sure button opens StudyDocsActivity
     * after finishing.
     */
    private var from = 1
    /**
     * When 1, the re-create button stays hidden and payCancel does not open the order detail
     * screen.
     */
    private var fromOrder = 0
    /**
     * getIntExtra always returns an Int, so after onCreate this holds 0 when the extra is absent;
     * paySuccess and order creation treat 0 as no group.
     */
    private var joinId: Int? = null //拼团id

    /**
     * Created lazily and shared by both success paths; while it is showing, dispatchTouchEvent
     * drops every touch on this screen.
     */
    private var paySuccessPop: PaySuccessPop? = null
    /**
     * When 1, pricing uses activityInfo.price, and order creation sends the activity id and the
     * discount.
     */
    private var isActivity = 0 //是否是活动
    override fun bindView() {
        binding = ActivityCourseOrderBinding.inflate(layoutInflater);
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseId = intent.getIntExtra("courseId", 0) //课程id
        from = intent.getIntExtra("from", 1)
        fromOrder = intent.getIntExtra("fromOrder", 0)
        joinId = intent.getIntExtra("joinId", 0)
        isActivity = intent.getIntExtra("isActivity", 0)
        // The presenter needs the course id before getData; the loaded info comes back through
        // getOrderDetailSuccess.
        presenter.setCourseId(courseId)
        presenter.getData()
        initObserver()
    }

    private fun initObserver() {
        // WeChat payment results reach this screen as plain string events rather than through
        // mHandler, so this subscription is the WeChat counterpart of the Alipay handler.
        val disposable = RxBus.getInstance().doSubscribe(
            String::class.java,
            { s: String ->
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return@doSubscribe
                }
                if ("wx_pay_success" == s) {
                    paySuccess()
                } else if ("wx_pay_cancel" == s) {
                    payCancel()
                }
            }, { throwable ->
                LogUtils.e(
                    "CourseOrderDetail",
                    throwable?.message
                )
            })
        // The subscription is registered under this activity so that unSubscribe(this) in
        // onDestroy releases it.
        RxBus.getInstance().addSubscription(this, disposable)
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    override fun initView() {
        initTitle("确认订单")
        initListener()
    }

    override fun initPresenter(): CourseOrderPresenter {
        return CourseOrderPresenter(context)
    }

    /*
     * 获取订单详情
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getOrderDetailSuccess(courseOrderInfo: CourseOrderInfoBean) {
        this.courseOrderInfo = courseOrderInfo
        binding.tvTitle.text = courseOrderInfo.title
        // Type 1 gets the live icon and type 2 the recorded icon; any other type keeps the
        // layout's default image.
        if (1 == courseOrderInfo.type) {
            binding.ivFlag.setImageResource(R.mipmap.icon_live)

        } else if (2 == courseOrderInfo.type) {
            binding.ivFlag.setImageResource(R.mipmap.icon_record)

        }
        binding.tvChapterNum.text = "共" + courseOrderInfo.totalSection + "讲"
        // For a recorded course with totalDuration 90, this shows "合计90分钟"; live courses clear the
        // field.
        if (courseOrderInfo.type == TYPE_RECORD_CLASS) { //录播课体现合计时长
            binding.tvDuration.text = "合计" + courseOrderInfo.totalDuration + "分钟"
        } else {
            binding.tvDuration.text = ""
        }
        binding.tvMonthSection.text = courseOrderInfo.signTime
        GlideUtils.loadImage(context, courseOrderInfo.headImg, binding.ivTeacherAvatar)
        binding.tvTeacherName.text = courseOrderInfo.userName
        binding.tvLabel.text = courseOrderInfo.userLabel
        binding.tvQuota.text = courseOrderInfo.applyInfo
        // For an existing order, all amounts come from orderInfo as the server gave them, and
        // nothing is computed locally.
        if (courseOrderInfo.orderInfo != null) { //订单已创建 不能编辑
            binding.tvPrice.text = courseOrderInfo.price
            binding.rtvSure.text =
                "立即支付 ￥" + courseOrderInfo.orderInfo.price

            // A zero discount hides the discount row. Otherwise tvQuota, which normally shows
            // applyInfo, is reused to show the old price struck through.
            if (MathUtil.isPriceZero(courseOrderInfo.orderInfo.discountPrice)) {
                binding.rlDiscount.visibility = View.GONE
            } else {
                binding.rlDiscount.visibility = View.VISIBLE
                binding.tvDiscountPrice.text =
                    courseOrderInfo.orderInfo.discountPrice
                binding.tvQuota.setText("￥" + courseOrderInfo.oldPrice)
                binding.tvQuota.paintFlags =
                    binding.tvQuota.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            if (fromOrder == 1) { //从订单过来
                binding.rtvReCreate.visibility = View.GONE
            } else {
                binding.rtvReCreate.visibility = View.VISIBLE
            }
        } else {  //未创建生成订单
            // With no order yet, the discount is computed locally. Example: price "199" and
            // activity price "149" make priceSub give 50, so the discount row shows the formatted
            // 50, tvQuota shows "￥199" struck through, and the button reads "立即支付 ￥149".
            binding.rtvReCreate.visibility = View.GONE
            //计算减免金额
            var price:String
            if(isActivity ==1){
                price = courseOrderInfo.activityInfo.price
            }else{
                price = courseOrderInfo.price
            }
            if(isActivity == 1){
                binding.rlDiscount.visibility = View.VISIBLE
                binding.tvDiscountPrice.text = MathUtil.format(
                    MathUtil.priceSub(
                        courseOrderInfo.price,
                        courseOrderInfo.activityInfo.price
                    )
                ).toString()
                binding.tvQuota.setText("￥" + courseOrderInfo.price)
                binding.tvQuota.paintFlags = binding.tvQuota.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPrice.text = price
            }else{
                binding.rlDiscount.visibility = View.GONE
                binding.tvPrice.text = courseOrderInfo.price
            }
            binding.rtvSure.text = "立即支付 ￥" + price
        }
    }

    /*
     * 支付成功
     */
    override fun paySuccess() {
        // Without a join id, the team id is looked up through the presenter, using orderInfo.id
        // for an existing order or the orderId created here. With a join id, the team id is
        // already known, so the presenter is skipped.
        if(joinId == null || joinId == 0){ //判断是不是拼团课程
            if(courseOrderInfo.orderInfo != null ){
                if(courseOrderInfo.activityInfo != null){
                    if(courseOrderInfo.activityInfo.type == 1){
                        // The presenter's answer arrives in getCourseTeamIdSuccess, which shows
                        // its own popup; returning here stops the plain popup from also showing.
                        presenter.getCourseTeamId(courseOrderInfo.orderInfo.id)
                        return
                    }
                }
                showPayPop()
            }else{
                //拼团成功后 加入成功跳转页面
                if(isActivity == 1){
                    if(courseOrderInfo.activityInfo.type ==1){
                        presenter.getCourseTeamId(orderId)
                        return
                    }
                }
                showPayPop()
            }
        }else{
            if(isActivity == 1){
                if(courseOrderInfo.activityInfo.type ==1){
                    // The join id is passed as the team id directly, so the group popup and
                    // RxJoinBean use it without a server lookup.
                    getCourseTeamIdSuccess(joinId?:0)
                    return
                }
            }
            showPayPop()
        }
    }
    private fun showPayPop()
    {
        // The popup is reused across calls, but its listener and content are reset on every call.
        if (paySuccessPop == null) {
            paySuccessPop = PaySuccessPop(
                context as Activity, from == 1
            )
        }
        paySuccessPop?.setListener(object : PaySuccessPop.OnClickListener {
            override fun onSureClick() {
                // The activity finishes first; when the flow started with from == 1,
                // StudyDocsActivity opens at index 0.
                finish()
                if (from == 1) {
                    val bundle = Bundle()
                    bundle.putInt("index", 0)
                    App.launch(
                        context,
                        StudyDocsActivity::class.java,
                        bundle
                    )
                }
            }

            override fun onCloseClick() {
                finish()
            }
        }).also {
            //支付金额
            var price: String
            // The amount shown matches the pay button: orderInfo.price for an existing order,
            // otherwise the formatted activity price or plain price.
            if (null != courseOrderInfo.orderInfo) {
                price = courseOrderInfo.orderInfo.price
            } else {
                price = if (isActivity ==1 && courseOrderInfo.activityInfo != null) {
                    MathUtil.priceFormat(courseOrderInfo.activityInfo.price)
                } else {
                    MathUtil.priceFormat(courseOrderInfo.price)
                }
            }
            paySuccessPop?.setContent("您已成功支付" + price + "元,立即去学习")
        }
        paySuccessPop?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        // Lets other screens learn that this courseId was paid; the group path posts RxJoinBean
        // instead.
        RxBus.getInstance().post(RxPaySuccessBean(courseId))
    }

    /*
     * 微信支付信息返回
     */
    override fun getWxPayInfo(wxPayBean: WxPayBean) {
        // Builds the WeChat pay request from the fields in wxPayBean and sends it. packageValue is
        // a fixed string, and the outcome returns later as an RxBus string handled in
        // initObserver.
        val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxapi.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = wxPayBean.appid
        request.partnerId = wxPayBean.partnerid
        request.prepayId = wxPayBean.prepayid
        request.packageValue = "Sign=WXPay"
        request.nonceStr = wxPayBean.noncestr
        request.timeStamp = wxPayBean.timestamp
        request.sign = wxPayBean.sign
        wxapi.sendReq(request)
    }

    /*
     * 支付宝支付信息返回
     */
    override fun getAlipayInfo(orderId: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a sub thread and its result map
        // is posted to mHandler for handling on the main thread. The parameter named orderId is
        // the string passed to payV2.
        ThreadUtils.runOnSubThread(Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(context as Activity?)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderId, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        })
    }

    /*
     * 订单生成成功，跳转到页面支付
     */
    override fun createOrderSuccess(orderId: String) {
        // Stored so that a later pay click reuses this order and payCancel can open its detail;
        // RxOrderBean tells other screens that the order exists.
        this.orderId = orderId
        RxBus.getInstance().post(RxOrderBean(courseId, orderId))
        if (type == 2) { //支付宝
            presenter.aliPay(orderId)
        } else if (type == 1) { //微信
            presenter.wxPay(orderId)
        }
    }

    /*
     * 获取加入的拼团id成功
     */
    override fun getCourseTeamIdSuccess(teamId: Int) {
        // Announces the joined team before the popup appears; the sure button then opens
        // GroupOrderDetailActivity with this teamId as groupId.
        RxBus.getInstance().post(RxJoinBean(courseId, teamId))
        if (paySuccessPop == null) {
            paySuccessPop = PaySuccessPop(
                context as Activity, from ==1
            )
        }
        paySuccessPop?.setListener(object : PaySuccessPop.OnClickListener {
            override fun onSureClick() {
                finish()
                var bundle:Bundle = Bundle()
                bundle.putInt("groupId",teamId)
                App.launch(context,GroupOrderDetailActivity::class.java,bundle)
            }

            override fun onCloseClick() {
                finish()
            }
        }).also {
            //支付金额
            var price: String
            // This popup always reports the activity price, unlike showPayPop, which can also use
            // orderInfo.price or the plain price.
            price = MathUtil.priceFormat(courseOrderInfo.activityInfo.price)
            paySuccessPop?.setContent("您已成功支付" + price + "元,立即去拼团")
        }
        paySuccessPop?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Statuses other than the two checked below do nothing, so the user stays on
                    // this screen and can tap pay again.
                    val map = msg.obj as Map<String?, String?>
                    val payResult = PayResult(map)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        paySuccess()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //支付取消
                        payCancel()
                    }
                }
            }
        }
    }

    fun initListener() {
        binding.rtvSure.setOnClickListener(object : FastClickListener(2000) {
            override fun onClick() {
                // An existing order is paid again under its own id with the currently selected
                // method, and no new order is created.
                if (null != courseOrderInfo.orderInfo) { //已经有订单 不用创建订单，直接支付
                    orderId = courseOrderInfo.orderInfo!!.id
                    if (type == 2) { //支付宝
                        presenter.aliPay(courseOrderInfo.orderInfo?.id)
                    } else if (type == 1) { //微信
                        presenter.wxPay(courseOrderInfo.orderInfo?.id)
                    }
                } else { //未创建订单  需要先创建订单，然后使用生成的订单号跳转页面进行支付
                    // An empty orderId means no order exists yet, so one is requested. If a
                    // previous attempt created one and payment ended with another status, the next
                    // click reuses it through createOrderSuccess.
                    if(TextUtils.isEmpty(orderId)) {
                        // Arguments are the price to pay, the activity flag, the discount (0.0
                        // outside an activity), null, the activity id when in an activity, and the
                        // join id or null when it is 0.
                        presenter.order(
                            courseId,
                            if (isActivity == 1) courseOrderInfo.activityInfo.price else courseOrderInfo.price,
                            isActivity,
                            if(isActivity ==1 ) MathUtil.priceSub(courseOrderInfo.price,courseOrderInfo.activityInfo.price) else 0.0,
                            null,
                            if(isActivity ==1) courseOrderInfo.activityInfo.id else null,
                            if(joinId != 0) joinId else null
                        )
                    }else{
                        createOrderSuccess(orderId ?:"")
                    }
                }
            }
        })
        binding.rtvReCreate.setOnClickListener(object : FastClickListener(2000) {
            override fun onClick() {
                // Requests the order info for this course again, passing 1 as the second argument.
                presenter.getCourseOrderInfo(courseId, 1)
            }
        })
        //微信
        binding.llWechat.setOnClickListener {
            // Only the selection and the radio buttons change here; the method takes effect on the
            // next pay click.
            type = 1
            binding.rbtWechat.isChecked = true
            binding.rbtAlipay.isChecked = false
        }
        //支付宝
        binding.llAlipay.setOnClickListener {
            type = 2
            binding.rbtWechat.isChecked = false
            binding.rbtAlipay.isChecked = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup is dismissed so it does not outlive the window, and every RxBus subscription
        // registered under this activity is released.
        paySuccessPop?.dismiss()
        RxBus.getInstance().unSubscribe(this)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Returning false while the popup is showing keeps touches from reaching the screen
        // underneath; once it is hidden, normal dispatch resumes.
        return if (paySuccessPop != null) {
            if (paySuccessPop!!.isShowing) {
                false
            } else {
                super.dispatchTouchEvent(event)
            }
        } else {
            super.dispatchTouchEvent(event)
        }
    }

    private fun payCancel() {
        // The screen finishes, and unless it was opened from the order list, the order detail
        // opens with the current orderId, which may be null for a pre-existing order.
        finish()
        if (fromOrder != 1) {
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    companion object {
        private const val SDK_PAY_FLAG = 1
        private const val TYPE_LIVE_CLASS = 1 //直播课
        private const val TYPE_RECORD_CLASS = 2 //录播课
    }
}
