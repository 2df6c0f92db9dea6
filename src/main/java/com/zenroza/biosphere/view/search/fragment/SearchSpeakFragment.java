/*
 * Shows search results of type "1" as a paged, refreshable list and lets the user follow or
 * unfollow each item's author. Requests go through SpeakPresenter with the current title as the
 * search key. A refresh requests page 1 and replaces the list; load more appends the page after
 * the last one that loaded. Either success callback sets the "no more data" state by comparing
 * current_page with last_page. onFollowClick records the author and the author's current follow
 * state, and onFollowSuccess uses them to flip the flag on every row by that author.
 */
package com.zenroza.biosphere.view.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

public class SearchSpeakFragment extends StatusFragment<SpeakPresenter> implements SpeakContract.View, ResultSpeakAdapter.onResultSpeakListener{


    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlWorks;

    /**
     * Handed to the adapter at creation; later pages are appended through speakAdapter.getData(),
     * not through this field.
     */
    private List<SpeakListBean.DataBean> dataBeans;
    private ResultSpeakAdapter speakAdapter;
    /**
     * page is the page last requested, and loadedPage is the last page that arrived; e.g. with
     * page 2 loaded and a failed request for 3, page is 3 and loadedPage stays 2.
     */
    private int page = 1;
    private int loadedPage = 1;
    /**
     * Never reassigned here, so every request sends an empty category.
     */
    private String cateId = "";
    private String title = "";
    private int followUserId;
    private int followState;

    /**
     * Only stores the title; no request is made and the presenter's title is not updated.
     */
    public void setTitle(String title){
        this.title = title;
    }
    /**
     * If the views are not bound yet, only the title changes, and init later replaces it with the
     * title from the arguments.
     */
    public void startSearch(String searchKey) {
        title = searchKey;
        if (srlWorks != null){
            srlWorks.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_quesion_attention;
    }
    @Override
    protected void init() {
        dataBeans = new ArrayList<>();
        presenter.setType("1");
        // getArguments() is null unless the fragment was built with arguments, as newInstance
        // does.
        title = getArguments().getString("title");
        presenter.setTitle(title);
        presenter.setType("1");
        presenter.getData();


        speakAdapter = new ResultSpeakAdapter(dataBeans);
        speakAdapter.setOnResultSpeakListener(this);
        rlvMyWorks.setHasFixedSize(true);
        rlvMyWorks.setFocusable(false);
        rlvMyWorks.setNestedScrollingEnabled(false);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(context));
        rlvMyWorks.setAdapter(speakAdapter);
        // A refresh always starts again from page 1 with the current title.
        srlWorks.setOnRefreshListener(srl -> {
            page = 1;
            presenter.getSpeakList("1",cateId,String.valueOf(page), title);
        });
        srlWorks.setOnLoadMoreListener(srl ->{
            // The page after the last one loaded is requested, so a failed one is asked for again.
            page = loadedPage + 1;
            presenter.getSpeakList("1",cateId,String.valueOf(page), title);
        });
        speakAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tapped item's detail screen, passing its aid as a string under "videoId".
            startActivity(new Intent(context, PersonHomeSpeakActivity.class).putExtra("videoId",String.valueOf(speakAdapter.getData().get(position).getAid())));
        });

    }

    public static SearchSpeakFragment newInstance(String searchKey) {
        SearchSpeakFragment red_envelopeFragment = new SearchSpeakFragment();
        Bundle bundle = new Bundle();
        // Stored under "title", the key that init reads back.
        bundle.putString("title", searchKey);
        red_envelopeFragment.setArguments(bundle);
        return red_envelopeFragment;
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
    public void getCourseSuccess(List<CourseCategoryBean> courseCategoryBeans) {

    }

    @Override
    public void getSpeakListSuccess(SpeakListBean speakListBean) {
        // Records that the requested page arrived; both finish calls run because this callback
        // does not know whether a refresh or a load more asked for it.
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        int totalPageNo = speakListBean.getLast_page();
        if (page == 1) {
            // An empty first page shows the empty view and returns early, which skips the adapter
            // notify and the "no more data" update.
            if (speakListBean.getData() == null) {
                showViewEmpty();
                return;
            } else {
                speakAdapter.setNewInstance(speakListBean.getData());
            }
        } else {
            if (speakListBean.getData() != null) {
                speakAdapter.getData().addAll(speakListBean.getData());
            }
        }
        speakAdapter.notifyDataSetChanged();
        // When current_page equals last_page, load more is turned off, e.g. page 3 of 3; page 2 of
        // 3 keeps it on.
        srlWorks.setNoMoreData(totalPageNo == speakListBean.getCurrent_page());
    }

    @Override
    public void getSpeakListSuccess(List<CourseCategoryBean> courseCategoryBeans, SpeakListBean speakListBean) {
        // Same handling as the one-argument overload; the category list is ignored.
        loadedPage = page;
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        int totalPageNo = speakListBean.getLast_page();
        if (page == 1) {
            if (speakListBean.getData() == null) {
                showViewEmpty();
                return;
            } else {
                speakAdapter.setNewInstance(speakListBean.getData());
            }
        } else {
            if (speakListBean.getData() != null) {
                speakAdapter.getData().addAll(speakListBean.getData());
            }
        }
        speakAdapter.notifyDataSetChanged();
        srlWorks.setNoMoreData(totalPageNo == speakListBean.getCurrent_page());
    }

    @Override
    public void onFollowSuccess() {
        // followState is the author's state before the click: 0 sets every row by that author to
        // 1, and any other value sets them to 0. Matching runs over all rows because one author
        // can have several items.
        if (followState == 0) {
            int user_id =followUserId;
            for (int j = 0; j < speakAdapter.getData().size(); j++) {
                if (user_id==speakAdapter.getData().get(j).getUser_id()) {
                    speakAdapter.getData().get(j).setIs_follow(1);
                }
            }
        } else {
            int user_id =followUserId;
            for (int j = 0; j < speakAdapter.getData().size(); j++) {
                if (user_id==speakAdapter.getData().get(j).getUser_id()) {
                    speakAdapter.getData().get(j).setIs_follow(0);
                }
            }
        }
        speakAdapter.notifyDataSetChanged();
    }



    @Override
    public void onHeaderClick(int position) {

    }

    @Override
    public void onFollowClick(int position) {
        // The author is remembered for onFollowSuccess, not the row index, which a refresh can move.
        followUserId = speakAdapter.getData().get(position).getUser_id();
        followState = speakAdapter.getData().get(position).getIs_follow();
        // The follow request sends the author's user id, not the item id.
        presenter.onFollow(String.valueOf(speakAdapter.getData().get(position).getUser_id()));
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before the views are bound; showViewContent clears an
        // earlier empty view before the refresh runs.
        if (isVisibleToUser && srlWorks != null){
            showViewContent();
            srlWorks.autoRefresh();
        }
    }
}
