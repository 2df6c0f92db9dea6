/*
 * Shows a paged, pull-to-refresh list of speak entries that a horizontal category bar filters, and
 * keeps the follow flags in that list in step with follow actions. The first onResume of each view
 * calls presenter.getData. The two-argument getSpeakListSuccess then builds the category bar and
 * fills page 1. After that, refresh, load-more and category taps call getSpeakList with cateId and
 * a page number, and both success callbacks either replace the rows or append to them. Follow taps
 * store the tapped user and the old flag for onFollowSuccess, while header taps and RxBus events
 * share clickIndex to update every entry by the same user.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.widget.ScrollRecyclerView;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ChooseCourseAdapter;
import com.zenroza.biosphere.adapter.ResultSpeakAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.RxBusMarkBeanVideoFind;
import com.zenroza.biosphere.bean.SpeakListBean;
import com.zenroza.biosphere.contract.SpeakContract;
import com.zenroza.biosphere.pop.ChooseCoursePop;
import com.zenroza.biosphere.presenter.SpeakPresenter;
import com.zenroza.biosphere.view.mine.activity.PersonHomeActivity;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SpeakFindFragment extends StatusFragment<SpeakPresenter> implements SpeakContract.View, ResultSpeakAdapter.onResultSpeakListener, ChooseCoursePop.ChooseCoursePopClickListener, ChooseCourseAdapter.OnItemClickListener {
    @BindView(R.id.view_status)
    View statusView;
    @BindView(R.id.rlv_course_find)
    RecyclerView rlvCourseFind;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    @BindView(R.id.llyt_line)
    LinearLayout llytLine;
    @BindView(R.id.sr_category)
    ScrollRecyclerView scrollRecyclerView;
    // The list rows; their data list is changed in place by the success callbacks, the follow
    // handlers and onItemClick, and each of these then calls notifyDataSetChanged.
    private ResultSpeakAdapter speakAdapter;
    // Position of the last follow or header tap; changeFollowState reads the user at this position
    // when a bus event arrives.
    private int clickIndex;
    // The user and old is_follow of the last follow tap, taken at tap time for onFollowSuccess.
    private int followUserId;
    private int followState;

    // True until onResume has loaded categories for the current view; onDestroyView sets it back
    // to true.
    private boolean isFirst = true;
    private ChooseCourseAdapter chooseCourseAdapter;

    // page is the page being requested, while loadedPage is set only by the success callbacks.
    // Load-more therefore asks for loadedPage + 1: with page 2 delivered, it requests 3, even if
    // refresh has since set page to 1.
    private int page = 1;
    private int loadedPage = 1;

    // An empty string means no category filter; otherwise it holds the selected category's aid as
    // text.
    private String cateId = "";
    // Null until the two-argument getSpeakListSuccess runs; an empty list there means the server
    // sent no categories.
    private List<CourseCategoryBean> courseLists;

    private ChooseCoursePop chooseCoursePop;

    // Reloads page 1 for the current category and resets page, so a later load-more continues
    // from the first page.
    public void refresh() {
        // autoRefreshAnimationOnly only plays the header animation and does not fire the refresh
        // listener, so the request for page 1 is made directly below.
        srfList.autoRefreshAnimationOnly();
        page = 1;
        presenter.getSpeakList("1",cateId,"1","");
    }


    public interface OnClickListener{
        void onClick(String broadcastId);
    }

    private OnClickListener onClickListener;

    @Override
    protected void init() {

        ArrayList<SpeakListBean.DataBean> data = new ArrayList<>();
        presenter.setType("1");
        speakAdapter = new ResultSpeakAdapter(data);
        speakAdapter.setOnResultSpeakListener(this);
        rlvCourseFind.setHasFixedSize(true);
        rlvCourseFind.setFocusable(false);
        rlvCourseFind.setNestedScrollingEnabled(false);
        rlvCourseFind.setLayoutManager(new LinearLayoutManager(context));
        rlvCourseFind.setAdapter(speakAdapter);

        // When the category bar came back empty, refetches categories and page 1; otherwise it
        // reloads page 1 of the current cateId. A null courseLists, before any category load,
        // takes the second branch.
        srfList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (courseLists!=null&&courseLists.size()==0){
                presenter.getData();
            }else {
                presenter.getSpeakList("1",cateId,String.valueOf(page),"");
            }
        });

        srfList.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            presenter.getSpeakList("1",cateId,String.valueOf(page),"");
        });
        // Forwards the tapped entry's aid as text; with no listener set, the tap does nothing.
        speakAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onClickListener!=null){
                onClickListener.onClick(speakAdapter.getData().get(position).getAid()+"");
            }
        });
        // The Disposable is registered under this fragment, so RxBus.unSubscribe(this) in
        // onDestroyView can dispose it.
        RxBus.getInstance().toObservable(RxBusMarkBeanVideoFind.class).doOnSubscribe(d -> RxBus.getInstance().addSubscription(this, d)).subscribe(new RxBasicsObserver<RxBusMarkBeanVideoFind>() {
            @Override
            protected void success(RxBusMarkBeanVideoFind rxBusMarkBeanVideoFind) {
                // This subscription is disposed in onDestroyView; events that arrive after the
                // fragment is destroyed are skipped.
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                // Applies the event's is_follow to every entry by the user at clickIndex, that is,
                // the user of the last tapped follow or header.
                int isFollow = rxBusMarkBeanVideoFind.getIsFollow();
                changeFollowState(isFollow);
            }
        });
    }

    // Marks only the tapped category as selected. The first "全部" entry or a blank name clears the
    // filter; any other uses its aid. The list is emptied before page 1 is requested.
    @Override
    public void onItemClick(int position) {
        CourseCategoryBean categoryBean = chooseCourseAdapter.getData().get(position);
        for (int i = 0; i < chooseCourseAdapter.getData().size(); i++) {
            chooseCourseAdapter.getData().get(i).setSelect(i == position);
        }
        chooseCourseAdapter.notifyDataSetChanged();
        if (position == 0 || TextUtils.isEmpty(categoryBean.getName())) {
            cateId = "";
        } else {
            cateId = String.valueOf(categoryBean.getAid());
        }
        // Switches the loading layout back to content, since an earlier empty result may have left
        // the empty view showing.
        showViewContent();
        // Clearing first keeps rows of the old category off screen while page 1 of the new one
        // loads.
        speakAdapter.getData().clear();
        speakAdapter.notifyDataSetChanged();
        srfList.autoRefreshAnimationOnly();
        page = 1;
        presenter.getSpeakList("1",cateId,"1","");

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }

    public static SpeakFindFragment newInstance() {
        return new SpeakFindFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_speak_find;
    }

    @Override
    protected SpeakPresenter initPresenter() {
        return new SpeakPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void getSpeakListSuccess(SpeakListBean bean) {
        // Recorded before the null and empty checks, so an empty reply still counts as delivered
        // for the next load-more.
        loadedPage = page;
        // Both are finished, since this callback may answer either a refresh or a load-more.
        srfList.finishRefresh();
        srfList.finishLoadMore();
        if (bean==null){
            showViewEmpty();
            return;
        }
        int lastPage = bean.getLast_page();
        // Page 1 replaces the rows, and an empty page 1 shows the empty view instead; later pages
        // append, and a null data list there appends nothing.
        if (page==1){
            if (bean.getData()==null||bean.getData().size()==0){
                showViewEmpty();
                return;
            }
            speakAdapter.setNewInstance(bean.getData());
        }else {
            if (bean.getData()!=null){
                speakAdapter.getData().addAll(bean.getData());
            }
        }
        speakAdapter.notifyDataSetChanged();
        // Turns off load-more once the current page equals the last page: last_page 3 with
        // current_page 3 disables it, and current_page 2 keeps it on.
        srfList.setNoMoreData(lastPage==bean.getCurrent_page());
    }

    // Builds the category bar with a synthetic "全部" entry placed first and preselected, so
    // positions shift by one: 4 server categories become 5 entries. With no categories (an empty
    // list arrives as null) the bar stays empty, which the refresh listener later uses to refetch
    // everything.
    @Override
    public void getSpeakListSuccess(List<CourseCategoryBean> courses, SpeakListBean bean) {
        loadedPage = page;
        List<CourseCategoryBean> tempData = new ArrayList<>();
        for (int i = 0; courses != null && i < courses.size(); i++) {
            if (i == 0) {
                CourseCategoryBean categoryBean = new CourseCategoryBean();
                categoryBean.setName("全部");
                categoryBean.setSelect(true);
                tempData.add(categoryBean);
            }
            CourseCategoryBean categoryBean = courses.get(i);
            // Server categories start unselected, so only the 全部 entry is highlighted.
            categoryBean.setSelect(false);
            tempData.add(categoryBean);
        }
        courseLists = tempData;
        // A new adapter is built on every call, which replaces the previous bar and drops its
        // selection.
        chooseCourseAdapter = new ChooseCourseAdapter(courseLists);
        chooseCourseAdapter.setOnItemClickListener(this);
        scrollRecyclerView.setHasFixedSize(true);
        scrollRecyclerView.setFocusable(false);
        scrollRecyclerView.setNestedScrollingEnabled(false);
        scrollRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        scrollRecyclerView.setAdapter(chooseCourseAdapter);
        srfList.finishRefresh();
        srfList.finishLoadMore();
        if (bean==null){
            showViewEmpty();
            return;
        }
        int lastPage = bean.getLast_page();
        // Same page handling as in the one-argument getSpeakListSuccess.
        if (page==1){
            if (bean.getData()==null||bean.getData().size()==0){
                showViewEmpty();
                return;
            }
            speakAdapter.setNewInstance(bean.getData());
        }else {
            if (bean.getData()!=null){
                speakAdapter.getData().addAll(bean.getData());
            }
        }
        speakAdapter.notifyDataSetChanged();
        srfList.setNoMoreData(lastPage==bean.getCurrent_page());
    }

    @Override
    public void getCourseSuccess(List<CourseCategoryBean> courses) {
    }

    // Toggles the follow flag of every entry by the clicked entry's user, based on that entry's
    // value at tap time: 0 becomes 1, anything else becomes 0.
    @Override
    public void onFollowSuccess() {
        if (followState==0){
            int userId = followUserId;
            // Matches by user id because one user can own several entries in the list.
            for (int i = 0; i < speakAdapter.getData().size(); i++) {
                int userId1 = speakAdapter.getData().get(i).getUser_id();
                if (userId == userId1) {
                    speakAdapter.getData().get(i).setIs_follow(1);
                }
            }
        }else{
            int userId = followUserId;
            for (int i = 0; i < speakAdapter.getData().size(); i++) {
                int userId1 = speakAdapter.getData().get(i).getUser_id();
                if (userId == userId1) {
                    speakAdapter.getData().get(i).setIs_follow(0);
                }
            }
        }
        speakAdapter.notifyDataSetChanged();
    }

    @Override
    public void courseItemClickListener(CourseCategoryBean courseCategoryBean, int position) {
    }

    @Override
    public void onFollowClick(int position) {
        // Position, user and current flag are stored before the request. onFollowSuccess reads
        // these stored values rather than the row itself.
        clickIndex = position;
        followUserId = speakAdapter.getData().get(position).getUser_id();
        followState = speakAdapter.getData().get(position).getIs_follow();
        presenter.onFollow(String.valueOf(speakAdapter.getData().get(position).getUser_id()));
    }

    @Override
    public void onHeaderClick(int position) {
        // Kept so that changeFollowState can find this user when a bus event arrives later.
        clickIndex = position;
        Bundle bundle = new Bundle();
        bundle.putString("userId", String.valueOf(speakAdapter.getData().get(position).getUser_id()));
        bundle.putInt("lastType", 1);
        App.launch(getContext(), PersonHomeActivity.class,bundle);
    }

    private void changeFollowState(int isFollow) {
        // Expects clickIndex to point into the current rows, as set by a follow or header tap.
        int userId = speakAdapter.getData().get(clickIndex).getUser_id();
        for (int i = 0; i < speakAdapter.getData().size(); i++) {
            int userId1 = speakAdapter.getData().get(i).getUser_id();
            if (userId == userId1) {
                speakAdapter.getData().get(i).setIs_follow(isFollow);
            }
        }
        speakAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that the next onResume, with a new view, loads categories and page 1 again.
        isFirst = true;
        // Disposes the bus subscription that init registered under this fragment.
        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // srfList is null once the views are unbound; otherwise any refresh or load-more animation
        // still running is stopped.
        if (srfList!=null){
            srfList.finishRefresh();
            srfList.finishLoadMore();
        }
        // Loads categories and the first page only once per view; that load is page 1 of all
        // categories ("全部" preselected), so page and cateId start over with it.
        if (isFirst) {
            page = 1;
            cateId = "";
            presenter.getData();
            isFirst = false;
        }
    }
}
