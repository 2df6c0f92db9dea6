/*
 * Fetches one question's detail by id and hands the TestBeanDetail to the view. The request runs
 * through RxBasicsFunc1, RxSchedulersHelper.toMain() and the lifecycle binding. It is observed
 * with RxBasicsObserver, which is built without the activity context, unlike the RxDialogObserver
 * that most other presenters here use.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.test.TestBeanDetail;
import com.zenroza.biosphere.contract.test.TestQuestionDetailContract;

public class TestQuestionDetailPresenter extends BasicsMVPPresenter<TestQuestionDetailContract.View> implements TestQuestionDetailContract.Presenter {

    private final Api api;

    public TestQuestionDetailPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getTestQuestionDetail(int id) {
        // The id is sent as is, and on success only getData() from the response reaches the view.
        api.getTestBeanDetail(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<TestBeanDetail>>() {
                    @Override
                    protected void success(BasicsResponse<TestBeanDetail> value) {
                        view.getTestQuestionDetail(value.getData());
                    }
                });
    }
}
