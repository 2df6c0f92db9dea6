/*
 * Lists teachers matching a search key, relying on PagesFragment for paging and status handling.
 * The key lives on the presenter's searchKey field: initPresenter sets it from the fragment
 * arguments, and search() replaces it. The fragment gives the base class its refresh layout,
 * loading view and an adapter refresh hook. Tapping a row opens that teacher's home page.
 */
package com.zenroza.biosphere.view.search.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.fragment.PagesFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.SearchTeacherAdapter;
import com.zenroza.biosphere.bean.SearchTeacherBean;
import com.zenroza.biosphere.contract.SearchTeacherContract;
import com.zenroza.biosphere.presenter.SearchTeacherPresenter;
import com.zenroza.biosphere.view.mine.activity.PersonHomeActivity;

import ezy.ui.layout.LoadingLayout;

/**
 * 搜索老师类的数据
 */
public class SearchTeacherFragment extends PagesFragment<SearchTeacherBean, SearchTeacherPresenter> implements SearchTeacherContract.View {
    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlWorks;

    private int page;
    private SearchTeacherAdapter searchTeacherAdapter;

    public static SearchTeacherFragment newInstance(String searchKey) {
        SearchTeacherFragment searchTeacherFragment = new SearchTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        searchTeacherFragment.setArguments(bundle);
        return searchTeacherFragment;
    }

    /**
     * The new key is stored on the presenter even when the views are not bound, so the next load
     * uses it.
     */
    public void search(String searchKey) {
        presenter.searchKey = searchKey;
        if (srlWorks != null){
            srlWorks.autoRefresh();
            presenter.getItemList(page, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SearchTeacherPresenter initPresenter() {
        SearchTeacherPresenter searchTeacherPresenter = new SearchTeacherPresenter(context);
        // The first key comes from the arguments written by newInstance.
        searchTeacherPresenter.searchKey = getSearchKey();
        return searchTeacherPresenter;
    }

    public String getSearchKey() {
        // Throws if the fragment was created without arguments, because getArguments() is then
        // null.
        return getArguments().getString("searchKey");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_teacher;
    }

    @Override
    protected void init() {
        initRecyclerView();
        // Requests the first page as soon as the views are set up.
        presenter.getItemList(1, 1);
    }


    private void initRecyclerView() {
        // The adapter shares the base class's mDataList, so refreshAdapter only has to notify it
        // after that list changes in place.
        searchTeacherAdapter = new SearchTeacherAdapter(mDataList);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(context));
        rlvMyWorks.setAdapter(searchTeacherAdapter);
        searchTeacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Passes the teacher's id as a string under "userId".
            bundle.putString("userId", String.valueOf(searchTeacherAdapter.getData().get(position).getId()));
            App.launch(context, PersonHomeActivity.class, bundle);
        });
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlWorks;
    }

    @Override
    public void refreshAdapter() {
        searchTeacherAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips calls made before the views are bound; otherwise it resets the status view and
        // reloads the list each time the fragment becomes visible.
        if (isVisibleToUser && srlWorks != null){
            showViewContent();
            srlWorks.autoRefresh();
        }
    }
}
