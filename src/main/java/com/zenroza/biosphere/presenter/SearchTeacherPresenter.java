/*
 * Fetches teacher search results page by page for a paged view, through getItemList with a page
 * number and an option. The keyword is read from the public searchKey field at request time, so it
 * has to be set before a page is requested. Results are unwrapped from PageInfoBean and passed to
 * the view together with the option.
 */
package com.zenroza.biosphere.presenter;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.PagesPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.PageInfoBean;
import com.zenroza.biosphere.bean.SearchTeacherBean;
import com.zenroza.biosphere.contract.SearchTeacherContract;

public class SearchTeacherPresenter extends PagesPresenter<SearchTeacherContract.View> implements SearchTeacherContract.Presenter {
    Api mineApi;
    public SearchTeacherPresenter(BasicsActivity context) {
        super(context);
        this.mineApi = RetrofitFactory.getInstance().create(Api.class);
    }
    /**
     * Read on every getItemList call; null until the view assigns it.
     */
    public String searchKey;

    @Override
    public void getItemList(int page, final int option) {
        // The page size is fixed at 20 and comes before the page number. The option is echoed back
        // unchanged so the view can match the list to the request that asked for it.
        this.mineApi.searchTeacher(20,page,searchKey)
                .flatMap(new RxBasicsFunc1<PageInfoBean<SearchTeacherBean>>())
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<PageInfoBean<SearchTeacherBean>>>(){
                    @Override
                    protected void success(BasicsResponse<PageInfoBean<SearchTeacherBean>> data) {
                        // The list sits two levels deep: the outer getData returns the
                        // PageInfoBean, and its getData returns the teachers.
                        SearchTeacherPresenter.this.view.getItemListSuccess(data.getData().getData(),option);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }
}
