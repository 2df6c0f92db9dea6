/*
 * Shows the comments on one video in pages and lets the user reply, like, follow a comment's
 * author, report a comment, or open a comment's full reply list. onCreate reads the video id, user
 * name and type from the extras, sets up the presenter and starts the first load. The refresh and
 * load-more listeners then request pages, and getCommentSuccess writes each result into the
 * adapter. Row actions arrive through the adapter's callbacks, which record clickIndex (and, for
 * follow, the author and their old state) before calling the presenter. The success callbacks then
 * update those rows in place. ReplyPop's sendReply uses isQuesReply to decide between a reply to
 * the video and a reply to the clicked comment.
 */
package com.zenroza.biosphere.view.video.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.VideoCommentAdapter;
import com.zenroza.biosphere.bean.VideoCommentListBean;
import com.zenroza.biosphere.contract.VideoCommentContract;
import com.zenroza.biosphere.pop.ReplyPop;
import com.zenroza.biosphere.pop.ReportPop;
import com.zenroza.biosphere.presenter.VideoCommentPresenter;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class VideoCommentActivity extends StatusActivity<VideoCommentPresenter> implements VideoCommentContract.View, VideoCommentAdapter.CommentItemClickListener, ReplyPop.onReplyListener, ReportPop.OnReportListener {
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
    private VideoCommentAdapter commentAdapter;
    /**
     * Taken from the "videoId" extra and sent with every list, reply and all-reply request.
     */
    private String answerId = "";
    /**
     * Empty means the default order and "1" the other order; the right icon toggles it, and it is
     * passed to every page request.
     */
    private String sort = "";
    private String userId = "";
    /**
     * page is the page most recently asked for, and loadedPage is the last page that came back
     * successfully. For example, after pages 1 and 2 load, loadedPage is 2; if the request for
     * page 3 fails, the next load-more asks for page 3 again.
     */
    private int page = 1;
    private int loadedPage = 1;
    /**
     * Row position of the last follow, praise, reply or report tap. onPraiseSuccess, sendReply and
     * onToReport read it later.
     */
    private int clickIndex = 0;
    // The author and old is_follow of the row whose follow request was last sent, taken at tap time.
    private int followUserId = 0;
    private int followState = 0;
    private ReplyPop replyPop;
    private ReportPop reportPop;
    /**
     * True when the reply popup was opened from the bottom reply box (a reply to the video), false
     * when it was opened from a row's reply action.
     */
    private boolean isQuesReply = false;
    private String userName;
    /**
     * From the "type" extra. After a successful reply, 1 posts "recommendReplySuccess" on RxBus, 2
     * posts "followReplySuccess", and any other value posts nothing.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be started with extras; a missing bundle makes the next line throw.
        Bundle bundle = getIntent().getExtras();
        answerId = bundle.getString("videoId");
        userName = bundle.getString("userName");
        type = bundle.getInt("type");
        userId = String.valueOf(UserUtil.getUserId(context));
        LogUtils.e("userId", "  useriD  " + userId);
        presenter.setUserId(userId);
        presenter.setId(answerId);
        presenter.setType("1");
        // Starts the first load only after the user id, video id and type are set on the
        // presenter.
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
        // The adapter starts with an empty list; rows arrive only through getCommentSuccess.
        rlvReply.setHasFixedSize(true);
        rlvReply.setFocusable(false);
        rlvReply.setNestedScrollingEnabled(false);
        rlvReply.setLayoutManager(new LinearLayoutManager(context));
        commentAdapter = new VideoCommentAdapter(new ArrayList<>());
        commentAdapter.setCommentItemClickListener(this);
        rlvReply.setAdapter(commentAdapter);

        slList.setOnRefreshListener(refreshLayout -> {
            // Resetting page to 1 makes getCommentSuccess replace the rows instead of appending to
            // them.
            page = 1;
            presenter.getCommentLists(answerId, "", "1", String.valueOf(page), sort, userId);
        });

        slList.setOnLoadMoreListener(refreshLayout -> {
            // page is set to the one after the last page loaded, so the response for page 2 is
            // appended and a failed request is asked for again.
            page = loadedPage + 1;
            presenter.getCommentLists(answerId, "", "1", String.valueOf(page), sort, userId);
        });
    }

    @Override
    protected VideoCommentPresenter initPresenter() {
        return new VideoCommentPresenter(context);
    }

    @Override
    public void getCommentSuccess(VideoCommentListBean bean) {
        // Only a successful response advances loadedPage, which is what lets load-more retry a
        // failed page.
        loadedPage = page;
        // Both are finished whichever gesture started the request, because this one callback
        // serves refresh and load-more alike.
        slList.finishRefresh();
        slList.finishLoadMore();
        // The icon shows the current sort order, so it is set on every response, including the
        // empty one.
        if (TextUtils.isEmpty(sort)) {
            ivRight.setImageResource(R.mipmap.icon_reply_more);
        } else {
            ivRight.setImageResource(R.mipmap.icon_more_top);
        }
        int last_page = bean.getLast_page();
        if (page == 1) {
            // Only a null list on page 1 counts as empty here. Returning early skips setNoMoreData
            // and leaves the old rows in the adapter.
            if (bean.getData() == null) {
                showViewEmpty();
                return;
            } else {
                tvAllComment.setText("全部" + bean.getTotal() + "评论");
                commentAdapter.setNewInstance(bean.getData());
            }
        } else {
            if (bean.getData() != null) {
                // Later pages are appended to the adapter's own list; a null list on these pages
                // adds nothing.
                commentAdapter.getData().addAll(bean.getData());
            }
        }
        commentAdapter.notifyDataSetChanged();
        // Load-more is turned off once the server's current page equals its last page. For
        // example, with last_page 3, the response for page 3 disables it.
        slList.setNoMoreData(last_page == bean.getCurrent_page());
    }

    @Override
    public void onFollowSuccess() {
        // Uses the author and old state captured at tap time, not clickIndex, so a list that
        // changed since the tap does not redirect the update.
        int userId = followUserId;
        int isFollow = followState;
        // The old state decides the new one: 0 becomes 1, and any other value becomes 0. Every row
        // by that author is updated; for example, author 42 with comments at rows 0 and 3 has both
        // rows flipped, so the follow button stays consistent.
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
        // Toggles only the row at clickIndex and shifts its count by one from the current value.
        // For example, is_like 0 with like_num 5 becomes is_like 1 with like_num 6; the reverse
        // takes 6 back to 5.
        int isLike = commentAdapter.getData().get(clickIndex).getIs_like();
        if (isLike == 0) {
            int likeNum = commentAdapter.getData().get(clickIndex).getLike_num();
            likeNum = likeNum + 1;
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (i == clickIndex) {
                    commentAdapter.getData().get(i).setIs_like(1);
                    commentAdapter.getData().get(i).setLike_num(likeNum);
                }
            }
        } else {
            int likeNum = commentAdapter.getData().get(clickIndex).getLike_num();
            likeNum = likeNum - 1;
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
        // Hides any empty or error view so the refreshed list is visible.
        llLoading.showContent();
        ToastUtils.show(context, "回复成功");
        if (replyPop != null) {
            if (replyPop.isShowing()) {
                replyPop.dismiss();
            }
        }
        // Triggers the refresh listener, which reloads page 1 so the new reply shows up.
        slList.autoRefresh();
        // Tells the screen named by type that a reply was added.
        if (type == 1) {
            RxBus.getInstance().post("recommendReplySuccess");
        } else if (type == 2) {
            RxBus.getInstance().post("followReplySuccess");
        }
    }

    @Override
    public void onReplyFail() {
        ToastUtils.show(context, "回复失败");
        if (replyPop != null) {
            if (replyPop.isShowing()) {
                replyPop.dismiss();
            }
        }
    }

    @Override
    public void onCommentFollow(int position) {
        clickIndex = position;
        // Captures the author and the current follow state now, for onFollowSuccess to use when
        // the request returns.
        followUserId = commentAdapter.getData().get(position).getUser_id();
        followState = commentAdapter.getData().get(position).getIs_follow();
        presenter.onFollow(String.valueOf(commentAdapter.getData().get(position).getUser_id()));
    }

    @Override
    public void onCommentPraise(int position) {
        clickIndex = position;
        presenter.onPraise(String.valueOf(commentAdapter.getData().get(position).getId()));
    }

    @Override
    public void onCommentReply(int position) {
        clickIndex = position;
        isQuesReply = false;
        if (replyPop == null) {
            replyPop = new ReplyPop(context);
            replyPop.setOnReplyListener(this);
        }
        // The popup is created once and reused, so only the user name shown in it changes per tap.
        replyPop.setUserName(commentAdapter.getData().get(position).getUser_nickname());
        replyPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onAllReply(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("answerId", answerId);
        bundle.putString("commentId", String.valueOf(commentAdapter.getData().get(position).getId()));
        bundle.putString("userName", String.valueOf(commentAdapter.getData().get(position).getUser_nickname()));
        // Does not touch clickIndex. onActivityResult refreshes the list when the opened screen
        // returns 1007.
        App.openActivityForResult(context, AllVideoReplyActivity.class, bundle, 1006);
    }

    @Override
    public void onCommentReport(int position, ImageView iv) {
        // Recorded so that onToReport, called from the popup, knows which comment to report.
        clickIndex = position;
        if (reportPop == null) {
            reportPop = new ReportPop(context);
            reportPop.setOnReportListener(this);
        }
        // The popup is anchored under the tapped row's icon.
        reportPop.showAsDropDown(iv);
    }

    @Override
    public void sendReply(String content) {
        // A reply to the video sends an empty comment id and "1"; a reply to a row sends that
        // row's comment id and "2".
        if (isQuesReply) {
            presenter.onReply(answerId, "", "1", content);
        } else {
            presenter.onReply(answerId, String.valueOf(commentAdapter.getData().get(clickIndex).getId()), "2", content);
        }
    }

    @OnClick({R.id.img_back, R.id.iv_right, R.id.edt_reply, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back and close both return 1006 to the caller before finishing.
                setResult(1006);
                finish();
                break;
            case R.id.tv_close:
                setResult(1006);
                finish();
                break;
            case R.id.iv_right:
                // Flips between the two orders, then auto-refreshes so page 1 is loaded again in
                // the new order.
                if (TextUtils.isEmpty(sort)) {
                    sort = "1";
                } else {
                    sort = "";
                }
                llLoading.showContent();
                slList.autoRefresh();
                break;
            case R.id.edt_reply:
                // Marks the next sendReply as a reply to the video and shows the video author's
                // name from the extras.
                isQuesReply = true;
                if (replyPop == null) {
                    replyPop = new ReplyPop(context);
                    replyPop.setOnReplyListener(this);
                }
                replyPop.setUserName(userName);
                replyPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to the result code alone, so any started screen that returns 1007 causes a reload
        // of page 1.
        if (resultCode == 1007) {
            slList.autoRefresh();
        }
    }

    @Override
    public void onToReport() {
        Bundle bundle = new Bundle();
        // Takes the comment id and author from the row recorded in onCommentReport.
        bundle.putInt("sourceId", commentAdapter.getData().get(clickIndex).getId());
        bundle.putString("reportUserId", String.valueOf(commentAdapter.getData().get(clickIndex).getUser_id()));
        bundle.putInt("type", 4);
        App.openActivityForResult(context, ReportActivity.class, bundle, 1006);
    }

}
