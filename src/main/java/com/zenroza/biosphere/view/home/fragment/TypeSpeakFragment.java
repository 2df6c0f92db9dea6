/*
 * Shows one category's speak posts as a paged, pull-to-refresh list, opens a post's screen on tap,
 * and follows authors. Until a combined response has delivered the category list, both gestures
 * call presenter.getData. After that they call getSpeakList with type "1", cateId and the page.
 * Both success callbacks replace the rows on page 1 and append later pages, with page and
 * loadedPage tracking the requested page and the last answered one. A follow tap captures the
 * author and their is_follow, and onFollowSuccess flips that flag on all of the author's rows.
 */
package com.zenroza.biosphere.view.home.fragment;

import android.content.Intent;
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
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ResultSpeakAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.SpeakListBean;
import com.zenroza.biosphere.contract.SpeakContract;
import com.zenroza.biosphere.presenter.SpeakPresenter;
import com.zenroza.biosphere.view.video.activity.PersonHomeSpeakActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class TypeSpeakFragment extends StatusFragment<SpeakPresenter> implements SpeakContract.View, ResultSpeakAdapter.onResultSpeakListener {


    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlWorks;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;

    private List<SpeakListBean.DataBean> dataBeans;
    private ResultSpeakAdapter speakAdapter;
    /**
     * followUserId and followState are captured in onFollowClick and read by onFollowSuccess.
     */
    private int page = 1,followUserId = 0,followState = 0;
    /**
     * Last page a success callback accepted. Load-more counts from here, so a failed request is
     * retried with the same number.
     */
    private int loadedPage = 1;
    private String cateId = "" ,type;
    private boolean isFirst = true;
    /**
     * Stays null until the two-argument getSpeakListSuccess stores it. Its presence switches both
     * gestures from getData to getSpeakList.
     */
    private List<CourseCategoryBean> categoryBeans;

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /**
     * Acts only once the views are bound. autoRefresh fires the refresh listener, which restarts
     * at page 1.
     */
    public void refreshData(){
        if (srlWorks!=null){
            showViewContent();
            srlWorks.autoRefresh();
        }
    }

    @Override
    protected void init() {
        dataBeans = new ArrayList<>();
        cateId = getArguments().getString("cateId");
        presenter.setCateId(cateId);
        presenter.setType("1");

        speakAdapter  = new ResultSpeakAdapter(dataBeans);
        speakAdapter.setOnResultSpeakListener(this);
        rlvMyWorks.setHasFixedSize(true);
        rlvMyWorks.setFocusable(false);
        rlvMyWorks.setNestedScrollingEnabled(false);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(context));
        rlvMyWorks.setAdapter(speakAdapter);
        srlWorks.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset in both branches, so whichever callback answers replaces the list.
                page = 1;
                if (categoryBeans!=null)
                    presenter.getSpeakList("1",cateId, String.valueOf(page),"");
                else
                    presenter.getData();
            }
        });
        srlWorks.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If categoryBeans is still null, getData runs with page already at 2 or more. Its
                // answer is then appended rather than replacing the rows.
                page = loadedPage + 1;
                if (categoryBeans!=null)
                    presenter.getSpeakList("1",cateId, String.valueOf(page),"");
                else
                    presenter.getData();
            }
        });
        // Opens the post screen with the row's aid as a string under "videoId".
        speakAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                startActivity(new Intent(context,PersonHomeSpeakActivity.class)
                        .putExtra("videoId",speakAdapter.getData().get(position).getAid()+""));
            }
        });
    }

    /**
     * cateId is kept in arguments so init can read it back after the fragment is recreated.
     */
    public static TypeSpeakFragment newInstance(String cateId) {
        TypeSpeakFragment fragment = new TypeSpeakFragment();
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
    protected SpeakPresenter initPresenter() {
        return new SpeakPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    public void getCourseSuccess(List<CourseCategoryBean> data) {
    }

    /**
     * Page 1 with null data shows the empty view and returns before the no-more flag is set. Later
     * pages are added through the adapter's addData. current_page 4 of last_page 4 disables
     * further load-more.
     */
    @Override
    public void getSpeakListSuccess(SpeakListBean bean) {
        // Recorded before the data check, so a later page with null data still counts as loaded.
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
            speakAdapter.setNewData(bean.getData());
        } else {
            if (bean.getData() != null) {
                speakAdapter.addData(bean.getData());
            }
        }
        if (last_page == bean.getCurrent_page()) {
            srlWorks.setNoMoreData(true);
        } else {
            srlWorks.setNoMoreData(false);
        }
    }

    @Override
    public void getSpeakListSuccess(List<CourseCategoryBean> categoryBeans, SpeakListBean bean) {
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        // Stored before the paging logic, even when page 1 is empty, so later gestures use
        // getSpeakList.
        this.categoryBeans = categoryBeans;
        int last_page = bean.getLast_page();
        //第一页
        if (page == 1) {
            if (bean.getData() == null) {
                showViewEmpty();
                return;
            }
            speakAdapter.setNewData(bean.getData());
        } else {
            if (bean.getData() != null) {
                speakAdapter.addData(bean.getData());
            }
        }
        if (last_page == bean.getCurrent_page()) {
            srlWorks.setNoMoreData(true);
        } else {
            srlWorks.setNoMoreData(false);
        }
    }

    /**
     * Matches on user_id across all rows. followState 0 sets each match to 1, and any other value
     * sets it to 0.
     */
    @Override
    public void onFollowSuccess() {
        // The author and old is_follow were taken at tap time, not read from a stored row index.
        if (followState==0){
            int id = followUserId;
            for (int i=0;i< speakAdapter.getData().size();i++){
                if (id == speakAdapter.getData().get(i).getUser_id())
                    speakAdapter.getData().get(i).setIs_follow(1);
            }
        }else {
            int id = followUserId;
            for (int i=0;i< speakAdapter.getData().size();i++){
                if (id == speakAdapter.getData().get(i).getUser_id())
                    speakAdapter.getData().get(i).setIs_follow(0);
            }
        }
        speakAdapter.notifyDataSetChanged();
    }

    /**
     * No toast here. The author is captured before the request so onFollowSuccess can find their
     * rows.
     */
    @Override
    public void onFollowClick(int index) {
        followUserId = speakAdapter.getData().get(index).getUser_id();
        followState = speakAdapter.getData().get(index).getIs_follow();
        presenter.onFollow(String.valueOf(speakAdapter.getData().get(index).getUser_id()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next onResume, after the view is rebuilt, load again.
        isFirst = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst){
            presenter.getData();
            isFirst = false;
        }
    }

    @Override
    public void onHeaderClick(int position) {
    }
}
