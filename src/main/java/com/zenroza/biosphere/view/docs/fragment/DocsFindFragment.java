/*
 * Shows a paged list of documents that the user can filter with two horizontal chip rows, circles
 * and document categories, and open in a detail screen after a login check. init asks the
 * presenter for both filter lists, calls getData, and wires every reload path to the same
 * getDataList call. cateId and dataCateId hold the chosen filters and go into each request
 * together with page, so a chip tap, a pull-to-refresh and a load-more all share one path.
 * getDataListSuccess replaces or appends rows based on the page the server returns, and stops
 * load-more once every row is shown.
 */
package com.zenroza.biosphere.view.docs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.ChooseTypeAdapter;
import com.zenroza.biosphere.adapter.docs.DocsListAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.bean.docs.DocsListBean;
import com.zenroza.biosphere.contract.docs.DocsListContract;
import com.zenroza.biosphere.databinding.FragmentDocsFindBinding;
import com.zenroza.biosphere.entity.MyDocsBean;
import com.zenroza.biosphere.presenter.docs.DocsListPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class DocsFindFragment extends StatusFragment<DocsListPresenter> implements DocsListContract.View {

    private FragmentDocsFindBinding binding;
    private final List<DocsListBean.DocsListItem> docsList = new ArrayList<>();
    private DocsListAdapter mAdapter;
    private final int type = 1; // 1: 发现 3: 免费
    /**
     * Page of the request in flight: 1 for a refresh or a filter change, or loadedPage + 1 for a
     * load-more.
     */
    private int page = 1;
    /**
     * Last page that came back successfully; load-more counts from this rather than from page, so
     * after a failed request the same page is asked for again.
     */
    private int loadedPage = 1;
    private final int pageSize = 10;
    /**
     * Circle filter id sent to getDataList; 0 matches the preselected 全部 chip and 1 the 关注 chip
     * built in getCircleListSuccess.
     */
    private int cateId = 0;
    /**
     * Document category filter id sent to getDataList; 0 matches the preselected 全部 chip.
     */
    private int dataCateId = 0;
    private ChooseTypeAdapter chooseCircleTypeAdapter;

    private ChooseTypeAdapter chooseDocsTypeAdapter;

    @Override
    protected DocsListPresenter initPresenter() {
        return new DocsListPresenter(context);
    }

    public static DocsFindFragment newInstance() {
        return new DocsFindFragment();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentDocsFindBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        presenter.getCircleList();
        presenter.getDataCateList();
        // Passes 1, the same type literal that every getDataList call here uses, with zero for
        // both filters.
        presenter.init(1,0,0);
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
            // A guest is sent to login instead of the detail screen.
            if (isNeedLogin()){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", mAdapter.getData().get(position).id);
            App.launch(context, DocsDetailActivity.class, bundle);
        });

        // 文档分类
        binding.rvDocsCateList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        chooseDocsTypeAdapter = new ChooseTypeAdapter(new ArrayList<>());
        binding.rvDocsCateList.setAdapter(chooseDocsTypeAdapter);
        binding.rvDocsCateList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // 当手指在 RecyclerView 中滑动时，禁止父视图拦截触摸事件
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // Keeps a parent from taking a horizontal swipe over the chips for its own
                    // gesture; returning false still lets the RecyclerView handle the scroll
                    // itself.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        chooseDocsTypeAdapter.setOnItemClickListener(position -> {
            List<TypeBean> data = chooseDocsTypeAdapter.getData();
            // Index of the chip currently marked selected; getDataCateListSuccess marks index 0
            // when it fills the row.
            int pos = -1;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect){
                    pos = i;
                    break;
                }
            }
            // 如果点击的不是当前选中的项
            if (pos != position) {
                // 取消当前选中的项的选中状态
                data.get(pos).isSelect = false;
                // 设置新的选中项
                chooseDocsTypeAdapter.getData().get(position).isSelect = true;
                // 通知数据集发生变化
                int finalPos = pos;
                // Both rows are redrawn so that the old chip loses its highlight and the new one
                // gains it.
                chooseDocsTypeAdapter.notifyItemChanged(finalPos);
                chooseDocsTypeAdapter.notifyItemChanged(position);
                // 更新 dataCateId
                dataCateId = chooseDocsTypeAdapter.getData().get(position).id;
            }
            // Tapping the chip that is already selected skips the swap but still reloads page 1,
            // so it acts as a refresh of the current filter.
            page = 1;
            presenter.getDataList(1, page, pageSize, cateId, dataCateId);
        });

        // 圈子
        binding.rvCircleList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        binding.rvCircleList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // 当手指在 RecyclerView 中滑动时，禁止父视图拦截触摸事件
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        chooseCircleTypeAdapter = new ChooseTypeAdapter(new ArrayList<>());
        binding.rvCircleList.setAdapter(chooseCircleTypeAdapter);
        chooseCircleTypeAdapter.setOnItemClickListener(position -> {
            List<TypeBean> data = chooseCircleTypeAdapter.getData();
            // Only the 关注 chip (id 1) needs a logged-in user; a guest tap opens login and leaves
            // both the selection and the list unchanged.
            if (data.get(position).id == 1 && isNeedLogin()){
                return;
            }
            int pos = -1;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect){
                    pos = i;
                    break;
                }
            }
            // 如果点击的不是当前选中的项
            if (pos != position) {
                // 取消当前选中的项的选中状态
                data.get(pos).isSelect = false;
                // 设置新的选中项
                chooseCircleTypeAdapter.getData().get(position).isSelect = true;
                // 通知数据集发生变化
                int finalPos = pos;
                chooseCircleTypeAdapter.notifyItemChanged(finalPos);
                chooseCircleTypeAdapter.notifyItemChanged(position);
                // 更新 cateId
                cateId = chooseCircleTypeAdapter.getData().get(position).id;
            }
            page = 1;
            // The reload keeps the current dataCateId, so the circle and category filters combine.
            presenter.getDataList(1, page, pageSize, cateId, dataCateId);
        });

        // 加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                // After pages 1 and 2 have loaded, loadedPage is 2, so this requests page 3.
                page = loadedPage + 1;
                presenter.getDataList(1, page, pageSize, cateId, dataCateId);
        });

        // 刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getDataList(1, page, pageSize, cateId, dataCateId);
        });
        // Paging at the bottom is driven by the adapter's load-more module, so the refresh
        // layout's own load-more is turned off and only pull-to-refresh stays on it.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getCircleListSuccess(List<CategoryBean> list) {
        // Builds the circle chips with two fixed leading entries, 全部 (id 0, preselected to match
        // the initial cateId) and 关注 (id 1), followed by the server's circles with their own ids;
        // setNewInstance then replaces the whole row.
        List<TypeBean> categoryBeen = new ArrayList<>();
        categoryBeen.add(new TypeBean(0,"全部",true));
        categoryBeen.add(new TypeBean(1,"关注"));
        // An empty server list arrives as null and adds nothing.
        if (list != null) {
            for (CategoryBean bean : list) {
                categoryBeen.add(new TypeBean(bean.getId(), bean.getName()));
            }
        }
        chooseCircleTypeAdapter.setNewInstance(categoryBeen);
    }

    @Override
    public void getDataCateListSuccess(List<MyDocsBean> list) {
        // Only 全部 (id 0) leads this row, preselected to match the initial dataCateId of 0.
        List<TypeBean> categoryBeen = new ArrayList<>();
        categoryBeen.add(new TypeBean(0,"全部", true));
        // An empty server list arrives as null and adds nothing.
        if (list != null) {
            for (MyDocsBean bean : list) {
                categoryBeen.add(new TypeBean(bean.id, bean.name));
            }
        }
        chooseDocsTypeAdapter.setNewInstance(categoryBeen);
    }

    @Override
    public void getDataListSuccess(DocsListBean docsListBean) {
        // Records the page that just succeeded, so the next load-more asks for the page after it.
        loadedPage = page;
        // Both the refresh indicator and the load-more indicator are stopped, because either kind
        // of request can end here.
        binding.refreshLayout.finishRefresh();
        mAdapter.getLoadMoreModule().loadMoreComplete();
        // Uses the page echoed by the server, not the local page field, to choose between
        // replacing and appending.
        if (docsListBean.page == 1) {
            if (docsListBean.list != null && !docsListBean.list.isEmpty()) {
                showViewContent();
            } else {
                showViewEmpty();
            }
            // An empty first page still replaces the list, which clears rows left from the
            // previous filter.
            mAdapter.setList(docsListBean.list);
        } else {
            if (docsListBean.list != null && !docsListBean.list.isEmpty()) {
                mAdapter.addData(docsListBean.list);
            }
        }
        // Example: with count 23 and pageSize 10, the rows grow to 10, 20, then 23; since 23 >=
        // 23, load-more ends after page 3. A first page that is empty with count 0 also ends it at
        // once.
        if (mAdapter.getData().size() >= docsListBean.count) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    /**
     * Returns true and opens the login flow when no user is logged in, so callers only need to
     * return; otherwise returns false.
     */
    public boolean isNeedLogin(){
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }
}
