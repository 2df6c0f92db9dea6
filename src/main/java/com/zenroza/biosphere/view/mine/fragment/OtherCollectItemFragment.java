/*
 * Shows one category of another user's collected items as a paged list, filtered by the search
 * text held by the hosting OtherCollectSearchActivity, with pull-to-refresh and load-more.
 * onResume and refreshData push content, type and userId into the presenter and call getData with
 * page reset to 1, while the refresh listener calls getMyCollect directly with explicit paging.
 * Every response arrives in getMyCollectSuccess, which replaces the list on page 1 and appends on
 * later pages, stamps each row with this fragment's type, and passes changed per-category counts
 * to the activity for its tabs. Row taps open a detail screen chosen by itemType, and a follow tap
 * sends a request whose success marks every row by that author as followed.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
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
import com.zenroza.biosphere.view.mine.activity.OtherCollectSearchActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OtherCollectItemFragment extends StatusFragment<CollectItemPresenter> implements CollectItemContract.View, AllCollectAdapter.OnItemClickListener {


    private AllCollectAdapter allCollectAdapter;
    private FragmentOtherCollectItemBinding binding;
    /**
     * Page number of the request in flight; 1 means the response replaces the list instead of
     * appending to it.
     */
    private int page = 1;
    /**
     * Last page whose response arrived; load-more asks for loadedPage + 1.
     */
    private int loadedPage = 1;
    private final int pageSize = 10;
    private int type;
    private int userId;
    // Author of the row whose follow request was last sent, taken at tap time for onFollowSuccess.
    private int followUserId;
    private final List<AllCollect> allCollectList = new ArrayList<>();
    /**
     * Counts last passed to the activity, compared with each response so setTabData runs only when
     * a count changes.
     */
    private AllCollectBean.Count count = new AllCollectBean.Count();

    /**
     * Returns null when the fragment is hosted by any other activity.
     */
    public OtherCollectSearchActivity getParent() {
        FragmentActivity activity = getActivity();
        if (activity instanceof OtherCollectSearchActivity) {
            return (OtherCollectSearchActivity) activity;
        } else {
            return null;
        }
    }


    /**
     * Re-queries from page 1 with the current search text, for the activity to call when the
     * search changes.
     */
    public void refreshData() {
        presenter.setContent(getParent().getContent());
        presenter.setType(type);
        presenter.setUserId(userId);
        page = 1;
        presenter.getData();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            // userId and type come only from the arguments bundle that newInstance fills.
            throw new RuntimeException("通过newInstance方法创建对象");
        }
        userId = arguments.getInt("userId");
        type = arguments.getInt("type");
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
        // Pull-to-refresh resets to page 1; load-more requests the page after the last one
        // loaded, so a failed request is asked for again.
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getMyCollect(userId, type, getParent().getContent(), page, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = loadedPage + 1;
                presenter.getMyCollect(userId, type, getParent().getContent(), page, pageSize);
            }
        });
    }

    public static OtherCollectItemFragment newInstance(int userId, int type) {
        OtherCollectItemFragment videoFragment = new OtherCollectItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("type", type);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    protected CollectItemPresenter initPresenter() {
        return new CollectItemPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void onChooseClick(int position) {

    }

    @Override
    public void onFollowClick(int position) {
        // Ignores -1 and out-of-range positions, and only sends a request for rows whose
        // attentionStatus is 0.
        if (position != -1) {
            if (position < allCollectAdapter.getData().size()) {
                AllCollect allCollect = allCollectAdapter.getData().get(position);
                if (allCollect.attentionStatus == 0) {
                    // Stored before the request because onFollowSuccess finds rows by this author
                    // rather than by position.
                    followUserId = allCollect.userId;
                    presenter.onFollow(allCollect.userId, position);
                }
            }
        }
    }

    @Override
    public void onAvatarClick(int position) {
        if (position != -1) {
            if (position < allCollectAdapter.getData().size()) {
                AllCollect allCollect = allCollectAdapter.getData().get(position);
                UserCenterActivity.start(context, allCollect.userId);
            }
        }
    }

    @Override
    public void getMyCollectSuccess(@Nullable AllCollectBean data) {
        // Set before the data is checked, so even an empty response advances paging; after page 2
        // succeeds, the next load-more asks for page 3.
        loadedPage = page;
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        List<AllCollect> list = null;
        if (data != null) {
            AllCollectBean.Count newCount = data.count;
            if (!areCountSame(count, newCount)) {
                count = newCount;
                FragmentActivity activity = getActivity();
                if (activity instanceof OtherCollectSearchActivity) {
                    ((OtherCollectSearchActivity) getActivity()).setTabData(data.count);
                }
            }
            list = data.list;
            // Rows are stamped with this fragment's type, so onCollectItemClick dispatches by tab
            // rather than by any server value.
            setItemType(list);
            if (list != null) {
                if (page == 1) {
                    // Replaces the whole list through the diff callback set in init.
                    allCollectAdapter.setDiffNewData(list);
                } else {
                    // Size is taken before addAll to give the insertion start; with 10 rows and 10
                    // new ones, rows 10 to 19 are reported as inserted.
                    int preSize = allCollectAdapter.getData().size();
                    allCollectAdapter.getData().addAll(list);
                    allCollectAdapter.notifyItemRangeInserted(preSize, list.size());
                }
            } else {
                if (page == 1) {
                    showViewEmpty();
                }
            }
        } else {
            showViewEmpty();
        }
        // Fewer than 10 rows (the page size) or no list means the last page; e.g. 7 rows turns
        // load-more off, while a full first page turns it back on after an earlier end.
        if (list == null || list.size() < 10) {
            binding.refreshLayout.setNoMoreData(true);
        } else if (page == 1) {
            binding.refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onFollowSuccess(int position) {
        // Local copy of followUserId; it shadows the userId field, which is the profile owner.
        int userId = followUserId;
        // Every row by the followed author is updated, since one author can appear in several
        // rows; a full refresh covers the scattered rows.
        for (int i = 0; i < allCollectAdapter.getData().size(); i++) {
            AllCollect allCollect = allCollectAdapter.getData().get(i);
            if (allCollect.userId == userId) {
                allCollect.attentionStatus = 1;
            }
        }
        allCollectAdapter.notifyDataSetChanged();
    }

    private void setItemType(List<AllCollect> allCollectList) {
        if (allCollectList != null) {
            for (AllCollect allCollect : allCollectList) {
                allCollect.itemType = type;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setType(type);
        presenter.setUserId(userId);
        presenter.setContent(getParent().getContent());
        page = 1;
        presenter.getData();

    }

    @Override
    public void onCollectItemClick(int position) {
        // itemType selects the screen: 1 video list, 2 question, 3 course (refined by type), 4
        // note, 5 document; other values open nothing.
        AllCollect allCollect = allCollectAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        if (allCollect.itemType == 1) {
            //跳转视频
            bundle.putInt("videoId", allCollect.id);
            bundle.putInt("type", 4);
            bundle.putInt("userId", userId);
            bundle.putString("content", getParent().getContent());
            // The video list also receives the profile owner, the search text and type 4.
            App.launch(context, VideoListActivity.class, bundle);
        } else if (allCollect.itemType == 2) {
            //跳转提问
            bundle.putInt("id", allCollect.id);
            App.launch(context, QuestionDetailActivity.class, bundle);
        } else if (allCollect.itemType == 3) {
            // For courses, type 1 or 2 opens the course detail, 3 the series overview and 4 the
            // group discount screen; any other value does nothing.
            if (allCollect.type == 1 || allCollect.type == 2) {
                bundle.putInt("courseId", allCollect.id);
                App.launch(context, CourseDetailActivity.class, bundle);
            } else if (allCollect.type == 3) {
                bundle.putInt("courseId", allCollect.id);
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            } else if (allCollect.type == 4) {
                bundle.putInt("courseId", allCollect.id);
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            }
        } else if (allCollect.itemType == 4) {
            //跳转笔记
            bundle.putInt("id", allCollect.id);
            App.launch(context, NoteDetailActivity.class, bundle);
        } else if (allCollect.itemType == 5) {
            bundle.putInt("id", allCollect.id);
            App.launch(context, DocsDetailActivity.class, bundle);
        }
    }

    @Override
    public void onCollectLongClick(int position) {

    }

    /**
     * Objects.equals makes two null fields count as equal, so only a real change in one of the
     * five counts triggers a tab update.
     */
    private boolean areCountSame(AllCollectBean.Count oldCount, AllCollectBean.Count newCount) {
        return Objects.equals(oldCount.course, newCount.course) &&
                Objects.equals(oldCount.answer, newCount.answer) &&
                Objects.equals(oldCount.note, newCount.note) &&
                Objects.equals(oldCount.video, newCount.video) &&
                Objects.equals(oldCount.data, newCount.data);
    }
}
