/*
 * Shows paged test search results for a keyword, optionally narrowed by a parent category and then
 * a child category. Pull-to-refresh asks the presenter for page 1, and load-more asks for the page
 * after the last one that arrived. The presenter answers through getTestListSuccess, which
 * replaces or appends the adapter data and compares the item count with the server total to decide
 * whether more pages exist. Each category popup gets its items from a presenter callback and gains
 * a leading "all" entry with id 0, which clears that filter. The shared `level` field records
 * which popup was opened last, so the single selection callback knows whether a parent or a child
 * was picked.
 */
package com.zenroza.biosphere.view.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.search.SearchTestAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.search.SearchTestBean;
import com.zenroza.biosphere.bean.test.WeExamTag;
import com.zenroza.biosphere.contract.search.SearchTestContract;
import com.zenroza.biosphere.databinding.FragmentSearchTestBinding;
import com.zenroza.biosphere.diff.SearchTestBeanDiffCallback;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.CateLevelPop;
import com.zenroza.biosphere.presenter.search.SearchTestPresenter;
import com.zenroza.biosphere.view.test.activity.SearchTestDetailListActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchTestFragment extends StatusFragment<SearchTestPresenter> implements SearchTestContract.View, CateLevelPop.CommonTypePopClickListener, SearchTestAdapter.OnItemClickListener {

    private FragmentSearchTestBinding binding;
    private CateLevelPop oneLevelPop;
    private CateLevelPop twoLevelPop;

    /**
     * 1 when the parent header was tapped last, 2 for the child header; it is set before the
     * category request so cateItemClickListener can route the chosen item.
     */
    private int level = 1; //父级还是子级

    private String searchContent;
    /**
     * Null means no filter at this level; picking the id-0 "all" entry sets it back to null.
     */
    private Integer fatherId;
    private Integer sonId;

    /**
     * page is the page being requested; loadedPage changes only in getTestListSuccess, so
     * load-more retries the same page after a response that never arrived (loadedPage 2 → requests
     * 3, and requests 3 again if that call did not succeed).
     */
    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 10;

    private SearchTestAdapter searchTestAdapter;
    private final List<SearchTestBean.ListItem> searchTestItemList = new ArrayList<>();


    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSearchTestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Arguments exist only when the fragment was built through newInstance, which is where the
        // keyword comes from.
        if (getArguments() == null) {
            throw new RuntimeException("通过newInstance方法创建对象");
        }
        searchContent = getArguments().getString("searchContent");
        presenter.setContent(searchContent);
        searchTestAdapter = new SearchTestAdapter(searchTestItemList);
        // setDiffNewData on page 1 uses this callback to compare the new first page with the rows
        // already shown.
        searchTestAdapter.setDiffCallback(new SearchTestBeanDiffCallback());
        searchTestAdapter.setListener(this);
        binding.rvTestItem.setAdapter(searchTestAdapter);
        binding.rvTestItem.setLayoutManager(new LinearLayoutManager(context));
        // A refresh always starts again from page 1 with the current keyword and category ids.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getTestList(fatherId, sonId, searchContent, page, pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            presenter.getTestList(fatherId, sonId, searchContent, page, pageSize);
        });


        setListener();
    }

    /**
     * autoRefresh fires the refresh listener, which sends the new keyword straight to getTestList
     * for page 1.
     */
    public void startSearch(String keywords) {
        this.searchContent = keywords;
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Can be called before init has created the presenter, so the keyword is stored here and only
     * forwarded when a presenter exists.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        if (presenter != null) {
            presenter.setContent(searchContent);
        }
    }

    @Override
    protected SearchTestPresenter initPresenter() {
        return new SearchTestPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void getTestListSuccess(SearchTestBean searchTestBean) {
        // Marks the requested page as loaded so the next load-more asks for the page after it.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.tvAllTest.setText("共" + searchTestBean.count + "条结果");
        // An empty first page shows the empty state; an empty page of any number turns off
        // load-more.
        if (searchTestBean.list == null || searchTestBean.list.isEmpty()) { //如果数据为空
            if (page == 1) {
                showViewEmpty();
            }
            binding.refreshLayout.setNoMoreData(true);
        } else {
            if (page == 1) {
                searchTestAdapter.setDiffNewData(searchTestBean.list);
                // count is the server total, so for count 25: page 1 gives 10 < 25 and load-more
                // stays on, page 2 gives 20 < 25, page 3 gives 25 and load-more stops.
                binding.refreshLayout.setNoMoreData(searchTestBean.list.size() >= searchTestBean.count);
            } else {
                searchTestAdapter.addData(searchTestBean.list);
                binding.refreshLayout.setNoMoreData(searchTestAdapter.getData().size() >= searchTestBean.count);
            }
        }
    }

    public static SearchTestFragment newInstance(String searchContent) {
        SearchTestFragment searchTestFragment = new SearchTestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        searchTestFragment.setArguments(bundle);
        return searchTestFragment;
    }

    private void setListener() {
        // The first tap requests parent categories, and the popup is built in getMainCateSuccess;
        // after that, taps only toggle the popup that already exists.
        binding.llFCate.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                level = 1;
                if (oneLevelPop == null) {
                    presenter.getTestMainCate();
                } else {
                    if (oneLevelPop.isShowing()) {
                        oneLevelPop.dismiss();
                    } else {
                        binding.ivFCate.setImageResource(R.mipmap.icon_close);
                        oneLevelPop.showAsDropDown(binding.llFCate);
                    }
                }
            }
        });
        binding.llSCate.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Child categories depend on the chosen parent, so they are fetched again on every
                // tap, and only after a parent has been picked.
                if (fatherId == null) {
                    showToast("请选择一级分类");
                } else {
                    level = 2;
                    presenter.getTestSonCate(fatherId);
                }
            }
        });
    }

    @Override
    public void cateItemClickListener(CategoryBean cateBean, int position) {
        // Choosing a parent clears the child id and resets its label, because the old child
        // belongs to the previous parent.
        if (level == 1) {
            sonId = null;
            if (cateBean.getId() == 0) {
                fatherId = null;
            } else {
                fatherId = cateBean.getId();
            }
            binding.tvFCate.setText(cateBean.getName());
            binding.tvSCate.setText("全部学科");
            binding.refreshLayout.autoRefresh();
        } else if (level == 2) {
            if (cateBean.getId() == 0) {
                sonId = null;
            } else {
                sonId = cateBean.getId();
            }
            binding.tvSCate.setText(cateBean.getName());
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void getMainCateSuccess(List<WeExamTag> examBanks) {
        List<CategoryBean> cateBeans = new ArrayList<>();
        for (int i = 0; i < examBanks.size(); i++) {
            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setName(examBanks.get(i).getName());
            categoryBean.setId(examBanks.get(i).getId());
            cateBeans.add(categoryBean);
        }
        CategoryBean bean = new CategoryBean();
        bean.setId(0);
        bean.setName("全部方向");
        bean.setSelect(true);
        cateBeans.add(0, bean);
        if (oneLevelPop == null) {
            oneLevelPop = new CateLevelPop(context, cateBeans);
        }
        oneLevelPop.setListener(this);
        oneLevelPop.showAsDropDown(binding.llFCate);
        binding.ivFCate.setImageResource(R.mipmap.icon_close);
        // Switches the header arrow back to the open icon whenever the popup closes, however it
        // was closed.
        oneLevelPop.setOnDismissListener(() -> binding.ivFCate.setImageResource(R.mipmap.icon_open));
    }

    @Override
    public void getSubCateSuccess(List<WeExamTag> examBanks) {
        List<CategoryBean> cateBeans = new ArrayList<>();
        for (int i = 0; i < examBanks.size(); i++) {
            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setName(examBanks.get(i).getName());
            categoryBean.setId(examBanks.get(i).getId());
            cateBeans.add(categoryBean);
        }
        CategoryBean bean = new CategoryBean();
        bean.setId(0);
        bean.setName("全部学科");
        bean.setSelect(true);
        cateBeans.add(0, bean);
        if (twoLevelPop == null) {
            twoLevelPop = new CateLevelPop(context, cateBeans);
        }
        twoLevelPop.setCateBeans(cateBeans);
        twoLevelPop.showAsDropDown(binding.llSCate);
        twoLevelPop.setListener(this);
        binding.ivSCate.setImageResource(R.mipmap.icon_close);
        twoLevelPop.setOnDismissListener(() -> binding.ivSCate.setImageResource(R.mipmap.icon_open));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.refreshLayout.finishRefresh();
        showViewContent();
        if (!TextUtils.isEmpty(searchContent)) {
            page = 1;
            presenter.setFCateId(fatherId);
            presenter.setSCateId(sonId);
            presenter.setContent(searchContent);
            binding.refreshLayout.autoRefresh();
        } else {
            showViewEmpty();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSearchTestItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("nowCount", position + 1);
        bundle.putInt("fCateId", fatherId == null ? 0 : fatherId);
        bundle.putInt("sCateId", sonId == null ? 0 : sonId);
        bundle.putString("content", searchContent);
        App.launch(context, SearchTestDetailListActivity.class, bundle);
    }
}
