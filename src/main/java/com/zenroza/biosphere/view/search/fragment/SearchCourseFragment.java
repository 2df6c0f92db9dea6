/*
 * Shows course search results in a paged list driven by the refresh layout. A refresh, whether
 * pulled or started by autoRefresh, asks the presenter for page 1 with the current search text,
 * and load-more asks for the following page. The presenter answers through getCourseListsSuccess,
 * which replaces or appends the adapter data and sets the no-more-data flag. The search text comes
 * from the arguments set by newInstance and can be replaced later through setSearchContent or
 * startSearch, and each onResume reruns the search. Tapping a course opens a screen chosen by its
 * type, tapping an avatar opens that user's center, and the follow button goes through the
 * presenter, whose success updates every listed course by the same author.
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
import com.zenroza.biosphere.adapter.common.SearchCourseAdapter;
import com.zenroza.biosphere.bean.course.CourseBean;
import com.zenroza.biosphere.bean.search.SearchCourseListBean;
import com.zenroza.biosphere.contract.search.SearchCourseContract;
import com.zenroza.biosphere.databinding.FragmentSearchItemBinding;
import com.zenroza.biosphere.presenter.course.SearchCoursePresenter;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 课程搜索结果的fragment
 */
public class SearchCourseFragment extends StatusFragment<SearchCoursePresenter> implements SearchCourseContract.View, SearchCourseAdapter.OnResultCourseListener {
    private FragmentSearchItemBinding binding;
    /**
     * 1-based index of the last loaded page; refresh resets it to 1 and each successful load-more
     * response bumps it.
     */
    private int page = 1;
    private final int pageSize = 15;
    private SearchCourseAdapter courseAdapter;
    private String searchContent = "";


    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSearchItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        List<CourseBean> courses = new ArrayList<>();
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方法创建对象");
        }
        // Bundle.getString with a default returns the current empty string when the key is missing
        // or mapped to null, so searchContent stays non-null.
        searchContent = getArguments().getString("searchContent", searchContent);
        courseAdapter = new SearchCourseAdapter(courses);
        courseAdapter.setResultCourseListener(this);
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setFocusable(false);//焦点不可聚集，防止进入页面改变滑动焦点
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(courseAdapter);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            presenter.getSearchCourseList(searchContent, page, pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // The next page is requested without advancing the counter; only a successful response
            // advances it, so a failed load-more asks for the same page again.
            presenter.getSearchCourseList(searchContent, page + 1, pageSize);
        });
        // Routes by course type: 1 and 2 open the course detail, 3 the series overview and 4 the
        // group-buy page, each given the id under courseId; any other type opens nothing.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseBean courseBean = courseAdapter.getData().get(position);
            if (courseBean.getType() == 1 || courseBean.getType() == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseBean.getId());
                App.launch(context, CourseDetailActivity.class, bundle);
            } else if (courseBean.getType() == 3) { // 系列课程
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseBean.getId());
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            } else if (courseBean.getType() == 4) { // 团购课程
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseBean.getId());
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            }
        });
    }

    /**
     * 创建当前fragment实例，此方式可以保证屏幕旋转时，fragment实例化时依然携带着字段信息
     *
     * @param searchContent 需要搜索的内容
     * @return 当前fragment实例
     */
    public static SearchCourseFragment newInstance(String searchContent) {
        SearchCourseFragment fragment = new SearchCourseFragment();
        Bundle args = new Bundle();
        args.putString("searchContent", searchContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 开始搜索
     *
     * @param searchContent 搜索的内容
     */
    public void startSearch(String searchContent) {
        // The text is stored even when empty, so a later onResume shows the empty view;
        // autoRefresh runs the refresh listener, which resets page to 1.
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
        // Only stores the text; nothing is requested until the next refresh, startSearch or
        // onResume.
        this.searchContent = searchContent;
    }

    @Override
    protected SearchCoursePresenter initPresenter() {
        return new SearchCoursePresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void getCourseListsSuccess(SearchCourseListBean courseListBean) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Whether this reply replaces or appends is decided by the page number carried in the
        // response, not by the local counter.
        if (courseListBean.page == 1) {
            // An empty or null first page clears the list and shows the empty view, returning
            // before the no-more-data flag is set.
            if (courseListBean.courseList == null || courseListBean.courseList.isEmpty()) {
                courseAdapter.setList(null);
                showViewEmpty();
                return;
            }
            courseAdapter.setList(courseListBean.courseList);
        } else {
            // A later page advances the counter even when its list is null, so the next load-more
            // asks for the page after it.
            page++;
            if (courseListBean.courseList != null)
                courseAdapter.addData(courseListBean.courseList);
        }
        // Example: with count 32 and pages of 15, the list holds 15, then 30, then 32, and only
        // the third reply turns load-more off.
        binding.refreshLayout.setNoMoreData(courseAdapter.getData().size() >= courseListBean.count);

    }

    /**
     * 关注成功
     *
     * @param courseBean 关注的课程信息
     */
    @Override
    public void onFollowSuccess(CourseBean courseBean) {
        int userId = courseBean.getUserId();
        // Status 0 means the author was not followed yet, so every listed course by that user is
        // set to 1; otherwise they are set to 0. Example: if courses at rows 1 and 4 share user 7,
        // following from row 1 marks row 4 too.
        if (courseBean.getAttentionStatus() == 0) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (userId == courseAdapter.getData().get(i).getUserId()) {
                    courseAdapter.getData().get(i).setAttentionStatus(1);
                }
            }
        } else {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (userId == courseAdapter.getData().get(i).getUserId()) {
                    courseAdapter.getData().get(i).setAttentionStatus(0);
                }
            }
        }
        // Rebinds every row, passing the followStatus payload so the adapter can update just that
        // part.
        courseAdapter.notifyItemRangeChanged(0, courseAdapter.getData().size(), "followStatus");
    }

    /**
     * 点击了关注
     *
     * @param position 点击关注的位置
     */
    @Override
    public void onFollowClick(int position) {
        CourseBean bean = courseAdapter.getData().get(position);
        // Only an unfollowed author leads to a request; clicking the button on an already followed
        // author does nothing here.
        if (bean.getAttentionStatus() == 0) {//如果没关注
            presenter.onFollow(bean);
        }
    }

    /**
     * 头像点击监听
     *
     * @param position 点击头像的位置
     */
    @Override
    public void onHeaderClick(int position) {
        CourseBean bean = courseAdapter.getData().get(position);
        UserCenterActivity.start(context, bean.getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any refresh or load-more indicator left from before, shows the content view, then
        // reloads page 1 for non-empty text or shows the empty view, so each return to this screen
        // starts from the first page.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        showViewContent();
        if (!TextUtils.isEmpty(searchContent)) {
            binding.refreshLayout.autoRefresh();
        } else if (TextUtils.isEmpty(searchContent)) {
            showViewEmpty();
        }
    }

}
