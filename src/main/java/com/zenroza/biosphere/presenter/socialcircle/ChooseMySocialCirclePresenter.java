/*
 * Loads the circle list from getMyCircleList and hands it to the view. getData and getMyCircle
 * send the same request through the same Rx chain: flatMap with RxBasicsFunc1, a switch to the
 * main thread with RxSchedulersHelper.toMain, binding to the lifecycle provider, and then an
 * RxDialogObserver. Its success callback first switches the view to its content state and then
 * passes the list on.
 */
package com.zenroza.biosphere.presenter.socialcircle;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.socialcircle.MySocialCircleBean;
import com.zenroza.biosphere.contract.socialcircle.ChooseMySocialCircleContract;

import java.util.List;

public class ChooseMySocialCirclePresenter extends StatusPresenter<ChooseMySocialCircleContract.View> implements ChooseMySocialCircleContract.Presenter {
    private final Api api;

    public ChooseMySocialCirclePresenter(BasicsActivity context) {
        super(context);
        // The Api is created once in the constructor, so the final field is set before any request
        // method can run.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Same request and callbacks as getMyCircle below, so either entry point refreshes the
        // view the same way.
        api.getMyCircleList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<MySocialCircleBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<MySocialCircleBean>> value) {
                        // showViewContent runs unconditionally before delivery, so the content
                        // state is shown even when the returned list is empty.
                        view.showViewContent();
                        view.getMyCircleSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getMyCircle() {
        api.getMyCircleList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<MySocialCircleBean>>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<List<MySocialCircleBean>> value) {
                        view.showViewContent();
                        view.getMyCircleSuccess(value.getData());
                    }
                });
    }
}
