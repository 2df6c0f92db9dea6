/*
 * Runs a keyword search through Api.searchDocsList and hands each page of results to the view.
 * Both request methods build the same chain. The response goes through flatMap with RxBasicsFunc1
 * and is composed with RxSchedulersHelper.toMain() and the lifecycle binding. An RxDialogObserver
 * then shows the content view on success and passes the data to getDataListSuccess. getData reads
 * the keyword stored by setContent, so setContent should be called first; if it never is, content
 * is null when sent.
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
import com.zenroza.biosphere.bean.search.SearchDocsListBean;
import com.zenroza.biosphere.contract.search.SearchDataContract;

public class SearchDataPresenter extends StatusPresenter<SearchDataContract.View> implements SearchDataContract.Presenter {

    private final Api api;

    /**
     * Keyword used only by getData; getDataList takes its own keyword argument instead.
     */
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public SearchDataPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Asks for page 1 with ten rows; the leading 7 is fixed for every request from this class.
        api.searchDocsList(7,content,1,10)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchDocsListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SearchDocsListBean> value) {
                        // Switches to the content state on every success, even when the returned
                        // page is empty, since nothing checks the data first.
                        view.showViewContent();
                        view.getDataListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getDataList(String content, Integer page, Integer pageSize) {
        // Page and size come straight from the caller and are not range-checked here, so paging
        // rules live with the caller and the server.
        api.searchDocsList(7,content,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchDocsListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SearchDocsListBean> value) {
                        view.showViewContent();
                        view.getDataListSuccess(value.getData());
                    }
                });
    }
}
