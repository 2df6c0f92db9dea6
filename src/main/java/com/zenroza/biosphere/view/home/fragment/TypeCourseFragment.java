/*
 * Shows a paged list of courses for one category, with pull-to-refresh and load-more, and keeps
 * each row's teacher follow state current. newInstance stores the category in the arguments, and
 * init reads it back, configures the presenter and the list, and wires refresh and load-more to
 * presenter.getCourseList with a page number. The list callbacks either replace the adapter's data
 * or append to it, and they set whether more pages exist. A follow tap records the teacher and old
 * state before calling presenter.onFollow, and onFollowSuccess flips every row of that teacher.
 * Follow changes made on the teacher page arrive over RxBus and are applied only by the fragment
 * recorded in the static followSource.
 */
package com.zenroza.biosphere.view.home.fragment;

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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TypeCourseFragment extends StatusFragment<CoursePresenter> implements CourseContract.View, ResultCourseAdapter.onResultCourseListener {
    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlWorks;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;

    /**
     * Backing list handed to the adapter at creation; a first-page result swaps in the response
     * list through setNewInstance, and later pages are appended to whatever list the adapter then
     * holds.
     */
    private List<CourseListBean.DataBean> dataBeans;
    private String cateId = "";
    private ResultCourseAdapter courseAdapter;
    private String type;
    /**
     * page is the page being requested and loadedPage the last one that arrived; load-more asks
     * for loadedPage + 1, so a failed request does not skip a page. For example, with loadedPage
     * 2, page 3 is requested, and if that fails the next pull asks for 3 again.
     */
    private int page = 1;
    private int loadedPage = 1;
    /**
     * Row index of the last follow or header tap; changeFollowState reads the teacher id from this
     * row.
     */
    private int clickIndex = 0;
    // Teacher and old is_follow of the last follow tap, taken at tap time for onFollowSuccess.
    private int followTeacherId = 0;
    private int followIsFollow = 0;
    /**
     * Static, so only one fragment across all instances counts as the opener of the teacher page;
     * the weak reference lets a destroyed fragment be garbage-collected.
     */
    private static WeakReference<TypeCourseFragment> followSource;
    /**
     * True until the first onResume after view creation calls presenter.getData(); onDestroyView
     * sets it back so a recreated view loads again.
     */
    private boolean isFirst = true;
    /**
     * Disposes the RxBus subscription made in init, and is run and cleared in onDestroyView.
     */
    private Runnable busDispose;

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /**
     * srlWorks is null before binding and after unbind, so the call does nothing then; otherwise
     * autoRefresh fires the refresh listener, which reloads page 1.
     */
    public void refreshData() {
        if (srlWorks != null) {
            showViewContent();
            srlWorks.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_quesion_attention;
    }

    @Override
    protected void init() {
        // Arguments are set only by newInstance, so a fragment built any other way fails here
        // instead of running with no category.
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方法创建对象!");
        }
        dataBeans = new ArrayList<>();
        cateId = getArguments().getString("cateId");
        // The presenter gets this category and the type "1", the same type passed to getCourseList
        // below.
        presenter.setCateId(cateId);
        presenter.setType("1");

        courseAdapter = new ResultCourseAdapter(dataBeans);
        courseAdapter.setResultCourseListener(this);
        rlvMyWorks.setHasFixedSize(true);
        rlvMyWorks.setFocusable(false);
        rlvMyWorks.setNestedScrollingEnabled(false);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(context));
        rlvMyWorks.setAdapter(courseAdapter);
        srlWorks.setOnRefreshListener(refreshLayout -> {
            // Refresh resets the requested page to 1; loadedPage changes only when the result
            // arrives.
            page = 1;
            presenter.getCourseList("1", "", cateId, String.valueOf(page), "");
        });
        srlWorks.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            presenter.getCourseList("1", "", cateId, String.valueOf(page), "");
        });
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // type and courseId are passed as strings built from the tapped row.
            bundle.putString("type", String.valueOf(courseAdapter.getData().get(position).getType()));
            bundle.putString("courseId", String.valueOf(courseAdapter.getData().get(position).getId()));
            App.launch(context, LiveDetailsActivity.class, bundle);
        });
        // Follow changes made on other screens arrive here. The subscription is disposed when the
        // view is destroyed, and the state check ignores any event after destruction.
        RxBus.getInstance().toObservable(RxBusMarkBean.class)
                .doOnSubscribe(d -> busDispose = d::dispose)
                .subscribe(new RxBasicsObserver<RxBusMarkBean>() {
                    @Override
                    protected void success(RxBusMarkBean moudle) {
                        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                        changeFollowState(moudle.getIsFollow());
                    }
                });
    }

    public static TypeCourseFragment newInstance(String cateId) {
        TypeCourseFragment fragment = new TypeCourseFragment();
        Bundle args = new Bundle();
        args.putString("cateId", cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CoursePresenter initPresenter() {
        return new CoursePresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }

    @Override
    public void getCourseSuccess(List<CourseCategoryBean> data) {

    }

    @Override
    public void getCourseListsSuccess(CourseListBean bean) {
        // Records the delivered page as loaded so the next load-more asks for the one after it,
        // and ends both the refresh and the load-more animation, whichever was running.
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        if (page == 1) {
            if (bean.getData() != null) {
                // A first page replaces the adapter's list; a null data list shows the empty state
                // and returns before the no-more-data flag is changed.
                courseAdapter.setNewInstance(bean.getData());
            } else {
                showViewEmpty();
                return;
            }
        } else {
            if (bean.getData() != null) {
                // Later pages are appended in place and the whole list is redrawn; a null data
                // list on such a page adds nothing.
                courseAdapter.getData().addAll(bean.getData());
                courseAdapter.notifyDataSetChanged();
            }
        }
        // Equal last and current page numbers, such as 3 and 3, turn off further load-more;
        // otherwise load-more is enabled again.
        if (bean.getLast_page() == bean.getCurrent_page()) {
            srlWorks.setNoMoreData(true);
        } else {
            srlWorks.setNoMoreData(false);
        }
    }

    @Override
    public void getCourseListsSuccess(List<CourseCategoryBean> dataList, CourseListBean bean) {
        // Handled exactly like the single-argument callback; dataList is not used.
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        if (page == 1) {
            if (bean.getData() != null) {
                courseAdapter.setNewInstance(bean.getData());
            } else {
                showViewEmpty();
                return;
            }
        } else {
            if (bean.getData() != null) {
                courseAdapter.getData().addAll(bean.getData());
                courseAdapter.notifyDataSetChanged();
            }
        }
        if (bean.getLast_page() == bean.getCurrent_page()) {
            srlWorks.setNoMoreData(true);
        } else {
            srlWorks.setNoMoreData(false);
        }
    }

    private void changeFollowState(int followState) {
        // Only the fragment that opened the teacher page applies the change.
        if (followSource == null || followSource.get() != this) {
            return;
        }
        // Nothing to update when the list is empty; clickIndex holds the row set by the header
        // tap.
        if (courseAdapter == null || courseAdapter.getData().size() == 0) {
            return;
        }
        // Every row of the same teacher gets the new state, since one teacher can appear on
        // several courses.
        int teacherId = courseAdapter.getData().get(clickIndex).getTeacher_id();
        for (int i = 0; i < courseAdapter.getData().size(); i++) {
            if (teacherId == courseAdapter.getData().get(i).getTeacher_id()) {
                courseAdapter.getData().get(i).setIs_follow(followState);
            }
        }
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowSuccess() {
        // The old follow state captured at tap time decides the direction: 0 becomes 1 on every
        // row of that teacher, and any other value becomes 0.
        if (followIsFollow == 0) {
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
    public void onFollowClick(int index) {
        // Without a presenter the tap is ignored and nothing is recorded.
        if (presenter != null) {
            // remember the item so onFollowSuccess updates the right teacher
            clickIndex = index;
            followTeacherId = courseAdapter.getData().get(index).getTeacher_id();
            followIsFollow = courseAdapter.getData().get(index).getIs_follow();
            presenter.onFollow(String.valueOf(courseAdapter.getData().get(index).getTeacher_id()));
        }
    }

    @Override
    public void onHeaderClick(int index) {
        clickIndex = index;
        // Marks this fragment as the one whose list should react to follow events while the
        // teacher page is open.
        followSource = new WeakReference<>(this);
        Bundle bundle = new Bundle();
        bundle.putString("userId", courseAdapter.getData().get(index).getTeacher_id() + "");
        App.launch(getContext(), PersonHomeActivity.class, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before the view goes away so bus events no longer reach this fragment's
        // adapter.
        if (busDispose != null) {
            busDispose.run();
            busDispose = null;
        }
        isFirst = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the teacher page, so later follow events do not belong to this list.
        followSource = null;
        if (isFirst) {
            // Runs once per view, on the first resume after creation.
            presenter.getData();
            isFirst = false;
        }
    }
}
