/*
 * Loads paged question search results for a keyword through Api.searchQuestionList and passes them
 * to the view after switching it to its content state. The request goes through flatMap with
 * RxBasicsFunc1, then RxSchedulersHelper.toMain() and a lifecycle binding, before
 * RxDialogObserver's success fires. The class also holds type and cateId values that callers can
 * set and read back.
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
import com.zenroza.biosphere.bean.search.SearchQuestionListBean;
import com.zenroza.biosphere.contract.search.SearchQuestionContract;

public class SearchQuestionPresenter extends StatusPresenter<SearchQuestionContract.View> implements SearchQuestionContract.QuestionPresenter {

    private final Api api;

    /**
     * Both start at 0 rather than null, so the getters return 0 until a setter is called.
     */
    private Integer type =0;
    private Integer cateId =0;

    public SearchQuestionPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCateId() {
        return cateId;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    @Override
    public void getData() {

    }

    @Override
    public void getSearchQuestionList(String keyword, Integer page, int pageSize) {
        // The leading 2 is fixed for this class; keyword and page are forwarded unchanged, and
        // pageSize is an int so it can never be null.
        api.searchQuestionList(2,keyword,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchQuestionListBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SearchQuestionListBean> value) {
                        // The content view is shown on every success before the list is delivered,
                        // even if the list is empty.
                        view.showViewContent();
                        view.getQuestionListSuccess(value.getData());
                    }
                });
    }
}
