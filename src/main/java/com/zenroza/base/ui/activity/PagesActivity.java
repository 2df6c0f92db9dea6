/*
 * Runs a paged list inside a SmartRefreshLayout. Pull-down requests page 1 with type 2, pull-up
 * requests the presenter's page plus one with type 3, and the presenter reports back through
 * getItemListSuccess with the same type. That callback replaces or extends mDataList, updates the
 * presenter's page counter and the layout's no-more-data flag, and picks the content or empty
 * view.
 */
package com.zenroza.base.ui.activity;

import android.os.Bundle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenroza.base.contract.PagesContract;
import com.zenroza.base.presenter.PagesPresenter;
import com.zenroza.base.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PagesActivity<D, P extends PagesPresenter> extends StatusActivity<P> implements PagesContract.View {

    /**
     * Subclasses' adapters should read from this list when refreshAdapter is called.
     */
    public List<D> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getRefreshLayout must return a usable layout by then.
        initRefreshLayout();
    }

    protected void initRefreshLayout() {
        getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getItemList(1, 2);
            }
        });
        getRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is not advanced here; it moves only in getItemListSuccess once
                // items arrive.
                presenter.getItemList(presenter.getPage() + 1, 3);
            }
        });
    }

    @Override
    public void getItemListSuccess(List dList, int type) {
        switch (type) {
            case 1:  //第一次刷新
                mDataList.clear();
                if (dList != null && dList.size() > 0) {
                    mDataList.addAll(dList);
                    showViewContent();
                    presenter.setPage(1);
                    // Fewer items than a full page means the end was reached; for example, a
                    // pageSize of 10 with 7 items returned turns load-more off.
                    if (dList.size() < presenter.getPageSize()) {
                        getRefreshLayout().setNoMoreData(true);
                    } else {
                        getRefreshLayout().setNoMoreData(false);
                    }
                } else {
                    showViewEmpty();
                    // With page 0 after an empty result, the next load-more requests page 1.
                    presenter.setPage(0);
                }

                refreshAdapter();
                break;
            case 2: //下拉刷新
                mDataList.clear();
                // The pull-down spinner is stopped before the result is checked, so it ends even
                // when nothing came back.
                getRefreshLayout().finishRefresh();
                if (dList != null && dList.size() > 0) {
                    mDataList.addAll(dList);
                    presenter.setPage(1);
                    if (dList.size() > 0 && dList.size() < presenter.getPageSize()) {
                        getRefreshLayout().setNoMoreData(true);
                    } else {
                        getRefreshLayout().setNoMoreData(false);
                    }
                } else {
                    presenter.setPage(0);
                    showViewEmpty();
                }
                refreshAdapter();
                break;

            case 3: //上拉加载
                getRefreshLayout().finishLoadMore();
                if (dList != null && dList.size() > 0) {
                    // Worked example: at page 2 with a pageSize of 10, a result of 4 items moves
                    // the page to 3, sets no-more-data and shows the toast.
                    presenter.setPage(presenter.getPage() + 1);
                    mDataList.addAll(dList);
                    if (dList.size() > 0 && dList.size() < presenter.getPageSize()) {
                        getRefreshLayout().setNoMoreData(true);
                        UIUtils.showToast("没有更多数据了");
                    } else {
                        getRefreshLayout().setNoMoreData(false);
                    }
                } else {
                    // A null or empty page leaves the page counter as it was and stops further
                    // load-more.
                    getRefreshLayout().setNoMoreData(true);
                }
                break;
        }
    }

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract void refreshAdapter();
}
