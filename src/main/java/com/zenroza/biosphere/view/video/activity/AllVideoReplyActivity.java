/*
 * Shows the replies under one video comment. The presenter is set up with the comment and the
 * video and loads the first page, and SmartRefreshLayout drives refresh and load-more through
 * getCommentLists. Row callbacks record the tapped row in fields before sending follow, like or
 * report requests, and the success handlers use those fields to change the adapter's data in
 * place. Replying and changing the sort both end in autoRefresh, which reloads from page 1. The
 * page, loadedPage and sort fields are shared between the listeners and getCommentSuccess.
 */
package com.zenroza.biosphere.view.video.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.AllVideoReplyAdapter;
import com.zenroza.biosphere.bean.VideoCommentListBean;
import com.zenroza.biosphere.contract.VideoCommentContract;
import com.zenroza.biosphere.pop.ReplyPop;
import com.zenroza.biosphere.pop.ReportPop;
import com.zenroza.biosphere.presenter.VideoCommentPresenter;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the replies under one comment of a video (opened from VideoCommentActivity with the
 * extras "answerId" for the video, "commentId" and "userName"), with paging, follow, like, report,
 * reply and a sort toggle. Back returns 1007, on which the comment list reloads. Like results
 * rely on clickIndex, so it must still point at the row that started the request.
 */
public class AllVideoReplyActivity extends StatusActivity<VideoCommentPresenter>
        implements VideoCommentContract.View, AllVideoReplyAdapter.CommentItemClickListener, ReplyPop.onReplyListener, ReportPop.OnReportListener {
    @BindView(R.id.rlv_reply)
    RecyclerView rlvReply;
    @BindView(R.id.sl_list)
    SmartRefreshLayout slList;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.llyt_parent)
    LinearLayout llytParent;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    private String answerId = "";
    private String type = "";
    /**
     * Either "" for the default order or "1" after the toggle. It is sent with every list request.
     */
    private String sort = "";
    private String userName = "";
    private String commentId = "";
    /**
     * The logged-in user's id as a string, read once in onCreate and sent with list requests.
     */
    private String userId = "";
    /**
     * Page numbers start at 1. Refresh resets the page to 1 and load-more increments it before
     * requesting.
     */
    private int page = 1;
    /**
     * The last page that loaded successfully. getCommentSuccess sets it from page, and load-more
     * builds on it.
     */
    private int loadedPage = 1;
    private ReplyPop replyPop;
    private AllVideoReplyAdapter commentAdapter;
    private ReportPop reportPop;
    /**
     * Set by every item callback before its request is sent. The success handlers read it later,
     * so a second tap before the first reply arrives moves the target row.
     */
    private int clickIndex = 0;
    /**
     * The author and old is_follow of the row whose follow request was last sent, taken at tap time.
     */
    private int followUserId = 0;
    /**
     * Read only by onFollowSuccess, which uses it to decide the new follow state.
     */
    private int followState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        answerId = bundle.getString("answerId");
        commentId = bundle.getString("commentId");
        userName = bundle.getString("userName");
        // Numeric user id turned into a string once, because every presenter call takes strings.
        userId = String.valueOf(UserUtil.getUserId(context));
        // The presenter is given the comment as pid and the video as id. Type "2" is the same
        // value every list and reply request in this class passes.
        presenter.setUserId(userId);
        presenter.setPid(commentId);
        presenter.setId(answerId);
        presenter.setType("2");
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }


    @Override
    public void initView() {
        initTitle("查看回复");
        initRightImage(R.mipmap.icon_reply_more);
        rlvReply.setHasFixedSize(true);
        rlvReply.setFocusable(false);
        rlvReply.setNestedScrollingEnabled(false);
        rlvReply.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty. The first successful page replaces its list through setNewInstance.
        commentAdapter = new AllVideoReplyAdapter(new ArrayList<>());
        commentAdapter.setCommentItemClickListener(this);
        rlvReply.setAdapter(commentAdapter);
        slList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset must come before the request, because getCommentSuccess uses page == 1
                // to replace the list instead of appending to it.
                page = 1;
                presenter.getCommentLists(answerId, commentId, "2", String.valueOf(page), sort, userId);
            }
        });
        slList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one loaded, so a failed request is
                // asked for again.
                page = loadedPage + 1;
                presenter.getCommentLists(answerId, commentId, "2", String.valueOf(page), sort, userId);
            }
        });
    }

    @Override
    protected VideoCommentPresenter initPresenter() {
        return new VideoCommentPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_reply;
    }

    @Override
    public void getCommentSuccess(VideoCommentListBean commentListBean) {
        // Taken before the page is applied, so a failed load-more leaves loadedPage unchanged and
        // the next attempt asks for the same page again.
        loadedPage = page;
        slList.finishRefresh();
        slList.finishLoadMore();
        // The right icon reflects the current sort: an empty sort shows the default icon, and any
        // other value shows the top icon.
        if (TextUtils.isEmpty(sort)) {
            ivRight.setImageResource(R.mipmap.icon_reply_more);
        } else {
            ivRight.setImageResource(R.mipmap.icon_more_top);
        }
        int lastPage = commentListBean.getLast_page();
        // On the first page a null data list shows the empty state and returns early, so the
        // no-more-data flag is not updated on that path.
        if (page == 1) {
            if (commentListBean.getData() == null) {
                showViewEmpty();
                return;
            }
            // The first page replaces the adapter's whole list, which drops the rows from before a
            // refresh or a sort change.
            commentAdapter.setNewInstance(commentListBean.getData());
        } else {
            List<VideoCommentListBean.DataBean> dataBeans = commentListBean.getData();
            // A later page with null data leaves the list as it is, and the no-more-data check
            // below still runs.
            if (dataBeans != null) {
                List<VideoCommentListBean.DataBean> beans = commentAdapter.getData();
                // Appends straight into the adapter's own list and then redraws every row.
                beans.addAll(dataBeans);
                commentAdapter.notifyDataSetChanged();
            }
        }
        // Load-more is turned off when the server's current page equals its last page. For
        // example, with last_page 3 and current_page 3 it is off, and with current_page 2 it stays
        // on.
        if (lastPage == commentListBean.getCurrent_page()) {
            slList.setNoMoreData(true);
        } else {
            slList.setNoMoreData(false);
        }
    }

    @Override
    public void onFollowSuccess() {
        // Every row by the same user is flipped, not just the clicked one, so all of that author's
        // rows show the same follow state.
        int userId = followUserId;
        int follow = followState;
        // The new state is the opposite of the clicked row's old is_follow: 0 becomes 1, and
        // anything else becomes 0.
        if (follow == 0) {
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                int thisUserId = commentAdapter.getData().get(i).getUser_id();
                if (userId == thisUserId) {
                    commentAdapter.getData().get(i).setIs_follow(1);
                }
            }
        } else {
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                int thisUserId = commentAdapter.getData().get(i).getUser_id();
                if (userId == thisUserId) {
                    commentAdapter.getData().get(i).setIs_follow(0);
                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPraiseSuccess() {
        // Only the clicked row changes. A like of 0 becomes 1 and adds one to like_num, and any
        // other value becomes 0 and subtracts one.
        int praiseBool = commentAdapter.getData().get(clickIndex).getIs_like();
        if (praiseBool == 0) {
            int likeCount = commentAdapter.getData().get(clickIndex).getLike_num();
            likeCount++;
            // Only the clicked row is changed. For example, is_like 0 with like_num 5 becomes
            // is_like 1 with like_num 6, and tapping again gives 0 and 5.
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (i == clickIndex) {
                    commentAdapter.getData().get(i).setIs_like(1);
                    commentAdapter.getData().get(i).setLike_num(likeCount);
                }
            }
        } else {
            int likeCount = commentAdapter.getData().get(clickIndex).getLike_num();
            likeCount--;
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (clickIndex == i) {
                    commentAdapter.getData().get(i).setIs_like(0);
                    commentAdapter.getData().get(i).setLike_num(likeCount);
                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReplySuccess() {
        // Switches the loading layout back to content, in case an empty first page had left it
        // showing the empty state.
        llLoading.showContent();
        ToastUtils.show(context, "回复成功");
        if (replyPop != null && replyPop.isShowing()) {
            replyPop.dismiss();
        }
        // autoRefresh fires the refresh listener, which reloads from page 1, so the new reply
        // appears in the list.
        slList.autoRefresh();
    }

    @Override
    public void onReplyFail() {
        ToastUtils.show(context, "回复失败");
        if (replyPop != null && replyPop.isShowing()) {
            replyPop.dismiss();
        }
    }

    @Override
    public void onCommentFollow(int position) {
        // Recorded even though onFollowSuccess reads followUserId and followState rather than this
        // index.
        clickIndex = position;
        followUserId = commentAdapter.getData().get(position).getUser_id();
        followState = commentAdapter.getData().get(position).getIs_follow();
        // The follow request is keyed by the row author's user id, sent as a string.
        presenter.onFollow(String.valueOf(commentAdapter.getData().get(position).getUser_id()));
    }

    @Override
    public void onCommentPraise(int position) {
        clickIndex = position;
        // The like request is keyed by the reply's own id, not by its author.
        presenter.onPraise(String.valueOf(commentAdapter.getData().get(position).getId()));
    }

    @Override
    public void onCommentReport(int position, ImageView imageView) {
        clickIndex = position;
        if (reportPop == null) {
            reportPop = new ReportPop(context);
            reportPop.setOnReportListener(this);
        }
        // The popup is built once and reused. clickIndex was set above so that onToReport reports
        // the right row.
        reportPop.showAsDropDown(imageView);
    }

    @Override
    public void sendReply(String content) {
        // Replies always go to the comment shown on this screen, with the same type "2" used for
        // list requests.
        presenter.onReply(answerId, commentId, "2", content);
    }


    @OnClick({R.id.img_back, R.id.edt_reply, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Result code 1007 is only set on this back button, so other ways of leaving the
                // screen do not return it.
                setResult(1007);
                finish();
                break;
            case R.id.edt_reply:
                // The reply popup is created on first use and then reused. userName is set again
                // on every open.
                if (replyPop == null) {
                    replyPop = new ReplyPop(context);
                    replyPop.setOnReplyListener(this);
                }
                replyPop.setUserName(userName);
                replyPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_right:
                // The sort toggles between "" and "1". autoRefresh reloads from page 1 using the
                // new value.
                if (TextUtils.isEmpty(sort)) {
                    sort = "1";
                } else {
                    sort = "";
                }
                llLoading.showContent();
                slList.autoRefresh();
                break;
        }
    }

    @Override
    public void onToReport() {
        Bundle bundle = new Bundle();
        // The reported item is the reply at clickIndex, identified by its id together with its
        // author's id.
        bundle.putInt("sourceId", commentAdapter.getData().get(clickIndex).getId());
        bundle.putString("reportUserId", String.valueOf(commentAdapter.getData().get(clickIndex).getUser_id()));
        // The report type is "4", and 1006 is the request code for the report screen result.
        bundle.putInt("type", 4);
        App.openActivityForResult(context, ReportActivity.class, bundle, 1006);
    }
}
