/*
 * Presenter for a paged document list with category filters. init stores a type and two category
 * ids, and getData uses them to load page 1 with 10 items, switching the view to its content state
 * on success. getDataList takes every filter and paging value explicitly and reports to the same
 * view callback without touching the status state. getCircleList and getDataCateList each load one
 * category list for the view.
 */
package com.zenroza.biosphere.presenter.docs;

import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxBasicsFunc1;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.dao.rx.RxSchedulersHelper;
import com.zenroza.base.presenter.StatusPresenter;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.api.Api;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.docs.DocsListBean;
import com.zenroza.biosphere.contract.docs.DocsListContract;
import com.zenroza.biosphere.entity.MyDocsBean;

import java.util.List;

/**
 * 课件列表
 */
public class DocsListPresenter extends StatusPresenter<DocsListContract.View> implements DocsListContract.Presenter {
    private final Api api;

    /**
     * Filter values read only by getData. They all stay 0 until init is called.
     */
    private int type;
    private int cateId, dataCateId;

    /**
     * Must run before getData, which has no parameters of its own. Later pages or filter changes
     * go through getDataList and do not update these fields.
     */
    public void init(int type, int cateId, int dataCateId) {
        this.type = type;
        this.cateId = cateId;
        this.dataCateId = dataCateId;
    }

    public DocsListPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void getData() {
        // The page (1) and page size (10) are fixed here. Loading further pages needs getDataList
        // with the same type and category values.
        api.getDataList(type, 1, 10, cateId, dataCateId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<DocsListBean>>() {
                    @Override
                    protected void success(BasicsResponse<DocsListBean> value) {
                        view.showViewContent();
                        view.getDataListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getCircleList() {
        // The category list goes to getCircleListSuccess. No error override is present, so
        // failures reach no view method.
        api.getCircleCateList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<CategoryBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<CategoryBean>> value) {
                        view.getCircleListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getDataCateList() {
        api.getDataCateList()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<List<MyDocsBean>>>() {
                    @Override
                    protected void success(BasicsResponse<List<MyDocsBean>> value) {
                        view.getDataCateListSuccess(value.getData());
                    }
                });
    }

    @Override
    public void getDataList(int type, int page, int pageSize, int cateId, int dataCateId) {
        // Uses only the arguments, not the stored fields, and does not call showViewContent. A
        // successful result goes to the same getDataListSuccess callback as getData.
        api.getDataList(type, page, pageSize, cateId, dataCateId)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBasicsObserver<BasicsResponse<DocsListBean>>() {
                    @Override
                    protected void success(BasicsResponse<DocsListBean> value) {
                        view.getDataListSuccess(value.getData());
                    }
                });
    }

}
