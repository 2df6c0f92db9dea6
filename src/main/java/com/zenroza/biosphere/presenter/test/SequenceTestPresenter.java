/*
 * Loads the paged sequence-test question list for a pair of category ids and lets the view restart
 * a test. The three list methods send the same getSequenceTopicList request and differ only in
 * which view callback receives the result, so the view can tell a first load, a reload and a jump
 * apart. Every request passes through RxBasicsFunc1, RxSchedulersHelper.toMain() and the lifecycle
 * binding before its RxDialogObserver reports success.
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
import com.zenroza.biosphere.bean.test.SequenceTestList;
import com.zenroza.biosphere.contract.test.SequenceTestContract;

import io.reactivex.Observable;

public class SequenceTestPresenter extends BasicsMVPPresenter<SequenceTestContract.View>
        implements SequenceTestContract.Presenter {
    /**
     * Api proxy created once in the constructor from the RetrofitFactory instance for the
     * activity.
     */
    private final Api api;

    public SequenceTestPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    /**
     * The Api method takes page and pageSize first, so the arguments are reordered from this
     * method's signature.
     */
    @Override
    public void getSequenceTestList(int firstCateId, int sCateId, int page, int pageSize) {
        Observable<BasicsResponse<SequenceTestList>> ob = api.getSequenceTopicList(page, pageSize, firstCateId, sCateId)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SequenceTestList>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SequenceTestList> value) {
                        view.getSequenceTestListSuccess(value.getData());
                    }
                });
    }

    /**
     * Sends redoTest with a fixed first argument 1 plus cateId and reelId, and calls redo on
     * success; TestLibraryDetailPresenter calls the same endpoint with 2 and no reel id.
     */
    @Override
    public void redoTest(Integer cateId, Integer reelId) {
        Observable<BasicsResponse<Object>> ob = api.redoTest(1, cateId, reelId)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.redo();
                    }
                });
    }

    /**
     * Same request as getSequenceTestList, delivered to reGetSequenceTestListSuccess instead.
     */
    @Override
    public void reGetTestList(int firstCateId, int secondCateId, int page, int pageSize) {
        Observable<BasicsResponse<SequenceTestList>> ob = api.getSequenceTopicList(page, pageSize, firstCateId, secondCateId)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SequenceTestList>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SequenceTestList> value) {
                        view.reGetSequenceTestListSuccess(value.getData());
                    }
                });
    }

    /**
     * Same request again, delivered to jumpTestListSuccess.
     */
    @Override
    public void jumpTestList(int firstCateId, int secondCateId, int page, int pageSize) {
        Observable<BasicsResponse<SequenceTestList>> ob = api.getSequenceTopicList(page, pageSize, firstCateId, secondCateId)
                .flatMap(new RxBasicsFunc1<>());
        ob.compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SequenceTestList>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SequenceTestList> value) {
                        view.jumpTestListSuccess(value.getData());
                    }
                });
    }


}
