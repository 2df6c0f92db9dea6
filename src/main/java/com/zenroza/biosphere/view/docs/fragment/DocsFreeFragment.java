/*
 * Shows the unfiltered paged list of documents of type 3 and opens the detail screen after a login
 * check. init sets up the presenter with type 3 and no filters, then wires pull-to-refresh to page
 * 1 and the adapter's load-more to the page after the last one loaded. current is the page being
 * requested and loadedPage the last one that succeeded. getDataListSuccess moves loadedPage
 * forward, replaces or appends rows, and stops load-more once the row count reaches the server's
 * total.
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
import com.zenroza.biosphere.databinding.FragmentDocsFreeBinding;
import com.zenroza.biosphere.entity.MyDocsBean;
import com.zenroza.biosphere.presenter.docs.DocsListPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class DocsFreeFragment extends StatusFragment<DocsListPresenter> implements DocsListContract.View {

    private FragmentDocsFreeBinding binding;
    private final List<DocsListBean.DocsListItem> docsList = new ArrayList<>();
    private DocsListAdapter mAdapter;
    private final int type = 3; // 1: 发现 3: 免费
    private final int pageSize = 10;
    /**
     * Page of the request in flight; loadedPage follows it only on success, so a failed load-more
     * retries the same page.
     */
    private int current = 1;
    private int loadedPage = 1;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentDocsFreeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        presenter.init(type,0,0);
        presenter.getData();
        mAdapter = new DocsListAdapter(docsList);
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
            if (isNeedLogin()){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", mAdapter.getData().get(position).id);
            App.launch(context, DocsDetailActivity.class, bundle);
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            // Zeros for both filter ids, because this list offers no circle or category choice.
            presenter.getDataList(type, current, pageSize, 0, 0);
        });
        // Paging at the bottom comes from the adapter's load-more module, so the refresh layout
        // keeps only pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // With loadedPage at 1 after the first page, this asks for page 2.
            current = loadedPage + 1;
            presenter.getDataList(type, current, pageSize, 0, 0);
        });
    }

    public static DocsFreeFragment newInstance() {
        return new DocsFreeFragment();
    }

    @Override
    protected DocsListPresenter initPresenter() {
        return new DocsListPresenter(context);
    }

    @Override
    public void getDataListSuccess(DocsListBean wenkuListBean) {
        loadedPage = current;
        binding.refreshLayout.finishRefresh();
        // Stops the refresh layout's load-more indicator too, since a reply may follow either kind
        // of request.
        binding.refreshLayout.finishLoadMore();
        if (wenkuListBean.page == 1) {
            if (wenkuListBean.list != null && !wenkuListBean.list.isEmpty()) {
                showViewContent();
            } else {
                showViewEmpty();
            }
            // setNewInstance swaps in the server list as the adapter's data and drops earlier
            // rows.
            mAdapter.setNewInstance(wenkuListBean.list);
        } else {
            if (wenkuListBean.list != null && !wenkuListBean.list.isEmpty()) {
                mAdapter.addData(wenkuListBean.list);
            }
            // Only an appending page needs to end the adapter's load-more spinner; a first page
            // comes from init or a refresh.
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Example: with count 15, the first page gives 10 rows and the second brings it to 15;
        // since 15 >= 15, load-more ends.
        if (mAdapter.getData().size() >= wenkuListBean.count) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Returns true after opening the login flow for a guest, so the item click stops there;
     * otherwise returns false.
     */
    private boolean isNeedLogin(){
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

    /**
     * Required by the shared contract; this fragment shows no circle or category chips, so this
     * callback and the one below are left empty.
     */
    @Override
    public void getCircleListSuccess(List<CategoryBean> list) {

    }

    @Override
    public void getDataCateListSuccess(List<MyDocsBean> list) {

    }
}
