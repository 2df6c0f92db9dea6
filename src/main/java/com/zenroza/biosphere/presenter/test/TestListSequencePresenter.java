/*
 * Loads a question list and calls shiftError for one question, using the same chain as the other
 * presenters. Each request goes through RxBasicsFunc1, RxSchedulersHelper.toMain() and lifecycle
 * binding, then an RxDialogObserver built with false forwards success to the view. This presenter
 * extends BasicsMVPPresenter rather than StatusPresenter, and it never calls showViewContent.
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
import com.zenroza.biosphere.bean.test.GoodWrongQuestionListBean;
import com.zenroza.biosphere.contract.test.TestListSequenceContract;

public class TestListSequencePresenter extends BasicsMVPPresenter<TestListSequenceContract.View> implements TestListSequenceContract.Presenter {

    private final Api api;

    public TestListSequencePresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getTestList(Integer type, Integer fCateId, Integer sCateId, Integer page, Integer pageSize, Integer way, Integer id) {
        // sCateId is the only category id sent to the request; the remaining arguments are
        // forwarded as they are.
        api.getGoodWrongQuestionList(type, sCateId, page, pageSize, way, id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<GoodWrongQuestionListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<GoodWrongQuestionListBean> value) {
                        view.getTestListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void shiftError(int id) {
        // No position is captured, so shiftErrorSuccess takes no arguments and the view must
        // already know which item the call was for.
        api.shiftError(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.shiftErrorSuccess();
                    }
                });
    }
}
