/*
 * Lists praise messages page by page and opens the item each one refers to. The refresh and
 * load-more listeners call presenter.getPraiseUsList, and getPraiseUsListSuccess merges each reply
 * into messageList, which backs PraiseUsAdapter. Tapping an unread row first reports it read and
 * opens its detail only from onPraiseMessageReadSuccess. A read row opens at once, and both paths
 * find the row through clickIndex.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.message.PraiseUsAdapter;
import com.zenroza.biosphere.bean.message.MessageBean;
import com.zenroza.biosphere.contract.message.PraiseUsContract;
import com.zenroza.biosphere.presenter.message.PraiseUsPresenter;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class PraiseUsActivity extends StatusActivity<PraiseUsPresenter> implements PraiseUsContract.View {

    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlList;
    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    private PraiseUsAdapter praiseUsAdapter;
    private int page = 1;
    /**
     * Last page whose reply was handled. Load-more derives the next page from it rather than from
     * page, which already holds the requested value before the reply arrives.
     */
    private int loadedPage = 1;
    /**
     * Page size sent with each request; a reply shorter than this ends paging.
     */
    private final int pageSize = 10;
    /**
     * Adapter position of the last tapped row, so the read callback and toMessageDetails act on
     * the same row.
     */
    private int clickIndex = 0;
    /**
     * Rows shown in the list. It is handed to PraiseUsAdapter and only changed in place, each
     * change followed by the matching notifyItem call.
     */
    private final List<MessageBean.Message> messageList = new ArrayList<>();

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    public void initView() {
        initTitle("点赞我的");
        praiseUsAdapter = new PraiseUsAdapter(messageList);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(this));
        rlvMyWorks.setHasFixedSize(true);
        rlvMyWorks.setFocusable(false);
        rlvMyWorks.setNestedScrollingEnabled(false);
        rlvMyWorks.setAdapter(praiseUsAdapter);
        srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getPraiseUsList(page, pageSize);
        });
        srlList.setOnLoadMoreListener(refreshLayout -> {
            // For example, once page 2 has arrived loadedPage is 2, so load-more asks for page 3.
            page = loadedPage + 1;
            presenter.getPraiseUsList(page, pageSize);
        });
        praiseUsAdapter.setOnItemClickListener((adapter, view, clickIndex) -> {
            // The lambda parameter shadows the field, so the field is set through this.
            this.clickIndex = clickIndex;
            if (praiseUsAdapter.getData().get(clickIndex).getStatus() == 0) { //消息状态，0 未读 1已读
                // An unread row is reported as read first; its detail opens from
                // onPraiseMessageReadSuccess after the presenter answers.
                presenter.onPraiseMessageRead(praiseUsAdapter.getData().get(clickIndex).getId());
            }else {
                toMessageDetails();
            }
        });
    }

    /**
     * 跳转消息对应详情
     */
    private void toMessageDetails() {
        int source = praiseUsAdapter.getData().get(clickIndex).getSource();  //消息来源 1视频 2问答 3课程 4笔记 5文档
        int sourceId = praiseUsAdapter.getData().get(clickIndex).getSourceId();  //关联id
        int courseType = praiseUsAdapter.getData().get(clickIndex).getCourseType();  //1、2 单个课程  3 系列课程
        // Source 1 opens the video screen with an Intent extra, while sources 2 to 5 go through
        // App.launch with a Bundle. Any source outside 1 to 5, or a course type outside 1 to 3,
        // opens nothing.
        if (source == 1){
            startActivity(new Intent(context, VideoDetailActivity.class).putExtra("videoId", sourceId));
        }else if (source == 2){
            Bundle bundle = new Bundle();
            bundle.putInt("id", sourceId);
            App.launch(context, QuestionDetailActivity.class, bundle);
        }else if (source == 3){
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", sourceId);
            if (courseType == 1 || courseType == 2){
                App.launch(context, CourseDetailActivity.class, bundle);
            }else if (courseType == 3){
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            }
        }else if (source == 4){
            Bundle bundle = new Bundle();
            bundle.putInt("id", sourceId);
            App.launch(context, NoteDetailActivity.class, bundle);
        }else if (source == 5){
            Bundle bundle = new Bundle();
            bundle.putInt("id", sourceId);
            App.launch(context, DocsDetailActivity.class, bundle);
        }
    }

    @Override
    protected PraiseUsPresenter initPresenter() {
        return new PraiseUsPresenter(context);
    }

    @Override
    public void getPraiseUsListSuccess(List<MessageBean.Message> list) {
        loadedPage = page;
        srlList.finishRefresh();
        srlList.finishLoadMore();
        if (page == 1) {
            // A non-empty first page replaces the list: for example, 10 old rows and 7 new ones
            // give remove(0, 10) then insert(0, 7). An empty or null first page leaves the old
            // rows in place and shows the empty view.
            if (list != null && list.size() > 0) {
                int start = messageList.size();
                messageList.clear();
                praiseUsAdapter.notifyItemRangeRemoved(0, start);
                messageList.addAll(list);
                praiseUsAdapter.notifyItemRangeInserted(0, list.size());
            } else {
                showViewEmpty();
            }
        } else if (list != null) {
            // Later pages append after the last row: for example, 10 rows plus 10 more are
            // inserted at positions 10 to 19.
            int start = messageList.size();
            messageList.addAll(list);
            praiseUsAdapter.notifyItemRangeInserted(start, list.size());
        } else {
            srlList.setNoMoreData(true);
        }
        // Sets the end state for every reply, overriding the earlier call. A null reply or fewer
        // than pageSize items, such as 7 of 10, means no more pages.
        srlList.setNoMoreData(list == null || list.size() < pageSize);
    }


    @Override
    public void onPraiseMessageReadSuccess(String readTime) {
        // Marks the row read locally and redraws it before opening the detail, which completes the
        // unread-tap path.
        praiseUsAdapter.getData().get(clickIndex).setStatus(1);
        praiseUsAdapter.notifyItemChanged(clickIndex);
        toMessageDetails();
    }

}
