/*
 * Shows one page of the user's orders, filtered by the status given to newInstance and an optional
 * search title, in a RecyclerView inside a pull-to-refresh layout. Refresh and load-more ask
 * OrderPresenter for pages of 20 only when the user is logged in. Results come back through
 * getOrderListSuccess or failed, and both close the refresh and load-more animations. The first
 * onResume after a view is built triggers a refresh, and setSearchData and refreshData go through
 * the same refresh listener via autoRefresh. Tapping a row opens LiveDetailsActivity; tapping
 * follow records the row's teacher and sends a request, and onFollowSuccess updates every row of
 * that teacher.
 */
package com.zenroza.biosphere.view.order.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.OrderItemAdapter;
import com.zenroza.biosphere.bean.OrderListBean;
import com.zenroza.biosphere.contract.OrderContract;
import com.zenroza.biosphere.presenter.OrderPresenter;
import com.zenroza.biosphere.view.course.activity.LiveDetailsActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class OrderItemFragment extends StatusFragment<OrderPresenter> implements OrderContract.View, OrderItemAdapter.OnOrderClickListener {


    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlWorks;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    // page is 1-based; refresh resets it to 1 and each load-more sets it to the page after the last
    // one loaded before requesting.
    private String status = "";
    private int page = 1;
    // Changes only on success. Example: after pages 1 and 2 load, loadedPage is 2; load-more
    // requests 3, and if that fails loadedPage stays 2.
    private int loadedPage = 1;
    // Teacher and old is_follow of the row whose follow button was last tapped, taken at tap time;
    // onFollowSuccess reads them.
    private int followTeacherId = 0;
    private int followState = 0;
    // Search text sent with every list request; setTitle stores it without reloading, while
    // setSearchData also refreshes.
    private String title = "";
    private OrderItemAdapter orderItemAdapter;
    // Reset in onDestroyView so a rebuilt view loads its list again on its first resume.
    private boolean isFirst = true;

    public OrderItemFragment() {
    }
    public void setTitle(String title) {
        this.title = title;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.frag_quesion_attention;
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }


    @Override
    protected void init() {
        // Arguments exist only when the page was built by newInstance; without them there is no
        // status, so init throws.
        if (getArguments() == null) {
            throw new RuntimeException("应该通过newInstance方法创建对象");
        }
        status = getArguments().getString("status");
        List<OrderListBean.DataBean> list = new ArrayList<>();
        // The presenter gets the status before any request can be made.
        presenter.setStatus(status);
        orderItemAdapter = new OrderItemAdapter(list);
        orderItemAdapter.setOnOrderClickListener(this);
        rlvMyWorks.setHasFixedSize(true);
        rlvMyWorks.setFocusable(false);
        rlvMyWorks.setNestedScrollingEnabled(false);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(context));
        rlvMyWorks.setAdapter(orderItemAdapter);
        srlWorks.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When logged out, the animation is closed without a request and the list stays as
                // it was.
                if (UserUtil.isLogin(context)) {
                    page = 1;
                    presenter.getOrderList(status, String.valueOf(page), "20", title);
                } else {
                    srlWorks.finishRefresh();
                }
            }
        });
        srlWorks.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (UserUtil.isLogin(context)) {
                    // The page after the last one loaded is requested, so a failed load-more is
                    // asked for again.
                    page = loadedPage + 1;
                    presenter.getOrderList(status, String.valueOf(page), "20", title);
                } else {
                    srlWorks.finishLoadMore();
                }
            }
        });
        orderItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's course type and id are passed as strings for the detail screen.
                bundle.putString("type", String.valueOf(orderItemAdapter.getData().get(position).getCourse().getType()));
                bundle.putString("courseId", String.valueOf(orderItemAdapter.getData().get(position).getCourse().getId()));
                App.launch(context, LiveDetailsActivity.class, bundle);
            }
        });
    }

    public static OrderItemFragment newInstance(String status) {
        OrderItemFragment fragment = new OrderItemFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSearchData(String title) {
        this.title = title;
        // srlWorks is null while no view is bound; then only the title is stored, and the first
        // refresh after the view is bound uses it.
        if (srlWorks != null && UserUtil.isLogin(context)) {
            srlWorks.autoRefresh();
        }
    }

    public void refreshData() {
        if (srlWorks != null && UserUtil.isLogin(context)) {
            srlWorks.autoRefresh();
        }
    }


    @OnClick({})
    public void onViewClicked(View view) {
    }

    @Override
    public void getOrderListSuccess(OrderListBean orderListBean) {
        // Recorded first so the next load-more continues from the page that just arrived.
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        int totalPage = orderListBean.getLast_page();
        // Page 1 replaces the whole list, and null data shows the empty view and returns before
        // noMoreData is set; later pages append.
        if (page == 1) {
            if (orderListBean.getData() == null) {
                showViewEmpty();
                return;
            }
            orderItemAdapter.setNewInstance(orderListBean.getData());
        } else {
            if (orderListBean.getData() != null) {
                // Appends to the adapter's list and notifies the inserted range.
                orderItemAdapter.addData(orderListBean.getData());
            }
        }
        // Example: last_page 5 with current_page 5 turns off load-more; current_page 3 leaves it
        // on.
        srlWorks.setNoMoreData(totalPage == orderListBean.getCurrent_page());
    }

    @Override
    public void onFollowSuccess() {
        // followState is the row's is_follow at tap time: 0 becomes 1, and any other value becomes
        // 0. Every row with the same teacher_id is updated, not just the tapped one.
        if (followState == 0) {
            int id = followTeacherId;
            for (int i = 0; i < orderItemAdapter.getData().size(); i++) {
                if (id == orderItemAdapter.getData().get(i).getCourse().getTeacher_id()) {
                    orderItemAdapter.getData().get(i).getCourse().setIs_follow(1);
                }
            }
        } else {
            int id = followTeacherId;
            for (int i = 0; i < orderItemAdapter.getData().size(); i++) {
                if (id == orderItemAdapter.getData().get(i).getCourse().getTeacher_id()) {
                    orderItemAdapter.getData().get(i).getCourse().setIs_follow(0);
                }
            }
        }
        // Notifies the whole list because any number of rows may have changed.
        orderItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void failed() {
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        // The error view is shown for a failed refresh and a failed load-more alike.
        showViewError();
    }

    @Override
    public void onFollowClick(int position) {
        // The teacher and current follow state are captured at tap time because onFollowSuccess
        // receives no arguments.
        followTeacherId = orderItemAdapter.getData().get(position).getCourse().getTeacher_id();
        followState = orderItemAdapter.getData().get(position).getCourse().getIs_follow();
        presenter.onFollow(String.valueOf(orderItemAdapter.getData().get(position).getCourse().getTeacher_id()));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            // 首次进入时主动刷新
            srlWorks.autoRefresh();
            isFirst = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view built for this fragment will refresh itself on its first resume.
        isFirst = true;
    }
}
