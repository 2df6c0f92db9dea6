/*
 * Drives the search screen's network calls: loading the search history, deleting a history entry
 * and running a search. Each method builds the same chain: an Api request, a flatMap through
 * RxBasicsFunc3 or RxBasicsFunc1 to match a BaseResponse or BasicsResponse result, a lifecycle
 * binding, RxSchedulersHelper.toMain, and an RxDialogObserver whose success hands the data to the
 * view. Nothing is stored between calls, so the methods can be called in any order.
 */
package com.zenroza.biosphere.presenter.search;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsFunc3;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.BasicsMVPPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.search.SearchPreview;
import com.zenroza.biosphere.bean.search.WeSearchHistory;
import com.zenroza.biosphere.contract.search.HotSearchContract;

/**
 * 搜索
 */

public class HotSearchPresenter extends BasicsMVPPresenter<HotSearchContract.View> implements HotSearchContract.Presenter {

    /**
     * 网络请求接口
     */
    private final Api apiService;

    /**
     * The Api proxy is created once per presenter from the activity's RetrofitFactory instance and
     * reused by every request below.
     */
    public HotSearchPresenter(BasicsActivity activity) {
        super(activity);
        //初始化
        apiService = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    public void getSearchHistory() {
        // History comes back as a BaseResponse, so it goes through RxBasicsFunc3 rather than
        // RxBasicsFunc1; the view is called only from success.
        apiService.searchContentList()
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BaseResponse<WeSearchHistory>>(context, false) {
                    @Override
                    protected void success(BaseResponse<WeSearchHistory> response) {
                        //搜索记录获取成功
                        view.getSearchHistorySuccess(response.getData());
                    }
                });
    }

    @Override
    public void deleteSearchHistory(Integer deleteKey) {
        // deleteKey is passed to the API as given, and deleteSearchHistorySuccess carries no data
        // back to the view.
        apiService.deleteSearchHistory(deleteKey)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // 删除成功
                        view.deleteSearchHistorySuccess();
                    }
                });
    }

    @Override
    public void search(String content) {
        // The content string is captured by the observer and returned with the result, so the view
        // can match each result to the query that produced it.
        apiService.search(content)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchPreview>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<SearchPreview> response) {
                        //搜索成功
                        view.searchSuccess(content, response.getData());
                    }

                    // Defers to the base observer's error handling unchanged; extra handling for
                    // failed searches would go here.
                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }

}
