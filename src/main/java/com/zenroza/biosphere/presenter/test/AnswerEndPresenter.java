/*
 * Submits a finished test's answers and then gathers what the result screen needs, plus a lookup
 * of mistaken questions. getData chains three requests in order (submit, level list, grade),
 * parking the first two results in fields so the final observer can pass all three to the view
 * together. setArray must be called before getData, since the answers sent are whatever array
 * holds at that moment.
 */
package com.zenroza.biosphere.presenter.test;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.mine.WeLevelBean;
import com.zenroza.biosphere.bean.mine.WeMyGrade;
import com.zenroza.biosphere.bean.test.ExamWrongQuestionBean;
import com.zenroza.biosphere.bean.test.WeTestResult;
import com.zenroza.biosphere.contract.test.AnswerEndContract;

import java.util.List;

public class AnswerEndPresenter extends StatusPresenter<AnswerEndContract.View> implements AnswerEndContract.AnswerEndPresenter {

    /**
     * Shared by both requests; unlike the other fields it is package-visible and not final.
     */
    Api apiService;
    private String array;
    /**
     * Filled in the middle of getData's chain and read only in its success callback.
     */
    private WeTestResult testResult;
    private List<WeLevelBean> levelBeans;

    public String getArray() {
        return array;
    }

    public void setArray(String array) {
        this.array = array;
    }

    public AnswerEndPresenter(BasicsActivity activity) {
        super(activity);
        apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void getData(){
        // Each flatMap starts the next request only after the previous one emits, so an error at
        // any step skips the remaining requests and success never runs.
        apiService.submitQuestionAnswer(array)
                .flatMap(new RxBasicsFunc1<>())
                .flatMap(weTestResultBasicsResponse -> {
                    testResult = weTestResultBasicsResponse.getData();
                    return apiService.getLevelList();
                })
                .flatMap(weLevelBeanBaseResponse -> {
                    levelBeans = weLevelBeanBaseResponse.getData();
                    // Grade is requested with a null argument; its BasicsResponse is the only item
                    // the observer receives.
                    return apiService.getMyGrade(null);
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<WeMyGrade>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<WeMyGrade> response) {
                        // Switches the status layout to content before the data is handed over.
                        view.showViewContent();
                        view.getAnswerResultSuccess(testResult,levelBeans,response.getData());
                    }
                });
    }

    @Override
    public void lookMistakes(String ids) {
        // ids is passed through unchanged, so its format is set by the caller.
        apiService.lookMistakes(ids)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<ExamWrongQuestionBean>>(context, false) {
                    @Override
                    protected void success(BaseResponse<ExamWrongQuestionBean> response) {
                    view.getMistakeSuccess(response.getData());
                    }
                });
    }
}
