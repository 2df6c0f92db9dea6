/*
 * Shows one comment with its author, text, images, like state and reply count in a bottom popup,
 * above a paged list of replies to it. The popup does no networking itself: every user action
 * becomes a call on CommentDetailPopEventListener, and the host feeds results back. Pages come in
 * through setData, later likes through setAlikeTestComment or setAlikeComment, and deletions and
 * new replies through removeAt and addData. commentList backs the reply adapter and is mutated
 * only together with a matching notify call. setData and the result methods touch views bound in
 * onCreate, so they need the popup to have been created first.
 */
package com.zenroza.biosphere.pop.test;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.test.TopicCommentInfoBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.common.FilterAttachPop;
import com.zenroza.biosphere.utils.ClickableMovementMethod;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;
import com.zenroza.commoncore.utils.ScreenUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 评论详情弹窗
 */
public class CommentDetailPop extends BottomPopupView implements FilterAttachPop.FilterPopListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CircleImageView userHeader;
    private TextView tvUserName;
    private TextView tvUserLabel;
    /**
     * Holds the head comment's text; setContent is used instead of setText, unlike the reply rows.
     */
    private ExpandLayout tvReply;
    private TextView tvSaySomething;
    private NineGridImageView<String> commentImages;
    private TextView tvTime;
    private ImageView ivLike;
    private TextView tvPraiseNum;
    private TextView tvAllCommentNum;
    private ImageView ivFilterType;
    private TextView tvFilterType;
    private LinearLayout llDiscuss;
    private LinearLayout llTip;
    private NestedScrollView nestedScrollView;

    /**
     * Number of the last page applied by setData; load-more requests page + 1, so it starts at 1
     * with page 1 expected first.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every load-more request; the end of the list is decided by the
     * server's count, not by this value.
     */
    private final int pageSize = 10;
    /**
     * Head comment from the latest response; it stays null until setData runs, and removeAt and
     * the like button dereference it.
     */
    private TopicCommentInfoBean.Info info;

    //点赞相关
    private int likeNum;
    /**
     * List position of this comment in the host, set only by the two-argument constructor (0
     * otherwise), and passed back unchanged in onPraiseOneAnswerClick.
     */
    private int position;

    private CommentDetailPopEventListener listener;
    private FilterAttachPop filterAttachPop;
    private CommentReplyLongClickPop commentReplyLongClickPop;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list of the reply adapter; each mutation is paired with a matching notify call so
     * row positions stay in step.
     */
    private final List<TopicCommentInfoBean.Reply> commentList = new ArrayList<>();
    private EasyAdapter<TopicCommentInfoBean.Reply> commentAdapter;
    /**
     * Only 1 and 2 update the label in onTypeChange; the value is handed to FilterAttachPop and
     * returned to the host by getType.
     */
    private int type = 1; //添加筛选(1:热门,2:时间)
    /**
     * Id of the head comment, taken from every response and used as the target when replying to
     * the head comment.
     */
    private int id;
    /**
     * Updated from each response and again by setAlikeTestComment, so the next click on the big
     * like button sends the opposite action.
     */
    private int oneAlikeAnswer; //是否点赞（0:否,1:是）(用于点赞使用)
    /**
     * Filled only when page 1 arrives, so replying to the head comment before that passes null.
     */
    private String userName; //评论者的用户名
    /**
     * Loads each image URL of the head comment into its nine-grid cell through Glide.
     */
    private final NineGridImageViewAdapter<String> mImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            GlideUtils.loadImage(context, s, imageView);
        }
    };

    public CommentDetailPop(@NonNull Context context) {
        super(context);
    }

    public CommentDetailPop(@NonNull Context context, int position) {
        super(context);
        this.position = position;
    }

    /**
     * Lets the host read the current sort (1 or 2) when it builds a request.
     */
    public int getType() {
        return type;
    }

    public void setListener(CommentDetailPopEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();

        tvFilterType.setText("热门");
        // The manager is kept in a field because addData asks it for the view of row 0 to scroll
        // to.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (listener != null) {
                // The page after the last one loaded is requested; setData advances the counter,
                // so a failed load is asked for again.
                listener.onLoadMore(page + 1, pageSize);
            }
        });

        // Binds one reply row; the like icon and count are also refreshed alone through
        // bindWithPayloads.
        commentAdapter = new EasyAdapter<TopicCommentInfoBean.Reply>(commentList, R.layout.item_note_reply) {
            @Override
            protected void bind(ViewHolder viewHolder, TopicCommentInfoBean.Reply comment, int position) {
                CircleImageView userHeader = viewHolder.getView(R.id.civ_user_header);
                TextView tvUserName = viewHolder.getView(R.id.tv_user_name);
                TextView tvUserLabel = viewHolder.getView(R.id.tv_label);
                EmojiTextView tvReply = viewHolder.getView(R.id.tv_reply);
                TextView tvTime = viewHolder.getView(R.id.tv_time);
                ImageView ivPraise = viewHolder.getView(R.id.iv_praise);
                // twoAlikeAnswer 1 means the current user has liked this reply.
                if (comment.twoAlikeAnswer == 1) {
                    ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                } else {
                    ivPraise.setImageResource(R.mipmap.icon_praise_no);
                }
                userHeader.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        UserCenterActivity.start(getContext(), comment.userId);
                    }
                });
                ivPraise.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        // The index is looked up at click time rather than using the bound
                        // position, because inserts at 0 and removals shift rows after binding; a
                        // reply no longer in the list gives -1 and the click is ignored.
                        int currentPos = commentList.indexOf(comment);
                        if (currentPos < 0) {
                            return;
                        }
                        // Sends action 1 to like when not yet liked and 2 to unlike otherwise; the
                        // host reports the result through setAlikeComment with the same position.
                        if (comment.twoAlikeAnswer == 0) {
                            listener.onPraiseComment(currentPos, comment.id, 1);
                        } else {
                            listener.onPraiseComment(currentPos, comment.id, 2);
                        }
                    }
                });
                TextView tvLikeNum = viewHolder.getView(R.id.tv_like_num);
                GlideUtils.loadUserAvatar(getContext(), comment.headImg, userHeader);
                // The label is shown only for userType 3.
                if (comment.userType != 3) {
                    tvUserLabel.setVisibility(View.GONE);
                } else {
                    tvUserLabel.setVisibility(View.VISIBLE);
                    tvUserLabel.setText(comment.userLabel);
                }
                tvUserName.setText(comment.userName);
                // A positive replyPid marks a reply to another reply: the text becomes "回复 " plus
                // a clickable name that reports replyUserId, followed by the content with emoji.
                if (comment.replyPid > 0) {
                    tvReply.setText(SpanUtils.setReplySpanLabel(getContext(), "回复 ", comment.replyUserName, () -> {
                        if (listener != null) {
                            listener.onUsernameClick(comment.replyUserId);
                        }
                    }));
                    //通过append追加文本
                    tvReply.append(EaseSmileUtils.getSmiledText(getContext(), comment.content));
                    // setMovementMethod lets the name span receive taps, and it also switches the
                    // TextView's clickable and long-clickable flags on, so they are set back to
                    // false right after it.
                    tvReply.setMovementMethod(ClickableMovementMethod.getInstance());
                    tvReply.setClickable(false);
                    tvReply.setLongClickable(false);
                } else {
                    tvReply.setText(EaseSmileUtils.getSmiledText(getContext(), comment.content));
                }
                // createTime is in seconds and is multiplied by 1000 to get milliseconds; the long
                // literal keeps the product from overflowing int.
                tvTime.setText(DateUtil.getTimeStandard(comment.createTime * 1000L));
                // A count of 0 shows no number and hides the view, so a reply without likes shows
                // only the icon.
                tvLikeNum.setText(comment.likeNum > 0 ? comment.likeNum + "" : "");
                tvLikeNum.setVisibility(comment.likeNum != 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void bindWithPayloads(ViewHolder holder, TopicCommentInfoBean.Reply reply, int pos, List<?> payloads) {
                if (payloads.isEmpty()) {
                    super.bindWithPayloads(holder, reply, pos, payloads);
                } else {
                    if (payloads.contains("alike")) {
                        ImageView ivPraise = holder.getView(R.id.iv_praise);
                        if (reply.twoAlikeAnswer == 1) {
                            ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                        } else {
                            ivPraise.setImageResource(R.mipmap.icon_praise_no);
                        }
                        TextView tvLikeNum = holder.getView(R.id.tv_like_num);
                        tvLikeNum.setText(reply.likeNum > 0 ? reply.likeNum + "" : "");
                        tvLikeNum.setVisibility(reply.likeNum == 0 ? View.GONE : View.VISIBLE);
                    }
                }
            }
        };
        // Tapping a reply row asks the host to start a reply to that reply.
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                TopicCommentInfoBean.Reply reply = commentList.get(position);
                if (listener != null) {
                    listener.onSendCommentCommentClick(reply.id, reply.userName);
                }
            }

            // Opens a menu for the pressed reply; isMyContent compares the reply's author with the
            // logged-in user and is passed to the menu.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                TopicCommentInfoBean.Reply reply = commentList.get(position);

                boolean isMyContent = reply.userId == UserUtil.getUserId(getContext());

                commentReplyLongClickPop = new CommentReplyLongClickPop(getContext(), isMyContent);
                commentReplyLongClickPop.setListener(new CommentReplyLongClickPop.CommentReplyLongClickEventListener() {
                    @Override
                    public void onSendReplyClick() {
                        if (listener != null) {
                            listener.onSendCommentCommentClick(reply.id, reply.userName);
                        }
                    }

                    @Override
                    public void onLongClickCopy() {
                        if (listener != null) {
                            listener.onLongClickCopy(reply.content);
                        }
                    }

                    @Override
                    public void onReport() {
                        if (listener != null) {
                            listener.onReport(reply.id);
                        }
                    }

                    @Override
                    public void onDel() {
                        if (listener != null) {
                            // The position captured when the menu opened is sent with the delete
                            // request; the host is expected to pass it back to removeAt.
                            listener.onDel(reply.id, position);
                        }
                    }
                });
                // A new menu is built on every long press, and isDestroyOnDismiss lets it be
                // dropped once closed.
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(commentReplyLongClickPop)
                        .show();
                // Returning true consumes the long press, so the row's click handler does not fire
                // as well.
                return true;

            }
        });
        recyclerView.setAdapter(commentAdapter);

        // Both the input hint and the discuss button start a reply to the head comment rather than
        // to a reply.
        tvSaySomething.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showDiscussDialog();
            }
        });

        llDiscuss.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showDiscussDialog();
            }
        });

    }

    /**
     * Uses id and userName captured in setData, so it does nothing useful before data arrives, and
     * nothing at all without a listener.
     */
    private void showDiscussDialog() {
        if (listener != null) {
            listener.onSendCommentCommentClick(id, userName);
        }
    }

    /**
     * Binds the header and list views of the layout and wires the sort and back buttons; it must
     * run before anything uses those fields.
     */
    public void initView() {
        ImageView imgBack = findViewById(R.id.img_back);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recyclerview);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        userHeader = findViewById(R.id.civ_user_header);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserLabel = findViewById(R.id.tv_user_label);
        tvReply = findViewById(R.id.tv_reply);
        tvSaySomething = findViewById(R.id.tv_say_something);
        commentImages = findViewById(R.id.ngiv_note_comment);
        tvTime = findViewById(R.id.tv_time);
        ivLike = findViewById(R.id.iv_like);
        tvPraiseNum = findViewById(R.id.tv_praise_num);
        tvAllCommentNum = findViewById(R.id.tv_all_comment_num);
        LinearLayout llFilterType = findViewById(R.id.ll_filter_type);
        ivFilterType = findViewById(R.id.iv_filter_type);
        tvFilterType = findViewById(R.id.tv_filter_type);
        llDiscuss = findViewById(R.id.ll_discuss);
        llTip = findViewById(R.id.ll_tip);

        llFilterType.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The filter popup is created with the current type so it can mark the active
                // choice, and this popup listens for the result in onTypeChange.
                filterAttachPop = new FilterAttachPop(getContext(), type);
                filterAttachPop.setListener(CommentDetailPop.this);
                new XPopup.Builder(getContext())
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .atView(ivFilterType)
                        .hasShadowBg(true)
                        .offsetY(XPopupUtils.dp2px(getContext(), 6))
                        .asCustom(filterAttachPop.setBubbleBgColor(Color.WHITE)
                                .setArrowWidth(XPopupUtils.dp2px(getContext(), 14))
                                .setArrowHeight(XPopupUtils.dp2px(getContext(), 10))
                                .setArrowRadius(XPopupUtils.dp2px(getContext(), 0)))
                        .show();
            }
        });

        imgBack.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Applies one page of the response; page 1 redraws the head comment and replaces the list, and
     * later pages append only unseen replies.
     */
    public void setData(TopicCommentInfoBean commentInfoBean) {
        // Stops the load-more footer for every response, including page 1.
        refreshLayout.finishLoadMore();

        // The page counter is taken from the response, so paging continues from the page the server
        // returned.
        page = commentInfoBean.page;
        info = commentInfoBean.info;
        id = info.id;
        oneAlikeAnswer = info.oneAlikeAnswer;

        // The click listeners are set again on every call so they use the info from the newest
        // response.
        ivLike.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    // Action 1 likes and 2 unlikes, chosen from oneAlikeAnswer, which
                    // setAlikeTestComment keeps current.
                    if (oneAlikeAnswer == 0) {
                        listener.onPraiseOneAnswerClick(position, info.id, 1);
                    } else {
                        listener.onPraiseOneAnswerClick(position, info.id, 2);
                    }
                }
            }
        });

        userHeader.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                UserCenterActivity.start(getContext(), info.userId);
            }
        });

        // For someone else's comment the gift tip is shown and the discuss button gets a 21dp
        // right margin; on the user's own comment the tip is hidden and the margin set to 0.
        if (commentInfoBean.info.userId != UserUtil.getUserId(getContext())) {
            llTip.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llDiscuss.getLayoutParams();
            layoutParams.rightMargin = ScreenUtils.dip2px(getContext(), 21) ;
            llDiscuss.setLayoutParams(layoutParams);
        } else {
            llTip.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llDiscuss.getLayoutParams();
            layoutParams.rightMargin = 0;
            llDiscuss.setLayoutParams(layoutParams);
        }
        llTip.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    listener.onGiftIconClick(commentInfoBean.info.id, commentInfoBean.info.userId);
                }
            }
        });

        // Header fields, including likeNum and userName, are set only from page 1, so later pages
        // change neither the head comment view nor those counters.
        if (commentInfoBean.page == 1) {
            GlideUtils.loadUserAvatar(getContext(), info.headImg, userHeader);
            tvUserName.setText(info.userName);
            userName = info.userName;
            likeNum = info.likeNum;
            if (info.userType != 3) {
                tvUserLabel.setVisibility(View.GONE);
            } else {
                tvUserLabel.setVisibility(View.VISIBLE);
                tvUserLabel.setText(info.userLabel);
            }
            if (TextUtils.isEmpty(info.content)) {
                tvReply.setVisibility(View.GONE);
            } else {
                tvReply.setVisibility(View.VISIBLE);
                tvReply.setContent(EaseSmileUtils.getSmiledText(getContext(), info.content));
            }
            tvTime.setText(DateUtil.getTimeStandard(info.createTime * 1000L));
            if (info.likeNum == 0) {
                tvPraiseNum.setText("点赞");
            } else {
                tvPraiseNum.setText(String.valueOf(info.likeNum));
            }
            if (info.oneAlikeAnswer == 1) {
                ivLike.setImageResource(R.mipmap.ic_praise_big_yes);
            } else {
                ivLike.setImageResource(R.mipmap.ic_praise_big_no);
            }
            tvAllCommentNum.setText(String.valueOf(info.commentNum));

            if (info.images != null && !info.images.isEmpty()) {
                commentImages.setVisibility(View.VISIBLE);
                commentImages.setAdapter(mImageAdapter);
                commentImages.setImagesData(info.images);
                commentImages.setItemImageClickListener((context, imageView, index, list) ->
                        ImagePreview.getInstance().
                                setContext(context).
                                setIndex(index).
                                setImageList(info.images).
                                setShowDownButton(false).
                                start());
            } else {
                commentImages.setVisibility(View.GONE);
            }
            // The old size is saved before clearing so the removal notice covers every row that
            // was shown, followed by an insert of the new page at 0.
            int size = commentList.size();
            commentList.clear();
            commentAdapter.notifyItemRangeRemoved(0, size);
            if (commentInfoBean.list != null) {
                commentList.addAll(commentInfoBean.list);
                commentAdapter.notifyItemRangeInserted(0, commentInfoBean.list.size());
            }
        } else {
            int size = commentList.size();
            if (commentInfoBean.list != null) {
                // Replies are matched by id against those already shown; with ids 1, 2, 3 loaded
                // and a page with 3 and 4, only 4 is appended, at index 3.
                Set<Integer> checkInfoIds = new HashSet<>();
                for (int i = 0; i < commentList.size(); i++) {
                    checkInfoIds.add(commentList.get(i).id);
                }
                List<TopicCommentInfoBean.Reply> list = new ArrayList<>();
                for (int i = 0; i < commentInfoBean.list.size(); i++) {
                    TopicCommentInfoBean.Reply reply = commentInfoBean.list.get(i);
                    if (!checkInfoIds.contains(reply.id)) {
                        list.add(reply);
                    }
                }

                if (!list.isEmpty()) {
                    commentList.addAll(list);
                    commentAdapter.notifyItemRangeInserted(size, list.size());
                }
            }
        }
        // Load-more is closed once the list holds at least count replies; with 20 loaded and count
        // 20, no further page is requested.
        refreshLayout.setNoMoreData(commentList.size() >= commentInfoBean.count);
    }

    /**
     * Applies a confirmed like (1) or unlike (any other value) on the head comment: icon and local
     * count change by one, and a count of 0 shows the "点赞" text instead of a number.
     */
    public void setAlikeTestComment(int oneAlikeAnswer) {
        this.oneAlikeAnswer = oneAlikeAnswer;
        if (oneAlikeAnswer == 1) {
            ivLike.setImageResource(R.mipmap.ic_praise_big_yes);
            likeNum++;
        } else {
            ivLike.setImageResource(R.mipmap.ic_praise_big_no);
            likeNum--;
        }
        if (likeNum == 0) {
            tvPraiseNum.setText("点赞");
        } else {
            tvPraiseNum.setText(String.valueOf(likeNum));
        }
    }

    /**
     * Applies a confirmed like state to the reply at the position sent in onPraiseComment: 1 adds
     * one to its count, any other value takes one away, and only the icon and count are redrawn.
     */
    public void setAlikeComment(int position, int likeState) {
        commentList.get(position).twoAlikeAnswer = likeState;
        if (likeState == 1) {
            commentList.get(position).likeNum++;
        } else {
            commentList.get(position).likeNum--;
        }
        commentAdapter.notifyItemChanged(position, "alike");
    }

    /**
     * Drops the reply at the given position and lowers the head comment's reply count; at 0 the
     * count view shows "回复" instead of a number.
     */
    public void removeAt(int position) {
        commentList.remove(position);
        info.commentNum--;
        tvAllCommentNum.setText(info.commentNum == 0 ? "回复" : info.commentNum + "");
        commentAdapter.notifyItemRemoved(position);
    }

    /**
     * Puts a new reply at the top and scrolls the outer scroll view to it; if row 0 has no view
     * yet, findViewByPosition gives null and no scroll happens.
     */
    public void addData(TopicCommentInfoBean.Reply comment) {
        commentList.add(0, comment);
        commentAdapter.notifyItemInserted(0);
        View v = layoutManager.findViewByPosition(0);
        if (v != null) {
            nestedScrollView.smoothScrollTo(0, v.getTop());
        }
    }

    /**
     * Lets the sheet grow up to the full app height.
     */
    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }

    /**
     * Called by FilterAttachPop; stores the type, relabels for 1 or 2, and forwards it to the
     * host.
     */
    @Override
    public void onTypeChange(int type) {
        this.type = type;
        if (type == 1) {
            tvFilterType.setText("热门");
        } else if (type == 2) {
            tvFilterType.setText("时间");
        }
        if (listener != null) {
            listener.onTypeChangeClick(type);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_test_comment_list;
    }

    /**
     * Callbacks through which the host performs the popup's actions; in both praise callbacks
     * action 1 means like and 2 means unlike.
     */
    public interface CommentDetailPopEventListener {

        void onTypeChangeClick(int type);

        void onSendCommentCommentClick(int replyId, String userName);

        void onPraiseOneAnswerClick(int position, int id, int action);

        void onUsernameClick(int userId);

        void onPraiseComment(int position, int id, int action);

        void onLoadMore(int page, int pageSize);

        void onLongClickCopy(String content);

        void onReport(int replyId);

        void onDel(int replyId, int position);

        void onGiftIconClick(int infoId, int userId);
    }
}
