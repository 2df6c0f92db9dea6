/*
 * Shows a paged list of recommended documents, with type 2 passed on every request. init starts
 * the first load. Pull-to-refresh reloads page 1, and the adapter's load-more asks for the page
 * after the last one loaded. getDataListSuccess replaces or appends the rows and ends paging once
 * the server's count is reached. Tapping a row opens its detail screen, but only for a signed-in
 * user.
 */
package com.zenroza.biosphere.view.docs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.docs.DocsListAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.docs.DocsListBean;
import com.zenroza.biosphere.contract.docs.DocsListContract;
import com.zenroza.biosphere.databinding.FragmentDocsRecommendBinding;
import com.zenroza.biosphere.diff.DocsDiffCallback;
import com.zenroza.biosphere.entity.MyDocsBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.docs.DocsListPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.docs.activity.DataGroupCenterActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class DocsRecommendFragment extends StatusFragment<DocsListPresenter> implements DocsListContract.View {
    private FragmentDocsRecommendBinding binding;
    private final int type = 2;
    /**
     * page is the page last requested, and loadedPage is the last page that arrived. Because
     * load-more asks for loadedPage + 1, a failed page is simply asked for again: with page 3
     * loaded and page 4 failing, the next load-more asks for page 4 once more.
     */
    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 10;

    private DocsListAdapter mAdapter;
    private final List<DocsListBean.DocsListItem> docsList = new ArrayList<>();


    public static DocsRecommendFragment newInstance() {
        return new DocsRecommendFragment();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentDocsRecommendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // The first load is started before the adapter exists, so getDataListSuccess relies on the
        // answer arriving after init has finished.
        presenter.init(type, 0, 0);
        presenter.getData();
        mAdapter = new DocsListAdapter(docsList);
        mAdapter.setDiffCallback(new DocsDiffCallback());
        binding.rvDocsList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDocsList.setAdapter(mAdapter);
        new DividerBuilder(context)
                .drawableRes(R.drawable.shape_work_line)
                .insetStart(CommonUtil.dip2px(context, 16))
                .insetEnd(CommonUtil.dip2px(context, 16))
                .size(CommonUtil.dip2px(context, 4))
                .build()
                .addTo(binding.rvDocsList);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isNeedLogin()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", mAdapter.getData().get(position).id);
            App.launch(context, DocsDetailActivity.class, bundle);
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getDataList(type, page, pageSize, 0, 0);
        });

        // The refresh layout's own load-more is turned off; paging is left to the adapter's
        // load-more module.
        binding.refreshLayout.setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page = loadedPage + 1;
            presenter.getDataList(type, page, pageSize, 0, 0);
        });

        binding.ivDataGroup.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                App.launch(DocsRecommendFragment.this.context, DataGroupCenterActivity.class);
            }
        });
    }

    @Override
    protected DocsListPresenter initPresenter() {
        return new DocsListPresenter(context);
    }

    @Override
    public void getDataListSuccess(DocsListBean data) {
        // Records the requested page as loaded and stops both the refresh and the load-more
        // spinners.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        mAdapter.getLoadMoreModule().loadMoreComplete();
        // Page 1 replaces the list through the diff callback and switches between the empty and
        // content views. Later pages are appended only when they are not empty.
        if (data.page == 1) {
            if (data.list == null || data.list.isEmpty()) {
                showViewEmpty();
            } else {
                showViewContent();
            }
            mAdapter.setDiffNewData(data.list);
        } else {
            if (data.list != null && !data.list.isEmpty()) {
                mAdapter.addData(data.list);
            }
        }

        // Paging ends once the adapter holds at least the server's count. For example, with count
        // 25 and pageSize 10, the third page brings the list to 25 rows and ends it.
        boolean loadEnd = mAdapter.getData().size() >= data.count;
        if (loadEnd) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void getCircleListSuccess(List<CategoryBean> data) {

    }

    @Override
    public void getDataCateListSuccess(List<MyDocsBean> data) {

    }


    /**
     * When the user is not signed in, it opens the login flow and returns true, so the caller
     * stops.
     */
    private boolean isNeedLogin() {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }
}
