/*
 * Handles the course sign-up page: loading sign-up details together with the user's balance,
 * confirming a payment, signing up and following a user. The course id is read from the courseId
 * field rather than passed in, so setCourseId must run before getData or surePay. getData chains
 * two requests and carries a value from the first into the result of the second through the
 * user_money_no field. Every request shares the chain of RxBasicsFunc1, lifecycle binding and
 * RxSchedulersHelper.toMain, and only getData sends its errors to a dedicated view failure method.
 */
package com.zenroza.biosphere.presenter;

import androidx.annotation.NonNull;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.SignDetailsBean;
import com.zenroza.biosphere.bean.SignUpBean;
import com.zenroza.biosphere.contract.SignUpContract;

public class SignUpPresenter extends StatusPresenter<SignUpContract.View> implements SignUpContract.Presenter {
    /**
     * Defaults to empty, so a request issued before setCourseId sends an empty course id.
     */
    private String courseId = "";
    private final Api apiService = RetrofitFactory.getInstance().create(Api.class);
    /**
     * Balance read from the currency response in getData and copied into the details result. It
     * stays null until that first request succeeds.
     */
    private String user_money_no;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public SignUpPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public void toSignUp(String courseId) {
    }

    @Override
    public void surePay(String orderNo) {
        // Payment confirmation and sign-up run in sequence: the sign-up request is made only after
        // surePay emits, and an error from either request flows to the same observer.
        apiService.surePay(orderNo)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(response -> apiService.signUp(courseId)
                        .flatMap(new RxBasicsFunc1<>()))
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<SignUpBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<SignUpBean> response) {
                        view.toSignUpSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void surePayNew(String orderNo) {
        // Confirms payment only, without the follow-up sign-up request, yet reports the same
        // toSignUpSuccess to the view.
        apiService.surePay(orderNo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.toSignUpSuccess();
                    }
                });
    }

    @Override
    public void onFollow(String userId) {
        apiService.onFollow(userId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        view.onFollowSuccess();
                    }
                });
    }

    @Override
    public void getData() {
        // The first four arguments are empty strings and the fifth is "1". Only user_money_no is
        // taken from this result.
        apiService.getCurrency("", "", "", "", "1")
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(currencyBeanBasicsResponse -> {
                    // Saved in a field because the chain's value is replaced by the details
                    // response, and the observer reads it back on success.
                    user_money_no = currencyBeanBasicsResponse.getData().getUser_money_no();
                    return apiService.getSignUpDetails(courseId)
                            .flatMap(new RxBasicsFunc1<>());
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<SignDetailsBean>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<SignDetailsBean> response) {
                        // Merges the balance into the user of the details before the view sees
                        // them.
                        response.getData().getUser().setUser_virtual_money_no(user_money_no);
                        view.showViewContent();
                        view.getSignUpDetailsSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Only the code is forwarded, and showViewContent is not called on this
                        // path.
                        view.getSignDetailsFail(code);
                    }
                });
    }

    @Override
    public void getSignUpDetails(String courseId) {
    }
}
