/*
 * Shows question search results in a paged list driven by the refresh layout. Refresh asks the
 * presenter for page 1, load-more asks for the page after the last one loaded, and
 * getQuestionListSuccess replaces or appends the adapter data and sets the no-more-data flag. The
 * search text comes from the arguments set by newInstance and can be replaced through
 * setSearchContent or startSearch. page holds the request in flight and loadedPage the last page
 * answered. Each onResume reruns page 1 or shows the empty view, and tapping a row opens the
 * question detail.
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
import com.zenroza.biosphere.adapter.search.SearchQuestionAdapter;
import com.zenroza.biosphere.bean.question.QuestionBean;
import com.zenroza.biosphere.bean.search.SearchQuestionListBean;
import com.zenroza.biosphere.contract.search.SearchQuestionContract;
import com.zenroza.biosphere.databinding.FragmentSearchItemBinding;
import com.zenroza.biosphere.presenter.search.SearchQuestionPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchQuestionFragment extends StatusFragment<SearchQuestionPresenter> implements SearchQuestionContract.View, SearchQuestionAdapter.QuestionItemClickListener {
    private FragmentSearchItemBinding binding;
    private SearchQuestionAdapter questionAdapter;
    private String searchContent;
    private int page = 1;
    /**
     * Last page whose reply arrived; load-more builds its request from this value.
     */
    private int loadedPage = 1;
    private final int pageSize = 10;

    /**
     * Only stores the text; nothing is requested until the next refresh, startSearch or onResume.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * 开始进行搜索内容
     *
     * @param searchContent 搜索内容
     */
    public void startSearch(String searchContent) {
        // autoRefresh runs the refresh listener, which resets page to 1 before requesting.
        this.searchContent = searchContent;
        // 当前searchContent不为空时，直接进行请求
        if (!TextUtils.isEmpty(searchContent)) {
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
            return;
        }
        searchContent = getArguments().getString("searchContent");
        List<QuestionBean> courses = new ArrayList<>();
        questionAdapter = new SearchQuestionAdapter(courses);
        questionAdapter.setListener(this);
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setFocusable(false);//焦点不可聚集，防止进入页面改变滑动焦点
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(questionAdapter);
        // Draws a divider between rows, inset by 16 at each end and 4 thick, each size converted
        // through CommonUtil.dip2px.
        new DividerBuilder(context)
                .drawableRes(R.drawable.shape_work_line)
                .insetStart(CommonUtil.dip2px(context, 16))
                .insetEnd(CommonUtil.dip2px(context, 16))
                .size(CommonUtil.dip2px(context, 4))
                .build()
                .addTo(binding.recyclerview);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            // loadedPage is left alone here until the reply arrives.
            page = 1;
            presenter.getSearchQuestionList(searchContent, page, pageSize);
        });
        // Load-more requests the page after the last one loaded, so a failed request is asked for
        // again.
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            page = loadedPage + 1;
            presenter.getSearchQuestionList(searchContent, page, pageSize);
        });
    }

    /**
     * 设置当前fragment
     *
     * @param searchContent 设置当前搜索内容
     * @return 当前的fragment
     */
    public static SearchQuestionFragment newInstance(String searchContent) {
        SearchQuestionFragment searchQuestionFragment = new SearchQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        searchQuestionFragment.setArguments(bundle);
        return searchQuestionFragment;
    }


    @Override
    protected SearchQuestionPresenter initPresenter() {
        return new SearchQuestionPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }


    @Override
    public void getQuestionListSuccess(SearchQuestionListBean searchQuestionListBean) {
        // Marks the requested page as loaded. Example: after page 2, load-more requests 3 and this
        // makes loadedPage 3; a failed request leaves it at 2.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Replace or append is chosen by the local page, not by a page number in the reply.
        if (page == 1) {
            // An empty or null first page clears the list and shows the empty view, returning
            // before the no-more-data flag is set.
            if (searchQuestionListBean.questionBeans == null || searchQuestionListBean.questionBeans.isEmpty()) {
                questionAdapter.setList(null);
                showViewEmpty();
                return;
            }
            questionAdapter.setList(searchQuestionListBean.questionBeans);
        } else {
            // A null later page appends nothing but still counts as loaded.
            if (searchQuestionListBean.questionBeans != null)
                questionAdapter.addData(searchQuestionListBean.questionBeans);
        }
        // Example: count 25 with pages of 10 gives 10, then 20, then 25, and only the third reply
        // turns load-more off.
        binding.refreshLayout.setNoMoreData(questionAdapter.getData().size() >= searchQuestionListBean.count);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears leftover indicators, then reloads page 1 for non-empty text or shows the empty
        // view, so each resume starts from the first page.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        showViewContent();
        if (!TextUtils.isEmpty(searchContent)) {
            binding.refreshLayout.autoRefresh();
        } else if (TextUtils.isEmpty(searchContent)) {
            showViewEmpty();
        }

    }

    //条目点击事件
    @Override
    public void onItemClick(int position) {
        // A position outside 0 to size minus one is ignored instead of reaching get.
        if (position < questionAdapter.getData().size() && position >= 0) {
            int id = questionAdapter.getData().get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            App.launch(context, QuestionDetailActivity.class, bundle);
        }
    }

}
