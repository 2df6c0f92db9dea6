/*
 * Drives the question-library detail screen: it fetches a random set of questions, restarts a
 * category, and loads a category's topic info. Each call uses the shared chain of RxBasicsFunc1,
 * toMain and lifecycle binding, and reports through a view callback. getRandomTestList is the only
 * method that reacts to errors, turning code 300 into onDoneAll.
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
import com.zenroza.biosphere.bean.test.TestTopicInfo;
import com.zenroza.biosphere.contract.test.TestLibraryDetailContract;

import io.reactivex.Observable;

public class TestLibraryDetailPresenter extends BasicsMVPPresenter<TestLibraryDetailContract.View>
        implements TestLibraryDetailContract.Presenter {
    /**
     * Api proxy built once in the constructor.
     */
    private final Api api;

    public TestLibraryDetailPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Requests a random set of questions for the two category ids and passes the list to
     * getRandomListSuccess.
     */
    @Override
    public void getRandomTestList(int firstCateId, int secondCateId) {
        Observable<BasicsResponse<RandomTestListBean>> ob = api.getRandomTopicList(firstCateId, secondCateId)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RandomTestListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<RandomTestListBean> value) {
                        view.getRandomListSuccess(value.getData());
                    }

                    // Overriding error without calling super replaces whatever RxDialogObserver
                    // does on error for this request. Code 300 calls onDoneAll, and every other
                    // code is dropped without a view callback.
                    @Override
                    protected void error(int code, String errorMsg) {
                        if (code == 300) {
                            //已全部做完
                            view.onDoneAll();
                        }
                    }
                });
    }

    /**
     * Restarts the category with first argument 2 and a null reel id, then calls onRedoSuccess.
     */
    @Override
    public void onRedo(int cateId) {
        Observable<BasicsResponse<Object>> ob = api.redoTest(2, cateId, null)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.onRedoSuccess();
                    }
                });
    }

    /**
     * Loads the topic info for one category and passes it to getTopicInfoSuccess.
     */
    @Override
    public void getTopicInfo(Integer cateId) {
        Observable<BasicsResponse<TestTopicInfo>> ob = api.getTopicInfo(cateId)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<TestTopicInfo>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<TestTopicInfo> value) {
                        view.getTopicInfoSuccess(value.getData());
                    }
                });
    }
}
