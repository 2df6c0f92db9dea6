/*
 * Drives a paper test screen: it loads the questions of a paper, loads the sub-questions of a
 * question group, and submits the answers. Each method sends one request through RxBasicsFunc1,
 * RxSchedulersHelper.toMain() and the lifecycle binding. The view receives the data together with
 * any position the caller passed.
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
import com.zenroza.biosphere.bean.test.PaperTestListInfo;
import com.zenroza.biosphere.bean.test.RandomTestResultBean;
import com.zenroza.biosphere.contract.test.PaperTestContract;

/**
 * <p>试卷题目Presenter</p>
 */
public class PaperTestPresenter extends BasicsMVPPresenter<PaperTestContract.View> implements PaperTestContract.Presenter {

    private final Api apiService;

    public PaperTestPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getQuestionListInfo(int reelId, int status, int position) {
        // position is not sent to the server; the observer captures it and hands it back with the
        // result, so the view knows which slot the data belongs to.
        apiService.getReelQuestionInfo(reelId, status)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<PaperTestListInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<PaperTestListInfo> value) {
                        view.getQuestionInfoListSuccess(value.getData(),position);
                    }
                });
    }

    @Override
    public void getGroupInfoList(int position, int questionId) {
        // Here too, position only travels from caller to view and the request carries only
        // questionId, so several group loads can be in flight and each result still matches its
        // own position.
        apiService.getGroupInfoList(questionId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<GroupQuestionInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<GroupQuestionInfo> value) {
                        view.getGroupQuestionInfoSuccess(position, value.getData());
                    }
                });
    }

    @Override
    public void onSubmit(int reelId, int reelRecordId, int time, int type, String jsonInfo) {
        apiService.addReelInfo(reelId, reelRecordId, time, type, jsonInfo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RandomTestResultBean>>(context, false) {
                    // The returned RandomTestResultBean is discarded; the view only learns that
                    // the submit succeeded.
                    @Override
                    protected void success(BasicsResponse<RandomTestResultBean> value) {
                        view.onSubmitSuccess();
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // super.error runs first, keeping the base observer's handling, and then
                        // the view is told that the submit failed.
                        super.error(code, errorMsg);
                        view.onSubmitError();
                    }
                });

    }
}
