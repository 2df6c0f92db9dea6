/*
 * Drives a course purchase screen: it loads order info, creates an order, and requests payment
 * data for wxPay or aliPay, each through one Retrofit Api call whose result goes to the contract's
 * View. Every chain passes the response through RxBasicsFunc1, moves delivery with
 * RxSchedulersHelper.toMain, and binds the subscription to the lifecycle provider, so it is
 * dropped when that lifecycle ends.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;
import com.zenroza.biosphere.contract.course.CourseSeriesOrderContract;
import com.zenroza.biosphere.utils.MathUtil;

public class CourseSeriesOrderPresenter extends BasicsMVPPresenter<CourseSeriesOrderContract.View> implements CourseSeriesOrderContract.Presenter {
    /**
     * Retrofit proxy for Api, created once in the constructor from the RetrofitFactory instance
     * for the given activity and shared by all four requests.
     */
    private final Api apiService;

    public CourseSeriesOrderPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getCourseOrderInfo(int courseId, int isDiscount) {
        // isDiscount is forwarded as given, and the order info in the reply reaches the view
        // unchanged.
        apiService.getCourseOrderInfo(courseId, "", isDiscount)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseOrderInfoBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<CourseOrderInfoBean> value) {
                        view.getCourseOrderInfoSuccess(value.getData());
                    }
                });
    }

    @Override
    public void courseOrder(Integer id, int type, String price, Integer isDiscount, String userDiscountId, Double discountPrice) {
        // discountPrice is sent before userDiscountId, the reverse of this method's parameter
        // order, and the two trailing arguments are null.
        apiService.newCourseOrder(id, type, price, isDiscount, discountPrice, userDiscountId, null, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,false) {
                    // The free-or-paid branch is chosen from the price argument passed into
                    // courseOrder, not from the server's reply. The reply's string data is used
                    // only on the paid branch, where courseOrderSuccess receives it.
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        // A zero price needs no payment step
                        if (MathUtil.isPriceZero(price)){
                            view.payFreeSuccess();
                        }else {
                            view.courseOrderSuccess(value.getData());
                        }

                    }
                });
    }

    @Override
    public void wxPay(String orderSn) {
        // orderSn is passed straight through, and the WxPayBean in the reply is handed to the view
        // as is.
        apiService.courseWxPay(orderSn)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WxPayBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<WxPayBean> value) {
                        view.getWxPaySuccess(value.getData());
                    }
                });
    }

    @Override
    public void aliPay(String orderSn) {
        // Same chain as wxPay, except that the reply's data is a String, delivered to
        // getAlipaySuccess.
        apiService.courseAlipay(orderSn)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getAlipaySuccess(value.getData());
                    }
                });
    }
}
