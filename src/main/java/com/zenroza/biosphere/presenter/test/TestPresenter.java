/*
 * Loads data for the test screen: a page of exam questions and the top-level exam categories. Each
 * is one request whose BaseResponse passes through RxBasicsFunc3, is bound to the screen's
 * lifecycle and reports to the view only on success. getTestSonCate makes no request.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.test.ExamQuestionBean;
import com.zenroza.biosphere.bean.test.WeExamTag;
import com.zenroza.biosphere.contract.test.TestContract;

public class TestPresenter extends BasicsMVPPresenter<TestContract.View> implements TestContract.TestPresenter {

    /**
     * 网络请求接口
     */
    private final Api apiService;

    /**
     * Creates the Api proxy that both requests use.
     */
    public TestPresenter(BasicsActivity activity) {
        super(activity);
        //初始化
        apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void getTop5(Integer page, Integer pagesize) {
        // page and pagesize go to getExamQuestions unchanged, so the caller, not this method,
        // decides how many questions come back.
        apiService.getExamQuestions(page, pagesize)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<ExamQuestionBean>>(context, false) {
                    @Override
                    protected void success(BaseResponse<ExamQuestionBean> response) {
                        //数据请求成功
                        view.getTestDataSuccess(response.getData());
                    }

                    // Passes failures to the base observer unchanged.
                    @Override
                    protected void error(int errorCode, String errorMsg) {
                        super.error(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void getTestSonCate(Integer parentId) {
    }


    @Override
    public void getTestMainCate() {
        // Uses getExamMainTag, the same endpoint WrongTopicPresenter calls for its first-level
        // list.
        apiService.getExamMainTag()
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<WeExamTag>>(context, false) {
                    @Override
                    protected void success(BaseResponse<WeExamTag> response) {
                        //测评一级列表获取成功
                        view.getMainCateSuccess(response.getData());
                    }

                });
    }
}
