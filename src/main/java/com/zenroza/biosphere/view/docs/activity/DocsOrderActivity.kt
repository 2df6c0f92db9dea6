/*
 * Drives a confirm-order screen for a paid document: it reads the document id, activity flag,
 * group id and source flag from the launching intent, asks the presenter for the document's order
 * data, then renders title, author, file list and price. The price used everywhere is chosen in
 * one order: an existing order's price, else the activity price when isActivity is 1 and activity
 * info exists, else the list price. hasEnoughMoney is derived from that price and recomputed
 * whenever a fresh balance arrives after onResume. The pay button either creates an order or, once
 * createOrderSuccess has stored an order id, calls delDataOrder with it. Presenter callbacks such
 * as onPayOrderSuccess and onPayGroupSuccess then show a success popup or open the group detail
 * screen, and touches are swallowed while the popup shows.
 */
package com.zenroza.biosphere.view.docs.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter
import com.zenroza.biosphere.bean.currency.UserMoneyBean
import com.zenroza.biosphere.bean.docs.DataOrderInfo
import com.zenroza.biosphere.bean.order.TeamInfoBean
import com.zenroza.biosphere.bean.rx.RxPayGroupDocsSuccess
import com.zenroza.biosphere.contract.docs.DocsOrderContract
import com.zenroza.biosphere.databinding.ActivityDocsOrderBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.PaySuccessPop
import com.zenroza.biosphere.presenter.docs.DocsOrderPresenter
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.biosphere.view.common.StudyDocsActivity
import com.zenroza.biosphere.view.mine.activity.PayActivity
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity
import com.zenroza.commoncore.utils.RxBus
import ezy.ui.layout.LoadingLayout

/**
 * @Description：资料订单
 */
class DocsOrderActivity : StatusActivity<DocsOrderPresenter>(), DocsOrderContract.View {
    /**
     * Set in bindView; every view access goes through it, so touching it before bindView has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDocsOrderBinding
    /**
     * Stays -1 when the intent has no "id" extra; handed to the presenter in onCreate and reused
     * by the re-create button.
     */
    private var id: Int = -1     //资料id
    /**
     * Null until getDataInfoSuccess stores the loaded data; the pay click, the balance refresh and
     * the popup price text all do nothing with it while it is null.
     */
    private var docsInfoBean: DataOrderInfo? = null
    /**
     * Read with a default of -1, so only an explicit 1 turns on activity pricing; a missing extra
     * or any other value falls back to the list price.
     */
    private var isActivity: Int = 0  //是否是活动价
    /**
     * Written by getDataInfoSuccess and getMyInfoSuccess and read by the pay click to choose
     * between ordering and opening PayActivity. The test is a strict greater-than, so a price of
     * "10" against a balance of "10" (10.0 > 10.0 is false) counts as enough.
     */
    private var hasEnoughMoney: Boolean = false  //余额是否足够
    /**
     * Created lazily by either success callback and then reused; its showing state also gates
     * dispatchTouchEvent.
     */
    private var paySuccessPop: PaySuccessPop? = null
    /**
     * Empty means no order has been created on this screen yet; createOrderSuccess fills it, which
     * switches the pay click to its second branch.
     */
    private var orderId: String = "" //订单id
    /**
     * False means the next tap on the file count shows the list.
     */
    private var isExpanded: Boolean = false
    /**
     * Read with a default of 0, so it is never null after onCreate; 0 means no group to join, and
     * any other value is preferred as the group id when opening the group detail screen.
     */
    private var joinId: Int? = null  // 参与团id
    /**
     * When 1, the re-create button stays hidden even if the document already has an order.
     */
    private var fromOrder: Int = 0

    companion object {
        /**
         * Event string posted on RxBus after a successful order payment; it is public so other
         * code can match against it.
         */
        const val PAY_DOCS_SUCCESS = "pay_success"
    }

    override fun initPresenter(): DocsOrderPresenter {
        return DocsOrderPresenter(context)
    }

    override fun bindView() {
        binding = ActivityDocsOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Missing extras fall back to -1, -1, 0 and 0. The id is handed to the presenter before the
     * data load is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra("id", -1)
        isActivity = intent.getIntExtra("is_activity", -1)
        joinId = intent.getIntExtra("joinId", 0)
        fromOrder = intent.getIntExtra("fromOrder", 0)
        presenter.setId(id)
        presenter.getData()
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    /**
     * Nested scrolling is turned off on the file list so it scrolls together with its parent
     * instead of on its own.
     */
    override fun initView() {
        initTitle("确认订单")
        binding.rvFileList.layoutManager = LinearLayoutManager(context)
        binding.rvFileList.isNestedScrollingEnabled = false
        binding.tvExpand.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // Each tap flips the flag, then sets both the list visibility and the right-hand
                // arrow icon from it; the left icon is set to the same drawable in both states.
                isExpanded = !isExpanded
                if (isExpanded) {
                    binding.rvFileList.visibility = View.VISIBLE
                    binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_data_info, 0, R.mipmap.icon_help_center_up, 0)
                } else {
                    binding.rvFileList.visibility = View.GONE
                    binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_data_info, 0, R.mipmap.icon_help_center_down, 0)
                }
            }
        })

        initListener()
    }

    /**
     * Three outcomes for the pay button: not enough balance opens PayActivity; enough balance and
     * no order id creates an order through dataOrder; enough balance with an order id calls
     * delDataOrder.
     */
    private fun initListener() {
        binding.rtvToPay.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                //余额足够
                if (hasEnoughMoney) {
                    //走下单流程
                    if (orderId.isEmpty()) {
                        docsInfoBean?.let {
                            // The discount is the MathUtil.priceSub result of list price and
                            // activity price, only when activity pricing applies; otherwise 0.0 is
                            // sent.
                            val discountPrice = if (isActivity == 1 && it.activityInfo != null) {
                                MathUtil.priceSub(it.price, it.activityInfo.price)
                            } else {
                                0.0
                            }
                            // The activity id is sent under the same condition as the discount,
                            // and null otherwise, so the two never disagree.
                            val activityId = if (isActivity == 1 && it.activityInfo != null) {
                                it.activityInfo.id
                            } else {
                                null
                            }
                            // joinId is read with a default of 0, so 0 means "not joining an
                            // existing group" and is sent as null; any other value is passed
                            // through as the group to join. The price sent is the activity price
                            // only when isActivity is 1 and activity info is present.
                            presenter.dataOrder(it.id, if (isActivity == 1 && it.activityInfo != null) it.activityInfo.price else it.price, isActivity, discountPrice, activityId, if (joinId == null || joinId != 0) joinId else null)
                        }
                    } else {
                        //走支付流程
                        if (docsInfoBean != null) {
                            // With an order already created, no second order is made; the stored
                            // id is passed on instead.
                            presenter.delDataOrder(orderId)
                        }
                    }
                } else {
                    //余额不足，直接跳转至充值页面
                    App.launch(context, PayActivity::class.java)
                }
            }
        })

        binding.rtvReCreate.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // Requests the document data again with the stored id and 1; the result comes back
                // through getDataInfoSuccess.
                presenter.getDataInfo(id, 1)
            }
        })
        binding.tvRecharge.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // Same destination as a pay click with too little balance; onResume refreshes the
                // balance on return.
                App.launch(context, PayActivity::class.java)
            }
        })
    }

    /**
     * The popup listener is replaced on every call, so the latest callbacks always apply. Confirm
     * closes this screen and opens StudyDocsActivity with index 1; close just finishes. The
     * payment event is posted on RxBus right after the popup is shown.
     */
    override fun onPayOrderSuccess() {
        if (paySuccessPop == null) {
            paySuccessPop = PaySuccessPop(context)
        }
        paySuccessPop?.let {
            it.setListener(object : PaySuccessPop.OnClickListener {
                override fun onSureClick() {
                    finish()
                    val bundle = Bundle()
                    bundle.putInt("index", 1)
                    App.launch(context, StudyDocsActivity::class.java, bundle)
                }

                override fun onCloseClick() {
                    finish()
                }
            })
            // An existing order price wins over the activity price: with order price "8" and
            // activity price "9", the text says 8.
            docsInfoBean?.let { docInfo ->
                val price = if (docInfo.orderInfo != null) {
                    docInfo.orderInfo.price
                } else if (isActivity == 1 && docInfo.activityInfo != null) {
                    docInfo.activityInfo.price
                } else {
                    docInfo.price
                }
                it.setContent("您已成功支付${price}圈币，立即去学习")
            }
            it.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
            RxBus.getInstance().post(PAY_DOCS_SUCCESS)
        }
    }

    /**
     * Storing the id first means any later pay click goes to delDataOrder instead of creating a
     * second order; the call is also made straight away.
     */
    override fun createOrderSuccess(orderId: String) {
        this.orderId = orderId
        presenter.delDataOrder(orderId)
    }

    override fun onPayGroupSuccess(groupId: Int) {
        // The group id is broadcast before the group state is requested, so listeners hear about
        // the payment whatever the group state turns out to be.
        RxBus.getInstance().post(RxPayGroupDocsSuccess(groupId))
        presenter.getGroupOrderInfo(groupId)
    }

    /**
     * Stores the data for later clicks and balance refreshes, fills the header, then picks one of
     * three price cases: existing order, activity price, or list price. Each case sets the
     * displayed price, the pay button text, the enough-balance icon, the recharge link and
     * hasEnoughMoney together.
     */
    override fun getDataInfoSuccess(docsInfo: DataOrderInfo) {
        docsInfoBean = docsInfo
        binding.tvDocsTitle.text = docsInfo.title
        GlideUtils.loadUserAvatar(context, docsInfo.headImg, binding.ivUserAvatar)
        binding.tvUserName.text = docsInfo.userName
        // The author label is shown only for userType 3.
        if (docsInfo.userType != 3) {
            binding.tvUserLabel.visibility = View.GONE
        } else {
            binding.tvUserLabel.visibility = View.VISIBLE
            binding.tvUserLabel.text = docsInfo.userLabel
        }
        binding.tvExpand.text = "共" + docsInfo.fileNum + "个文件"
        // A new adapter is built on every load, so a re-create request replaces the file list.
        val adapter = MyDocsFileListAdapter(docsInfo.fileInfo)
        binding.rvFileList.adapter = adapter
        binding.tvUserRemainMoney.text = "（可用${docsInfo.myPrice}圈币）"
        if (docsInfo.orderInfo != null) {  //有订单信息
            if (fromOrder == 1) {
                binding.rtvReCreate.visibility = View.GONE
            } else {
                binding.rtvReCreate.visibility = View.VISIBLE
            }
            // The discount row and struck-through list price appear only when MathUtil.isPriceZero
            // says the order price is not zero; the strike flag is OR-ed in so the other paint
            // flags are kept.
            if (!MathUtil.isPriceZero(docsInfo.orderInfo.price)) {
                binding.llDiscount.visibility = View.VISIBLE
                binding.tvCenterDiscountPrice.text = "-" + docsInfo.orderInfo.discountPrice
                binding.tvOldPrice.text = docsInfo.price + "圈币"
                binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvOldPrice.visibility = View.VISIBLE
                binding.tvDiscountPrice.text = docsInfo.orderInfo.price
            } else {
                binding.llDiscount.visibility = View.GONE
                binding.tvOldPrice.visibility = View.GONE
                binding.tvDiscountPrice.text = docsInfo.orderInfo.price
            }
            // The prices are strings, compared as floats against the balance shipped with the
            // document data.
            if (docsInfo.orderInfo.price.toFloat() > docsInfo.myPrice.toFloat()) {
                binding.rtvToPay.text = "余额不足，去充值"
                binding.ivEnough.visibility = View.GONE
                binding.tvRecharge.visibility = View.VISIBLE
                hasEnoughMoney = false
            } else {
                binding.rtvToPay.text = "立即支付 ${docsInfo.orderInfo.price}圈币"
                binding.ivEnough.visibility = View.VISIBLE
                binding.tvRecharge.visibility = View.GONE
                hasEnoughMoney = true
            }
        } else {//没有订单信息
            // Without an order, re-create is always hidden. The discount row follows isActivity
            // alone, so it can show with activity info null while its texts stay unset.
            binding.rtvReCreate.visibility = View.GONE
            if (isActivity == 1) {
                binding.llDiscount.visibility = View.VISIBLE
            } else {
                binding.llDiscount.visibility = View.GONE
            }
            if (isActivity == 1 && docsInfo.activityInfo != null) {  //活动价
                // The discount is shown as a minus sign followed by the MathUtil.format result of
                // the price difference.
                binding.tvCenterDiscountPrice.text = "-" + MathUtil.format(MathUtil.priceSub(docsInfo.price, docsInfo.activityInfo.price))
                binding.tvOldPrice.text = docsInfo.price + "圈币"
                binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvOldPrice.visibility = View.VISIBLE
                binding.tvDiscountPrice.text = docsInfo.activityInfo.price
                if (docsInfo.activityInfo.price.toFloat() > docsInfo.myPrice.toFloat()) {
                    binding.rtvToPay.text = "余额不足，去充值"
                    hasEnoughMoney = false
                    binding.ivEnough.visibility = View.GONE
                    binding.tvRecharge.visibility = View.VISIBLE
                } else {
                    binding.rtvToPay.text = "立即支付 ${docsInfo.activityInfo.price}圈币"
                    hasEnoughMoney = true
                    binding.ivEnough.visibility = View.VISIBLE
                    binding.tvRecharge.visibility = View.GONE
                }
            } else {
                // The list-price case hides only the old price; the discount row keeps the
                // visibility chosen above.
                binding.tvOldPrice.visibility = View.GONE
                binding.tvDiscountPrice.text = docsInfo.price
                if (docsInfo.price.toFloat() > docsInfo.myPrice.toFloat()) {
                    binding.rtvToPay.text = "余额不足，去充值"
                    hasEnoughMoney = false
                    binding.ivEnough.visibility = View.GONE
                    binding.tvRecharge.visibility = View.VISIBLE
                } else {
                    binding.rtvToPay.text = "立即支付 ${docsInfo.price}圈币"
                    hasEnoughMoney = true
                    binding.ivEnough.visibility = View.VISIBLE
                    binding.tvRecharge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called with a fresh balance after each onResume. It repeats the three price cases against
     * usersInfo.money instead of myPrice, updating only the button, icon, recharge link and
     * hasEnoughMoney; before the document data has loaded, only the balance label changes.
     */
    override fun getMyInfoSuccess(usersInfo: UserMoneyBean) {
        binding.tvUserRemainMoney.text = "（可用${usersInfo.money}圈币）"
        if (docsInfoBean != null) {
            docsInfoBean?.let { docInfo ->
                if (docInfo.orderInfo != null) {  //有订单信息
                    if (docInfo.orderInfo.price.toFloat() > usersInfo.money.toFloat()) {
                        binding.rtvToPay.text = "余额不足，去充值"
                        hasEnoughMoney = false
                        binding.ivEnough.visibility = View.GONE
                        binding.tvRecharge.visibility = View.VISIBLE
                    } else {
                        binding.rtvToPay.text = "立即支付 ${docInfo.orderInfo.price}圈币"
                        hasEnoughMoney = true
                        binding.ivEnough.visibility = View.VISIBLE
                        binding.tvRecharge.visibility = View.GONE
                    }
                } else {//没有订单信息
                    if (isActivity == 1 && docInfo.activityInfo != null) {  //活动价
                        if (docInfo.activityInfo.price.toFloat() > usersInfo.money.toFloat()) {
                            binding.rtvToPay.text = "余额不足，去充值"
                            hasEnoughMoney = false
                            binding.ivEnough.visibility = View.GONE
                            binding.tvRecharge.visibility = View.VISIBLE
                        } else {
                            binding.rtvToPay.text = "立即支付 ${docInfo.activityInfo.price}圈币"
                            hasEnoughMoney = true
                            binding.ivEnough.visibility = View.VISIBLE
                            binding.tvRecharge.visibility = View.GONE
                        }
                    } else {
                        if (docInfo.price.toFloat() > usersInfo.money.toFloat()) {
                            binding.rtvToPay.text = "余额不足，去充值"
                            hasEnoughMoney = false
                            binding.ivEnough.visibility = View.GONE
                            binding.tvRecharge.visibility = View.VISIBLE
                        } else {
                            binding.rtvToPay.text = "立即支付 ${docInfo.price}圈币"
                            hasEnoughMoney = true
                            binding.ivEnough.visibility = View.VISIBLE
                            binding.tvRecharge.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Status 1 shows a popup whose confirm opens the group detail for teamInfo.id; status 2 shows
     * a popup whose confirm opens StudyDocsActivity with index 1. Any other status goes straight
     * to the group detail and finishes. A null argument leaves the screen unchanged apart from
     * creating the popup.
     */
    override fun getGroupOrderInfoSuccess(teamInfoBean: TeamInfoBean?) {
        if (paySuccessPop == null) {
            paySuccessPop = PaySuccessPop(context)
        }
        teamInfoBean?.let { teamInfo ->
            if (teamInfo.status == 1) {  //团成功，进入分享页
                paySuccessPop?.let {
                    it.setListener(object : PaySuccessPop.OnClickListener {
                        override fun onSureClick() {
                            finish()
                            val bundle = Bundle()
                            bundle.putInt("groupId", teamInfo.id)
                            App.launch(context, GroupOrderDetailActivity::class.java, bundle)
                        }

                        override fun onCloseClick() {
                            finish()
                        }
                    })
                    docsInfoBean?.let { docInfo ->
                        val price = if (docInfo.orderInfo != null) {
                            docInfo.orderInfo.price
                        } else if (isActivity == 1 && docInfo.activityInfo != null) {
                            docInfo.activityInfo.price
                        } else {
                            docInfo.price
                        }
                        it.setContent("成功支付${price}圈币，立即分享给好友")
                    }
                    it.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
                }
            } else if (teamInfo.status == 2) {  //成团
                paySuccessPop?.let {
                    it.setListener(object : PaySuccessPop.OnClickListener {
                        override fun onSureClick() {
                            finish()
                            val bundle = Bundle()
                            bundle.putInt("index", 1)
                            App.launch(context, StudyDocsActivity::class.java, bundle)
                        }

                        override fun onCloseClick() {
                            finish()
                        }
                    })
                    docsInfoBean?.let { docInfo ->
                        val price = if (docInfo.orderInfo != null) {
                            docInfo.orderInfo.price
                        } else if (isActivity == 1 && docInfo.activityInfo != null) {
                            docInfo.activityInfo.price
                        } else {
                            docInfo.price
                        }
                        it.setContent("成功支付${price}圈币，拼团成功去学习")
                    }
                    it.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
                }
            } else {//跳转至拼团详情
                // A nonzero joinId is used instead of the returned team id, so a user who joined a
                // group lands on that group.
                if (joinId != null && joinId != 0) {  //走的是拼团流程
                    val bundle = Bundle()
                    bundle.putInt("groupId", joinId ?: 0)
                    App.launch(context, GroupOrderDetailActivity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putInt("groupId", teamInfo.id)
                    App.launch(context, GroupOrderDetailActivity::class.java, bundle)
                }
                finish()
            }
        }
    }

    /**
     * Same navigation as the fallback branch of getGroupOrderInfoSuccess, with the passed groupId
     * used when joinId is 0, and the screen always finishes.
     */
    override fun getOrderInfoError(groupId: Int) {
        if (joinId != null && joinId != 0) {  //走的是拼团流程
            val bundle = Bundle()
            bundle.putInt("groupId", joinId ?: 0)
            App.launch(context, GroupOrderDetailActivity::class.java, bundle)
        } else {
            val bundle = Bundle()
            bundle.putInt("groupId", groupId)
            App.launch(context, GroupOrderDetailActivity::class.java, bundle)
        }
        finish()
    }


    /**
     * While the popup is showing, returning false keeps every touch from reaching this screen's
     * views; once it is hidden, or before it exists, touches are dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (paySuccessPop != null) {//面板展开的情况下点击页面其他位置无效
            return if (paySuccessPop?.isShowing == true) false else super.dispatchTouchEvent(event)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Runs on every resume, including the return from PayActivity, so getMyInfoSuccess can
     * recompute hasEnoughMoney from the new balance.
     */
    override fun onResume() {
        super.onResume()
        //获取用户余额
        presenter.getMyInfo()
    }
}
