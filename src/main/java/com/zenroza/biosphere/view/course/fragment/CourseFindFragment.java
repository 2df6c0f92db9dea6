/*
 * Course discovery tab with a horizontal strip of category tabs above a paged, pull-to-refresh
 * course list. On the first onResume after init the presenter loads categories, and getCateSuccess
 * rebuilds the tabs and starts the first load. Tab taps, refresh and load-more call getCourseList
 * with 1, the current cateId, page and pageSize. getCourseListSuccess uses page to decide whether
 * to replace or append rows. Taps on items, avatars, follow and footer require login, and a course
 * tap routes by course type to one of three screens.
 */
package com.zenroza.biosphere.view.course.fragment;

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
import com.zenroza.biosphere.adapter.course.CourseAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.bean.course.CourseBean;
import com.zenroza.biosphere.contract.course.CourseContract;
import com.zenroza.biosphere.databinding.FragmentFindCourseBinding;
import com.zenroza.biosphere.diff.CourseBeanDiffCallback;
import com.zenroza.biosphere.diff.TypeBeanDiffCallback;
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

public class CourseFindFragment extends StatusFragment<CoursePresenter>
        implements CourseContract.View, CourseAdapter.OnItemClickListener, ChooseTypeAdapter.OnItemClickListener {
    private FragmentFindCourseBinding binding;
    private final List<CourseBean> courseList = new ArrayList<>();
    private CourseAdapter courseAdapter;
    private int followUserId;//点击关注项的作者，点击时记下
    /**
     * Categories load once, on the first onResume after each view creation.
     */
    private boolean isFirst = true;
    /**
     * page is the 1-based page last requested, and loadedPage is the page whose response last
     * arrived.
     */
    private int page = 1;
    /**
     * Load-more builds on loadedPage rather than page, so a failed request is retried instead of
     * skipped. For example, with loadedPage 2 a load-more asks for 3, and if 3 never answers, the
     * next load-more asks for 3 again.
     */
    private int loadedPage = 1;
    /**
     * A response shorter than this marks the end of the data.
     */
    private final int pageSize = 10;
    /**
     * The category sent with refresh and load-more is set from the tapped tab, where 0 is the All
     * tab and 1 the Follow tab.
     */
    private int cateId = 0;

    /**
     * Only the initial tab list. setDiffNewData later replaces the adapter's data, so current tabs
     * are read through chooseTypeAdapter.getData().
     */
    List<TypeBean> typeBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the presenter's type to the same value 1 that this fragment passes as the first
        // argument of every getCourseList call.
        presenter.setType(1);
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentFindCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        isFirst = true;
        //标签
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.rvType.setLayoutManager(linearLayoutManager);
        chooseTypeAdapter = new ChooseTypeAdapter(typeBeans);
        chooseTypeAdapter.setDiffCallback(new TypeBeanDiffCallback());
        chooseTypeAdapter.setOnItemClickListener(this);
        binding.rvType.setAdapter(chooseTypeAdapter);
        // Claims horizontal drags for the tab strip. On a move it asks the parents not to
        // intercept, so an enclosing scroller does not steal the swipe. It returns false so the
        // strip still handles the event itself.
        binding.rvType.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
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
        //内容
        courseAdapter = new CourseAdapter(courseList);
        courseAdapter.setDiffCallback(new CourseBeanDiffCallback());
        courseAdapter.setOnItemClickListener(this);
        binding.rvItem.setAdapter(courseAdapter);
        binding.rvItem.setLayoutManager(new LinearLayoutManager(context));
        new DividerBuilder(context)
                .drawableRes(R.drawable.shape_work_line)
                .insetStart(CommonUtil.dip2px(context, 16))
                .insetEnd(CommonUtil.dip2px(context, 16))
                .size(CommonUtil.dip2px(context, 4))
                .showLastDivider()
                .build()
                .addTo(binding.rvItem);

        // Refresh always reloads page 1 of the current cateId.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getCourseList(1, cateId, page, pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            presenter.getCourseList(1, cateId, page, pageSize);
        });

        // Registered on each init and unregistered in onDestroy.
        courseAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /**
     * When a page-1 diff update inserts rows, the list jumps to the top so the new first page is
     * visible. Appends from later pages keep the scroll position.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if (page == 1) {
                binding.rvItem.scrollToPosition(0);
            }
        }
    };

    public static CourseFindFragment newInstance() {
        return new CourseFindFragment();
    }

    @Override
    public void getCateSuccess(List<CategoryBean> courseCategories) {
        // Tabs are rebuilt as All (id 0), Follow (id 1), then the server categories, if any (an
        // empty category list arrives as null).
        List<TypeBean> typeBeans = new ArrayList<>();
        //添加全部
        typeBeans.add(new TypeBean(0, "全部", true));
        //添加我的关注
        typeBeans.add(new TypeBean(1, "关注", false));
        for (int i = 0; courseCategories != null && i < courseCategories.size(); i++) {
            typeBeans.add(new TypeBean(courseCategories.get(i).getId(), courseCategories.get(i).getName(), false));
        }
        // The tabs update by diff. presenter.getData then loads with the presenter's own cateId,
        // which is set here to the All tab's 0. Resetting page to 1 makes that response replace
        // the list.
        chooseTypeAdapter.setDiffNewData(typeBeans);
        presenter.setCateId(typeBeans.get(0).id);
        page = 1;
        presenter.getData();
    }


    @Override
    public void getCourseListSuccess(List<CourseBean> courseList) {
        // Recorded before any other step, including the empty case, so the next load-more builds
        // on this page. Both indicators are finished, whichever one started the load.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // When the result is null or empty on page 1, the list is cleared and the empty view is
        // shown. The size is taken before the clear, so 7 rows give notifyItemRangeRemoved(0, 7).
        // On later pages, only no-more-data is set.
        if (courseList == null || courseList.isEmpty()) {
            if (page == 1) {
                int size = courseAdapter.getData().size();
                courseAdapter.getData().clear();
                courseAdapter.notifyItemRangeRemoved(0, size);
                showViewEmpty();
            } else {
                binding.refreshLayout.setNoMoreData(true);
            }
            return;
        }

        // Every row gets item type 1 before reaching the adapter.
        setItemType(courseList, 1);

        // For example, 10 items with pageSize 10 leave load-more enabled, while 6 items end it.
        boolean isEnd = courseList.size() < pageSize;
        if (page == 1) {
            // Page 1 is diffed against the current rows through CourseBeanDiffCallback, and later
            // pages are appended.
            courseAdapter.setDiffNewData(courseList);
        } else {
            courseAdapter.addData(courseList);
        }
        binding.refreshLayout.setNoMoreData(isEnd);
    }

    @Override
    public void onFollowSuccess() {
        // Every row by followUserId is toggled between 0 and 1, while other status values stay as
        // they are. Each matching row is then redrawn with the payload "follow" for a partial
        // rebind.
        List<CourseBean> courseList = courseAdapter.getData();
        int selectUserId = followUserId;
        for (int i = 0; i < courseList.size(); i++) {
            if (courseList.get(i).getUserId() == selectUserId) {
                if (courseList.get(i).getAttentionStatus() == 0) {
                    courseList.get(i).setAttentionStatus(1);
                } else if (courseList.get(i).getAttentionStatus() == 1) {
                    courseList.get(i).setAttentionStatus(0);
                }
                courseAdapter.notifyItemChanged(i, "follow");
            }
        }
    }

    /**
     * Sets itemType in place on each element, which changes the caller's list.
     */
    public void setItemType(List<CourseBean> mCaptainAgentList, int type) {
        for (CourseBean sendResumeBean : mCaptainAgentList) {
            sendResumeBean.itemType = type;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Categories are requested only once per init, because init resets the flag.
        if (isFirst) {
            presenter.getCourseCate();
            isFirst = false;
        }
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    protected CoursePresenter initPresenter() {
        return new CoursePresenter(context);
    }

    /**
     * 课程条目点击
     */
    @Override
    public void onCourseItemClick(int position) {
        // If the user is not logged in, this opens the login flow and stops. An out-of-range
        // position is ignored. Types 1 and 2 open the detail screen, 3 the series overview and 4
        // the group discount page, with any other type doing nothing.
        if (isNeedLogin()) return;
        if (position < 0 || position >= courseAdapter.getData().size()) return;
        CourseBean item = courseAdapter.getData().get(position);
        int courseId = item.getId();
        int courseType = item.getType();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        if (courseType == 1 || courseType == 2) {
            App.launch(context, CourseDetailActivity.class, bundle);
        } else if (courseType == 3) {
            App.launch(context, SeriesCourseOverviewActivity.class, bundle);
        } else if (courseType == 4) {
            App.launch(context, GroupCourseDiscountActivity.class, bundle);
        }
    }

    /**
     * 课程用户头像点击
     */
    @Override
    public void onUserHeaderClick(int position) {
        if (isNeedLogin()) return;
        CourseBean courseBean = courseAdapter.getData().get(position);
        UserCenterActivity.start(context, courseBean.getUserId());
    }

    /**
     * 课程用户关注点击
     */
    @Override
    public void onUserFollowClick(int position) {
        if (isNeedLogin()) return;
        CourseBean courseBean = courseAdapter.getData().get(position);
        // The author is recorded before the request so that onFollowSuccess knows which rows to
        // toggle. Only status 0 sends a request, so tapping an author who is already followed
        // sends nothing.
        followUserId = courseBean.getUserId();
        if (courseBean.getAttentionStatus() == 0) {
            presenter.onFollow(courseBean.getUserId());
        }
    }

    /**
     * 尾部点击
     */
    @Override
    public void onFooterClick() {
        if (isNeedLogin()) return;
        App.launch(context, HelpCenterActivity.class);
    }

    ChooseTypeAdapter chooseTypeAdapter;

    @Override
    public void onItemClick(int position) {
        List<TypeBean> typeBeans = chooseTypeAdapter.getData();
        // Only the Follow tab, whose id is 1, requires login.
        if (typeBeans.get(position).id == 1 && isNeedLogin()) {
            return;
        }
        // Clears every selected flag, remembering the last one cleared, then marks the tapped tab,
        // and both rows are redrawn. If the tapped tab was already selected, both notifications
        // hit the same row.
        int selectIndex = 0;
        for (int i = 0; i < typeBeans.size(); i++) {
            if (typeBeans.get(i).isSelect) {
                typeBeans.get(i).isSelect = false;
                selectIndex = i;
            }
        }
        typeBeans.get(position).isSelect = true;
        chooseTypeAdapter.notifyItemChanged(selectIndex);
        chooseTypeAdapter.notifyItemChanged(position);
        showViewContent();
        cateId = chooseTypeAdapter.getData().get(position).id;
        // This only plays the refresh animation, and the load itself is issued directly below.
        binding.refreshLayout.autoRefreshAnimationOnly();
        page = 1;
        presenter.getCourseList(1, cateId, page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        courseAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * 非登录状态
     */
    public boolean isNeedLogin() {
        // Returns true after starting the login flow, and callers then return at once.
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh or load-more indicator when the page is paused, so it does not
        // keep spinning while hidden.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }
}
