/*
 * Loads the collection list and marks collected messages as read, each call sending one request
 * through the shared Api instance and reporting back to the view. getData and getCollectUsList
 * build the same chain: they send the request, flatMap it through RxBasicsFunc3, bind it to the
 * activity lifecycle, compose it with RxSchedulersHelper.toMain(), and on success switch the view
 * to its content state and hand it the page data. onCollectMessageRead flatMaps through
 * RxBasicsFunc1 instead and passes only the response message on.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.CollectUsListBean;
import com.zenroza.biosphere.contract.CollectUsContract;

/**
 * 描述 ：收藏列表
 */
public class CollectUsPresenter extends StatusPresenter<CollectUsContract.View> implements CollectUsContract.Presenter {
    /**
     * Api proxy created once per presenter from the RetrofitFactory singleton and reused by every
     * request below.
     */
    private final Api api = RetrofitFactory.getInstance().create(Api.class);

    public CollectUsPresenter(BasicsActivity activity) {
        super(activity);
    }

    @Override
    public void getData() {
        // The first load is fixed at page size 20 and page 1, so getData sends the same request as
        // getCollectUsList(20, 1).
        api.getCollectUsList(20,1)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BaseResponse<CollectUsListBean.DataBean>>() {
                    @Override
                    protected void success(BaseResponse<CollectUsListBean.DataBean> response) {
                        // The content state is set before the data is delivered, on every success,
                        // whatever the list holds.
                        view.showViewContent();
                        view.getCollectUsListSuccess(response.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Only the base observer's error handling runs, and the view is not sent
                        // to an error state here.
                        super.error(code, msg);

                    }
                });
    }


    @Override
    public void getCollectUsList(int pageSize, int page) {
        api.getCollectUsList(pageSize, page)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BaseResponse<CollectUsListBean.DataBean>>() {
                    @Override
                    protected void success(BaseResponse<CollectUsListBean.DataBean> response) {
                        view.showViewContent();
                        view.getCollectUsListSuccess(response.getData());


                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Same as getData: only the base observer's handling runs on failure.
                        super.error(code, msg);

                    }
                });
    }

    @Override
    public void onCollectMessageRead(int id) {
        api.onCollectMessageRead(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // Only the server message is forwarded to the view; the response data is
                        // not read.
                        view.onCollectMessageReadSuccess(response.getMsg());
                    }
                });

    }
}
