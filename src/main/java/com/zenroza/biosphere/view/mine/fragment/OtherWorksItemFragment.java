/*
 * Shows one category of a user's works as a pageable, pull-to-refresh list inside
 * OtherWorksSearchActivity, taking the search text from that host activity. The user id and
 * category come in as fragment arguments and go to WorksItemPresenter, together with the current
 * search text. Results come back through getMyWorksSuccess, which replaces or extends the
 * adapter's list, updates the host's tab counts when they change, and turns load-more on or off. A
 * tap on an item opens a detail screen chosen by the item type stamped from this fragment's
 * category.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.common.AllWorksAdapter;
import com.zenroza.biosphere.contract.user.WorksItemContract;
import com.zenroza.biosphere.databinding.LayoutSearchOtherWorksItemBinding;
import com.zenroza.biosphere.diff.AllWorksDiffCallback;
import com.zenroza.biosphere.entity.AllWorks;
import com.zenroza.biosphere.entity.AllWorksBean;
import com.zenroza.biosphere.presenter.user.WorksItemPresenter;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.mine.activity.OtherWorksSearchActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OtherWorksItemFragment extends StatusFragment<WorksItemPresenter> implements WorksItemContract.View, AllWorksAdapter.OnItemClickListener {

    private LayoutSearchOtherWorksItemBinding binding;

    /**
     * page is the page currently requested; loadedPage is the last page that came back through
     * getMyWorksSuccess, so paging advances only on success.
     */
    private int page=1;
    private int loadedPage=1;
    private int pageSize=10;
    private int userId;
    private int type;

    /**
     * Backing list handed to the adapter; later updates go through the adapter's setDiffNewData
     * and addData.
     */
    private final List<AllWorks> allWorks =new ArrayList<>();
    private AllWorksAdapter allWorksAdapter;
    /**
     * Last per-category totals sent to the host's tabs; starting from an empty Count means the
     * first differing response pushes totals to the tabs.
     */
    private AllWorksBean.Count count=new AllWorksBean.Count();

    /**
     * Returns null when the fragment is attached to any other activity; callers below call
     * getContent on the result directly.
     */
    public OtherWorksSearchActivity getParent(){
        FragmentActivity parent=getActivity();
        if (parent instanceof OtherWorksSearchActivity){
            return (OtherWorksSearchActivity)parent;
        }
        return null;
    }

    /**
     * Restarts from page 1 with the host's current search text, for example after the host changes
     * the query.
     */
    public void refreshData(){
        page=1;
        presenter.setContent(getParent().getContent());
        presenter.setUserId(userId);
        presenter.setType(type);
        presenter.getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required; creating the fragment without newInstance fails here.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId= bundle.getInt("userId");
            type = bundle.getInt("type");
        } else {
            throw new RuntimeException("通过newInstance方法创建对象");
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutSearchOtherWorksItemBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        allWorksAdapter = new AllWorksAdapter(allWorks);
        allWorksAdapter.setOnItemClickListener(this);
        allWorksAdapter.setDiffCallback(new AllWorksDiffCallback());
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                presenter.getMyWorks(userId,type,getParent().getContent(),page,pageSize);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Based on loadedPage rather than page, so if page 3 fails, loadedPage stays 2 and
                // the next load-more asks for page 3 again.
                page=loadedPage+1;
                presenter.getMyWorks(userId,type,getParent().getContent(),page,pageSize);
            }
        });
        binding.recyclerview.setAdapter(allWorksAdapter);
        binding.recyclerview.setHasFixedSize(false);
        binding.recyclerview.setNestedScrollingEnabled(true);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
    }

    public static OtherWorksItemFragment newInstance(int userId,int type) {
        OtherWorksItemFragment fragment = new OtherWorksItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId",userId);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WorksItemPresenter initPresenter() {
        return new WorksItemPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    /**
     * Receives a page of results, finishing both the refresh and load-more indicators first,
     * whichever one was running.
     */
    @Override
    public void getMyWorksSuccess(AllWorksBean data) {
        // Counts the requested page as loaded, so the next load-more continues after it.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        List<AllWorks> all=null;
        if (data!=null) {
            AllWorksBean.Count count=data.count;
            // Tabs are updated only when some total differs, which avoids resetting the host's tab
            // data on every page.
            if (!areCountSame(this.count,count)){
                this.count=count;
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity instanceof OtherWorksSearchActivity){
                    ((OtherWorksSearchActivity) fragmentActivity).setTabData(data.count);
                }
            }
            all= data.list;
            // Stamps this fragment's category on each item before it reaches the adapter, because
            // onItemClick routes by itemType.
            setItemType(all);
            // A null list on a later page leaves the loaded items shown; only page 1 switches to
            // the empty state.
            if (all == null) {
                if (page == 1) {
                    showViewEmpty();
                }
            }else {
                // Page 1 replaces the list through the diff callback; later pages are appended.
                if (page==1){
                    allWorksAdapter.setDiffNewData(all);
                }else {
                    allWorksAdapter.addData(all);
                }
            }
        }else {
            showViewEmpty();
        }
        // A short page ends paging: with pageSize 10, 7 items turn load-more off, 10 items keep it
        // on, and a null list also turns it off.
        binding.refreshLayout.setEnableLoadMore(!(all==null||all.size()<pageSize));
    }

    private void setItemType(List<AllWorks> datas){
        if (datas!=null){
            for (AllWorks all:datas){
                all.itemType=type;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each resume reloads from page 1 with the current user, category and search text, so
     * returning from a detail screen refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.setUserId(userId);
        presenter.setType(type);
        presenter.setContent(getParent().getContent());
        page=1;
        presenter.getData();
    }

    /**
     * Routes by itemType: 1 video list, 2 note, 3 question by id, 4 question by answerId, 5 course
     * screen chosen by the course's own type, and 6 docs; any other value opens nothing.
     */
    @Override
    public void onItemClick(int position) {
        AllWorks my=allWorksAdapter.getData().get(position);
        Bundle bundle=new Bundle();
        if (my.itemType==1){
            bundle.putInt("videoId",my.id);
            // The video list gets the author's id and the search text along with the video id and
            // the type value 3.
            bundle.putInt("type",3);
            bundle.putInt("userId",my.userId);
            bundle.putString("content",getParent().getContent());
            App.launch(context, VideoListActivity.class, bundle);
        }else if (my.itemType==2){
            bundle.putInt("id", my.id);
            App.launch(context, NoteDetailActivity.class, bundle);
        }else if (my.itemType==3){
            bundle.putInt("id",my.id);
            App.launch(context, QuestionDetailActivity.class, bundle);
        }else if (my.itemType==4){
            bundle.putInt("id",my.answerId);
            App.launch(context, QuestionDetailActivity.class, bundle);
        }else if (my.itemType==5){
            // Course types 1 and 2 share the detail screen; any type outside 1 to 4 opens nothing.
            if (my.type==1||my.type==2){
                bundle.putInt("courseId",my.id);
                App.launch(context, CourseDetailActivity.class,bundle);
            }else if (my.type==3){//系列课
                bundle.putInt("courseId",my.id);
                App.launch(context,SeriesCourseOverviewActivity.class,bundle);
            }else if (my.type==4){//班团课
                bundle.putInt("courseId",my.id);
                App.launch(context,GroupCourseDiscountActivity.class,bundle);
            }
        }else if (my.itemType==6){
            bundle.putInt("id",my.id);
            App.launch(context, DocsDetailActivity.class, bundle);
        }
    }

    @Override
    public void onChooseClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * Compares all six totals with Objects.equals, so two null values count as equal.
     */
    private boolean areCountSame(AllWorksBean.Count o, AllWorksBean.Count n) {
        return Objects.equals(o.course,n.course) && Objects.equals(o.answer,n.answer) && Objects.equals(o.note,n.note) && Objects.equals(o.reply,n.reply) && Objects.equals(o.video,n.video) && Objects.equals(o.data,n.data);
    }
}
