/*
 * Presenter that loads question result lists for a finished test through a Retrofit Api, either by
 * reel id alone or by reel id together with a record id. Both requests use the shared chain of
 * RxBasicsFunc1, toMain and lifecycle binding. Both report to the same view method,
 * getTestResultSuccess, so the view receives identical data types and cannot tell which request
 * produced them.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.test.TestQuestionResultBean;
import com.zenroza.biosphere.contract.test.RandomTestSeeAnswerContract;

import java.util.List;

public class RandomTestSeeAnswerPresenter extends BasicsMVPPresenter<RandomTestSeeAnswerContract.View>
        implements RandomTestSeeAnswerContract.Presenter{
    private final Api api;

    public RandomTestSeeAnswerPresenter(BasicsActivity context) {
        super(context);
        // The Api proxy is built once in the constructor and reused by both requests.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getRandomTestResultList(long reelId) {
        // Takes a long reelId, while getPagerTestResultList takes int ids. The two use different
        // Api calls.
        api.getRandomTopicResultList(reelId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<TestQuestionResultBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<TestQuestionResultBean>> bean) {
                        view.getTestResultSuccess(bean.getData());
                    }
                });
    }

    @Override
    public void getPagerTestResultList(int reelId, int reelRecordId) {
        // Both reelId and reelRecordId are needed. This observer is built with true where the
        // other one passes false.
        api.seeReelExamine(reelId, reelRecordId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<TestQuestionResultBean>>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<List<TestQuestionResultBean>> bean) {
                        view.getTestResultSuccess(bean.getData());
                    }
                });
    }
}
