/*
 * Runs a random test. getRandomTestList fetches questions for a pair of category ids,
 * submitTopicAnswer sends the answers and receives a RandomTestResultBean, and onRedoRandomTest
 * calls redoTest. Every call goes through RxBasicsFunc1, RxSchedulersHelper.toMain() and lifecycle
 * binding before its observer reports to the view. The methods share only the api proxy.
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
import com.zenroza.biosphere.bean.test.RandomTestListBean;
import com.zenroza.biosphere.bean.test.RandomTestResultBean;
import com.zenroza.biosphere.contract.test.TestResultContract;

public class TestResultPresenter extends BasicsMVPPresenter<TestResultContract.View> implements TestResultContract.Presenter {

    private final Api api;

    public TestResultPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void submitTopicAnswer(Integer fCateId, Integer sCateId, Integer time, Long timeId, String answerList) {
        // The observer here is the only one in this class created with true and a wait message
        // ("submitting answers, please wait"). answerList goes to the request as a single String.
        api.addTopicAnswer(fCateId, sCateId, time, timeId, answerList)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RandomTestResultBean>>(context, true, "答案提交中,请稍后...") {
                    @Override
                    protected void success(BasicsResponse<RandomTestResultBean> value) {
                        view.submitAnswerSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getRandomTestList(int fCateId, int sCateId) {
        api.getRandomTopicList(fCateId, sCateId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RandomTestListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<RandomTestListBean> value) {
                        view.getRandomListSuccess(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // This override reacts only to code 300, which it turns into
                        // view.onDoneAll(); any other code makes no view call from here.
                        // getRandomListSuccess is never reached on an error.
                        if (code == 300) {
                            view.onDoneAll();
                        }
                    }
                });
    }

    @Override
    public void onRedoRandomTest(int id) {
        // The first redoTest argument is fixed at 2, id goes in the second slot, and the third is
        // null.
        api.redoTest(2, id, null)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onRedoSuccess();
                    }
                });
    }
}
