/*
 * Shows a paged list of answer notifications with pull-to-refresh and load-more. current is the
 * page being requested and loadedPage is the last page that arrived, so a failed load-more asks
 * for the same next page again instead of skipping ahead. Tapping an unread item first marks it
 * read through the presenter, and the question detail opens only when onReadMessageSuccess
 * confirms; read items open at once. The title's right button marks everything read by sending id
 * 0.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.message.AnswerMeAdapter;
import com.zenroza.biosphere.bean.message.TypeMessageBean;
import com.zenroza.biosphere.contract.message.AnswerMeContract;
import com.zenroza.biosphere.databinding.ActivityAnswerMeBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.message.AnswerMePresenter;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class AnswerMeActivity extends StatusActivity<AnswerMePresenter> implements AnswerMeContract.View {

    private ActivityAnswerMeBinding binding;
    private AnswerMeAdapter adapter;
    /**
     * Page number of the request in flight; a refresh resets it to 1.
     */
    private int current = 1;
    /**
     * Set only when a page arrives, so load-more always asks for the page after the last one
     * received. For example, after pages 1 and 2 have loaded, loadedPage is 2 and the next
     * load-more asks for page 3.
     */
    private int loadedPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getMessageList(current);
    }

    @Override
    protected void bindView() {
        binding = ActivityAnswerMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void initView() {
        initTitle("回答提醒");
        initRightTitle("一键已读");
        adapter = new AnswerMeAdapter(new ArrayList<>());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            presenter.getMessageList(current);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current = loadedPage + 1;
            presenter.getMessageList(current);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TypeMessageBean.MessageBean messageBean = this.adapter.getData().get(position);
            if (messageBean.status == 0) {
                // 先标记已读再跳转
                presenter.readMsg(messageBean.id, 3);
            } else {
                seeMessageDetail(messageBean);
            }
        });
        binding.titleBar.rightTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                presenter.readMsg(0, 3);
            }
        });
    }

    private void seeMessageDetail(TypeMessageBean.MessageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.sourceId);
        bundle.putInt("commentId", bean.commentId);
        App.launch(context, QuestionDetailActivity.class, bundle);
    }

    @Override
    protected AnswerMePresenter initPresenter() {
        return new AnswerMePresenter(context);
    }

    @Override
    public void getMessageListSuccess(TypeMessageBean messageBean) {
        // Both the refresh and the load-more spinners are finished, since either one may have
        // started this request.
        loadedPage = current;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Page 1 replaces the whole list. A missing or empty first page switches to the empty
        // state and skips the no-more-data check, and later pages only append.
        if (current == 1) {
            if (messageBean == null || messageBean.list == null || messageBean.list.isEmpty()) {
                showViewEmpty();
                return;
            }
            adapter.setList(messageBean.list);
        } else {
            if (messageBean != null && messageBean.list != null) {
                adapter.addData(messageBean.list);
            }
        }
        // Paging ends once the server's count is at most the number of items held, for example a
        // count of 25 with 25 items loaded. A null reply also ends paging.
        binding.refreshLayout.setNoMoreData(messageBean == null || messageBean.count <= adapter.getData().size());

    }

    @Override
    public void onReadMessageSuccess(Integer id) {
        // Id 0 is the reply to mark-all-read: every loaded item becomes read, and all rows are
        // redrawn with the "status" payload.
        if (id == 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                TypeMessageBean.MessageBean messageBean = adapter.getData().get(i);
                messageBean.status = 1;
            }
            adapter.notifyItemRangeChanged(0, adapter.getData().size(), "status");
        } else {
            for (int i = 0; i < adapter.getData().size(); i++) {
                TypeMessageBean.MessageBean messageBean = adapter.getData().get(i);
                // Otherwise only the first item with that id is updated and then opened, which
                // completes the tap made on an unread row.
                if (messageBean.id == id) {
                    messageBean.status = 1;
                    adapter.notifyItemChanged(i, "status");
                    seeMessageDetail(messageBean);
                    return;
                }
            }
        }
    }
}
