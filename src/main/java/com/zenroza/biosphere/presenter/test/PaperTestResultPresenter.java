/*
 * Submits the answers of a paper test and passes the server's result to the result view. It calls
 * the same addReelInfo endpoint as PaperTestPresenter.onSubmit, but hands the RandomTestResultBean
 * to the view instead of dropping it.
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
import com.zenroza.biosphere.bean.test.RandomTestResultBean;
import com.zenroza.biosphere.contract.test.PaperTestResultContract;

/**
 * <p>试卷测试结果</p>
 */
public class PaperTestResultPresenter extends BasicsMVPPresenter<PaperTestResultContract.View> implements PaperTestResultContract.Presenter {

    private final Api apiService;

    public PaperTestResultPresenter(BasicsActivity context) {
        super(context);
        apiService = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void submitAnswer(int reelId, int reelRecordId, int time, int type, String jsonInfo) {
        apiService.addReelInfo(reelId, reelRecordId, time, type, jsonInfo)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<RandomTestResultBean>>(context, true, "提交答案中,请稍后...") {
                    @Override
                    protected void success(BasicsResponse<RandomTestResultBean> value) {
                        view.submitAnswerSuccess(value.getData());
                    }
                });
    }
}
