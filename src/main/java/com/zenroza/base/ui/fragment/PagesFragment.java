/*
 * Runs the same paged-list flow inside a fragment. The refresh and load-more listeners ask the
 * presenter for page 1 (type 2) or for the next page (type 3), and getItemListSuccess applies the
 * result to mDataList, the presenter's page counter and the refresh layout. Here the no-more-data
 * flag is set straight from a boolean, and no toast is shown on the last page.
 */
package com.zenroza.base.ui.fragment;

import android.os.Bundle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenroza.base.contract.PagesContract;
import com.zenroza.base.presenter.PagesPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class PagesFragment<D, P extends PagesPresenter> extends StatusFragment<P> implements PagesContract.View {

    public List<D> mDataList = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listeners are attached in onActivityCreated, which comes after the fragment's view
        // is created, so getRefreshLayout can reach a layout from that view.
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
                    // This is true when fewer than pageSize items came back, for example 3 of 20,
                    // which disables load-more.
                    getRefreshLayout().setNoMoreData(dList.size() < presenter.getPageSize());
                } else {
                    showViewEmpty();
                    // With page 0, the next load-more asks for page 1.
                    presenter.setPage(0);
                }

                refreshAdapter();
                break;
            case 2: //下拉刷新
                mDataList.clear();
                getRefreshLayout().finishRefresh();
                if (dList != null && dList.size() > 0) {
                    mDataList.addAll(dList);
                    presenter.setPage(1);
                    getRefreshLayout().setNoMoreData(dList.size() > 0 && dList.size() < presenter.getPageSize());
                } else {
                    presenter.setPage(0);
                    showViewEmpty();
                }
                refreshAdapter();
                break;

            case 3: //上拉加载
                getRefreshLayout().finishLoadMore();
                if (dList != null && dList.size() > 0) {
                    // The counter advances only on a non-empty result, so after an empty load the
                    // next request uses the same page number again.
                    presenter.setPage(presenter.getPage() + 1);
                    mDataList.addAll(dList);
                    getRefreshLayout().setNoMoreData(dList.size() > 0 && dList.size() < presenter.getPageSize());
                } else {
                    // Null or empty results keep the page as it was and turn load-more off.
                    getRefreshLayout().setNoMoreData(true);
                }
                break;
        }
    }

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract void refreshAdapter();
}
