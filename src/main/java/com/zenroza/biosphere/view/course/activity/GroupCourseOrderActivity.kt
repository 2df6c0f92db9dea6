/*
 * Confirms and pays for a group course order. The presenter loads the order info, and this screen
 * shows the prices and selected courses and lets the user choose WeChat or Alipay. Pressing pay
 * does one of three things: it pays an existing order, reuses an order id created earlier on this
 * screen, or asks the presenter to create an order, whose success callback then starts payment.
 * Alipay runs on a worker thread and posts its result map to a main-looper handler, while WeChat
 * results arrive as strings on RxBus. Both paths end in paySuccess, which shows a popup and
 * broadcasts PAY_SUCCESS, or in payCancel, which closes the screen.
 */
package com.zenroza.biosphere.view.course.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.aliyun.svideo.common.utils.ThreadUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.adapter.course.SelectedGroupAdapter
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean
import com.zenroza.biosphere.bean.currency.WxPayBean
import com.zenroza.biosphere.contract.course.GroupCourseOrderContract
import com.zenroza.biosphere.databinding.ActivityGroupCourseOrderBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.PaySuccessPop
import com.zenroza.biosphere.presenter.course.GroupCourseOrderPresenter
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.utils.PayResult
import com.zenroza.biosphere.view.common.StudyDocsActivity
import com.zenroza.biosphere.view.mine.activity.OrderDetailActivity
import com.zenroza.commoncore.utils.LogUtils
import com.zenroza.commoncore.utils.RxBus

import ezy.ui.layout.LoadingLayout

class GroupCourseOrderActivity: StatusActivity<GroupCourseOrderPresenter>(), GroupCourseOrderContract.View {
    companion object {
        /**
         * Posted on RxBus after a successful payment so that other subscribers can react.
         */
        const val PAY_SUCCESS = "pay_success"
        /**
         * Tag in Message.what that marks an Alipay result for mHandler.
         */
        private const val SDK_PAY_FLAG = 1
    }

    private lateinit var binding: ActivityGroupCourseOrderBinding

    private var courseOrderInfo: CourseOrderInfoBean? = null
    private var adapter: SelectedGroupAdapter? = null
    private var paySuccessPop: PaySuccessPop? = null
    /**
     * Amount actually charged. For an existing order it is the order's price; otherwise it is the
     * sum of each selected course's nowPrice. It is used in the pay button text and in
     * createOrder.
     */
    private var sumDiscount: Double = 0.0
    /**
     * Savings shown to the user: the order's discountPrice, or the total list price minus
     * sumDiscount.
     */
    private var discountPrice = 0.0
    /**
     * Comma-separated ids of the selected courses, sent to createOrder.
     */
    private var courseIds = ""
    private var courseId: Int = -1
    private var selectedCourseId: String = ""

    /**
     * Set when an existing order is paid or when createOrder succeeds. Once it is non-empty, the
     * pay button skips creating another order. payCancel also passes it to OrderDetailActivity.
     */
    private var orderId = ""
    /**
     * Payment channel: 1 is WeChat and 2 is Alipay, which is the default.
     */
    private var type = 2
    private var fromOrder = 0   //1-从订单列表

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseId = intent.getIntExtra("courseId",-1)
        selectedCourseId = intent.getStringExtra("selectedCourseId") ?: ""
        fromOrder = intent.getIntExtra("fromOrder",0)

        // Passes 0 as the last argument here; the re-create button passes 1.
        presenter.getCourseOrderInfo(courseId,selectedCourseId,0)
        initObserver()
    }

    private fun initObserver() {
        val disposable = RxBus.getInstance().doSubscribe(
            String::class.java,
            { s ->
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@doSubscribe
                if ("wx_pay_success" == s) {
                    paySuccess()
                } else if ("wx_pay_cancel" == s) {
                    payCancel()
                }
            },
            { throwable: Throwable? ->
                LogUtils.e("GroupCourseOrderDetail", throwable?.message)
            })
        // The subscription is tied to this activity and released by unSubscribe(this) in
        // onDestroy.
        RxBus.getInstance().addSubscription(this, disposable)
    }

    override fun bindView() {
        binding = ActivityGroupCourseOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        initTitle("确认订单")

        binding.rvCourseList.layoutManager = LinearLayoutManager(context)
        binding.rvCourseList.isNestedScrollingEnabled = false

        binding.llWechat.setOnClickListener {
            type = 1
            binding.rbtWechat.isChecked = true
            binding.rbtAlipay.isChecked = false
        }

        binding.llAlipay.setOnClickListener {
            type = 2
            binding.rbtWechat.isChecked = false
            binding.rbtAlipay.isChecked = true
        }

        binding.tvSure.setOnClickListener(object : FastClickListener(2000) {
            override fun onClick() {
                //立即支付
                courseOrderInfo?.let { bean ->
                    if (bean.orderInfo != null) {
                        orderId = bean.orderInfo.id
                        if (type == 2) {
                            presenter.aliPay(bean.orderInfo?.id ?: "")
                        } else {
                            presenter.wxPay(bean.orderInfo?.id ?: "")
                        }
                    }else{
                        if (!TextUtils.isEmpty(orderId)){
                            createOrderSuccess(orderId)
                        }else{
                            presenter.createOrder(bean.id,sumDiscount.toString(), 1,
                                discountPrice,courseIds,null,null)
                        }
                    }
                }
            }
        })

        binding.rtvReCreate.setOnClickListener(object : FastClickListener(2000){
            override fun onClick(){
                // Fetches the order info again with 1 as the last argument. The result comes back
                // through getOrderInfoSuccess, which redraws the screen.
                presenter.getCourseOrderInfo(courseId,selectedCourseId,1)
            }
        })
    }

    override fun initPresenter(): GroupCourseOrderPresenter {
        return GroupCourseOrderPresenter(context)
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    override fun getOrderInfoSuccess(courseOrderInfo: CourseOrderInfoBean) {
        this.courseOrderInfo = courseOrderInfo
        binding.tvTitle.text = courseOrderInfo.title
        GlideUtils.loadUserAvatar(context, courseOrderInfo.headImg, binding.civTeacherAvatar)
        binding.tvUserName.text = courseOrderInfo.userName

        // For an existing order, the prices are taken as-is from orderInfo. The re-create button
        // is hidden only when the screen was opened from the order list.
        if (courseOrderInfo.orderInfo != null) {
            if (fromOrder==1){
                //从订单列表
                binding.rtvReCreate.visibility = View.GONE
            }else{
                binding.rtvReCreate.visibility = View.VISIBLE
            }
            sumDiscount = courseOrderInfo.orderInfo.price.toDouble()
            discountPrice = courseOrderInfo.orderInfo.discountPrice.toDouble()
        } else {
            binding.rtvReCreate.visibility = View.GONE
            //计算实付
            var sumPrice = 0.0
            sumDiscount = 0.0
            // Example: prices 100 and 80 with nowPrice 60 and 50 give sumPrice 180 and sumDiscount
            // 110. discountPrice then becomes 70, and ids 3 and 7 build ",3,7" before the prefix
            // is trimmed.
            courseOrderInfo.selectCourseList?.forEach {
                sumPrice = MathUtil.priceAdd(sumPrice, it.price).toDouble()
                sumDiscount = MathUtil.priceAdd(sumDiscount, it.nowPrice).toDouble()
                courseIds += ",${it.id}"
            }
            // Drops the leading comma that the loop puts before every id, giving "3,7,9". When
            // selectCourseList is null or empty, courseIds is still "" here and stays "".
            courseIds = courseIds.removePrefix(",")
            discountPrice = MathUtil.priceSub(sumPrice, sumDiscount).toDouble()
        }
        binding.tvDiscountPrice.text = MathUtil.format(discountPrice).toString()
        binding.tvSure.text = "立即支付 ￥${MathUtil.format(sumDiscount)}"

        // The adapter receives the possibly null selectCourseList as-is.
        adapter = SelectedGroupAdapter(courseOrderInfo.selectCourseList)
        binding.rvCourseList.adapter = adapter
    }

    /**
     * Presenter callback after createOrder. Storing the id lets a retry tap skip order creation
     * and lets payCancel link to it.
     */
    override fun createOrderSuccess(orderId: String) {
        this.orderId = orderId
        if (type == 2) {
            presenter.aliPay(orderId)
        } else {
            presenter.wxPay(orderId)
        }
    }

    /**
     * A null bean does nothing. The WeChat result does not return here; it arrives as an RxBus
     * string in initObserver.
     */
    override fun getWxPayInfo(wxPayBean: WxPayBean?) {
        if (wxPayBean != null) {
            val iwxapi =
                WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            iwxapi.registerApp("YOUR_WX_APP_ID")
            val req = PayReq()
            req.appId = wxPayBean.appid
            req.partnerId = wxPayBean.partnerid
            req.prepayId = wxPayBean.prepayid
            req.packageValue = "Sign=WXPay"
            req.nonceStr = wxPayBean.noncestr
            req.timeStamp = wxPayBean.timestamp
            req.sign = wxPayBean.sign

            iwxapi.sendReq(req)
        }
    }

    override fun getAlipayInfo(orderId: String) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs off the main thread. The
        // string given to payV2 is this method's parameter.
        val payRunnable = Runnable {
            val alipay = PayTask(context as Activity)
            val result = alipay.payV2(orderId, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)

        }
        ThreadUtils.runOnSubThread(payRunnable)
    }

    /**
     * Bound to the main looper so that paySuccess and payCancel touch views on the UI thread.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String, String>)
                val resultStatus = payResult.resultStatus
                // 9000 routes to paySuccess and 6001 to payCancel. Any other status is ignored,
                // and the screen stays open so the user can retry.
                if (TextUtils.equals(resultStatus, "9000")) {
                    paySuccess()
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    payCancel()
                }
            }
        }
    }

    private fun paySuccess() {
        // The popup is created once and reused, and its listener is set again on each call.
        if (paySuccessPop == null) {
            paySuccessPop = PaySuccessPop(context, true)
        }
        paySuccessPop?.let { paySuccessPop ->
            paySuccessPop.setListener(object : PaySuccessPop.OnClickListener {
                override fun onSureClick() {
                    finish()
                    val bundle = Bundle()
                    bundle.putInt("index", 0)
                    App.launch(context, StudyDocsActivity::class.java, bundle)
                }

                override fun onCloseClick() {
                    finish()
                }
            })
            val content = StringBuilder()
            content.append("您已成功支付")
            // For an existing order, the amount shown is the order's price string, or "0.00" if
            // that is missing. Otherwise it is sumDiscount formatted.
            content.append(if (courseOrderInfo?.orderInfo!=null) (courseOrderInfo?.orderInfo?.price ?: "0.00") else MathUtil.priceFormat(sumDiscount.toString()))
            content.append("元,立即去学习")
            paySuccessPop.setContent(content.toString())
            paySuccessPop.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
            RxBus.getInstance().post(PAY_SUCCESS)
        }
    }

    private fun payCancel() {
        // Cancelling always closes this screen. Order details open only when the user did not come
        // from the order list, so returning there does not stack a second details page.
        finish()
        //非订单列表跳转到详情
        if (fromOrder!=1){
            val bundle = Bundle()
            bundle.putString("orderId",orderId)
            val intent = Intent(this,OrderDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so that the popup does not outlive the activity window.
        paySuccessPop?.dismiss()
        RxBus.getInstance().unSubscribe(this)
    }

    /**
     * While the success popup is showing, touches are swallowed and not passed on, so the screen
     * behind cannot be used. If no popup exists yet, or it is hidden, dispatch proceeds normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        paySuccessPop?.run {
            return if (isShowing) {
                false
            } else {
                super.dispatchTouchEvent(event)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
