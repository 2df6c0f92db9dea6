/*
 * Backs the course order flow. It loads order information for a course, creates an order, fetches
 * payment data through wxPay and aliPay for an order number, and looks up a team id for an order.
 * Each method runs one request through the shared RxBasicsFunc1, RxSchedulersHelper.toMain,
 * lifecycle and RxDialogObserver chain and passes the unwrapped data to one view callback. The
 * course id is either stored with setCourseId for getData or passed to getCourseOrderInfo
 * directly.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;
import com.zenroza.biosphere.contract.currency.CourseOrderContract;

public class CourseOrderPresenter extends StatusPresenter<CourseOrderContract.View> implements CourseOrderContract.Presenter {

    private final Api apiService;

    /**
     * Starts as null, and getData sends it as it is unless setCourseId has set it first.
     */
    private Integer courseId = null;

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }


    /**
     * Builds this presenter's Api proxy from the RetrofitFactory instance for the activity.
     */
    public CourseOrderPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);

    }

    /**
     * Same request as getCourseOrderInfo, using the stored courseId, a fixed empty string as the
     * second argument and 0 as the last.
     */
    @Override
    public void getData() {
        apiService.getCourseOrderInfo(courseId, "", 0)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseOrderInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseOrderInfoBean> value) {
                        view.showViewContent();
                        view.getOrderDetailSuccess(value.getData());
                    }
                });
    }

    /**
     * Lets the caller choose both the course and the anew value; the second argument stays an
     * empty string, as in getData.
     */
    @Override
    public void getCourseOrderInfo(Integer courseId, Integer anew) {
        apiService.getCourseOrderInfo(courseId, "", anew)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseOrderInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseOrderInfoBean> value) {
                        view.showViewContent();
                        view.getOrderDetailSuccess(value.getData());
                    }
                });
    }

    /**
     * Every argument goes to newCourseOrder unchanged, with a fixed 1 inserted after courseId; the
     * returned string goes to createOrderSuccess. This method passes true to RxDialogObserver,
     * while the others here pass false.
     */
    @Override
    public void order(Integer courseId, String price, Integer isDiscount, Double discountPrice, String discountCourseId, Integer discountId, Integer joinId) {
        apiService.newCourseOrder(courseId, 1, price, isDiscount, discountPrice, discountCourseId, discountId, joinId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.createOrderSuccess(value.getData());
                    }
                });
    }

    /**
     * Takes an order number and delivers a WxPayBean to getWxPayInfo.
     */
    @Override
    public void wxPay(String orderNo) {
        apiService.courseWxPay(orderNo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WxPayBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WxPayBean> value) {
                        view.getWxPayInfo(value.getData());
                    }
                });
    }

    /**
     * Takes an order number and, unlike wxPay, delivers a plain string to getAlipayInfo.
     */
    @Override
    public void aliPay(String orderNo) {
        apiService.courseAlipay(orderNo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> value) {
                        view.getAlipayInfo(value.getData());
                    }
                });
    }

    /**
     * Looks up the Integer team id for an order number and hands it to getCourseTeamIdSuccess
     * unchanged.
     */
    @Override
    public void getCourseTeamId(String orderNo) {
        apiService.getTeamId(orderNo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Integer>>(context, false) {

                    @Override
                    protected void success(BasicsResponse<Integer> value) {
                        view.getCourseTeamIdSuccess(value.getData());
                    }
                });
    }

}
