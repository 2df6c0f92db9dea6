/*
 * Shows a paged list of like and collect messages and opens the item each one points to. Page 1 is
 * requested on create and on pull-to-refresh, and load-more requests the page after the last one
 * that came back; the presenter answers through getMessageListSuccess. Tapping an unread item only
 * asks the presenter to mark it read, and the detail screen is opened later from
 * onMessageReadSuccess; a read item opens at once. The right title button marks every message read
 * by passing id 0.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.message.PraiseCollectAdapter;
import com.zenroza.biosphere.bean.message.TypeMessageBean;
import com.zenroza.biosphere.contract.message.PraiseCollectContract;
import com.zenroza.biosphere.databinding.ActivityPraiseCollectBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.message.PraiseCollectPresenter;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.course.activity.TransCourseActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.test.activity.TestQuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * 点赞/收藏
 */
public class PraiseCollectActivity extends StatusActivity<PraiseCollectPresenter> implements PraiseCollectContract.View {
    /**
     * Page of the request in flight; getMessageListSuccess reads it to choose between replacing
     * and appending the list.
     */
    private int current=1;
    /**
     * Last page whose response arrived, changed only in getMessageListSuccess. Load-more counts
     * from it, so a load-more that never succeeds asks for the same page again: with loadedPage 2,
     * each retry requests page 3.
     */
    private int loadedPage=1;
    private ActivityPraiseCollectBinding binding;
    private PraiseCollectAdapter adapter;

    @Override
    protected void bindView() {
        binding= ActivityPraiseCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First load; the response fills the list through getMessageListSuccess.
        presenter.getMessageList(current);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void initView() {
        initTitle("赞和收藏");
        initRightTitle("一键已读");
        adapter = new PraiseCollectAdapter(new ArrayList<>());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes getMessageListSuccess replace the adapter data instead of
            // appending to it.
            current = 1;
            presenter.getMessageList(current);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after pages 1 and 2 have loaded, this requests page 3, whatever current was
            // left at.
            current = loadedPage + 1;
            presenter.getMessageList(current);
        });

        adapter.setOnItemClickListener((adapter, view, i) -> {
            TypeMessageBean.MessageBean bean = this.adapter.getData().get(i);
            // Status 0 is unread. Navigation then waits for onMessageReadSuccess, which finds the
            // item by id, marks it and opens its detail screen.
            if (bean.status==0){
                presenter.readMsg(bean.id, 1);
            }else {
                toMessageDetail(bean);
            }
        });

        binding.titleBar.rightTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Id 0 means all messages; onMessageReadSuccess takes 0 as the signal to mark
                // every loaded row read.
                presenter.readMsg(0, 1);
            }
        });
    }

    /*消息跳转详情*/
    private void toMessageDetail(TypeMessageBean.MessageBean messageBean) {
        // Routes by source: 1 video, 2 question, 3 course (screen chosen by courseType 0 to 4), 4
        // note, 5 docs, 8 test question. Any other source or courseType does nothing. Video passes
        // Intent extras, courses pass only courseId, and the others pass id and commentId in a
        // Bundle.
        int source = messageBean.source;
        int sourceId = messageBean.sourceId;
        int courseType = messageBean.courseType;
        if (source==1){
            startActivity(new Intent(context, VideoDetailActivity.class)
                    .putExtra("commentId",messageBean.commentId)
                    .putExtra("videoId", sourceId));
        }else if (source==2){
            Bundle bundle = new Bundle();
            bundle.putInt("id",  sourceId);
            bundle.putInt("commentId",  messageBean.commentId);
            App.launch(context, QuestionDetailActivity.class, bundle);
        }else if (source==3){
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", sourceId);
            if (courseType==0){
                App.launch(context, TransCourseActivity.class, bundle);
            }else if (courseType==1||courseType==2){
                App.launch(context, CourseDetailActivity.class, bundle);
            }else if (courseType==3){
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            }else if (courseType==4){
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            }
        }else if (source==4){
            Bundle bundle = new Bundle();
            bundle.putInt("id",  sourceId);
            bundle.putInt("commentId",  messageBean.commentId);
            App.launch(context, NoteDetailActivity.class, bundle);
        }else if (source==5){
            Bundle bundle = new Bundle();
            bundle.putInt("id",  sourceId);
            bundle.putInt("commentId",  messageBean.commentId);
            App.launch(context, DocsDetailActivity.class, bundle);
        }else if (source==8){
            Bundle bundle = new Bundle();
            bundle.putInt("id",  sourceId);
            bundle.putInt("commentId",  messageBean.commentId);
            App.launch(context, TestQuestionDetailActivity.class, bundle);
        }
    }

    @Override
    protected PraiseCollectPresenter initPresenter() {
        return new PraiseCollectPresenter(context);
    }

    @Override
    public void getMessageListSuccess(TypeMessageBean typeMessageBean) {
        // Recorded before the list is touched, so the next load-more asks for the page after this
        // one.
        loadedPage = current;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Page 1 replaces the whole list, and an empty first page shows the empty view. Later
        // pages are appended.
        if (current==1){
            if (typeMessageBean != null && typeMessageBean.list != null && !typeMessageBean.list.isEmpty())
                adapter.setList(typeMessageBean.list);
            else
                showViewEmpty();
        }else {
            if (typeMessageBean != null && typeMessageBean.list != null && !typeMessageBean.list.isEmpty())
                adapter.addData(typeMessageBean.list);
            else
                binding.refreshLayout.setNoMoreData(true);
        }
        // Runs last and overrides the setNoMoreData call above. Example: count 25 with 20 rows
        // loaded allows more; with 25 rows, or a null response, load-more is switched off.
        binding.refreshLayout.setNoMoreData(!(typeMessageBean != null&&typeMessageBean.count > adapter.getData().size()));
    }

    @Override
    public void onMessageReadSuccess(Integer messageId) {
        // Answer to the mark-all request. It flips every loaded row to read and redraws them all
        // with the "status" payload, without opening any screen.
        if (messageId==0){
            for (int i = 0; i < adapter.getData().size(); i++) {
                TypeMessageBean.MessageBean bean = adapter.getData().get(i);
                bean.status=1;
            }
            adapter.notifyItemRangeChanged(0,adapter.getItemCount(),"status");
        }else {
            // Answer to a single tap. It updates and redraws only the matching row, then opens its
            // detail screen. If the id is no longer in the list, for example after a refresh,
            // nothing happens.
            for (int i = 0; i < adapter.getData().size(); i++) {
                TypeMessageBean.MessageBean bean = adapter.getData().get(i);
                if (bean.id==messageId){
                    bean.status=1;
                    adapter.notifyItemChanged(i,"status");
                    toMessageDetail(bean);
                    break;
                }
            }
        }
    }
}
