/*
 * Drives the search start screen: loading and deleting saved search history and running a preview
 * search. Each method sends one Api request and passes the response through flatMap with
 * RxBasicsFunc1. It is then composed with RxSchedulersHelper.toMain() and a lifecycle binding, and
 * the matching view callback runs only in RxDialogObserver's success. Unlike the other search
 * presenters, it extends BasicsMVPPresenter and never switches a content status view. It keeps no
 * state beyond the Api instance, so after a delete the view decides whether to reload the history.
 */
package com.zenroza.biosphere.presenter.search;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.search.SearchHistory;
import com.zenroza.biosphere.bean.search.SearchPreview;
import com.zenroza.biosphere.contract.search.SearchContract;

import java.util.List;

public class SearchPresenter extends BasicsMVPPresenter<SearchContract.View> implements SearchContract.Presenter {

    private final Api api;

    public SearchPresenter(BasicsActivity context) {
        super(context);
        // The Api proxy is created once per presenter from the RetrofitFactory instance for this
        // context and reused by all four requests.
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getSearchHistory() {
        // Takes no arguments, so the history returned is whatever the server keeps for the current
        // session.
        api.searchContentList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<SearchHistory>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<SearchHistory>> value) {
                        // The list is passed on as returned; no sorting or filtering happens here.
                        view.getSearchHistorySuccess(value.getData());
                    }
                });
    }

    @Override
    public void deleteSearchHistory(Integer id) {
        // Removes one history entry by its id; the view gets no data back, only the success
        // signal.
        api.deleteSearchHistory(id)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        view.deleteSearchHistorySuccess();
                    }
                });
    }

    @Override
    public void search(final String content) {
        // content is final so the anonymous observer can capture it for the callback.
        api.search(content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchPreview>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SearchPreview> value) {
                        // Returns the query together with the preview so the view knows which text
                        // produced this result.
                        view.searchSuccess(content,value.getData());
                    }
                });
    }

    @Override
    public void deleteAllHistory() {
        // Clears all history in one request, without any ids.
        api.delAllSearch()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<Object> value) {
                        // Only signals success; any list on screen stays as it is unless the view
                        // clears or reloads it.
                        view.deleteAllHistorySuccess();
                    }
                });
    }
}
