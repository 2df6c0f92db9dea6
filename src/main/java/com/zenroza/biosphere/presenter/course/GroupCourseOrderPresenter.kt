/*
 * Drives a group course order screen by fetching order details, creating an order and requesting
 * payment data through wxPay and aliPay, passing each result to the contract's View. Each of the
 * four network calls uses the same RxJava chain: RxBasicsFunc1, the lifecycle binding and
 * RxSchedulersHelper.toMain(), followed by an RxDialogObserver. createOrder gives the view the
 * orderSn string returned by the server, and each payment method takes an orderId string and
 * forwards the payment payload it receives. Only the api proxy is held as state.
 */
package com.zenroza.biosphere.presenter.course

import com.zenroza.base.dao.factory.RetrofitFactory
import com.zenroza.base.dao.po.BasicsResponse
import com.zenroza.base.dao.rx.RxBasicsFunc1
import com.zenroza.base.dao.rx.RxDialogObserver
import com.zenroza.base.dao.rx.RxSchedulersHelper
import com.zenroza.base.presenter.StatusPresenter
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.api.Api
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean
import com.zenroza.biosphere.bean.currency.WxPayBean
import com.zenroza.biosphere.contract.course.GroupCourseOrderContract

class GroupCourseOrderPresenter(context: BasicsActivity) : StatusPresenter<GroupCourseOrderContract.View>(context), GroupCourseOrderContract.Presenter {
    /**
     * A single Api proxy, created from this activity's RetrofitFactory instance and shared by
     * every request in this presenter.
     */
    private val api = RetrofitFactory.getInstance(context).create(Api::class.java)

    override fun getData() {

    }

    /**
     * id, selectCourseId and anew are forwarded unchanged to getCourseOrderInfo.
     */
    override fun getCourseOrderInfo(id: Int, selectCourseId: String?, anew: Int) {
        api.getCourseOrderInfo(id, selectCourseId, anew)
                .flatMap(RxBasicsFunc1())
                .compose(lifecycleProvider.bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<CourseOrderInfoBean>>(context, false) {
                    override fun success(value: BasicsResponse<CourseOrderInfoBean>?) {
                        // A null response skips both view calls, so the content is shown only when
                        // a response object arrives.
                        if (value != null) {
                            view.showViewContent()
                            view.getOrderInfoSuccess(value.data)
                        }
                    }

                    override fun error(code: Int, errorMsg: String?) {
                        super.error(code, errorMsg)
                    }
                })
    }

    override fun createOrder(id: Int, price: String?, isDiscount: Int, discountPrice: Double, discountCourseId: String?, discountId: Int?, joinId: Int?) {
        // The fixed 1 is sent as the second argument, ahead of the caller's values. The discount
        // fields are forwarded as given, and discountId and joinId may be null.
        api.newCourseOrder(id, 1, price, isDiscount, discountPrice, discountCourseId, discountId, joinId)
                .flatMap(RxBasicsFunc1())
                .compose(lifecycleProvider.bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<String>>(context, false) {
                    override fun success(value: BasicsResponse<String>?) {
                        if (value != null) {
                            // The data string is the order number handed to the view, and it is
                            // asserted non-null before createOrderSuccess receives it.
                            val orderSn = value.data
                            view.createOrderSuccess(orderSn!!)
                        }
                    }
                })
    }

    override fun alikeOrder(id: Int, price: String?, isDiscount: Int, discountPrice: Double, discountCourseId: String?, discountId: Int?, joinId: Int?) {

    }

    override fun wxPay(orderId: String?) {
        // orderId is forwarded to courseWxPay as given, including null.
        api.courseWxPay(orderId)
                .flatMap(RxBasicsFunc1())
                .compose(lifecycleProvider.bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<WxPayBean>>(context, false) {
                    override fun success(value: BasicsResponse<WxPayBean>?) {
                        if (value != null) {
                            val wxPayInfo = value.data
                            // Unlike in createOrder, the payload in data is passed on without a
                            // non-null assertion.
                            view.getWxPayInfo(wxPayInfo)
                        }
                    }
                })
    }

    override fun aliPay(orderId: String?) {
        // This is the same chain as wxPay, except that the payment payload in data is a plain
        // string rather than a bean.
        api.courseAlipay(orderId)
                .flatMap(RxBasicsFunc1())
                .compose(lifecycleProvider.bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(object : RxDialogObserver<BasicsResponse<String>>(context, false) {
                    override fun success(value: BasicsResponse<String>?) {
                        if (value != null) {
                            val aliPayInfo = value.data
                            view.getAlipayInfo(aliPayInfo)
                        }
                    }
                })
    }
}
