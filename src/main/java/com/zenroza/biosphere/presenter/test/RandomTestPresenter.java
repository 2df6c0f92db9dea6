/*
 * Fetches the random test list for a first and second category id, and the contents of one grouped
 * question, and passes each result to the view. Both methods use the same chain: the Api request,
 * RxBasicsFunc1, the scheduler transformer, the lifecycle binding, and an RxDialogObserver whose
 * success callback hands the response data over.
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
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.test.RandomTestListBean;
import com.zenroza.biosphere.contract.test.RandomTestContract;

public class RandomTestPresenter extends BasicsMVPPresenter<RandomTestContract.View> implements RandomTestContract.Presenter {

    /**
     * Built in the constructor from RetrofitFactory.getInstance(context) and shared by both
     * requests.
     */
    private final Api api;

    public RandomTestPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * Both category ids are sent unchanged, and the whole list bean goes to getRandomListSuccess.
     */
    @Override
    public void getRandomTestList(int fCateId, int sCateId) {
        api.getRandomTopicList(fCateId, sCateId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RandomTestListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<RandomTestListBean> data) {
                        view.getRandomListSuccess(data.getData());
                    }
                });

    }

    /**
     * Only questionId is sent. position stays local and is returned to the view together with the
     * group data.
     */
    @Override
    public void getGroupTestInfo(int position, int questionId) {
        api.getGroupInfoList(questionId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<GroupQuestionInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<GroupQuestionInfo> data) {
                        view.getGroupTestInfoSuccess(position, data.getData());
                    }
                });
    }
}
