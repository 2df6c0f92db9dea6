/*
 * Shows one tab of questions as a paged list with a horizontal category strip above it that
 * filters the list. The first resume calls presenter.getData(); its two-argument
 * getQuestionSuccess callback builds the strip and fills page 1, and later refreshes, load-mores,
 * category taps and "publish_success" bus events request single pages through getQuestionLists.
 * page holds the page being requested and loadedPage the last one that arrived, so the success
 * callbacks know whether to replace or append rows. cateId holds the selected category and is sent
 * with every list request. A follow tap stores the author and old state, then onFollowSuccess
 * flips that state on every row by the same author.
 */
package com.zenroza.biosphere.view.question.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.base.widget.ScrollRecyclerView;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ChooseCourseAdapter;
import com.zenroza.biosphere.adapter.ResultAskAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.QuestionListBean;
import com.zenroza.biosphere.contract.QuestionContract;
import com.zenroza.biosphere.pop.ChooseCoursePop;
import com.zenroza.biosphere.presenter.QuestionPresenter;
import com.zenroza.biosphere.view.question.Activity.QuestionDetailsActivity;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class QuestionFindFragment extends StatusFragment<QuestionPresenter>
        implements QuestionContract.View, ChooseCoursePop.ChooseCoursePopClickListener
        , ResultAskAdapter.OnItemClickListener, ChooseCourseAdapter.OnItemClickListener {

    @BindView(R.id.rlv_course_find)
    RecyclerView rlvCourseFind;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    // Row list adapter; its data list is the working set that appends, category clears and follow
    // flips all change in place.
    private ResultAskAdapter askAdapter;
    private ChooseCoursePop chooseCoursePop;
    @BindView(R.id.sr_category)
    ScrollRecyclerView srRecyclerView;
    private ChooseCourseAdapter chooseCourseAdapter;
    // Category strip entries with the "全部" entry at index 0; it stays null until the two-argument
    // getQuestionSuccess runs.
    private List<CourseCategoryBean> courseLists;
    // page is the page being requested and loadedPage the last page whose result arrived; after
    // page 2 arrives loadedPage is 2, so the next load-more requests 3.
    private int page = 1;
    private int loadedPage = 1;
    // Empty string means no category filter; otherwise it holds the selected entry's aid as text.
    private String cateId = "";
    // Author and old is_follow of the row whose follow button was tapped last, taken at tap time;
    // onFollowSuccess reads them to know which author to update.
    private int followUserId;
    private int followState;
    // Makes the first onResume trigger the initial getData load; onDestroyView sets it back so a
    // rebuilt view loads again.
    private boolean isFirst = true;
    // Subscription to the "publish_success" bus event; disposed in onDestroyView.
    private Disposable publishDisposable;

    @Override
    protected void init() {
        List<QuestionListBean.DataBean> data = new ArrayList<>();
        // Sets the presenter's type before any request; every list request below also passes "1"
        // as its type.
        presenter.setType("1");
        askAdapter = new ResultAskAdapter(data);
        askAdapter.setOnItemClickListener(this);
        rlvCourseFind.setHasFixedSize(true);
        rlvCourseFind.setFocusable(false);
        rlvCourseFind.setNestedScrollingEnabled(false);
        rlvCourseFind.setLayoutManager(new LinearLayoutManager(context));
        rlvCourseFind.setAdapter(askAdapter);

        srfList.setOnRefreshListener(refresh -> {
            page = 1;
            // courseLists is only filled by the two-argument getQuestionSuccess, so until the
            // strip exists a refresh reloads everything through getData instead of one list page.
            if (courseLists == null || courseLists.size() == 0) {
                presenter.getData();
            } else {
                presenter.getQuestionLists("1", cateId, String.valueOf(page), "20", "");
            }
        });

        // The page after the last one loaded is requested, and getQuestionSuccess appends results
        // whenever page is above 1.
        srfList.setOnLoadMoreListener(refresh -> {
            page = loadedPage + 1;
            presenter.getQuestionLists("1", cateId, String.valueOf(page), "20", "");
        });

        askAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's aid is passed to the details screen as a string under the key "id".
            int aid = askAdapter.getData().get(position).getAid();
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(aid));
            App.launch(context, QuestionDetailsActivity.class, bundle);
        });

        // Reloads page 1 of the current category when another screen posts "publish_success". The
        // subscription is disposed in onDestroyView.
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                publishDisposable = d;
            }

            @Override
            public void onNext(@NonNull String str) {
                if ("publish_success".equals(str)) {
                    page = 1;
                    presenter.getQuestionLists("1", cateId, String.valueOf(page), "20", "");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    // Creates the fragment with no arguments bundle; init sets the type.
    public static QuestionFindFragment newInstance() {
        return new QuestionFindFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_question_find;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends any refresh or load-more animation still running when the fragment returns to the
        // foreground.
        if (srfList != null) {
            srfList.finishRefresh();
            srfList.finishLoadMore();
        }
        if (isFirst) {
            presenter.getData();
            isFirst = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected QuestionPresenter initPresenter() {
        return new QuestionPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return this.loadingLayout;
    }

    @Override
    public void getQuestionSuccess(QuestionListBean questionListBean) {
        // The page that was requested is now the last loaded one, so the next load-more asks for
        // page + 1.
        loadedPage = page;
        srfList.finishRefresh();
        srfList.finishLoadMore();
        int totalPages = questionListBean.getLast_page();
        if (page == 1) {
            // An empty first page shows the empty view and returns early, so the adapter and the
            // no-more-data flag are left unchanged.
            if (questionListBean.getData() == null || questionListBean.getData().size() == 0) {
                showViewEmpty();
                return;
            }
            askAdapter.setNewInstance(questionListBean.getData());
        } else {
            // On later pages a null data list adds nothing, but the adapter is still notified.
            if (questionListBean.getData() != null) {
                askAdapter.getData().addAll(questionListBean.getData());
            }
        }

        askAdapter.notifyDataSetChanged();

        // Load-more is switched off once the returned page is the last; with last_page 5 and
        // current_page 5 no further load-more is offered.
        srfList.setNoMoreData(totalPages == questionListBean.getCurrent_page());
    }

    @Override
    public void getQuestionSuccess(List<CourseCategoryBean> categoryBeans, QuestionListBean list) {
        loadedPage = page;
        // 获取所有问题的分类
        List<CourseCategoryBean> newCatLists = new ArrayList<>();
        // Prepends a selected "全部" entry and deselects every server entry; categories [A, B]
        // become [全部, A, B], and an empty response leaves the strip empty with no "全部" entry.
        for (int pos = 0; pos < categoryBeans.size(); pos++) {
            if (pos == 0) {
                CourseCategoryBean bean = new CourseCategoryBean();
                bean.setName("全部");
                bean.setSelect(true);
                newCatLists.add(bean);
            }
            CourseCategoryBean categoryBean = categoryBeans.get(pos);
            categoryBean.setSelect(false);
            newCatLists.add(categoryBean);
        }
        courseLists = newCatLists;
        // 课程分类
        chooseCourseAdapter = new ChooseCourseAdapter(courseLists);
        chooseCourseAdapter.setOnItemClickListener(this);
        srRecyclerView.setHasFixedSize(true);
        srRecyclerView.setFocusable(false);
        srRecyclerView.setNestedScrollingEnabled(false);
        srRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        srRecyclerView.setAdapter(chooseCourseAdapter);

        srfList.finishRefresh();
        srfList.finishLoadMore();
        int totalPages = list.getLast_page();
        // Rows are replaced or appended exactly as in the one-argument getQuestionSuccess above.
        if (page == 1) {
            if (list.getData() == null || list.getData().size() == 0) {
                showViewEmpty();
                return;
            }
            askAdapter.setNewInstance(list.getData());
        } else {
            if (list.getData() != null) {
                askAdapter.getData().addAll(list.getData());
            }
        }

        askAdapter.notifyDataSetChanged();

        srfList.setNoMoreData(totalPages == list.getCurrent_page());
    }

    @Override
    public void getCourseSuccess(List<CourseCategoryBean> data) {
        List<CourseCategoryBean> courseLists = new ArrayList<>();
        for (int pos = 0; pos < data.size(); pos++) {
            if (pos == 0) {
                CourseCategoryBean bean = new CourseCategoryBean();
                bean.setName("全部");
                bean.setSelect(true);
                courseLists.add(bean);
            }
            if (pos == 2) {
                CourseCategoryBean bean = new CourseCategoryBean();
                bean.setName("");
                bean.setSelect(false);
                courseLists.add(bean);
            }
            CourseCategoryBean categoryBean = data.get(pos);
            categoryBean.setSelect(false);
            courseLists.add(categoryBean);
        }
    }

    // Follow state belongs to the author, so every loaded row by the same user_id is flipped. The
    // flip is based on the clicked row's is_follow value at tap time.
    @Override
    public void onFollowSuccess() {
        // followState 0 means the author was not followed at tap time, so matching rows become 1;
        // any other value sets them to 0. Tapping a row with is_follow 0 by user 42 sets is_follow
        // to 1 on every loaded row whose user_id is 42.
        if (followState == 0) {
            int userId = followUserId;
            for (int pos = 0; pos < askAdapter.getData().size(); pos++) {
                int uid = askAdapter.getData().get(pos).getUser_id();
                if (userId == uid) {
                    askAdapter.getData().get(pos).setIs_follow(1);
                }
            }
        } else {
            int userId = followUserId;
            for (int pos = 0; pos < askAdapter.getData().size(); pos++) {
                int uid = askAdapter.getData().get(pos).getUser_id();
                if (userId == uid) {
                    askAdapter.getData().get(pos).setIs_follow(0);
                }
            }
        }
        askAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus events from reaching a fragment whose views are gone; the next init subscribes
        // again and stores a new Disposable.
        if (publishDisposable != null) {
            publishDisposable.dispose();
            publishDisposable = null;
        }
        isFirst = true;
    }


    @OnClick({})
    public void onViewClicked(View view) {
    }

    @Override
    public void onFollowClick(int position) {
        ToastUtils.show(context, "关注成功");
        // The author and old state are captured before the request because onFollowSuccess
        // receives no arguments and reads them back from these fields.
        followUserId = askAdapter.getData().get(position).getUser_id();
        followState = askAdapter.getData().get(position).getIs_follow();
        presenter.onFollow(String.valueOf(askAdapter.getData().get(position).getUser_id()));
    }

    @Override
    public void courseItemClickListener(CourseCategoryBean bean, int pos) {

    }

    // Acts only while the view is bound, since unbind sets srfList to null, and only for a
    // logged-in user; autoRefresh fires the refresh listener, which resets page to 1.
    public void refreshData() {
        if (srfList != null && UserUtil.isLogin(context)) {
            showViewContent();
            srfList.autoRefresh();
        }
    }

    @Override
    public void onItemClick(int position) {
        CourseCategoryBean bean = chooseCourseAdapter.getData().get(position);
        // Keeps exactly one strip entry selected, the tapped one.
        for (int i = 0; i < chooseCourseAdapter.getData().size(); i++) {
            chooseCourseAdapter.getData().get(i).setSelect(i == position);
        }
        chooseCourseAdapter.notifyDataSetChanged();
        // The first "全部" entry or a blank name clears the filter; any other entry filters by its
        // aid.
        if (position == 0 || TextUtils.isEmpty(bean.getName())) {
            cateId = "";
        } else {
            this.cateId = String.valueOf(bean.getAid());
        }
        showViewContent();
        // Clears the rows at once so the previous category's rows are not shown while the new ones
        // load.
        askAdapter.getData().clear();
        askAdapter.notifyDataSetChanged();
        // Plays the refresh animation without firing the refresh listener; the request below is
        // made directly.
        srfList.autoRefreshAnimationOnly();
        // Resets page so a later load-more continues from the first page of the new category.
        page = 1;
        presenter.getQuestionLists("1", cateId, "1", "20", "");
    }
}
