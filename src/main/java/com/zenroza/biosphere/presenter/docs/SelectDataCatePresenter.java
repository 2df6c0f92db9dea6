/*
 * Fetches the data categories for the selection screen and passes the list unchanged, possibly
 * null or empty, to the view's getDataCateListSuccess, with the request bound to the lifecycle
 * from getLifecycleProvider.
 */
package com.zenroza.biosphere.presenter.docs;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.contract.docs.SelectDataCateContract;
import com.zenroza.biosphere.entity.MyDocsBean;

import java.util.List;

public class SelectDataCatePresenter extends BasicsMVPPresenter<SelectDataCateContract.View>
        implements SelectDataCateContract.Presenter {
    private final Api api;

    public SelectDataCatePresenter(BasicsActivity context) {
        super(context);
        api= RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getDataCateList() {
        // Uses the same getDataCateList endpoint as the fragment presenter; each response goes
        // through RxBasicsFunc1 before it reaches the observer.
        api.getDataCateList().flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<MyDocsBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<MyDocsBean>> value) {
                        view.getDataCateListSuccess(value.getData());
                    }
                });
    }
}
