/*
 * Lists the user's orders in pages of 15, filtered by a status taken from the selected tab, with
 * pull-to-refresh and load-more both calling OrderPresenter.getMyOrderList. The fields current and
 * status carry the paging state between requests. getOrderListSuccess replaces the list for page
 * 1, or appends and advances current for later pages. RxBus events remove a deleted order or
 * reload from page 1 after a cancellation, and both subscriptions end in onDestroy. Tapping a row
 * opens its detail, while the pay button routes to a checkout screen chosen by order type, or pays
 * a zero-price course order directly.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.order.OrderListAdapter;
import com.zenroza.biosphere.bean.order.OrderBean;
import com.zenroza.biosphere.bean.order.OrderListBean;
import com.zenroza.biosphere.bean.rx.RxCancelOrder;
import com.zenroza.biosphere.bean.rx.RxDelOrder;
import com.zenroza.biosphere.contract.order.OrderContract;
import com.zenroza.biosphere.databinding.ActivityOrderBinding;
import com.zenroza.biosphere.presenter.order.OrderPresenter;
import com.zenroza.biosphere.utils.MathUtil;
import com.zenroza.biosphere.view.course.activity.CourseOrderActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseOrderActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOrderActivity;
import com.zenroza.biosphere.view.docs.activity.DocsOrderActivity;
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 订单列表界面
 */
public class OrderActivity extends StatusActivity<OrderPresenter> implements OrderContract.View {
    private ActivityOrderBinding binding;
    private OrderListAdapter orderListAdapter;
    private final List<OrderBean> orderBeans = new ArrayList<>();
    /**
     * Number of the last page shown; reset to 1 before every full reload.
     */
    private int current = 1;
    private final int pageSize = 15;
    /**
     * Status filter sent with every request; set to the selected tab position, 0 to 4.
     */
    private int status = 0;

    @Override
    protected void bindView() {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load asks for page 1 with status 0, the values these fields start with.
        presenter.getMyOrderList(current, pageSize, status);
        initObserver();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    private void initObserver() {
        Disposable disposable = RxBus.getInstance().doSubscribe(RxDelOrder.class,
                order -> {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    String orderId = order.getOrderId();
                    // Removes only the first row whose id equals the event's order id;
                    // Objects.equals lets either id be null without throwing.
                    for (int i = 0; i < orderListAdapter.getData().size(); i++) {
                        if (Objects.equals(orderListAdapter.getData().get(i).id, orderId)) {
                            orderListAdapter.removeAt(i);
                            break;
                        }
                    }

                }, e -> LogUtils.e("ORDER", e.toString()));
        Disposable cancelDisposable = RxBus.getInstance().doSubscribe(RxCancelOrder.class,
                order -> {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    // Rather than editing one row, a cancel event reloads from page 1 with the
                    // current status.
                    reGetData();
                }, e -> LogUtils.e("ORDER", e.toString()));
        RxBus.getInstance().addSubscription(this, disposable);
        RxBus.getInstance().addSubscription(this, cancelDisposable);
    }

    private void handleOrderListClick() {
        orderListAdapter.setOnItemClickListener((adapter, view, i) -> {
            // 跳转至订单详情页
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderListAdapter.getData().get(i).id);
            App.launch(context, OrderDetailActivity.class, bundle);
        });
        // Registers the two button ids so the child-click listener below is called for them.
        orderListAdapter.addChildClickViewIds(R.id.rtv_pay, R.id.rtv_share);
        orderListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            OrderBean orderBean = orderListAdapter.getData().get(i);
            if (view.getId() == R.id.rtv_share) {
                Bundle bundle = new Bundle();
                bundle.putInt("groupId", orderBean.joinId);
                App.launch(context, GroupOrderDetailActivity.class, bundle);
            } else if (view.getId() == R.id.rtv_pay) {
                onPayClick(orderBean);
            }
        });
    }

    /**
     * Routes by order type to CourseOrderActivity (1), DocsOrderActivity (2),
     * SeriesCourseOrderActivity (3) or GroupCourseOrderActivity (4); any other type does nothing.
     * Every launch carries fromOrder 1.
     */
    private void onPayClick(OrderBean orderBean) {
        Bundle bundle = new Bundle();
        if (orderBean.type == 1) {
            String orderId = orderBean.id;
            Integer courseId = orderBean.courseId;
            // A zero price skips the checkout screen and pays through the presenter directly, with
            // no screen launched.
            if (MathUtil.isPriceZero(orderBean.price)) {
                presenter.payFreeCourseOrder(orderId);
            } else {
                bundle.putInt("courseId", courseId);
                bundle.putInt("isActivity", orderBean.isDiscount);
                bundle.putInt("from", 1);
                bundle.putInt("fromOrder", 1);
                App.launch(context, CourseOrderActivity.class, bundle);
            }
        } else if (orderBean.type == 2) {
            bundle.putInt("id", orderBean.courseId);
            bundle.putInt("is_activity", orderBean.isDiscount);
            bundle.putInt("fromOrder", 1);
            App.launch(context, DocsOrderActivity.class, bundle);
        } else if (orderBean.type == 3) {
            bundle.putInt("courseId", orderBean.courseId);
            bundle.putInt("from", 1);
            bundle.putInt("fromOrder", 1);
            App.launch(context, SeriesCourseOrderActivity.class, bundle);
        } else if (orderBean.type == 4) {
            bundle.putInt("courseId", orderBean.courseId);
            if (orderBean.groupList != null && !orderBean.groupList.isEmpty()) {
                // Every id is prefixed with a comma and substring(1) drops the first one, so items
                // 7 and 9 give ",7,9" and then "7,9". The key is left out when groupList is null
                // or empty.
                StringBuilder courseId = new StringBuilder();
                for (OrderBean.OrderCourseItem orderCourseItem : orderBean.groupList) {
                    courseId.append(",");
                    courseId.append(orderCourseItem.id);
                }
                bundle.putString("selectedCourseId", courseId.substring(1));
            }
            bundle.putInt("from", 1);
            bundle.putInt("fromOrder", 1);
            App.launch(context, GroupCourseOrderActivity.class, bundle);
        }
    }

    @Override
    public void initView() {
        initTitle("我的订单");
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position becomes the status directly; a position outside 0 to 4 keeps
                // the previous status but still reloads.
                if (tab.getPosition() == 0) {
                    status = 0;
                } else if (tab.getPosition() == 1) {
                    status = 1;
                } else if (tab.getPosition() == 2) {
                    status = 2;
                } else if (tab.getPosition() == 3) {
                    status = 3;
                } else if (tab.getPosition() == 4) {
                    status = 4;
                }

                reGetData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab also reloads from page 1.
                reGetData();
            }
        });
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderListAdapter = new OrderListAdapter(orderBeans);
        binding.orderRecyclerview.setAdapter(orderListAdapter);
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which getOrderListSuccess treats as a full
                // replacement.
                current = 1;
                presenter.getMyOrderList(current, pageSize, status);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // current moves ahead only when a page arrives, set to the page the server
                // reports, so a failed load is asked for again by the next load-more.
                presenter.getMyOrderList(current + 1, pageSize, status);
            }
        });
        handleOrderListClick();
    }

    private void reGetData() {
        current = 1;
        presenter.getMyOrderList(current, pageSize, status);
    }

    @Override
    public void getOrderListSuccess(OrderListBean orderListBean) {
        // Both indicators are finished on every reply, since this one callback answers refresh,
        // load-more, tab changes and RxBus reloads alike.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null reply marks no more data and shows the empty view, leaving the rows and current
        // untouched.
        if (orderListBean == null) {
            binding.refreshLayout.setNoMoreData(true);
            showViewEmpty();
            return;
        }
        // An empty page other than 1 leaves the rows and current unchanged; only an empty page 1
        // shows the empty view.
        if (orderListBean.orderBeans == null || orderListBean.orderBeans.isEmpty()) {
            if (orderListBean.page == 1) {
                // 空数据
                showViewEmpty();
            }
        } else {
            // Page 1 replaces the whole list, so a reload after a tab change drops the rows of the
            // previous status.
            if (orderListBean.page == 1) {
                current = 1;
                orderListAdapter.setList(orderListBean.orderBeans);
            } else {
                current = orderListBean.page;
                orderListAdapter.addData(orderListBean.orderBeans);
            }
        }
        // 没有数据了
        binding.refreshLayout.setNoMoreData(orderListBean.count <= orderListAdapter.getData().size());
    }

    @Override
    public void paySuccess(String orderId) {
        // Sets the matching order to status 3 and rebinds only that row; the scan stops at the
        // first match.
        List<OrderBean> orderBeans = orderListAdapter.getData();
        for (int i = 0; i < orderBeans.size(); i++) {
            OrderBean orderBean = orderBeans.get(i);
            if (orderBean.id.equals(orderId)) {
                orderBean.status = 3;
                orderListAdapter.setData(i, orderBean);
                break;
            }
        }
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, fitting the content to the system windows.
        ImmersionBar.with(this).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends both RxBus subscriptions registered in initObserver.
        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 将应用切换至前台可用
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0 && !isTaskRoot()) {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            manager.moveTaskToFront(getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
        }

        // Each new intent reloads page 1 under the status of the selected tab.
        current = 1;
        presenter.getMyOrderList(current, pageSize, status);
    }
}
