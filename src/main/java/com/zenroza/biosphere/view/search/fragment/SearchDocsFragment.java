/*
 * Shows document search results in a paged list driven by the refresh layout. Refresh asks the
 * presenter for page 1, load-more asks for the next page, and getDataListSuccess fills the adapter
 * and sets the no-more-data flag. The search text comes from the arguments set by newInstance, is
 * also handed to the presenter in init, and can be replaced through startSearch or
 * setSearchContent. page holds the last page whose reply arrived and requestedPage the one in
 * flight, so the counter moves only on success. Each onResume reruns page 1 or shows the empty
 * view, and tapping a row opens the document detail.
 */
package com.zenroza.biosphere.view.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.search.SearchDataAdapter;
import com.zenroza.biosphere.bean.search.SearchDataBean;
import com.zenroza.biosphere.bean.search.SearchDocsListBean;
import com.zenroza.biosphere.contract.search.SearchDataContract;
import com.zenroza.biosphere.databinding.FragmentSearchDocsBinding;
import com.zenroza.biosphere.diff.SearchDocsBeanDiffCallback;
import com.zenroza.biosphere.presenter.search.SearchDataPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchDocsFragment extends StatusFragment<SearchDataPresenter> implements SearchDataContract.View, SearchDataAdapter.OnItemClickListener {
    private FragmentSearchDocsBinding binding;
    private SearchDataAdapter searchDataAdapter;
    private final List<SearchDataBean> searchDocs = new ArrayList<>();
    private String searchContent;
    private int page = 1;
    /**
     * Page of the request in flight; it is copied into page only when a reply arrives, so a failed
     * load-more leaves page unchanged and the next one asks for the same page again.
     */
    private int requestedPage = 1;
    private final int pageSize = 10;


    //开始搜索
    public void startSearch(String searchContent) {
        this.searchContent = searchContent;
        // 当前searchContent不为空时，直接进行请求
        if (!TextUtils.isEmpty(searchContent)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 设置当前的搜索内容
     *
     * @param searchContent 输入的搜索内容
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }


    /**
     * 通过该方法让Fragment内部的数据在屏幕旋转时数据不被初始化
     *
     * @return 当前fragment
     */
    public static SearchDocsFragment newInstance(String searchContent) {
        SearchDocsFragment searchDocsFragment = new SearchDocsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        searchDocsFragment.setArguments(bundle);
        return searchDocsFragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSearchDocsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        if (getArguments() == null) {
            throw new RuntimeException("通过newInstance方式创建对象");
        }
        // Without a default, getString gives null when the key is missing; onResume treats null as
        // empty and shows the empty view.
        searchContent = getArguments().getString("searchContent");
        presenter.setContent(searchContent);
        searchDataAdapter = new SearchDataAdapter(searchDocs);
        searchDataAdapter.setListener(this);
        // setDiffNewData uses this callback for first-page replies, so refreshed results are
        // diffed against the rows already shown.
        searchDataAdapter.setDiffCallback(new SearchDocsBeanDiffCallback());
        binding.rvItem.setAdapter(searchDataAdapter);
        binding.rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置分割线
        new DividerBuilder(context).
                drawableRes(R.drawable.shape_work_line).
                insetStart(CommonUtil.dip2px(context, 16)).
                insetEnd(CommonUtil.dip2px(context, 16)).
                size(CommonUtil.dip2px(context, 4)).
                build().
                addTo(binding.rvItem);
        // Refresh resets to page 1; load-more requests the next page, which becomes current only
        // when its reply arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestedPage = 1;
            presenter.getDataList(searchContent,page,pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestedPage = page + 1;
            presenter.getDataList(searchContent,requestedPage,pageSize);
        });
    }

    @Override
    protected SearchDataPresenter initPresenter() {
        return new SearchDataPresenter(context);
    }

    @Override
    public void getDataListSuccess(SearchDocsListBean searchDocsListBean) {
        // Commits the requested page first, so the checks below know whether this reply is page 1.
        // Example: with page 2 loaded, load-more sets requestedPage to 3 and this line makes page
        // 3.
        page = requestedPage;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // An empty or null reply ends paging on any page; on the first page it also shows the
        // empty view.
        if (searchDocsListBean.searchDocs == null || searchDocsListBean.searchDocs.isEmpty()) {
            if (page == 1) {
                showViewEmpty();
            }
            binding.refreshLayout.setNoMoreData(true);
            return;
        }
        if (page == 1) {
            searchDataAdapter.setDiffNewData(searchDocsListBean.searchDocs);
            // On the first page only this reply is measured against the total; later pages measure
            // the whole adapter list. Example: count 25 with pages of 10 gives 10, then 20, then
            // 25, and the third reply ends load-more.
            binding.refreshLayout.setNoMoreData(searchDocsListBean.searchDocs.size() >= searchDocsListBean.count);
            return;
        }
        searchDataAdapter.addData(searchDocsListBean.searchDocs);
        binding.refreshLayout.setNoMoreData(searchDataAdapter.getData().size() >= searchDocsListBean.count);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    //跳转干货详情
    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // Sends the clicked item's id under the key id to the detail screen.
        bundle.putInt("id", searchDataAdapter.getData().get(position).id);
        App.launch(context, DocsDetailActivity.class, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears leftover indicators, then reloads page 1 for non-empty text, so each resume drops
        // any later pages loaded before.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        showViewContent();
        if (!TextUtils.isEmpty(searchContent)) {
            binding.refreshLayout.autoRefresh();
        } else
            showViewEmpty();
    }
}
