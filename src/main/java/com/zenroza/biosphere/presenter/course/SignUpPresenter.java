/*
 * Handles the course sign-up and payment flow: it loads the user's profile and the course order
 * info, creates an order, fetches WeChat or Alipay payment info, and confirms a payment. getData
 * chains two requests, so the order info is requested only after the profile request succeeds. The
 * profile is kept in the userInfo field for the final success callback. The courseId field must be
 * set through setCourseId before getData runs; getSignUp ignores the field and uses its own
 * argument. Every request is bound to the lifecycle provider and reports success through a
 * matching view method.
 */
package com.zenroza.biosphere.presenter.course;

import com.zenroza.base.bean.UserInfoBean;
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
import com.zenroza.biosphere.contract.currency.SignUpContract;

public class SignUpPresenter extends StatusPresenter<SignUpContract.View> implements SignUpContract.Presenter {
    /**
     * Read only by getData. It stays null until setCourseId is called, and in that case getData
     * requests order info for a null id.
     */
    private Integer courseId = null;
    /**
     * Written partway through getData's chain and read in its final success callback, so the
     * results of both requests reach the view together.
     */
    private UserInfoBean userInfo;
    private final Api apiService;

    public SignUpPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    public void setCourseId(Integer id){
        this.courseId = id;
    }

    @Override
    public void getData() {
        apiService.getMyInfo().flatMap(new RxBasicsFunc1<>()).flatMap(response -> {
            // The profile is saved here as a side effect, because the next flatMap replaces the
            // stream with the order info response and the profile would otherwise be lost.
            userInfo = response.getData();
            return apiService.getCourseOrderInfo(courseId);
        }).flatMap(new RxBasicsFunc1<>()).compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<CourseOrderInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<CourseOrderInfoBean> response) {
                        view.showViewContent();
                        view.getSignUpDetailSuccess(response.getData(), userInfo);
                    }
                });
    }

    @Override
    public void surePay(String out_trade_no) {
        apiService.payOrder(out_trade_no)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.paySuccess();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Only defers to the base observer, so paySuccess is never called on
                        // failure.
                        super.error(code, msg);
                    }
                });
    }

    @Override
    public void getSignUp(Integer courseId) {
        // Uses the method argument, not the courseId field, along with the constant 1 and three
        // nulls. The response's string data goes to getSignUpDetailsSuccess.
        apiService.newCourseOrder(courseId, 1, null, null, null).flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle()).compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> response) {
                        view.getSignUpDetailsSuccess(response.getData());
                    }
                });
    }

    @Override
    public void wxPay(String order_id) {
        apiService.courseWxPay(order_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<WxPayBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WxPayBean> response) {
                        view.getWxPayInfo(response.getData());
                    }
                });
    }

    @Override
    public void aliPay(String order_id) {
        apiService.courseAlipay(order_id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<String>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<String> response) {
                        view.getAlipayInfo(response.getData());
                    }
                });
    }
}
