/*
 * Loads the list of data categories for a fragment: getDataCateList asks the Api for them and
 * passes the list unchanged to the view's getDataCateListSuccess, with the request tied to the
 * provider's lifecycle.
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
import com.zenroza.biosphere.contract.docs.MyDocsFragmentContract;
import com.zenroza.biosphere.entity.MyDocsBean;

import java.util.List;

public class MyDocsFragmentPresenter extends BasicsMVPPresenter<MyDocsFragmentContract.View>
        implements MyDocsFragmentContract.Presenter{
    private final Api api;

    public MyDocsFragmentPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getDataCateList() {
        api.getDataCateList().flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<MyDocsBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<MyDocsBean>> value) {
                        // The list may be null or empty; no check happens here, so the view must
                        // handle both cases.
                        view.getDataCateListSuccess(value.getData());
                    }
                });
    }
}
