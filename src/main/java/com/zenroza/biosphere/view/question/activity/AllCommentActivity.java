/*
 * Shows the paged list of comments on one answer, whose id and author name come from the launching
 * Intent's extras. The presenter fetches pages, and getCommentSuccess either replaces the list
 * (page 1) or appends to it (later pages). Row actions (follow, like, reply, report) store the
 * tapped row index or author state first and then call the presenter; the matching success
 * callback reads those fields back to patch the adapter's rows in place. One lazily created
 * ReplyPop serves both answer-level and comment-level replies, told apart by isQuesReply. Toggling
 * sort, a successful reply, or a child screen returning result 1007 all reload from page 1 through
 * autoRefresh.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.AllCommentAdapter;
import com.zenroza.biosphere.bean.CommentListBean;
import com.zenroza.biosphere.contract.AllCommentContract;
import com.zenroza.biosphere.pop.ReplyPop;
import com.zenroza.biosphere.pop.ReportPop;
import com.zenroza.biosphere.presenter.AllCommentPresenter;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * @Description: 问答-全部评论
 */
public class AllCommentActivity extends StatusActivity<AllCommentPresenter> implements AllCommentContract.View,
        AllCommentAdapter.CommentItemClickListener, ReplyPop.onReplyListener, ReportPop.OnReportListener {

    @BindView(R.id.rlv_reply)
    RecyclerView rlvReply;
    @BindView(R.id.sl_list)
    SmartRefreshLayout slList;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.tv_all_comment)
    BLTextView tvAllComment;
    @BindView(R.id.tv_close)
    BLTextView tvClose;
    @BindView(R.id.llyt_parent)
    LinearLayout llytParent;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Read from the extras in onCreate and sent with every list, reply and child-screen request.
     */
    private String answerId = "";
    private ReplyPop replyPop;
    private ReportPop reportPop;
    private String type = "";
    /**
     * Empty means the default order and "1" the alternate one; the right icon toggles it, and
     * every list request sends it.
     */
    private String sort = "";
    /**
     * Shown in the reply popup for answer-level replies and forwarded to AllReplyActivity.
     */
    private String userName;
    /**
     * 1-based page number; reset to 1 on refresh and set to the page after the last one loaded
     * on load-more.
     */
    private int page = 1;
    /**
     * Last page whose response has arrived; load-more asks for loadedPage + 1. For example, after
     * page 2 succeeds, loadedPage is 2 and the next load-more requests page 3.
     */
    private int loadedPage = 1;
    private AllCommentAdapter commentAdapter;
    /**
     * Row index of the last like, reply or report action; the success callbacks read it back, so
     * a refresh in between can point it at another row.
     */
    private int clickIndex = 0;
    /**
     * The author and old is_follow of the row whose follow request was last sent, taken at tap time.
     */
    private int followUserId = 0;
    private int followState = 0;
    /**
     * True when the popup was opened from the bottom reply field (reply to the answer), false when
     * it was opened from a row (reply to that comment); sendReply branches on it.
     */
    private boolean isQuesReply = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        answerId = extras.getString("answerId");
        userName = extras.getString("userName");
        // The id and type must be set on the presenter before getData starts the first load.
        presenter.setId(answerId);
        presenter.setType("1");
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    public void initView() {
        initTitle("全部评论");
        initRightImage(R.mipmap.icon_reply_more);

        rlvReply.setHasFixedSize(true);
        rlvReply.setFocusable(false);
        rlvReply.setNestedScrollingEnabled(false);
        rlvReply.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; rows arrive only through getCommentSuccess.
        commentAdapter = new AllCommentAdapter(new ArrayList<>());
        commentAdapter.setCommentItemClickListener(this);
        rlvReply.setAdapter(commentAdapter);

        slList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with the current sort, and each autoRefresh
                // call in this class ends up here.
                page = 1;
                presenter.getCommentLists(answerId, "", "1", String.valueOf(page), sort);
            }
        });

        slList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so getCommentSuccess sees page > 1 and appends
                // rather than replaces.
                page = loadedPage + 1;
                presenter.getCommentLists(answerId, "", "1", String.valueOf(page), sort);
            }
        });

    }


    @Override
    protected AllCommentPresenter initPresenter() {
        return new AllCommentPresenter(context);
    }


    @Override
    public void getCommentSuccess(CommentListBean bean) {
        // Records the page just received so the next load-more continues after it.
        loadedPage = page;
        // Both are finished because this one callback answers refresh and load-more requests
        // alike.
        slList.finishRefresh();
        slList.finishLoadMore();
        // The icon follows the current sort, so it updates only once a reload with that sort
        // succeeds.
        if (TextUtils.isEmpty(sort)) {
            ivRight.setImageResource(R.mipmap.icon_reply_more);
        } else {
            ivRight.setImageResource(R.mipmap.icon_more_top);
        }
        int maxPage = bean.getLast_page();
        // On page 1, null data shows the empty view and returns before the header, list or
        // no-more-data flag are touched.
        if (page == 1) {
            if (bean.getData() == null) {
                showViewEmpty();
                return;
            }
            tvAllComment.setText("全部" + bean.getTotal() + "评论");
            commentAdapter.setNewInstance(bean.getData());
        } else {
            if (bean.getData() != null) {
                // Later pages are appended to the adapter's own list; a null page leaves the list
                // unchanged.
                commentAdapter.getData().addAll(bean.getData());
            }
        }
        commentAdapter.notifyDataSetChanged();
        // Load-more is turned off once the current page is the last one, e.g. last_page 3 and
        // current_page 3.
        slList.setNoMoreData(maxPage == bean.getCurrent_page());
    }

    @Override
    public void onFollowSuccess() {
        // Every row by the same author is updated, since one user can have several comments. The
        // new value is the reverse of the is_follow saved at tap time: 0 becomes 1, anything else
        // becomes 0.
        int userId = followUserId;
        int isFollow = followState;
        if (isFollow == 0) {
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (userId == commentAdapter.getData().get(i).getUser_id()) {
                    commentAdapter.getData().get(i).setIs_follow(1);
                }
            }
        } else {
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (userId == commentAdapter.getData().get(i).getUser_id()) {
                    commentAdapter.getData().get(i).setIs_follow(0);
                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPraiseSuccess() {
        // Toggles the tapped row from its current is_like and moves like_num by one, e.g. is_like
        // 0 with like_num 4 becomes 1 with 5, and is_like 1 with 5 becomes 0 with 4.
        int isLike = commentAdapter.getData().get(clickIndex).getIs_like();
        if (isLike == 0) {
            int likeNum = commentAdapter.getData().get(clickIndex).getLike_num() + 1;
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (i == clickIndex) {
                    commentAdapter.getData().get(i).setIs_like(1);
                    commentAdapter.getData().get(i).setLike_num(likeNum);
                }
            }
        } else {
            int likeNum = commentAdapter.getData().get(clickIndex).getLike_num() - 1;
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (clickIndex == i) {
                    commentAdapter.getData().get(i).setIs_like(0);
                    commentAdapter.getData().get(i).setLike_num(likeNum);
                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReplySuccess() {
        // The popup is dismissed and page 1 is reloaded so the new reply shows in the list.
        llLoading.showContent();
        ToastUtils.show(context, "回复成功");
        if (replyPop != null && replyPop.isShowing()) {
            replyPop.dismiss();
        }
        slList.autoRefresh();
    }

    @Override
    public void onReplyFail() {
        // Only the popup is closed; the list is not reloaded.
        ToastUtils.show(context, "回复失败");
        if (replyPop != null && replyPop.isShowing()) {
            replyPop.dismiss();
        }
    }

    @Override
    public void onCommentFollow(int position) {
        clickIndex = position;
        // Record the author first; onFollowSuccess reads it to update the list.
        followUserId = commentAdapter.getData().get(position).getUser_id();
        followState = commentAdapter.getData().get(position).getIs_follow();
        presenter.onFollow(String.valueOf(commentAdapter.getData().get(position).getUser_id()));
    }

    @Override
    public void onCommentPraise(int position) {
        // Saved so onPraiseSuccess knows which row to toggle.
        clickIndex = position;
        presenter.onPraise(String.valueOf(commentAdapter.getData().get(position).getAid()), "2", String.valueOf(commentAdapter.getData().get(position).getUser_id()));
    }

    @Override
    public void onCommentReply(int position) {
        // Saved so sendReply can look up the target comment's aid.
        clickIndex = position;
        isQuesReply = false;
        if (replyPop == null) {
            replyPop = new ReplyPop(context);
            replyPop.setOnReplyListener(this);
        }
        replyPop.setUserName(commentAdapter.getData().get(position).getUser_nickname());
        replyPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onAllReply(int position) {
        //去往二级评论详情
        Bundle bundle = new Bundle();
        bundle.putString("answerId", answerId);
        bundle.putString("commentId", String.valueOf(commentAdapter.getData().get(position).getAid()));
        bundle.putString("userName", userName);
        // Opens the second-level reply screen; if it returns result 1007, onActivityResult reloads
        // this list.
        App.openActivityForResult(context, AllReplyActivity.class, bundle, 1006);
    }

    @Override
    public void onCommentReport(int position, ImageView imgRight) {
        // Saved for onToReport, which ReportPop calls later.
        clickIndex = position;
        // The popup is created once and reused, with its listener attached only at creation.
        if (reportPop == null) {
            reportPop = new ReportPop(context);
            reportPop.setOnReportListener(this);
        }
        reportPop.showAsDropDown(imgRight);
    }

    @Override
    public void sendReply(String content) {
        // An answer-level reply sends an empty comment id with "1"; a comment reply sends the aid
        // of the row at clickIndex with "2".
        if (isQuesReply) {
            presenter.onReply(answerId, "", "1", content);
        } else {
            presenter.onReply(answerId, String.valueOf(commentAdapter.getData().get(clickIndex).getAid()), "2", content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_comment;
    }

    @OnClick({R.id.iv_right, R.id.edt_reply, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Flips sort between "" and "1". showContent clears any empty view left by an
                // earlier load, and autoRefresh then reloads page 1 in the new order.
                if (TextUtils.isEmpty(sort)) {
                    sort = "1";
                } else {
                    sort = "";
                }
                llLoading.showContent();
                slList.autoRefresh();
                break;

            case R.id.edt_reply:
                // Marks the reply as answer-level and shows the answer author's name instead of a
                // commenter's.
                isQuesReply = true;
                if (replyPop == null) {
                    replyPop = new ReplyPop(context);
                    replyPop.setOnReplyListener(this);
                }

                replyPop.setUserName(userName);
                replyPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.img_back:
                // The result code is set before finish so the calling screen receives it.
                setResult(1006);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a 1007 from either AllReplyActivity or
        // ReportActivity triggers a reload.
        if (resultCode == 1007) {
            slList.autoRefresh();
        }
    }

    @Override
    public void onToReport() {
        Bundle bundle = new Bundle();
        // Reports the comment at clickIndex, which onCommentReport set just before it showed the
        // popup.
        bundle.putInt("sourceId", commentAdapter.getData().get(clickIndex).getAid());
        bundle.putString("reportUserId", String.valueOf(commentAdapter.getData().get(clickIndex).getUser_id()));
        bundle.putInt("type", 4);
        App.openActivityForResult(context, ReportActivity.class, bundle, 1006);
    }
}
