/*
 * Shows paged search results for the key returned by the host SearchSocialCircleItemActivity,
 * scoped by the id and type arguments set in newInstance. Pull-to-refresh requests page 1 and
 * load-more requests the page after loadedPage. The presenter answers through
 * getSearchListSuccess, which stamps each bean's types from the fragment's type, then replaces or
 * appends rows depending on current, and turns off load-more once the adapter holds count rows. A
 * row tap opens a screen chosen by types and, for courses, by the bean's own type; the adapter's
 * click listener opens the poster's user center.
 */
package com.zenroza.biosphere.view.socialcircle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.adapter.socialcircle.SearchSocialCircleItemAdapter;
import com.zenroza.biosphere.bean.socialcircle.SearchSocialCircleItemBean;
import com.zenroza.biosphere.bean.socialcircle.SearchSocialCircleItemListBean;
import com.zenroza.biosphere.contract.socialcircle.SearchSocialCircleItemContract;
import com.zenroza.biosphere.databinding.FragmentSearchSocialCircleItemBinding;
import com.zenroza.biosphere.presenter.socialcircle.SearchSocialCircleItemPresenter;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SearchSocialCircleItemActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果列表 fragment
 */
public class SearchSocialCircleItemFragment extends StatusFragment<SearchSocialCircleItemPresenter> implements SearchSocialCircleItemContract.View {
    private FragmentSearchSocialCircleItemBinding binding;
    private SearchSocialCircleItemAdapter mAdapter;
    private final List<SearchSocialCircleItemBean> items = new ArrayList<>();
    /**
     * One-based page index. Refresh resets it to 1, load-more sets it to the page after the last
     * one loaded, and the success callback reads it to decide between replacing and appending.
     */
    private int current = 1;
    /**
     * Last page confirmed by a success callback. It starts at 1, so the first load-more asks for
     * page 2.
     */
    private int loadedPage = 1;
    private final int pageSize = 10;
    /**
     * Circle id and search type from the arguments. They stay 0 when no arguments were set, and
     * then setItemType leaves every types value as delivered.
     */
    private int id;
    private int type;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSearchSocialCircleItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        showViewContent();
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            type = getArguments().getInt("type");
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SearchSocialCircleItemAdapter(items);
        binding.recyclerview.setAdapter(mAdapter);
        binding.refreshLayout.setEnableRefresh(true);

        // The locals id and type shadow the fields, so this.id is the fragment's circle id, sent
        // to the video list as circleId. For example, types 3 with type 4 opens
        // GroupCourseDiscountActivity. A types outside 1–5, or a course type outside 1–4, starts
        // nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchSocialCircleItemBean bean = mAdapter.getData().get(position);
            int id = bean.id;
            int types = bean.types;
            int type = bean.type;
            if (types == 1) {
                //视频
                startActivity(new Intent(context, VideoListActivity.class)
                        .putExtra("circleId", this.id)
                        .putExtra("type", 6)
                        .putExtra("content", getContent())
                        .putExtra("videoId", id));
            } else if (types == 2) {
                //问答
                startActivity(new Intent(context, QuestionDetailActivity.class).putExtra("id", id));
            } else if (types == 3) {
                //课程
                if (type == 1 || type == 2) {
                    startActivity(new Intent(context, CourseDetailActivity.class).putExtra("courseId", id));
                } else if (type == 3) {
                    startActivity(new Intent(context, SeriesCourseOverviewActivity.class).putExtra("courseId", id));
                } else if (type == 4) {
                    startActivity(new Intent(context, GroupCourseDiscountActivity.class).putExtra("courseId", id));
                }
            } else if (types == 4) {
                //笔记
                startActivity(new Intent(context, NoteDetailActivity.class).putExtra("id", id));
            } else if (types == 5) {
                //文档
                startActivity(new Intent(context, DocsDetailActivity.class).putExtra("id", id));
            }
        });

        // The adapter's own click callback, separate from the row tap, opens the user center for
        // the bean's userId.
        mAdapter.setClickListener(position -> {
            SearchSocialCircleItemBean bean = mAdapter.getData().get(position);
            UserCenterActivity.start(context, bean.userId);
        });
        // Resetting to page 1 makes the success callback replace the list rather than append to
        // it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            presenter.getSearchList(id, type, getContent(), current, pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded, so a request that gives no success
            // callback is asked for again.
            current = loadedPage + 1;
            presenter.getSearchList(id, type, getContent(), current, pageSize);
        });
    }

    @Override
    protected SearchSocialCircleItemPresenter initPresenter() {
        return new SearchSocialCircleItemPresenter(context);
    }

    @Override
    public void getSearchListSuccess(SearchSocialCircleItemListBean searchSocialCircleItemListBean) {
        // The page is recorded only here. For example, loadedPage 2 makes load-more request 3; if
        // 3 arrives, loadedPage becomes 3, otherwise the next load-more asks for 3 again.
        loadedPage = current;
        // Both indicators are finished because the callback does not know whether refresh or
        // load-more started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Types are stamped before the rows reach the adapter, so the tap dispatch reads the
        // fragment's type.
        setItemType(searchSocialCircleItemListBean.searchSocialCircleItems);
        if (current == 1) {
            if (searchSocialCircleItemListBean.searchSocialCircleItems == null || searchSocialCircleItemListBean.searchSocialCircleItems.isEmpty()) {
                // An empty or null first page clears the old rows and shows the empty state.
                mAdapter.setList(null);
                showViewEmpty();
            } else {
                mAdapter.setList(searchSocialCircleItemListBean.searchSocialCircleItems);
            }

        } else {
            // A null later page appends nothing, and the row count stays as it was.
            if (searchSocialCircleItemListBean.searchSocialCircleItems != null) {
                mAdapter.addData(searchSocialCircleItemListBean.searchSocialCircleItems);
            }
        }
        // For example, count 23 with pages of 10 gives 10, 20 and then 23 rows, so load-more turns
        // off after the third page.
        binding.refreshLayout.setNoMoreData(mAdapter.getData().size() >= searchSocialCircleItemListBean.count);
    }

    /**
     * The "id" and "type" keys must match the keys read in init.
     */
    public static SearchSocialCircleItemFragment newInstance(int id, int type) {
        SearchSocialCircleItemFragment fragment = new SearchSocialCircleItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the fragment's type into every bean's types when it is 1 to 5; any other value leaves
     * types untouched.
     */
    private void setItemType(List<SearchSocialCircleItemBean> dataList) {
        if (dataList != null) {
            for (SearchSocialCircleItemBean bean : dataList) {
                if (this.type == 1) {
                    bean.types = 1;
                } else if (this.type == 2) {
                    bean.types = 2;
                } else if (this.type == 3) {
                    bean.types = 3;
                } else if (this.type == 4) {
                    bean.types = 4;
                } else if (this.type == 5) {
                    bean.types = 5;
                }
            }
        }
    }

    /**
     * autoRefresh fires the refresh listener, so the search reloads from page 1 with the current
     * key.
     */
    public void refreshData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.loadingLayout;
    }

    /**
     * The cast requires the hosting context to be SearchSocialCircleItemActivity; any other host
     * throws ClassCastException.
     */
    public String getContent() {
        return ((SearchSocialCircleItemActivity) context).getSearchKey();
    }
}
