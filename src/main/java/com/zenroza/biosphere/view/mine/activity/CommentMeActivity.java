/*
 * Lists the comments made on the user's works, page by page, through CommentMePresenter, and opens
 * the commented work when a row is tapped. current is the page last requested and loadedPage is
 * the last page that arrived, so load-more always asks for the page after the last success.
 * Reading goes through readMsg with message type 2. onReadMessageSuccess then updates the rows
 * and, for a single message, opens its work, so an unread row opens only after the server has
 * accepted the read.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.message.CommentMeAdapter;
import com.zenroza.biosphere.bean.message.TypeMessageBean;
import com.zenroza.biosphere.contract.message.CommentMeContract;
import com.zenroza.biosphere.databinding.ActivityCommentMeBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.message.CommentMePresenter;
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
 * 评论提醒
 * The comments on the user's works (message type 2), paged, with pull-to-refresh and load-more.
 * An unread row is marked read first and its work opens once the server confirms; "一键已读" marks
 * them all.
 */
public class CommentMeActivity extends StatusActivity<CommentMePresenter> implements CommentMeContract.View {

    private ActivityCommentMeBinding binding;
    private CommentMeAdapter adapter;
    /**
     * Page last requested; the first load in onCreate asks for page 1.
     */
    private int current = 1;
    /**
     * Page of the last successful response. If a request for page 3 fails after page 2 has loaded,
     * this stays 2, so the next load-more asks for page 3 again instead of skipping it.
     */
    private int loadedPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getMessageList(current);
    }

    @Override
    protected void bindView() {
        binding = ActivityCommentMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void initView() {
        initTitle("评论提醒");
        initRightTitle("一键已读");
        adapter = new CommentMeAdapter(new ArrayList<>());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            presenter.getMessageList(current);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current = loadedPage + 1;
            presenter.getMessageList(current);
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            TypeMessageBean.MessageBean bean = adapter.getData().get(position);
            // status 0 is unread. The read request goes out first and the detail opens from
            // onReadMessageSuccess; rows already read open at once.
            if (bean.status == 0) {
                presenter.readMsg(bean.id, 2);
            } else {
                toMessageDetail(bean);
            }
        });
        binding.titleBar.rightTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Id 0 stands for every message of type 2, and onReadMessageSuccess handles 0 by
                // marking all rows read.
                presenter.readMsg(0, 2);
            }
        });
    }

    /**
     * Opens the commented work by its source: 1 video, 2 question, 3 course by course type,
     * 4 note, 5 document, 8 test question.
     */
    private void toMessageDetail(TypeMessageBean.MessageBean bean) {
        Bundle bundle = new Bundle();
        // commentId is put into the bundle for every target screen, so each detail screen receives
        // the comment the message is about.
        bundle.putInt("commentId", bean.commentId);
        switch (bean.source) {
            case 1:
                bundle.putInt("videoId", bean.sourceId);
                App.launch(context, VideoDetailActivity.class, bundle);
                break;
            case 2:
                bundle.putInt("id", bean.sourceId);
                App.launch(context, QuestionDetailActivity.class, bundle);
                break;
            case 3:
                bundle.putInt("courseId", bean.sourceId);
                // Course type picks the screen: 0 TransCourseActivity, 1 or 2
                // CourseDetailActivity, 3 SeriesCourseOverviewActivity, 4
                // GroupCourseDiscountActivity. Any other course type opens nothing.
                if (bean.courseType == 0) {
                    App.launch(context, TransCourseActivity.class, bundle);
                } else if (bean.courseType == 1 || bean.courseType == 2) {
                    App.launch(context, CourseDetailActivity.class, bundle);
                } else if (bean.courseType == 3) {
                    App.launch(context, SeriesCourseOverviewActivity.class, bundle);
                } else if (bean.courseType == 4) {
                    App.launch(context, GroupCourseDiscountActivity.class, bundle);
                }
                break;
            case 4:
                bundle.putInt("id", bean.sourceId);
                App.launch(context, NoteDetailActivity.class, bundle);
                break;
            case 5:
                bundle.putInt("id", bean.sourceId);
                App.launch(context, DocsDetailActivity.class, bundle);
                break;
            case 8:
                bundle.putInt("id", bean.sourceId);
                App.launch(context, TestQuestionDetailActivity.class, bundle);
                break;
            // Sources not listed above open nothing.
            default:
                break;
        }
    }

    @Override
    protected CommentMePresenter initPresenter() {
        return new CommentMePresenter(context);
    }

    @Override
    public void getCommentMeListSuccess(TypeMessageBean typeMessageBean) {
        // Recorded before anything else, so the next load-more continues after this page.
        loadedPage = current;
        // Both are ended because this callback cannot tell whether a refresh or a load-more
        // started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        boolean empty = typeMessageBean == null || typeMessageBean.list == null || typeMessageBean.list.isEmpty();
        // Page 1 replaces the list, or shows the empty view when nothing came back. Later pages
        // are appended, and an empty later page changes nothing.
        if (current == 1) {
            if (empty) {
                showViewEmpty();
            } else {
                adapter.setList(typeMessageBean.list);
            }
        } else if (!empty) {
            adapter.addData(typeMessageBean.list);
        }
        // count is compared with the rows held. For example, count 23 with 20 rows keeps loading
        // on; once the next page brings 3 more rows, 23 <= 23 ends it. A null response also ends
        // it.
        binding.refreshLayout.setNoMoreData(typeMessageBean == null || typeMessageBean.count <= adapter.getData().size());
    }

    @Override
    public void onReadMessageSuccess(Integer msgId) {
        // 0 comes back from the read-all request: every row is set to status 1 and rebound with
        // the "status" payload.
        if (msgId == 0) {
            for (TypeMessageBean.MessageBean bean : adapter.getData()) {
                bean.status = 1;
            }
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "status");
            return;
        }
        // For a single id, the matching row is marked read, rebound and its work opened. If that
        // row is no longer in the list, nothing opens.
        for (int i = 0; i < adapter.getData().size(); i++) {
            TypeMessageBean.MessageBean bean = adapter.getData().get(i);
            if (bean.id == msgId) {
                bean.status = 1;
                adapter.notifyItemChanged(i, "status");
                toMessageDetail(bean);
                break;
            }
        }
    }
}
