/*
 * Shows one tab of a user's collected items, fixed to one item type, as a list that pages forward
 * through load-more while pull-to-refresh stays off. The first onResume after a view is created
 * gives the presenter the user and type and asks it for data. Replies arrive in
 * getMyCollectSuccess, which replaces the list on page 1 and appends on later pages. Row taps come
 * back through the adapter's listener callbacks to open a detail screen chosen by item type,
 * follow an author, or open a profile.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.common.AllCollectAdapter;
import com.zenroza.biosphere.contract.user.CollectItemContract;
import com.zenroza.biosphere.databinding.FragmentOtherCollectItemBinding;
import com.zenroza.biosphere.diff.AllCollectDiffCallback;
import com.zenroza.biosphere.entity.AllCollect;
import com.zenroza.biosphere.entity.AllCollectBean;
import com.zenroza.biosphere.presenter.user.CollectItemPresenter;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectItemFragment extends StatusFragment<CollectItemPresenter> implements CollectItemContract.View, OnLoadMoreListener, AllCollectAdapter.OnItemClickListener {

    private FragmentOtherCollectItemBinding binding;
    private AllCollectAdapter allCollectAdapter;
    /**
     * Page of the request in flight; getMyCollectSuccess copies it into loadedPage, and page 1
     * means replace rather than append.
     */
    private int page = 1;
    /**
     * Last page whose reply arrived.
     */
    private int loadedPage = 1;
    /**
     * Requested page size and also the end threshold: a reply shorter than 10 rows ends paging.
     */
    private final int pageSize = 10;
    /**
     * Backing list created once per instance and handed to the adapter in init; later reads go
     * through allCollectAdapter.getData().
     */
    private final List<AllCollect> allCollectList;
    /**
     * Collect type from the arguments; it is stamped onto every row as itemType and so decides
     * where a row tap navigates.
     */
    private int type;
    private int userId;
    // Author of the row whose follow request was last sent, taken at tap time for onFollowSuccess.
    private int followUserId;

    /**
     * True until the first onResume after a view is created; onDestroyView sets it back so that a
     * recreated view loads again.
     */
    private boolean isFirst = true;

    public CollectItemFragment() {
        allCollectList = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are required, so the fragment must be built through newInstance; without them
        // this throws.
        if (bundle == null) {
            throw new RuntimeException("通过newInstance方法创建对象");
        }
        userId = bundle.getInt("userId");
        type = bundle.getInt("type");

    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOtherCollectItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    protected void init() {
        allCollectAdapter = new AllCollectAdapter(allCollectList);
        allCollectAdapter.setOnItemClickListener(this);
        allCollectAdapter.setDiffCallback(new AllCollectDiffCallback());
        binding.recyclerview.setAdapter(allCollectAdapter);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Refresh is off, so the layout drives only load-more, while onRefresh and onResume
        // restart at page 1.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }


    /**
     * Packs userId and type into the arguments that onCreate reads back under the same keys.
     */
    public static CollectItemFragment newInstance(int userId, int type) {
        CollectItemFragment collectItemFragment = new CollectItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("type", type);
        collectItemFragment.setArguments(bundle);
        return collectItemFragment;
    }

    @Override
    protected CollectItemPresenter initPresenter() {
        return new CollectItemPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    /**
     * Restarts at page 1 with an empty search text; the reply then swaps in the new list through
     * the diff callback.
     */
    public void onRefresh() {
        page = 1;
        presenter.getMyCollect(userId, type, "", page, pageSize);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks for the page after the last one loaded, so a failed request is asked for
        // again.
        page = loadedPage + 1;
        presenter.getMyCollect(userId, type, "", page, pageSize);

    }

    @Override
    public void getMyCollectSuccess(AllCollectBean allCollectBean) {
        // Success is recorded first so that the next load-more asks for the page after this one.
        loadedPage = page;
        binding.refreshLayout.finishLoadMore();
        //为tab设置数量
        if (allCollectBean != null && getParentFragment() != null && getParentFragment() instanceof OtherCollectFragment) {
            ((OtherCollectFragment) getParentFragment()).setTabData(allCollectBean.count);
        }
        List<AllCollect> list = null;
        if (allCollectBean != null) {
            //请求数据
            list = allCollectBean.list;
            //设置 item 类型
            setItemType(list);
            // A null list shows the empty view only on page 1, and on later pages the rows already
            // shown are kept; a non-null empty list on page 1 goes to setDiffNewData instead.
            if (list == null) {
                if (page == 1) {
                    showViewEmpty();
                }
            } else {
                if (page == 1) {
                    // Page 1 replaces the whole list through setDiffNewData and the
                    // AllCollectDiffCallback set in init.
                    allCollectAdapter.setDiffNewData(list);
                } else {
                    int size = allCollectAdapter.getData().size();
                    allCollectAdapter.getData().addAll(list);
                    // Later pages are appended; size is read before addAll so the insert range
                    // starts at the old end. For example, 10 items plus 10 new gives start 10,
                    // count 10.
                    allCollectAdapter.notifyItemRangeInserted(size,list.size());
                }
            }
        } else {
            showViewEmpty();
        }
        // A missing reply or one shorter than pageSize, for example 7 rows, turns load-more off; a
        // full 10 leaves it on.
        if (list == null || list.size() < pageSize) {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFollowSuccess(int position) {
        // The position argument is not used. Every row by the followed author is marked followed,
        // because one author can own several collected rows, and then the whole list is redrawn.
        int id = followUserId;
        for (int i = 0; i < allCollectAdapter.getData().size(); i++) {
            if (allCollectAdapter.getData().get(i).userId == id) {
                allCollectAdapter.getData().get(i).attentionStatus = 1;
            }
        }
        allCollectAdapter.notifyDataSetChanged();
    }

    /**
     * Stamps the fragment's type onto each row so that the adapter and onCollectItemClick read one
     * itemType; a null list is skipped.
     */
    private void setItemType(List<AllCollect> list) {
        if (list != null) {
            for (AllCollect allCollect : list) {
                allCollect.itemType = type;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirst = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per view: gives the presenter the user and type, resets page to 1 and asks it
        // for data.
        if (isFirst) {
            isFirst = false;
            presenter.setType(type);
            presenter.setUserId(userId);
            page = 1;
            presenter.getData();
        }
    }

    @Override
    public void onCollectItemClick(int position) {
        // Routing uses itemType, which setItemType filled from this fragment's type, and for
        // itemType 3 also the row's own type field; any other combination opens nothing.
        AllCollect allCollect = allCollectAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        if (allCollect.itemType == 1) {// 短视频
            bundle.putInt("videoId", allCollect.id);
            bundle.putInt("type", 4);
            bundle.putInt("userId", userId);
            App.launch(context, VideoListActivity.class, bundle);
        } else if (allCollect.itemType == 2) {// 问答
            bundle.putInt("id", allCollect.id);
            App.launch(context, QuestionDetailActivity.class, bundle);
        } else if (allCollect.itemType == 3) {// 课程
            // Course sub-types 1 and 2 share the course detail screen, and every course target
            // gets the row id under the courseId key.
            if (allCollect.type == 1 || allCollect.type == 2) {
                bundle.putInt("courseId", allCollect.id);
                App.launch(context, CourseDetailActivity.class, bundle);
            } else if (allCollect.type == 3) {// 系列
                bundle.putInt("courseId", allCollect.id);
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            } else if (allCollect.type == 4) {// 团课
                bundle.putInt("courseId", allCollect.id);
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            }
        } else if (allCollect.itemType == 4) {// 笔记
            bundle.putInt("id", allCollect.id);
            App.launch(context, NoteDetailActivity.class, bundle);
        } else if (allCollect.itemType == 5) {// 文档
            bundle.putInt("id", allCollect.id);
            App.launch(context, DocsDetailActivity.class, bundle);
        }
    }

    @Override
    public void onFollowClick(int position) {
        // Skips -1 and positions past the end of the data before reading the row; a request is
        // sent only when the row's author is not yet followed (attentionStatus 0).
        if (position != -1 && position < allCollectAdapter.getData().size()) {
            AllCollect allCollect = allCollectAdapter.getData().get(position);
            if (allCollect.attentionStatus == 0) {
                followUserId = allCollect.userId;
                presenter.onFollow(allCollect.userId, position);
            }
        }
    }

    @Override
    public void onAvatarClick(int position) {
        // Same bounds check as onFollowClick; opens the profile of the row's author.
        if (position != -1 && position < allCollectAdapter.getData().size()) {
            AllCollect allCollect = allCollectAdapter.getData().get(position);
            UserCenterActivity.start(context, allCollect.userId);
        }
    }

    @Override
    public void onChooseClick(int position) {

    }

    @Override
    public void onCollectLongClick(int position) {
    }
}
