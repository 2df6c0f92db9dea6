/*
 * Loads the level list, the current grade for userId and the promotion-rule text for the grade
 * screen. getData chains two requests: it delivers the level list to the view inside flatMap and
 * then requests the grade. It also starts getLevelRule separately, without waiting for either
 * request.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.SystemInfoBean;
import com.zenroza.biosphere.bean.mine.WeMyGrade;
import com.zenroza.biosphere.contract.test.MyGradeContract;

public class MyGradePresenter extends StatusPresenter<MyGradeContract.View> implements MyGradeContract.Presenter {

    private final Api apiService;
    /**
     * Stays null until setUserId is called, and getData passes it to getMyGrade as it is, so
     * setUserId must be called first to ask about a particular user.
     */
    private Integer userId = null;

    public MyGradePresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public void getData() {
        apiService.getLevelList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .flatMap(response -> {
                    // This runs after the main-thread switch above; the grade request is moved
                    // back off the main thread.
                    view.getLevelListSuccess(response.getData());
                    // The grade request starts only after the level list has arrived and been
                    // handed to the view; if the level list request fails, getMyGrade is never
                    // called.
                    return apiService.getMyGrade(userId).compose(RxSchedulersHelper.toMain());
                })
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<WeMyGrade>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WeMyGrade> value) {
                        view.showViewContent();
                        view.getMyGradeSuccess(value.getData());
                    }

                    // A failure of either request in the chain ends here and puts the view into
                    // its error state; failures of getLevelRule do not.
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showViewError();
                    }
                });
        // Started right after subscribing, so the rule request runs alongside the chain, and its
        // result can reach the view before or after the grade.
        getLevelRule();
    }

    @Override
    public void getLevelRule() {
        apiService.getSystemInfo("晋级规则")
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SystemInfoBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SystemInfoBean> value) {
                        if (value.getData() == null) {
                            view.getLevelRuleSuccess("");
                        } else {
                            view.getLevelRuleSuccess(value.getData().getContent());
                        }
                    }
                });
    }
}
