/*
 * Presenter that runs a paged test search by first and second category ids plus keywords, and
 * passes each page of results to the view along with the page number it asked for.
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
import com.zenroza.biosphere.bean.search.SearchTestBean;
import com.zenroza.biosphere.contract.test.SearchTestDetailListContract;

public class SearchTestDetailListPresenter extends BasicsMVPPresenter<SearchTestDetailListContract.View>
        implements SearchTestDetailListContract.Presenter {
    private final Api api;

    public SearchTestDetailListPresenter(BasicsActivity context) {
        super(context);
        // The Api proxy is created from the factory for this context and is used only by
        // getTestList.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getTestList(Integer firstTestCateId, Integer secondTestCateId, String keywords, final Integer page, Integer pageSize) {
        // page is final because the anonymous observer captures it. It is handed back to
        // getTestListSuccess so the view can tell, for example, whether page 1 should replace the
        // list or a later page should be appended.
        api.searchTestBean(firstTestCateId, secondTestCateId, keywords, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchTestBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SearchTestBean> bean) {
                        view.getTestListSuccess(page, bean.getData());
                    }
                });
    }
}
