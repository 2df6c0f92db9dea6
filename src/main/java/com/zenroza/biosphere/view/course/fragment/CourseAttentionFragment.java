/*
 * Shows a pull-to-refresh, paginated list of courses of one type, requested through
 * CoursePresenter; page 1 replaces the rows and later pages append to them. A row tap opens the
 * course detail screen, and an avatar tap opens the teacher's profile. Follow state is written to
 * every row with the same teacher id, either after a follow request succeeds or when an RxBus
 * RxBusMarkBean arrives. Bus events apply only in the instance recorded in the static followSource
 * by onHeaderClick; onResume clears that record.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ResultCourseAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.CourseListBean;
import com.zenroza.biosphere.bean.RxBusMarkBean;
import com.zenroza.biosphere.contract.CourseContract;
import com.zenroza.biosphere.presenter.CoursePresenter;
import com.zenroza.biosphere.view.course.activity.LiveDetailsActivity;
import com.zenroza.biosphere.view.mine.activity.PersonHomeActivity;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.lang.ref.WeakReference;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class CourseAttentionFragment extends StatusFragment<CoursePresenter> implements CourseContract.View, ResultCourseAdapter.onResultCourseListener {
    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlWorks;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    // page is the page last requested, while loadedPage is the last page whose response arrived.
    // If page 3 was requested but no response came, loadedPage stays 2, so the next load-more asks
    // for page 3 again.
    private int page = 1;
    private int loadedPage = 1;
    private ResultCourseAdapter courseAdapter;
    private String type;
    // Row of the last follow or avatar tap; changeFollowState reads the teacher id from this row.
    private int clickIndex = 0;
    // Teacher and old is_follow of the last follow tap, taken at tap time for onFollowSuccess.
    private int followTeacherId = 0;
    private int followState = 0;
    // Makes the initial load run only on the first resume after the view is created; onDestroyView
    // sets it back to true.
    private boolean isFirst = true;
    // Static, so it is shared by every instance; the weak reference does not keep a destroyed
    // fragment alive.
    private static WeakReference<CourseAttentionFragment> followSource;
    // Disposes the RxBus subscription; it is captured in doOnSubscribe and run in onDestroyView.
    private Runnable busDispose;

    @Override
    protected void init() {
        // Arguments come only from newInstance; without them the type is unknown, so creation
        // fails here.
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方式创建对象!");
        }
        type = getArguments().getString("type");
        List<CourseListBean.DataBean> mList = new ArrayList<>();
        // The presenter is given the type before any request is made.
        presenter.setType(type);
        courseAdapter = new ResultCourseAdapter(mList);
        courseAdapter.setResultCourseListener(this);
        rlvMyWorks.setHasFixedSize(true);
        rlvMyWorks.setFocusable(false);
        rlvMyWorks.setNestedScrollingEnabled(false);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(context));
        rlvMyWorks.setAdapter(courseAdapter);

        srlWorks.setOnRefreshListener(refreshLayout -> {
            // A refresh always asks for page 1, so the response replaces the list instead of
            // appending to it.
            page = 1;
            presenter.getCourseList(type, "", "", String.valueOf(page), "");
        });
        srlWorks.setOnLoadMoreListener(refreshLayout -> {
            // Counts from loadedPage, not page, so a request that got no response is not skipped.
            page = loadedPage + 1;
            presenter.getCourseList(type, "", "", String.valueOf(page), "");
        });
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped row's type and id are passed as strings under the keys the detail screen
            // reads.
            bundle.putString("type", String.valueOf(courseAdapter.getData().get(position).getType()));
            bundle.putString("courseId", String.valueOf(courseAdapter.getData().get(position).getId()));
            App.launch(context, LiveDetailsActivity.class, bundle);
        });
        // doOnSubscribe stores the Disposable's dispose as a Runnable, giving onDestroyView a
        // handle to end the subscription.
        RxBus.getInstance().toObservable(RxBusMarkBean.class).doOnSubscribe(d -> busDispose = d::dispose).subscribe(new RxBasicsObserver<RxBusMarkBean>() {
            @Override
            protected void success(RxBusMarkBean bean) {
                // Events that arrive after the fragment is destroyed are dropped before any
                // adapter access.
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                changeFollowState(bean.getIsFollow());
            }
        });

    }

    public static CourseAttentionFragment newInstance(String type) {
        CourseAttentionFragment fragment = new CourseAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_quesion_attention;
    }

    @Override
    protected CoursePresenter initPresenter() {
        return new CoursePresenter(context);
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    public void getCourseSuccess(List<CourseCategoryBean> courseCategoryBeans) {

    }

    @Override
    public void getCourseListsSuccess(CourseListBean courseListBean) {
        // Records the page as loaded before the body is examined, even if it later turns out to be
        // empty.
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        //是否是最后一页
        int lastPage = courseListBean.getLast_page();
        // An empty first page shows the empty state and returns early, skipping the adapter update
        // and the no-more-data flag.
        if (page == 1) {
            if (courseListBean.getData() == null || courseListBean.getData().size() == 0) {
                showViewEmpty();
                return;
            }
            courseAdapter.setNewInstance(courseListBean.getData());
        } else {
            // Later pages with null data add nothing, but the no-more-data flag is still updated.
            if (courseListBean.getData() != null) {
                courseAdapter.getData().addAll(courseListBean.getData());
            }
        }
        courseAdapter.notifyDataSetChanged();
        // Loading stops once the current page equals the last page; for example, current_page 3 of
        // last_page 3 disables load-more.
        srlWorks.setNoMoreData(lastPage == courseListBean.getCurrent_page());
    }

    @Override
    public void getCourseListsSuccess(List<CourseCategoryBean> averagePriceBeanList, CourseListBean courseListBean) {
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        //是否是最后一页
        int lastPage = courseListBean.getLast_page();
        if (page == 1) {
            if (courseListBean.getData() == null || courseListBean.getData().size() == 0) {
                showViewEmpty();
                return;
            }
            courseAdapter.setNewInstance(courseListBean.getData());
        } else {
            if (courseListBean.getData() != null) {
                courseAdapter.getData().addAll(courseListBean.getData());
            }
        }
        courseAdapter.notifyDataSetChanged();
        srlWorks.setNoMoreData(lastPage == courseListBean.getCurrent_page());

    }

    private void changeFollowState(int follow) {
        // Only the fragment that opened the teacher page applies the change, and clickIndex must still point at a row.
        if (followSource == null || followSource.get() != this) {
            return;
        }
        // Guards against a stale clickIndex after a refresh replaced the list with fewer rows.
        if (courseAdapter == null || courseAdapter.getData().size() == 0 || clickIndex >= courseAdapter.getData().size()) {
            return;
        }
        // Every row of that teacher is updated. For example, teacher 7 in rows 0 and 4 gets the
        // new is_follow in both rows.
        int teacherId = courseAdapter.getData().get(clickIndex).getTeacher_id();
        for (int i = 0; i < courseAdapter.getData().size(); i++) {
            if (teacherId == courseAdapter.getData().get(i).getTeacher_id()) {
                courseAdapter.getData().get(i).setIs_follow(follow);
            }
        }
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowSuccess() {
        //关注成功后的刷新
        if (followState == 0) {
            int teacherId = followTeacherId;
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (teacherId == courseAdapter.getData().get(i).getTeacher_id()) {
                    courseAdapter.getData().get(i).setIs_follow(1);
                }
            }
        } else {
            int teacherId = followTeacherId;
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (teacherId == courseAdapter.getData().get(i).getTeacher_id()) {
                    courseAdapter.getData().get(i).setIs_follow(0);
                }
            }
        }
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowClick(int position) {
        // Stores the row, teacher and old follow state before the request, because onFollowSuccess
        // receives no arguments.
        clickIndex = position;
        followTeacherId = courseAdapter.getData().get(position).getTeacher_id();
        followState = courseAdapter.getData().get(position).getIs_follow();
        if (presenter != null) {
            presenter.onFollow(String.valueOf(courseAdapter.getData().get(position).getTeacher_id()));
        }
    }

    @Override
    public void onHeaderClick(int position) {
        clickIndex = position;
        // Marks this instance as the one whose list should receive follow events from the teacher
        // page about to open.
        followSource = new WeakReference<>(this);
        Bundle bundle = new Bundle();
        bundle.putString("userId", courseAdapter.getData().get(position).getTeacher_id() + "");
        App.launch(getContext(), PersonHomeActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the teacher page, so later follow events do not belong to this list.
        followSource = null;
        // Only the first resume after the view is created triggers presenter.getData.
        if (isFirst) {
            presenter.getData();
            isFirst = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription ends with the view, and the handle is nulled so a later call does not
        // run it twice.
        if (busDispose != null) {
            busDispose.run();
            busDispose = null;
        }
        // A recreated view loads its data again on its next resume.
        isFirst = true;
    }
}
