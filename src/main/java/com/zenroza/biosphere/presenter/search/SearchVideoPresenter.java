/*
 * Loads paged video search results for a keyword through Api.searchVideoList and gives them to the
 * view after switching it to its content state. The request passes through flatMap with
 * RxBasicsFunc1 and is composed with RxSchedulersHelper.toMain() and a lifecycle binding. Only
 * RxDialogObserver's success calls the view.
 */
package com.zenroza.biosphere.presenter.search;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.search.VideoListBean;
import com.zenroza.biosphere.contract.search.SearchVideoContract;

public class SearchVideoPresenter extends StatusPresenter<SearchVideoContract.View> implements SearchVideoContract.Presenter {

    private final Api api;

    public SearchVideoPresenter(BasicsActivity context) {
        super(context);
        // The Api proxy comes from the RetrofitFactory instance for this context and is kept for
        // the presenter's lifetime.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {

    }

    @Override
    public void getSearchVideoList(String content, Integer page, int pageSize) {
        // The leading 3 is fixed for this class; content, page and pageSize are forwarded
        // unchanged, with no bounds checks.
        api.searchVideoList(3,content,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<VideoListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<VideoListBean> value) {
                        // Content state is set on every success, including an empty page.
                        view.showViewContent();
                        view.getVideoListSuccess(value.getData());
                    }
                });
    }
}
