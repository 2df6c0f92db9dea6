/*
 * Shows free courses (presenter type 3) in a paged RecyclerView with pull-to-refresh and
 * load-more, and routes taps on courses, authors, follow buttons and the footer to other screens
 * once the user is logged in. page is the page of the request in flight and loadedPage the last
 * page whose result arrived. Refresh and load-more set page, and getCourseListSuccess reads it to
 * decide between replacing the list by diff and appending to it. The first onResume after init
 * starts the load. A follow tap records the author in followUserId, so that onFollowSuccess can
 * flip the follow state of every course by that author.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.course.CourseAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.course.CourseBean;
import com.zenroza.biosphere.contract.course.CourseContract;
import com.zenroza.biosphere.databinding.FragmentFreeCourseBinding;
import com.zenroza.biosphere.diff.CourseBeanDiffCallback;
import com.zenroza.biosphere.presenter.course.CoursePresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.mine.activity.HelpCenterActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.commoncore.utils.ScreenUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程tab - 免费
 */
public class CourseFreeFragment extends StatusFragment<CoursePresenter> implements CourseContract.View, CourseAdapter.OnItemClickListener {

    private FragmentFreeCourseBinding binding;

    private CourseAdapter courseAdapter;
    private final List<CourseBean> courseList = new ArrayList<>();

    /**
     * Page of the request in flight; while it is 1, the next result replaces the list and inserted
     * rows scroll the list to the top.
     */
    private int page = 1;
    /**
     * Page of the last successful result; load-more counts on from it.
     */
    private int loadedPage = 1;
    /**
     * Page size; a result shorter than this marks the end for load-more.
     */
    private final int pageSize = 10;
    /**
     * Author of the last follow tap, taken at tap time; onFollowSuccess reads it.
     */
    private int followUserId;
    /**
     * Makes the first resume after each view creation load data once; later resumes reuse what
     * was loaded.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixes the presenter to type 3, the free list; the presenter is used right after
        // super.onCreate, so it already exists at that point.
        presenter.setType(3);
    }

    public CourseFreeFragment() {
    }

    public static CourseFreeFragment newInstance() {
        return new CourseFreeFragment();
    }

    @Override
    protected View bindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentFreeCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {

        // The category row is hidden on this tab; getCateSuccess below takes no action on
        // categories.
        binding.rvType.setVisibility(View.GONE);
        // Reset on each init, so the next onResume loads data for the new view.
        isFirst = true;

        courseAdapter = new CourseAdapter(courseList);
        // setDiffNewData in getCourseListSuccess compares the old and new first page through this
        // callback.
        courseAdapter.setDiffCallback(new CourseBeanDiffCallback());
        courseAdapter.setOnItemClickListener(this);
        binding.rvItem.setAdapter(courseAdapter);
        binding.rvItem.setLayoutManager(new LinearLayoutManager(context));

        // 添加分割线
        new DividerBuilder(context)
                .drawableRes(R.drawable.shape_work_line)
                .insetStart(ScreenUtils.dip2px(context, 16))
                .insetEnd(ScreenUtils.dip2px(context, 16))
                .size(CommonUtil.dip2px(context, 4))
                .showLastDivider()
                .build()
                .addTo(binding.rvItem);

        // Refresh always restarts at page 1, so its result replaces the list instead of adding to
        // it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getCourseList(3, null, page, pageSize);
        });

        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Load-more asks for the page after the last one loaded, so a failed request is asked
            // for again.
            page = loadedPage + 1;
            presenter.getCourseList(3, null, page, pageSize);
        });

        // Registered here and removed again in onDestroy.
        courseAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /** 加载第一页数据时列表滚动到顶部 */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            // page is the requested page, so rows inserted by load-more (page 2 and up) leave the
            // scroll position alone.
            if (page == 1) {
                binding.rvItem.scrollToPosition(0);
            }
        }
    };

    @Override
    protected CoursePresenter initPresenter() {
        return new CoursePresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void getCourseListSuccess(List<CourseBean> courseList) {
        // Recorded before anything else, so the next load-more asks for the page after this one:
        // when page 2 succeeds, load-more asks for 3.
        loadedPage = page;
        // Both indicators are ended because either a refresh or a load-more may have sent the
        // request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (courseList != null && !courseList.isEmpty()) {
            setItemType(courseList, 2);
            // For example, 7 items on a page of 10 marks the end; exactly 10 leaves load-more on,
            // and an empty page after that ends it.
            boolean noMore = courseList.size() < pageSize;
            if (page == 1) {
                // A first page replaces the whole list by diff; later pages are appended.
                courseAdapter.setDiffNewData(courseList);
            } else {
                courseAdapter.addData(courseList);
            }
            binding.refreshLayout.setNoMoreData(noMore);
        } else {
            // An empty or null first page clears the list and shows the empty state; an empty
            // later page only turns load-more off.
            if (page == 1) {
                courseAdapter.setDiffNewData(courseList);
                showViewEmpty();
            } else {
                binding.refreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onFollowSuccess() {
        List<CourseBean> data = courseAdapter.getData();
        // Uses the author recorded at tap time instead of a row position, so every course by that
        // author is updated wherever it sits.
        int cUserId = this.followUserId;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUserId() == cUserId) {
                // Switches status 0 to 1 and 1 to 0; any other value stays as it is, but the row
                // is still redrawn.
                if (data.get(i).getAttentionStatus() == 0) {
                    data.get(i).setAttentionStatus(1);
                } else if (data.get(i).getAttentionStatus() == 1) {
                    data.get(i).setAttentionStatus(0);
                }
                courseAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void getCateSuccess(List<CategoryBean> courseCategories) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // page is reset so that a list arriving in getCourseListSuccess replaces the current one
        // instead of being appended.
        if (isFirst) {
            isFirst = false;
            page = 1;
            presenter.getData();
        }
    }

    /**
     * Stamps every bean with the given item type in place; getCourseListSuccess passes 2 before
     * the beans reach the adapter.
     */
    public void setItemType(List<CourseBean> courseBeans, int itemType) {
        for (CourseBean courseBean : courseBeans) {
            courseBean.itemType = itemType;
        }
    }

    // 课程item item中的头像点击
    @Override
    public void onUserHeaderClick(int position) {
        if (isNeedLogin()) return;
        // position indexes the adapter's current data directly.
        CourseBean item = courseAdapter.getData().get(position);
        UserCenterActivity.start(context, item.getUserId());
    }

    // 关注按钮
    @Override
    public void onUserFollowClick(int position) {
        if (isNeedLogin()) return;
        CourseBean item = courseAdapter.getData().get(position);
        // Recorded before the status check, so it changes on every tap, even one that sends no
        // request.
        this.followUserId = item.getUserId();
        // Only an author who is not yet followed (status 0) triggers a request; a tap on status 1
        // sends nothing.
        if (item.getAttentionStatus() == 0) {
            presenter.onFollow(item.getUserId());
        }
    }

    // 课程item点击 或者 图片 点击
    @Override
    public void onCourseItemClick(int position) {
        if (isNeedLogin()) return;
        CourseBean item = courseAdapter.getData().get(position);
        int id = item.getId();
        int type = item.getType();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", id);
        // Types 1 and 2 open the course detail, 3 the series overview and 4 the group discount
        // page, each with the course id under "courseId"; any other type opens nothing.
        if (type == 1 || type == 2) {
            App.launch(context, CourseDetailActivity.class, bundle);
        } else if (type == 3) {
            App.launch(context, SeriesCourseOverviewActivity.class, bundle);
        } else if (type == 4) {
            App.launch(context, GroupCourseDiscountActivity.class, bundle);
        }
    }

    @Override
    public void onFooterClick() {
        if (isNeedLogin()) return;
        App.launch(context, HelpCenterActivity.class);
    }

    private boolean isNeedLogin() {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        courseAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any refresh or load-more indicator that is still running when the page pauses.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }
}
