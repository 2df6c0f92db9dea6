/*
 * Fetches one page of circle search results for a given id, type, text, page and page size, and
 * passes the list bean to the view after switching it to its content state.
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
import com.zenroza.biosphere.bean.socialcircle.SearchSocialCircleItemListBean;
import com.zenroza.biosphere.contract.socialcircle.SearchSocialCircleItemContract;

public class SearchSocialCircleItemPresenter extends StatusPresenter<SearchSocialCircleItemContract.View> implements SearchSocialCircleItemContract.Presenter {
    private final Api api;

    public SearchSocialCircleItemPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getSearchList(int id, int type, String content, int page, int pageSize) {
        // All five arguments go straight to circleSearchList; paging is driven by the caller,
        // which must advance page itself for the next batch.
        api.circleSearchList(id, type, content, page, pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchSocialCircleItemListBean>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SearchSocialCircleItemListBean> value) {
                        // Content state is shown before delivery, as in the other StatusPresenter
                        // subclasses.
                        view.showViewContent();
                        view.getSearchListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getData() {

    }
}
