/*
 * Shows note search results in a paged list driven by the refresh layout. Refresh asks the
 * presenter for page 1, load-more asks for the page after the last one loaded, and
 * getNoteListSuccess fills the adapter and sets the no-more-data flag. The search text comes from
 * the arguments set by newInstance, is passed to the presenter in init, and can be replaced
 * through startSearch or setSearchContent. page holds the request in flight and loadedPage the
 * last page whose reply arrived, so loadedPage moves only on success. Each onResume reruns page 1
 * or shows the empty view, and tapping a row opens the note detail.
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
import com.zenroza.biosphere.adapter.search.SearchNoteAdapter;
import com.zenroza.biosphere.bean.search.SearchNoteBean;
import com.zenroza.biosphere.bean.search.SearchNoteListBean;
import com.zenroza.biosphere.contract.search.SearchNoteContract;
import com.zenroza.biosphere.databinding.FragmentSearchNoteBinding;
import com.zenroza.biosphere.diff.SearchNoteBeanDiffCallback;
import com.zenroza.biosphere.presenter.search.SearchNotePresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索笔记的Fragment
 */
public class SearchNoteFragment extends StatusFragment<SearchNotePresenter> implements SearchNoteContract.View, SearchNoteAdapter.OnItemClickListener {
    private FragmentSearchNoteBinding binding;
    private SearchNoteAdapter searchNoteAdapter;
    private final List<SearchNoteBean> searchNoteList = new ArrayList<>();
    private String searchContent;
    private int page = 1;
    /**
     * Last page whose reply arrived; load-more derives its request from this value, not from page.
     */
    private int loadedPage = 1;
    private final int pageSize = 10;

    /**
     * 开始搜索
     *
     * @param searchContent 搜索的内容
     */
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

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSearchNoteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        if (getArguments() == null) {
            throw new RuntimeException("通过newInstance方式创建对象");
        }
        searchContent = getArguments().getString("searchContent");
        // Hands the initial search text to the presenter as well as keeping it here.
        presenter.setContent(searchContent);
        searchNoteAdapter = new SearchNoteAdapter(searchNoteList);
        searchNoteAdapter.setListener(this);
        searchNoteAdapter.setDiffCallback(new SearchNoteBeanDiffCallback());
        binding.rvItem.setAdapter(searchNoteAdapter);
        binding.rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置分割线
        new DividerBuilder(context).
                drawableRes(R.drawable.shape_work_line).
                insetStart(CommonUtil.dip2px(context, 16)).
                insetEnd(CommonUtil.dip2px(context, 16)).
                size(CommonUtil.dip2px(context, 4)).
                build().
                addTo(binding.rvItem);
        // Refresh resets to page 1; load-more requests the page after the last one loaded, so a
        // failed request is asked for again.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // loadedPage is left alone until the reply arrives.
            page = 1;
            presenter.getNoteList(searchContent, page, pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            presenter.getNoteList(searchContent, page, pageSize);
        });
    }

    /**
     * 通过该方法让Fragment内部的数据在屏幕旋转时数据不被初始化
     *
     * @return 当前fragment
     */
    public static SearchNoteFragment newInstance(String searchContent) {
        SearchNoteFragment searchNoteFragment = new SearchNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        searchNoteFragment.setArguments(bundle);
        return searchNoteFragment;
    }


    @Override
    protected SearchNotePresenter initPresenter() {
        return new SearchNotePresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void getNoteListSuccess(SearchNoteListBean searchNoteList) {
        // Example: after page 2 has loaded, load-more sets page to 3 and this line makes
        // loadedPage 3; had that request failed, loadedPage would still be 2.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // An empty or null reply ends paging on any page; on the first page it also shows the
        // empty view.
        if (searchNoteList.searchNoteBeans == null || searchNoteList.searchNoteBeans.isEmpty()) {
            if (page == 1) {
                showViewEmpty();
            }
            binding.refreshLayout.setNoMoreData(true);
            return;
        }
        if (page == 1) {
            // The diff callback set in init lets this compare the new first page against the rows
            // already shown.
            searchNoteAdapter.setDiffNewData(searchNoteList.searchNoteBeans);
            binding.refreshLayout.setNoMoreData(searchNoteList.searchNoteBeans.size() >= searchNoteList.count);
            return;
        }
        searchNoteAdapter.addData(searchNoteList.searchNoteBeans);
        // Example: count 25 with pages of 10 gives 10, then 20, then 25, and the third reply ends
        // load-more.
        binding.refreshLayout.setNoMoreData(searchNoteAdapter.getData().size() >= searchNoteList.count);
    }


    //跳转笔记详情
    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // Sends the clicked note's id under the key id to the detail screen.
        bundle.putInt("id", searchNoteAdapter.getData().get(position).id);
        App.launch(context, NoteDetailActivity.class, bundle);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears leftover indicators, then reloads page 1 for non-empty text, so each resume drops
        // later pages; null or empty text shows the empty view.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        showViewContent();
        if (!TextUtils.isEmpty(searchContent)) {
            binding.refreshLayout.autoRefresh();
        } else
            showViewEmpty();
    }
}
