/*
 * Shows a paged, pull-to-refresh list of questions of one type, loaded through QuestionPresenter
 * and drawn by ResultAskAdapter. Refresh, load-more and a "publish_success" bus message each
 * request a page. getQuestionSuccess records that page as loaded, then replaces the list on page 1
 * or appends to it on later pages. It enables or disables load-more by comparing last_page with
 * current_page. Follow taps record the author and the old follow state, and onFollowSuccess flips
 * is_follow on every item by that author. init reads the type argument, so instances must come
 * from newInstance.
 */
package com.zenroza.biosphere.view.question.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ResultAskAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.QuestionListBean;
import com.zenroza.biosphere.contract.QuestionContract;
import com.zenroza.biosphere.presenter.QuestionPresenter;
import com.zenroza.biosphere.view.question.Activity.QuestionDetailsActivity;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：关注
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class QuestionAttentionFragment extends StatusFragment<QuestionPresenter> implements QuestionContract.View, ResultAskAdapter.OnItemClickListener {
    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlWorks;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    // page is the page last requested; loadedPage is the last page whose response arrived. Both
    // start at 1.
    private int page = 1;
    private int loadedPage = 1;
    private ResultAskAdapter askAdapter;
    private List<QuestionListBean.DataBean> questionList;
    private String type;
    // Author and old is_follow of the last follow tap, taken at tap time and read back in
    // onFollowSuccess.
    private int followUserId;
    private int followState;
    // Makes onResume call presenter.getData only once per view; onDestroyView sets it back to
    // true.
    private boolean isFirst = true;
    // Bus subscription made for the current view, disposed in onDestroyView.
    private Disposable busDisposable;

    // The type travels in the fragment arguments, where init reads it; init throws if the
    // arguments are missing.
    public static QuestionAttentionFragment newInstance(String type) {
        QuestionAttentionFragment fragment = new QuestionAttentionFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected QuestionPresenter initPresenter() {
        return new QuestionPresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_quesion_attention;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    protected void init() {
        if (getArguments() == null) {
            throw new RuntimeException("需要通过newInstance方法来创建对象");
        }
        type = getArguments().getString("type");
        questionList = new ArrayList<>();
        // The presenter is given the type, and every list request below also passes it explicitly.
        presenter.setType(type);
        // From here on, items are read and changed through askAdapter.getData().
        askAdapter = new ResultAskAdapter(questionList);
        askAdapter.setOnItemClickListener(this);

        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size.
        rlvMyWorks.setHasFixedSize(true);
        rlvMyWorks.setFocusable(false);
        rlvMyWorks.setNestedScrollingEnabled(false);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(context));
        rlvMyWorks.setAdapter(askAdapter);

        // Refresh always asks for page 1; the remaining arguments are the same fixed values used
        // by every list request in this class.
        srlWorks.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getQuestionLists(type, "", String.valueOf(page), "20", "");
        });

        srlWorks.setOnLoadMoreListener(refreshLayout -> {
            // page is the one after the last loaded, so a failed load-more is asked for again.
            page = loadedPage + 1;
            presenter.getQuestionLists(type, "", String.valueOf(page), "20", "");
        });
        // Tapping an item opens its question detail, passing the item's aid as a string under the
        // key "id".
        askAdapter.setOnItemClickListener((adapter, view, position) -> {
            int aid = askAdapter.getData().get(position).getAid();
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(aid));
            App.launch(context, QuestionDetailsActivity.class, bundle);
        });
        // Any "publish_success" message posted on the bus reloads from page 1, and the
        // subscription is disposed when the view is destroyed.
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                busDisposable = d;
            }

            @Override
            public void onNext(@NonNull String s) {
                if ("publish_success".equals(s)) {
                    page = 1;
                    presenter.getQuestionLists(type, "", String.valueOf(page), "20", "");
                }
            }

            // Errors and completion are ignored. After either one, this observer receives no more
            // bus messages.
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick({})
    public void onViewClicked(View view) {

    }

    @Override
    public void getCourseSuccess(List<CourseCategoryBean> bean) {

    }

    // Example: page is 2 and the response has current_page 2 and last_page 3. loadedPage becomes
    // 2, the items are appended and load-more stays enabled, so the next load-more requests page
    // 3.
    @Override
    public void getQuestionSuccess(QuestionListBean bean) {
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        boolean hasNextPage = bean.getLast_page() != bean.getCurrent_page();
        if (page == 1) {
            // Null data on page 1 shows the empty state and returns before clearing, so the old
            // items stay in the adapter and the no-more-data flag is left unchanged.
            if (bean.getData() == null) {
                showViewEmpty();
                return;
            }
            askAdapter.getData().clear();
            askAdapter.getData().addAll(bean.getData());
        } else {
            if (bean.getData() != null) {
                askAdapter.getData().addAll(bean.getData());
            }
        }
        askAdapter.notifyDataSetChanged();
        srlWorks.setNoMoreData(!hasNextPage);
    }

    // Handles the response exactly like the single-argument version; the category list is not
    // used.
    @Override
    public void getQuestionSuccess(List<CourseCategoryBean> cateBeans, QuestionListBean bean) {
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        boolean hasNextPage = bean.getLast_page() != bean.getCurrent_page();
        if (page == 1) {
            if (bean.getData() == null) {
                showViewEmpty();
                return;
            }
            askAdapter.getData().clear();
            askAdapter.getData().addAll(bean.getData());
        } else {
            if (bean.getData() != null) {
                askAdapter.getData().addAll(bean.getData());
            }
        }
        askAdapter.notifyDataSetChanged();
        srlWorks.setNoMoreData(!hasNextPage);
    }

    @Override
    public void onFollowSuccess() {
        // followState is is_follow as it was before the tap. With 0, the author's items become 1;
        // with any other value they become 0. Every item whose user_id matches is updated, so all
        // of that author's questions show the same state.
        if (followState == 0) {
            int userId = followUserId;
            for (int i = 0; i < askAdapter.getData().size(); i++) {
                if (userId == askAdapter.getData().get(i).getUser_id()) {
                    askAdapter.getData().get(i).setIs_follow(1);
                }
            }
        } else {
            int userId = followUserId;
            for (int i = 0; i < askAdapter.getData().size(); i++) {
                if (userId == askAdapter.getData().get(i).getUser_id()) {
                    askAdapter.getData().get(i).setIs_follow(0);
                }
            }
        }
        askAdapter.notifyDataSetChanged();
    }


    @Override
    public void onFollowClick(int position) {
        ToastUtils.show(context, "关注成功");
        // Saved here because onFollowSuccess takes no arguments and reads these two fields back.
        followUserId = askAdapter.getData().get(position).getUser_id();
        followState = askAdapter.getData().get(position).getIs_follow();
        presenter.onFollow(String.valueOf(askAdapter.getData().get(position).getUser_id()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any refresh or load-more indicator still showing when the fragment resumes. The
        // null check skips this when no view is bound.
        if (srlWorks!=null){
            srlWorks.finishRefresh();
            srlWorks.finishLoadMore();
        }
        if (isFirst) {
            presenter.getData();
            isFirst = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting isFirst makes the next view load through getData once it resumes. Disposing
        // the subscription stops bus-driven reloads once the view is gone, and init subscribes
        // again for a new view.
        isFirst = true;
        if (busDisposable != null) {
            busDisposable.dispose();
            busDisposable = null;
        }
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        // Acts only when the view is bound and the user is logged in. autoRefresh triggers the
        // refresh listener, which reloads page 1.
        if (srlWorks != null && UserUtil.isLogin(context)) {
            showViewContent();
            srlWorks.autoRefresh();
        }
    }
}
