/*
 * Searches tests by keyword and two category ids, and loads the category lists used to pick those
 * ids. getData sends the stored content, fCateId and sCateId for page 1 with size 10, while
 * getTestList takes all of them as arguments. Both report through getTestListSuccess after showing
 * the content view. getTestMainCate loads the top-level tags, and getTestSonCate loads the tags
 * under one parent id, each to its own callback. All requests share the same chain of
 * RxBasicsFunc1 flatMap, RxSchedulersHelper.toMain(), lifecycle binding and RxDialogObserver.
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
import com.zenroza.biosphere.bean.search.SearchTestBean;
import com.zenroza.biosphere.bean.test.WeExamTag;
import com.zenroza.biosphere.contract.search.SearchTestContract;

import java.util.List;

public class SearchTestPresenter extends StatusPresenter<SearchTestContract.View> implements SearchTestContract.Presenter {

    private final Api api;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Keyword kept for getData; getContent lets the view read back the last value set.
     */
    private String content;

    /**
     * Integer fields start as null and are sent as null if the matching setter was never called.
     */
    private Integer fCateId;

    public void setFCateId(Integer fCateId) {
        this.fCateId = fCateId;
    }

    public void setSCateId(Integer sCateId) {
        this.sCateId = sCateId;
    }

    private Integer sCateId;

    public SearchTestPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // Fixed first page of ten built from the stored fields, so the setters must run before
        // this call for the request to carry the current filters.
        api.searchTestBean(fCateId,sCateId,content,1,10)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchTestBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SearchTestBean> value) {
                        view.showViewContent();
                        view.getTestListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getTestList(Integer fCateId, Integer sCateId, String content, Integer page, Integer pageSize) {
        // The parameters shadow the stored fields, so this call neither reads nor updates them.
        api.searchTestBean(fCateId,sCateId,content,page,pageSize)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<SearchTestBean>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<SearchTestBean> value) {
                        view.showViewContent();
                        view.getTestListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getTestMainCate() {
        // Top-level tags need no argument; the result goes to getMainCateSuccess without the
        // content-view switch used for the test list.
        api.getTestMainTag()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<WeExamTag>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<WeExamTag>> value) {
                        view.getMainCateSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getTestSonCate(Integer pid) {
        // pid is the parent tag whose child tags are requested; the result goes to
        // getSubCateSuccess.
        api.getTestSonTag(pid)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxDialogObserver<BasicsResponse<List<WeExamTag>>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<List<WeExamTag>> value) {
                        view.getSubCateSuccess(value.getData());
                    }
                });
    }
}
