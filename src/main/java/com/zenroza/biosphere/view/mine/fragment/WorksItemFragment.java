/*
 * Shows one tab of a user's works, where every item in the tab is shown as the tab's type, and
 * pages through them. The user id and type come from the fragment arguments. The first resume
 * after a view is created hands both to WorksItemPresenter and asks it for data; the adapter's
 * load-more hook asks for later pages. getMyWorksSuccess stamps the tab type on each item and
 * reports the total to a parent OtherWorksFragment. It then replaces or appends rows and decides
 * whether paging continues. A tap opens the detail screen that matches the stamped type.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.common.AllWorksAdapter;
import com.zenroza.biosphere.contract.user.WorksItemContract;
import com.zenroza.biosphere.databinding.LayoutOtherWorksItemBinding;
import com.zenroza.biosphere.diff.AllWorksDiffCallback;
import com.zenroza.biosphere.entity.AllWorks;
import com.zenroza.biosphere.entity.AllWorksBean;
import com.zenroza.biosphere.presenter.user.WorksItemPresenter;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class WorksItemFragment extends StatusFragment<WorksItemPresenter> implements WorksItemContract.View, OnLoadMoreListener, AllWorksAdapter.OnItemClickListener {

    private LayoutOtherWorksItemBinding binding;
    private int type;
    private int userId;
    /**
     * page is requested and loadedPage received; load-more builds on loadedPage, so a failed page
     * is retried. For example, after page 2 arrives the next pull asks for page 3.
     */
    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 10;
    /**
     * True until the first resume after a view is created; it gates the initial load so that later
     * resumes do not refetch.
     */
    private boolean isFirst = true;
    private final List<AllWorks> allWorks = new ArrayList<>();
    private AllWorksAdapter allWorksAdapter;

    /**
     * The only supported way to create this fragment, because onCreate requires these arguments.
     */
    public static WorksItemFragment newInstance(int userId, int type) {
        WorksItemFragment fragment = new WorksItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A fragment made without arguments fails at once; missing keys in a non-null bundle read
        // as 0.
        if (bundle == null) {
            throw new RuntimeException("通过newInstance方法创建对象");
        }
        userId = bundle.getInt("userId");
        type = bundle .getInt("type");
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutOtherWorksItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        allWorksAdapter = new AllWorksAdapter(allWorks);
        allWorksAdapter.setOnItemClickListener(this);
        // The diff callback lets setDiffNewData update only the rows that changed when page 1 is
        // reloaded.
        allWorksAdapter.setDiffCallback(new AllWorksDiffCallback());
        // Paging is driven by the adapter's own load-more module, not by a refresh layout.
        allWorksAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page = loadedPage + 1;
            presenter.getMyWorks(userId, type, "", page, pageSize);
        });
        binding.recyclerview.setAdapter(allWorksAdapter);
        binding.recyclerview.setHasFixedSize(false);
        binding.recyclerview.setNestedScrollingEnabled(true);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected WorksItemPresenter initPresenter() {
        return new WorksItemPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void getMyWorksSuccess(AllWorksBean data) {
        // Recorded before the null checks, so even an empty reply counts as the requested page.
        loadedPage = page;
        // The parent tab label gets the server total only when the parent really is an
        // OtherWorksFragment and data arrived.
        if (data != null && getParentFragment() != null && getParentFragment() instanceof OtherWorksFragment) {
            ((OtherWorksFragment) getParentFragment()).setTabData(data.count);
        }
        // A missing body or list shows the empty view only on page 1; on later pages the rows
        // already loaded stay.
        if (data == null) {
            if (page == 1) {
                showViewEmpty();
            }
        } else {
            List<AllWorks> dataList = data.list;
            setItemType(dataList);
            if (dataList == null) {
                if (page == 1) {
                    showViewEmpty();
                }
            } else {
                // Page 1 replaces rows through the diff callback; later pages are appended.
                if (page == 1) {
                    allWorksAdapter.setDiffNewData(dataList);
                } else {
                    allWorksAdapter.addData(dataList);
                }
            }
        }

        List<AllWorks> dataList = data == null ? null : data.list;
        // A full page means more may follow. For example, with pageSize 10, a reply of 10 keeps
        // load-more active, while a reply of 7 (or none) ends it and shows the no-more label.
        if (dataList != null && dataList.size() >= pageSize) {
            allWorksAdapter.getLoadMoreModule().loadMoreComplete();
            binding.tvNoMore.setVisibility(View.GONE);
        } else {
            allWorksAdapter.getLoadMoreModule().loadMoreEnd(true);
            binding.tvNoMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 为列表中每一项设置当前页签的条目类型
     */
    private void setItemType(List<AllWorks> data) {
        // Each item's itemType is overwritten in place with this tab's type, so onItemClick routes
        // by tab and not by server data.
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            data.get(i).itemType = type;
        }
    }

    /**
     * Required by OnLoadMoreListener but unused, since paging goes through the adapter's load-more
     * module.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view must load again, so the first-load flag is restored when the view goes
        // away.
        isFirst = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            // userId and type are handed to the presenter before getData is called.
            presenter.setUserId(userId);
            presenter.setType(type);
            page = 1;
            presenter.getData();
            isFirst = false;
        }
    }

    /**
     * Reloads page 1 with the same arguments as load-more.
     */
    public void onRefresh() {
        page = 1;
        presenter.getMyWorks(userId, type, "", page, pageSize);
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the adapter data directly, with no header offset.
        AllWorks item = allWorksAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        // itemType is the tab type stamped by setItemType: 1 video, 2 note, 3 question, 4 answer,
        // 5 course and 6 document. Other values launch nothing.
        if (item.itemType == 1) { //视频
            bundle.putInt("videoId", item.id);
            bundle.putInt("type", 3);
            bundle.putInt("userId", item.userId);
            App.launch(context, VideoListActivity.class, bundle);
        } else if (item.itemType == 2) { //笔记

            bundle.putInt("id", item.id);
            App.launch(context, NoteDetailActivity.class, bundle);
        } else if (item.itemType == 3) { //要问
            //跳转到要问详情
            bundle.putInt("id", item.id);
            App.launch(context, QuestionDetailActivity.class, bundle);
        } else if (item.itemType == 4) { //问答
            //跳转到要问详情
            bundle.putInt("id", item.answerId);
            // An answer opens the same question detail screen, but keyed by its answerId under
            // "id".
            App.launch(context, QuestionDetailActivity.class, bundle);
        } else if (item.itemType == 5) { //课程
            //跳转到课程详情
            if (item.type == 1 || item.type == 2) {  //录播课 直播课
                // Within the course tab, the course's own type picks the screen, using the same
                // 1–4 split as the study list but opening overview pages.
                bundle.putInt("courseId", item.id);
                App.launch(context, CourseDetailActivity.class, bundle);
            } else if (item.type == 3) { //系列课程
                bundle.putInt("courseId", item.id);
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            } else if (item.type == 4) { //拼团课程
                bundle.putInt("courseId", item.id);
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            }
        } else if (item.itemType == 6) { //文库
            //跳转到文库详情
            bundle.putInt("id", item.id);
            // Documents open by item id; the bundle created above is the one passed along.
            App.launch(context, DocsDetailActivity.class, bundle);
        }
    }

    @Override
    public void onChooseClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }
}
