/*
 * Shows one category's questions as a paged, pull-to-refresh list, and lets the user open a
 * question or follow its author. init connects both refresh gestures to
 * presenter.getQuestionLists, sending type "1", this fragment's cateId and pages of 20. The
 * presenter answers through either getQuestionSuccess overload, which replaces the rows on page 1
 * and appends them on later pages. page holds the page being asked for and loadedPage the last one
 * answered, so every load-more counts on from a page that completed. A follow tap records the
 * author, and onFollowSuccess flips is_follow on all of that author's rows.
 */
package com.zenroza.biosphere.view.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ResultAskAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.QuestionListBean;
import com.zenroza.biosphere.contract.QuestionContract;
import com.zenroza.biosphere.presenter.QuestionPresenter;
import com.zenroza.biosphere.view.question.Activity.QuestionDetailsActivity;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class TypeQuestionFragment extends StatusFragment<QuestionPresenter> implements QuestionContract.View, ResultAskAdapter.OnItemClickListener{

    private String TAG = "CourseFragment";

    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlWorks;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;

    private List<QuestionListBean.DataBean> strings;
    private ResultAskAdapter askAdapter;
    /**
     * Page of the request in flight. The success callbacks read it to choose between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * Last page a success callback accepted. If a load-more never succeeds this value stays put,
     * so with loadedPage 2 each retry asks for page 3 again.
     */
    private int loadedPage = 1;
    private String cateId = "" ,type;
    private boolean isFirst = true;
    /**
     * Author id and their is_follow value, captured in onFollowClick and read by onFollowSuccess.
     */
    private  int followUserId, followState;

    /**
     * Changes only the id the refresh listeners send. The presenter keeps the id given in init,
     * and init overwrites this field from the arguments.
     */
    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /**
     * Does nothing until the views are bound. Otherwise it shows the content view and fires the
     * refresh listener through autoRefresh, which reloads page 1.
     */
    public void refreshData(){
        if (srlWorks!=null){
            showViewContent();
            srlWorks.autoRefresh();
        }
    }

    @Override
    protected void init() {
        strings = new ArrayList<>();

        // Expects the arguments bundle that newInstance sets. Without it, getArguments() is null
        // and this line throws.
        cateId = getArguments().getString("cateId");
        presenter.setCateId(cateId);
        presenter.setType("1");

        askAdapter  = new ResultAskAdapter(strings);
        askAdapter.setOnItemClickListener(this);
        rlvMyWorks.setHasFixedSize(true);
        rlvMyWorks.setFocusable(false);
        rlvMyWorks.setNestedScrollingEnabled(false);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(context));
        rlvMyWorks.setAdapter(askAdapter);
        // Pull-to-refresh restarts at page 1, so getQuestionSuccess replaces the rows instead of
        // appending to them.
        srlWorks.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getQuestionLists("1",cateId, String.valueOf(page),"20","");
            }
        });
        // The next page is derived from loadedPage rather than page, so a failed load-more does
        // not skip a page.
        srlWorks.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = loadedPage + 1;
                presenter.getQuestionLists("1",cateId, String.valueOf(page),"20","");
            }
        });
        // Opens the tapped question, passing the row's aid as a string under "id".
        askAdapter.setOnItemClickListener(new OnItemClickListener() {
             @Override
             public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                 int aid = askAdapter.getData().get(position).getAid();
                 Bundle bundle = new Bundle();
                 bundle.putString("id",aid+"");
                 App.launch(context,QuestionDetailsActivity.class,bundle);
             }
         });
    }

    /**
     * cateId travels in the arguments bundle, so init can read it back even after the system
     * recreates the fragment.
     */
    public static TypeQuestionFragment newInstance(String cateId) {
        TypeQuestionFragment fragment = new TypeQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cateId", cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({})
    public void onViewClicked(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_quesion_attention;
    }

    @Override
    protected QuestionPresenter initPresenter() {
        return new QuestionPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }


    @Override
    public void getCourseSuccess(List<CourseCategoryBean> data) {

    }


    /**
     * Ends both gestures whichever one started the request. Page 1 with null data shows the empty
     * view and returns before the no-more flag is touched, and later pages append only non-null
     * data. Paging stops when current_page equals last_page: 3 of 3 disables load-more, while 2 of
     * 3 keeps it open.
     */
    @Override
    public void getQuestionSuccess(QuestionListBean bean) {
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        int last_page = bean.getLast_page();
        //第一页
        if (page == 1) {
            if (bean.getData() == null) {
                showViewEmpty();
                return;
            }
            askAdapter.setNewData(bean.getData());
        } else {
            if (bean.getData() != null) {
                // Appends straight to the adapter's backing list, then redraws it.
                askAdapter.getData().addAll(bean.getData());
                askAdapter.notifyDataSetChanged();
            }
        }
        if (last_page == bean.getCurrent_page()) {
            srlWorks.setNoMoreData(true);
        } else {
            srlWorks.setNoMoreData(false);
        }
    }

    /**
     * Handles the response exactly as the single-argument overload does. The category list is
     * ignored.
     */
    @Override
    public void getQuestionSuccess(List<CourseCategoryBean> categoryBeans, QuestionListBean bean) {
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();

        int last_page = bean.getLast_page();
        //第一页
        if (page == 1) {
            if (bean.getData() == null) {
                showViewEmpty();
                return;
            }
            askAdapter.setNewData(bean.getData());
        } else {
            if (bean.getData() != null) {
                askAdapter.getData().addAll(bean.getData());
                askAdapter.notifyDataSetChanged();
            }
        }
        if (last_page == bean.getCurrent_page()) {
            srlWorks.setNoMoreData(true);
        } else {
            srlWorks.setNoMoreData(false);
        }
    }

    /**
     * Updates every row whose user_id matches, so all of that author's questions change together.
     * followState 0 sets them to 1, and any other value sets them to 0.
     */
    @Override
    public void onFollowSuccess() {
        // The author and old is_follow were taken at tap time, not read from a stored row index.
        if (followState==0){
            int id = followUserId;
            for (int i=0;i<askAdapter.getData().size();i++){
                if (id == askAdapter.getData().get(i).getUser_id())
                    askAdapter.getData().get(i).setIs_follow(1);
            }
        }else {
            int id = followUserId;
            for (int i=0;i<askAdapter.getData().size();i++){
                if (id == askAdapter.getData().get(i).getUser_id())
                    askAdapter.getData().get(i).setIs_follow(0);
            }
        }
        askAdapter.notifyDataSetChanged();
    }

    /**
     * The toast appears at tap time, before the follow request is answered.
     */
    @Override
    public void onFollowClick(int index) {
        ToastUtils.show(context,"关注成功");
        // The author is stored for onFollowSuccess, which reads it once the request comes back.
        followUserId = askAdapter.getData().get(index).getUser_id();
        followState = askAdapter.getData().get(index).getIs_follow();
        // Only the user id is sent. The captured followState alone decides which way
        // onFollowSuccess flips the rows.
        presenter.onFollow(String.valueOf(askAdapter.getData().get(index).getUser_id()));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting isFirst makes the next onResume, after the view is rebuilt, load again.
        isFirst = true;
    }
    /**
     * Loads once per view lifetime. The first resume calls presenter.getData, and later resumes
     * skip it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst){
            presenter.getData();
            isFirst = false;
        }
    }
}
