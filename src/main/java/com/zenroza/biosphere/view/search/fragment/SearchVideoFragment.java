/*
 * Shows paged video search results for a keyword, 20 per page. The refresh and load-more listeners
 * ask the presenter for page 1 or for the page after the last one received, and
 * getVideoListSuccess replaces or appends the rows and decides whether more exist. Tapping a row
 * opens VideoListActivity for that video with the keyword; tapping the author header opens that
 * user's center. init returns early when there are no arguments, so in that case no adapter or
 * listeners are set.
 */
package com.zenroza.biosphere.view.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.ResultVideoAdapter;
import com.zenroza.biosphere.bean.search.VideoListBean;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.contract.search.SearchVideoContract;
import com.zenroza.biosphere.databinding.FragmentSearchItemBinding;
import com.zenroza.biosphere.presenter.search.SearchVideoPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoFragment extends StatusFragment<SearchVideoPresenter> implements SearchVideoContract.View , ResultVideoAdapter.OnResultVideoListener {

    private FragmentSearchItemBinding binding;
    private ResultVideoAdapter videoAdapter;

    private final List<VideoBean> dataBeans = new ArrayList<>();

    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 20;

    /**
     * Starts as an empty string, so onResume shows the empty state until a keyword is supplied.
     */
    private String searchContent = "";

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * An empty keyword is stored but starts no request; otherwise autoRefresh runs the refresh
     * listener for page 1.
     */
    public void startSearch(String keywords) {
        this.searchContent = keywords;
        if (!TextUtils.isEmpty(keywords)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSearchItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        if (getArguments() == null) {
            return ;
        }
        searchContent = getArguments().getString("searchContent");
        videoAdapter = new ResultVideoAdapter(dataBeans);
        videoAdapter.setOnResultSpeakListener(this);
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setFocusable(false);
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(videoAdapter);
        new DividerBuilder(context)
                .insetStart(CommonUtil.dip2px(context, 16))
                .insetEnd(CommonUtil.dip2px(context, 16))
                .drawableRes(R.drawable.shape_work_line)
                .size(CommonUtil.dip2px(context, 4))
                .build()
                .addTo(binding.recyclerview);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getSearchVideoList(searchContent, page, pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // loadedPage only advances in getVideoListSuccess, so load-more asks again for the
            // same page if the previous request brought nothing back.
            page = loadedPage + 1;
            presenter.getSearchVideoList(searchContent, page, pageSize);
        });
        // Passes the video id, type 2, hideLeft and the current keyword to the player list screen.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
                startActivity(new Intent(context, VideoListActivity.class)
                        .putExtra("videoId", videoAdapter.getData().get(position).getId())
                        .putExtra("type", 2)
                        .putExtra("hideLeft", true)
                        .putExtra("content", searchContent)
                );
        });

    }

    public static SearchVideoFragment newInstance(String searchContent) {
        SearchVideoFragment searchVideoFragment = new SearchVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        searchVideoFragment.setArguments(bundle);
        return searchVideoFragment;
    }

    @Override
    public void getVideoListSuccess(VideoListBean videoListBean) {
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // An empty first page clears the list, shows the empty state and returns before the
        // no-more-data check; a later page is appended only when it has items.
        if (page == 1) { //如果当前为第一页
            //如果当前数据为空
            if (videoListBean.videoBeans == null || videoListBean.videoBeans.isEmpty()) {
                videoAdapter.setList(null);
                showViewEmpty();
                return;
            } else { //数据不为空，添加数据
                videoAdapter.setList(videoListBean.videoBeans);
            }
        } else { //不为第一页
            if (videoListBean.videoBeans != null && !videoListBean.videoBeans.isEmpty()) {
                videoAdapter.addData(videoListBean.videoBeans);
            }
        }
        // For count 45: page 1 gives 20, page 2 gives 40 < 45, and page 3 gives 45, which stops
        // load-more.
        binding.refreshLayout.setNoMoreData(videoAdapter.getData().size() >= videoListBean.count);
    }

    @Override
    protected SearchVideoPresenter initPresenter() {
        return new SearchVideoPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void onHeaderClick(int position) {
        // Opens the user center of the video's author, not of the current user.
        UserCenterActivity.start(context, videoAdapter.getData().get(position).getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends any refresh or load-more animation on each resume, then reloads with the stored
        // keyword or shows the empty state when there is none.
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
