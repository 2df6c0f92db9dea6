/*
 * Shows recommended courses (presenter type 2) in a paged RecyclerView with pull-to-refresh and
 * load-more, and sends taps on courses, authors, follow buttons and the footer to other screens,
 * each tap only for a logged-in user. The paging works through two counters: page is what is being
 * asked for, and loadedPage is what last came back. getCourseListSuccess uses page to choose
 * between a diff replace and an append, and it decides from the result size whether more pages
 * remain. The initial load runs on the first onResume after the view is created, and onDestroyView
 * re-arms it. Following an author goes through the presenter, and onFollowSuccess updates every
 * course by the author recorded at tap time.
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
import com.zenroza.biosphere.databinding.FragmentRecommendCourseBinding;
import com.zenroza.biosphere.diff.CourseBeanDiffCallback;
import com.zenroza.biosphere.presenter.course.CoursePresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.mine.activity.HelpCenterActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程tab - 推荐
 */
public class CourseRecommendFragment extends StatusFragment<CoursePresenter> implements CourseContract.View, CourseAdapter.OnItemClickListener {

    FragmentRecommendCourseBinding binding;

    private CourseAdapter courseAdapter;
    private final List<CourseBean> courseList = new ArrayList<>();

    /**
     * Page of the request in flight; the value 1 means its result replaces the list.
     */
    private int page = 1;
    /**
     * Page of the last successful result; load-more asks for the one after it.
     */
    private int loadedPage = 1;
    /**
     * A page shorter than this means there is nothing more to load.
     */
    private final int pageSize = 10;
    /**
     * Author of the last follow tap, taken at tap time; onFollowSuccess reads it.
     */
    private int followUserId;
    /**
     * Set back to true in onDestroyView, so the first onResume after a new view loads data; other
     * resumes keep what is already shown.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixes the presenter to type 2, the recommended list.
        presenter.setType(2);
    }

    public CourseRecommendFragment() {
    }

    public static CourseRecommendFragment newInstance() {
        return new CourseRecommendFragment();
    }

    @Override
    protected View bindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentRecommendCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {

        courseAdapter = new CourseAdapter(courseList);
        // Lets setDiffNewData update only the changed rows when a first page replaces the list.
        courseAdapter.setDiffCallback(new CourseBeanDiffCallback());
        courseAdapter.setOnItemClickListener(this);
        binding.rvItem.setAdapter(courseAdapter);
        binding.rvItem.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // 添加分割线
        new DividerBuilder(context)
                .drawableRes(R.drawable.shape_work_line)
                .insetStart(CommonUtil.dip2px(context, 16))
                .insetEnd(CommonUtil.dip2px(context, 16))
                .size(CommonUtil.dip2px(context, 4))
                .showLastDivider()
                .build()
                .addTo(binding.rvItem);

        // Pull-to-refresh starts over at page 1, and its result replaces the current list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getCourseList(2, null, page, pageSize);
        });

        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Load-more asks for the page after the last one loaded, so a failed request is asked
            // for again.
            page = loadedPage + 1;
            presenter.getCourseList(2, null, page, pageSize);
        });

        // Removed again in onDestroy.
        courseAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /** 加载第一页数据时列表滚动到顶部 */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            // Scrolls to the top only for first-page results; appended pages keep the position
            // where the user is.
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
        // Taken from page at arrival: after page 3 succeeds, the next load-more asks for page 4.
        loadedPage = page;
        // Finishes both indicators, since the request may have come from either gesture.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (courseList != null && !courseList.isEmpty()) {
            setItemType(courseList, 2);
            // With a page size of 10, a result of 9 or fewer turns load-more off; a full 10 keeps
            // it on.
            boolean noMore = courseList.size() < pageSize;
            if (page == 1) {
                // A first page goes through the diff callback; any later page is added to the end.
                courseAdapter.setDiffNewData(courseList);
            } else {
                courseAdapter.addData(courseList);
            }
            binding.refreshLayout.setNoMoreData(noMore);
        } else {
            // Nothing on the first page clears the list and shows the empty view; nothing on a
            // later page only ends load-more.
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
        // The author was stored by onUserFollowClick before the request was sent.
        int cUserId = this.followUserId;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUserId() == cUserId) {
                // Flips 0 to 1 and 1 to 0, and redraws each matching row; other status values are
                // not changed.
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

    /**
     * Sets itemType on each bean in place; no copy is made.
     */
    public void setItemType(List<CourseBean> courseBeans, int itemType) {
        for (CourseBean courseBean : courseBeans) {
            courseBean.itemType = itemType;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next onResume load again for the recreated view.
        isFirst = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            // Resetting page makes the next list result count as a first page, so it replaces the
            // list instead of being appended.
            page = 1;
            presenter.getData();
        }
    }

    // 课程item item中的头像点击
    @Override
    public void onUserHeaderClick(int position) {
        if (isNeedLogin()) return;
        // position indexes the adapter's current data list.
        CourseBean item = courseAdapter.getData().get(position);
        UserCenterActivity.start(context, item.getUserId());
    }

    // 关注按钮
    @Override
    public void onUserFollowClick(int position) {
        if (isNeedLogin()) return;
        CourseBean item = courseAdapter.getData().get(position);
        // Stored even when no request follows, so it always holds the author of the most recent
        // tap.
        this.followUserId = item.getUserId();
        // A request goes out only for an author who is not yet followed (status 0).
        if (item.getAttentionStatus() == 0) {
            presenter.onFollow(item.getUserId());
        }
    }

    // 课程item item点击 或者 图片 点击
    @Override
    public void onCourseItemClick(int position) {
        if (isNeedLogin()) return;
        CourseBean item = courseAdapter.getData().get(position);
        int id = item.getId();
        int type = item.getType();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", id);
        // Each course type opens its own screen with "courseId"; a type other than 1 to 4 opens
        // nothing.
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
        // Matches the registration made in init.
        courseAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a refresh or load-more animation left running when the page pauses.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }
}
