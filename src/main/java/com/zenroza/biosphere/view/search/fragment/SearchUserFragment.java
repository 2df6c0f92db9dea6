/*
 * Shows paged user search results for a keyword, 15 per page, with a follow button on each row.
 * The refresh and load-more listeners ask the presenter for page 1 or for the page after the last
 * one received, and getSearchUserSuccess replaces or appends the adapter data. A tap on follow
 * sends the row position and user to the presenter, which reports back through onFollowSuccess;
 * that method flips the local attention status and redraws only that row. onResume reloads
 * whenever a keyword is set.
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
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.search.SearchUserAdapter;
import com.zenroza.biosphere.bean.search.SearchUserBean;
import com.zenroza.biosphere.bean.search.SearchUserListBean;
import com.zenroza.biosphere.contract.search.SearchUserContract;
import com.zenroza.biosphere.databinding.FragmentSearchUserBinding;
import com.zenroza.biosphere.presenter.search.SearchUserPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends StatusFragment<SearchUserPresenter> implements SearchUserContract.View, SearchUserAdapter.UserItemClickListener {

    private FragmentSearchUserBinding binding;
    private String searchContent;
    private SearchUserAdapter searchUserAdapter;

    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 15;

    /**
     * init reads the keyword from these arguments and throws if they are missing.
     */
    public static SearchUserFragment newInstance(String searchContent) {
        SearchUserFragment searchUserFragment = new SearchUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        searchUserFragment.setArguments(bundle);
        return searchUserFragment;
    }

    public SearchUserFragment(){}

    /**
     * Only stores the keyword; nothing reloads until startSearch or the next onResume.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * An empty keyword is stored but starts no request, so the current list stays on screen.
     */
    public void startSearch(String keywords) {
        this.searchContent = keywords;
        if (!TextUtils.isEmpty(keywords)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected SearchUserPresenter initPresenter() {
        return new SearchUserPresenter(context);
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSearchUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方法创建对象");
        }
        searchContent = getArguments().getString("searchContent");
        List<SearchUserBean> searchUserBeans = new ArrayList<>();
        searchUserAdapter = new SearchUserAdapter(searchUserBeans);
        searchUserAdapter.setListener(this);
        binding.recyclerview.setHasFixedSize(false);
        binding.recyclerview.setFocusable(false);
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(searchUserAdapter);
        // Draws a 4dp divider between rows, inset 16dp from both edges.
        new DividerBuilder(context)
                .drawableRes(R.drawable.shape_work_line)
                .insetStart(CommonUtil.dip2px(context, 16))
                .insetEnd(CommonUtil.dip2px(context, 16))
                .size(CommonUtil.dip2px(context, 4))
                .build()
                .addTo(binding.recyclerview);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getSearchUserList(searchContent, page, pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Builds on loadedPage, which only advances after a response arrives, so the same page
            // is asked for again if the last request brought nothing back.
            page = loadedPage + 1;
            presenter.getSearchUserList(searchContent, page, pageSize);
        });
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void getSearchUserSuccess(SearchUserListBean searchUserListBean) {
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // An empty first page clears the list and returns early, so the no-more-data check below
        // is skipped in that case.
        if (page == 1) { //如果当前为第一页
            //如果当前数据为空
            if (searchUserListBean.searchUserBeans == null || searchUserListBean.searchUserBeans.isEmpty()) {
                searchUserAdapter.setList(null);
                showViewEmpty();
                return;
            } else { //数据不为空，添加数据
                searchUserAdapter.setNewInstance(searchUserListBean.searchUserBeans);
            }
        } else { //不为第一页
            if (searchUserListBean.searchUserBeans != null) {
                searchUserAdapter.addData(searchUserListBean.searchUserBeans);
            }
        }
        // For count 40: page 1 gives 15 < 40, page 2 gives 30 < 40, and page 3 gives 40, which
        // stops load-more.
        binding.refreshLayout.setNoMoreData(searchUserAdapter.getData().size() >= searchUserListBean.count);
    }


    @Override
    public void onFollowSuccess(int position, SearchUserBean searchUserBean) { //取关或关注成功之后刷新列表
        // Updates the row only if the position is still in range and still holds the same user id,
        // since the list may have been refreshed while the request ran; status 0 and 1 swap, and
        // any other value stays as it is.
        if (position <= searchUserAdapter.getData().size() - 1
                && position >= 0 && searchUserAdapter.getData().get(position).id == searchUserBean.id) {
            if (searchUserBean.attentionStatus == 0) {
                searchUserBean.attentionStatus = 1;
            } else if (searchUserBean.attentionStatus == 1) {
                searchUserBean.attentionStatus = 0;
            }
            searchUserAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onUserItemClick(int position) {
        UserCenterActivity.start(context, searchUserAdapter.getData().get(position).id);
    }

    @Override
    public void onFollowClick(int position) {
        // Status 0 sends a follow request and 1 an unfollow request; any other status sends
        // nothing.
        SearchUserBean bean = searchUserAdapter.getData().get(position);
        if (bean.attentionStatus == 0) { //要关注
            presenter.follow(position, bean);
        } else if (bean.attentionStatus == 1) {
            presenter.unfollow(position, bean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        showViewContent();
        if (!TextUtils.isEmpty(searchContent)) {
            binding.refreshLayout.autoRefresh();
        } else if (TextUtils.isEmpty(searchContent)) {
            showViewEmpty();
        }
    }
}
