/*
 * Shows one answer in a bottom popup. A header holds the author's avatar, name, label, text,
 * images and like and comment counts, and a paged, sortable list of comments sits below it. The
 * popup makes no requests of its own. Likes, load-more, sort changes, follows, gifts, replies,
 * copy, report and delete all go out through AnswerDetailPopEventListener. The host sends results
 * back through setData, setAlikeAnswer, setAlikeComment, setAttentionStatus and addData. onCreate
 * must have bound the views and built commentAdapter before any of those setters run, because they
 * touch both. commentList is shared by the adapter and every setter.
 */
package com.zenroza.biosphere.pop.question;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.question.AnswerDetailBean;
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

public class AnswerDetailPop extends BottomPopupView {
    private ImageView imgBack;
    private EasyAdapter<AnswerDetailBean.Comment> commentAdapter;
    private RecyclerView recyclerView;
    private LinearLayout llDiscuss;
    private AnswerDetailPopEventListener listener;
    /**
     * The last page number applied by setData. Load-more asks for page + 1, so the counter only
     * moves forward when the host delivers a page back through setData.
     */
    private int page = 1;
    private final int pageSize = 10;
    private SmartRefreshLayout refreshLayout;
    private ImageView ivFilterType, ivGift, ivAllLike;
    private TextView tvFilterType;
    private CircleImageView circleImageView;
    private TextView tvUsername, tvAllLikeNum, tvAllCommentNum, tvTime, tvSaySomething, tvUserLabel;
    private BLTextView tvIsFollow;
    private ExpandLayout tvAnswer;
    private NineGridImageView<String> answerImages;
    /**
     * 1 means the current user has liked the answer. The header praise button reads this when
     * tapped to decide whether to send a like (1) or a cancel (2).
     */
    private int alikeAnswer;
    /**
     * Index in commentList of the comment whose praise icon was tapped last. setAlikeComment
     * writes its result here, so an addData insert at index 0 between the tap and the result
     * shifts which row receives it.
     */
    private int clickIndex;
    private LinearLayoutManager layoutManager;
    /**
     * Follow state of the answer author. 0 means not followed. It is read when the follow button
     * is tapped.
     */
    private int attentionStatus;
    private NestedScrollView nestedScrollView;
    private final List<AnswerDetailBean.Comment> commentList = new ArrayList<>();
    /**
     * Header like count. setData loads it from the server on page 1, and setAlikeAnswer adjusts it
     * locally by one.
     */
    private int likeNum;
    /**
     * Comment sort mode sent with every load-more and given to the filter popup. Only 1 and 2 have
     * labels.
     */
    private int type = 1;
    private LinearLayout llFilterType, llTip;
    private FilterAttachPop filterAttachPop;
    /**
     * Author id and name of the answer, taken from setData. setAttentionStatus ignores updates for
     * any other id, and showDiscussDialog passes the name on.
     */
    private int userId;
    private String userName;
    private AnswerCommentLongClickPop answerCommentLongClickPop;
    /**
     * Grid adapter that loads each image URL into its cell with Glide.
     */
    private final NineGridImageViewAdapter<String> mImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            GlideUtils.loadImage(context, s, imageView);
        }
    };

    /**
     * Lets the host read the current sort mode when it builds its own requests.
     */
    public int getType() {
        return type;
    }

    public AnswerDetailPop(@NonNull Context context) {
        super(context);
    }

    public void setListener(AnswerDetailPopEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        tvFilterType.setText("热门");
        // Requests the page after the last one applied. For example, once setData has applied page
        // 2, this asks for page 3 with pageSize 10.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (listener != null) {
                listener.onLoadMore(type, page + 1, pageSize);
            }
        });
        recyclerView.setNestedScrollingEnabled(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Binds one comment row: avatar, name, optional label, like state and count, reply text
        // and time.
        commentAdapter = new EasyAdapter<AnswerDetailBean.Comment>(commentList, R.layout.item_answer_reply) {
            @Override
            protected void bind(@NonNull ViewHolder viewHolder, AnswerDetailBean.Comment comment, int i) {
                CircleImageView civAvatar = viewHolder.getView(R.id.civ_user_header);
                TextView tvUserName = viewHolder.getView(R.id.tv_user_name);
                TextView tvUserLabel = viewHolder.getView(R.id.tv_label);

                EmojiTextView answerReply = viewHolder.getView(R.id.tv_reply);
                TextView tvTime = viewHolder.getView(R.id.tv_time);
                ImageView ivPraise = viewHolder.getView(R.id.iv_praise);
                civAvatar.setOnClickListener(v -> {
                    UserCenterActivity.start(getContext(), comment.userId);
                });
                // An alikeAnswer of 1 on a comment means the current user liked it.
                if (comment.alikeAnswer == 1) {
                    ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                } else {
                    ivPraise.setImageResource(R.mipmap.icon_praise_no);
                }
                ivPraise.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        if (listener != null) {
                            // Stores the comment's current index instead of the bind position i,
                            // because that position can be stale after later inserts.
                            clickIndex = commentList.indexOf(comment);
                            // Sends 1 to like when not yet liked, otherwise 2 to cancel. The icon
                            // does not change until the host confirms through setAlikeComment.
                            if (comment.alikeAnswer == 0) {
                                listener.onPraiseComment(comment.id, 1);
                            } else {
                                listener.onPraiseComment(comment.id, 2);
                            }
                        }
                    }
                });
                TextView tvLikeNum = viewHolder.getView(R.id.tv_like_num);
                GlideUtils.loadUserAvatar(getContext(), comment.headImg, civAvatar);
                tvUserName.setText(comment.userName);
                // Only users of type 3 show the label badge.
                if (comment.userType == 3) {
                    tvUserLabel.setVisibility(View.VISIBLE);
                    tvUserLabel.setText(comment.userLabel);
                } else {
                    tvUserLabel.setVisibility(View.GONE);
                }
                // A zero count hides the number entirely instead of showing "0".
                tvLikeNum.setText(comment.likeNum > 0 ? comment.likeNum + "" : "");
                tvLikeNum.setVisibility(comment.likeNum == 0 ? View.GONE : View.VISIBLE);
                // A positive replyPid marks a reply to another comment. The text is then prefixed
                // with a clickable reply label naming that user, and tapping it reports
                // replyUserId.
                if (comment.replyPid > 0) {
                    SpannableString spannableString = SpanUtils.setReplySpanLabel(getContext(),
                            "回复 ", comment.replyUserName, () -> {
                                if (listener != null) {
                                    listener.onUsernameClick(comment.replyUserId);
                                }
                            });
                    // The custom movement method lets the name span receive taps.
                    // setMovementMethod on a TextView makes it clickable, so clickable and
                    // long-clickable are reset to false to let row taps and long presses reach the
                    // item listeners.
                    answerReply.setMovementMethod(ClickableMovementMethod.getInstance());
                    answerReply.setClickable(false);
                    answerReply.setLongClickable(false);
                    answerReply.setText(spannableString);
                    // Appended rather than set, so the reply prefix span stays in front of the
                    // emoji-rendered content.
                    answerReply.append(EaseSmileUtils.getSmiledText(getContext(), comment.content));
                } else {
                    answerReply.setText(EaseSmileUtils.getSmiledText(getContext(), comment.content));
                }

                // createTime is in seconds and is scaled to milliseconds. For example, 1,000
                // becomes 1,000,000 ms.
                tvTime.setText(DateUtil.getTimeStandard(comment.createTime * 1000L));
            }

            @Override
            protected void bindWithPayloads(@NonNull ViewHolder viewHolder, AnswerDetailBean.Comment comment, int position, @NonNull List<?> payloads) {
                // An empty payload list means a full rebind. Any payload, such as the "alike" sent
                // by setAlikeComment, refreshes only the praise icon and count, so the avatar and
                // text are not reloaded.
                if (payloads.isEmpty()) {
                    super.bindWithPayloads(viewHolder, comment, position, payloads);
                } else {
                    ImageView ivPraise = viewHolder.getView(R.id.iv_praise);
                    if (comment.alikeAnswer == 1) {
                        ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                    } else {
                        ivPraise.setImageResource(R.mipmap.icon_praise_no);
                    }
                    TextView tvLikeNum = viewHolder.getView(R.id.tv_like_num);
                    tvLikeNum.setText(comment.likeNum > 0 ? comment.likeNum + "" : "");
                    tvLikeNum.setVisibility(comment.likeNum == 0 ? View.GONE : View.VISIBLE);
                }
            }
        };
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Looks the comment up by adapter position and hands its id and author name to the
                // host, which starts a reply to it.
                String userName = commentList.get(position).userName;
                int commentId = commentList.get(position).id;
                if (listener != null) {
                    listener.onItemClick(commentId, userName);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                AnswerDetailBean.Comment comment = commentList.get(position);
                // The delete option is offered only when the comment's author is the logged-in
                // user.
                boolean delVisible = comment.userId == UserUtil.getUserId(getContext());
                // A new long-press menu is built on each long press and destroyed on dismiss. Its
                // actions carry this comment's id, name or content to the host listener.
                answerCommentLongClickPop = new AnswerCommentLongClickPop(getContext(), delVisible);
                answerCommentLongClickPop.setListener(new AnswerCommentLongClickPop.AnswerCommentLongClickEventListener() {
                    @Override
                    public void onSendReplyClick() {
                        if (listener != null) {
                            listener.onItemClick(comment.id, comment.userName);
                        }
                    }

                    @Override
                    public void onLongClickCopy() {
                        if (listener != null) {
                            listener.onCopyClick(comment.content);
                        }
                    }

                    @Override
                    public void onReportClick() {
                        if (listener != null) {
                            listener.onReportClick(comment.id);
                        }
                    }

                    @Override
                    public void onDel() {
                        if (listener != null) {
                            listener.onDelClick(comment.id);
                        }
                    }
                });
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(answerCommentLongClickPop)
                        .show();
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
        recyclerView.setAdapter(commentAdapter);
        llDiscuss.setOnClickListener(view -> {
            showDiscussDialog();
        });
        tvSaySomething.setOnClickListener(view -> {
            showDiscussDialog();
        });
        imgBack.setOnClickListener(view -> {
            dismiss();
        });
        llFilterType.setOnClickListener(view -> {
            // A new filter popup is built on each tap and given the current type, anchored under
            // ivFilterType with a 6 dp offset.
            filterAttachPop = new FilterAttachPop(getContext(), type);
            filterAttachPop.setListener(type -> {
                // Stores the new mode before notifying the host, so getType already returns it. A
                // value other than 1 or 2 keeps the old label.
                this.type = type;
                if (type == 1) {
                    tvFilterType.setText("热门");
                } else if (type == 2) {
                    tvFilterType.setText("时间");
                }
                if (listener != null) {
                    listener.onTypeChangeClick(type);
                }
            });
            new XPopup.Builder(getContext())
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .atView(ivFilterType)
                    .hasShadowBg(true)
                    .offsetY(XPopupUtils.dp2px(getContext(), 6))
                    .asCustom(filterAttachPop
                            .setBubbleBgColor(Color.WHITE)
                            .setArrowWidth(XPopupUtils.dp2px(getContext(), 14))
                            .setArrowHeight(XPopupUtils.dp2px(getContext(), 10))
                            .setArrowRadius(XPopupUtils.dp2px(getContext(), 0)))
                    .show();
        });
    }

    /**
     * Passes the answer author's name, which is set by setData, to the host's answer or discuss
     * action.
     */
    private void showDiscussDialog() {
        listener.onAnswerClick(userName);
    }

    /**
     * Implemented by the host. Every request leaves the popup through these callbacks. For the
     * like callbacks, 1 means like and 2 means cancel.
     */
    public interface AnswerDetailPopEventListener {
        void onGiftIconClick(int userId);
        void onPraiseAnswerClick(int alikeAnswer);
        void onLoadMore(int type, int page, int pageSize);
        void onPraiseComment(int commentId, int alike);
        void onItemClick(int commentId, String userName);
        void onUsernameClick(int userId);
        void onTypeChangeClick(int type);
        void onAnswerClick(String userName);
        void onFollowAnswerUser(int userId, int attentionStatus);
        void onCopyClick(String commentContent);
        void onReportClick(int commentId);
        void onDelClick(int commentId);
    }

    /**
     * Looks up every header and control view in layout_dialog_answer_detail. Comment rows bind
     * their own views in the adapter.
     */
    public void initView() {
        circleImageView = findViewById(R.id.civ_user_header);
        tvUsername = findViewById(R.id.tv_user_name);
        tvAnswer = findViewById(R.id.tv_answer);
        tvTime = findViewById(R.id.tv_time);
        answerImages = findViewById(R.id.ngiv_answer);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recyclerview);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        tvSaySomething = findViewById(R.id.tv_say_something);
        ivAllLike = findViewById(R.id.iv_all_like);
        tvAllLikeNum = findViewById(R.id.tv_all_like_num);
        tvAllCommentNum = findViewById(R.id.tv_all_comment_num);
        tvUserLabel = findViewById(R.id.tv_user_label);
        ivGift = findViewById(R.id.iv_gift);
        imgBack = findViewById(R.id.img_back);
        llTip = findViewById(R.id.ll_tip);
        llDiscuss = findViewById(R.id.ll_discuss);
        llFilterType = findViewById(R.id.ll_filter_type);
        ivFilterType = findViewById(R.id.iv_filter_type);
        tvFilterType = findViewById(R.id.tv_filter_type);
        tvIsFollow = findViewById(R.id.tv_is_follow);
    }

    /**
     * Applies a confirmed answer like. 1 adds one to likeNum and any other value subtracts one.
     * For example, 4 becomes 5 on a like or 3 on a cancel, and a count of 0 shows the text label
     * instead of a number.
     */
    public void setAlikeAnswer(int alikeAnswer) {
        this.alikeAnswer = alikeAnswer;
        if (alikeAnswer == 1) {
            ivAllLike.setImageResource(R.mipmap.ic_praise_big_yes);
            likeNum++;
        } else {
            ivAllLike.setImageResource(R.mipmap.ic_praise_big_no);
            likeNum--;
        }
        if (likeNum == 0) {
            tvAllLikeNum.setText("点赞");
        } else {
            tvAllLikeNum.setText(String.valueOf(likeNum));
        }
    }

    /**
     * Applies a confirmed comment like to the row at clickIndex. For example, likeNum 0 with alike
     * 1 becomes 1 and shows "1". The "alike" payload routes the refresh through the partial branch
     * of bindWithPayloads.
     */
    public void setAlikeComment(int alikeAnswer) {
        commentList.get(clickIndex).alikeAnswer = alikeAnswer;
        if (alikeAnswer == 1) {
            commentList.get(clickIndex).likeNum = commentList.get(clickIndex).likeNum + 1;
        } else {
            commentList.get(clickIndex).likeNum = commentList.get(clickIndex).likeNum - 1;
        }
        commentAdapter.notifyItemChanged(clickIndex, "alike");
    }

    /**
     * Updates follow state only when userId matches the displayed author. Status 0 gives the
     * selected, clickable follow label. Any other status shows the followed label and disables
     * clicks.
     */
    public void setAttentionStatus(int userId, int status) {
        if (this.userId == userId) {
            attentionStatus = status;
            if (attentionStatus == 0) {
                tvIsFollow.setText("关注");
                tvIsFollow.setSelected(true);
                tvIsFollow.setClickable(true);
            } else {
                tvIsFollow.setText("已关注");
                tvIsFollow.setSelected(false);
                tvIsFollow.setClickable(false);
            }
        }
    }

    /**
     * Applies one server page. Page 1 rebuilds the header and replaces the whole list, and later
     * pages append only comments whose ids are not already shown. Each call re-registers the
     * header listeners against the latest answer.
     */
    public void setData(AnswerDetailBean answerDetail) {
        // Ends the load-more spinner for every response, whichever page it carries.
        refreshLayout.finishLoadMore();
        page = answerDetail.page;
        AnswerDetailBean.Reply answer = answerDetail.info.reply;
        alikeAnswer = answer.alikeAnswer;
        attentionStatus = answer.attentionStatus;
        userId = answer.userId;
        userName = answer.userName;
        // The lambda reads the userId and attentionStatus fields when clicked, so later
        // setAttentionStatus updates are picked up without re-registering.
        tvIsFollow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollowAnswerUser(userId, attentionStatus);
            }
        });
        circleImageView.setOnClickListener(v -> {
            UserCenterActivity.start(getContext(), answer.userId);
        });
        // For someone else's answer, the tip row is shown and the discuss area gets a 21 dp right
        // margin. For the user's own answer the tip is hidden and the margin is 0.
        if (answer.userId != UserUtil.getUserId(getContext())) {
            llTip.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llDiscuss.getLayoutParams();
            layoutParams.rightMargin = ScreenUtils.dip2px(getContext(), 21);
            llDiscuss.setLayoutParams(layoutParams);
        } else {
            llTip.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llDiscuss.getLayoutParams();
            layoutParams.rightMargin = 0;
            llDiscuss.setLayoutParams(layoutParams);
        }
        if (answer.userType != 3) {
            tvUserLabel.setVisibility(View.GONE);
        } else {
            tvUserLabel.setVisibility(View.VISIBLE);
        }
        // The follow label and its selected and clickable state are set from attentionStatus in
        // the same way setAttentionStatus does.
        if (answer.userId != UserUtil.getUserId(getContext())) {
            tvIsFollow.setVisibility(View.GONE);
            if (answer.attentionStatus == 0) {
                tvIsFollow.setText("关注");
                tvIsFollow.setSelected(true);
                tvIsFollow.setClickable(true);
            } else {
                tvIsFollow.setText("已关注");
                tvIsFollow.setSelected(false);
                tvIsFollow.setClickable(false);
            }
        } else {
            tvIsFollow.setVisibility(View.GONE);
        }
        // Reads the alikeAnswer field at click time, so it always sends the opposite of the last
        // confirmed state.
        ivAllLike.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    if (alikeAnswer == 0) {
                        listener.onPraiseAnswerClick(1);
                    } else {
                        listener.onPraiseAnswerClick(2);
                    }
                }
            }
        });
        ivGift.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    listener.onGiftIconClick(answer.userId);
                }
            }
        });
        List<AnswerDetailBean.Comment> newList = answerDetail.list;
        // Only page 1 refreshes the header. likeNum is reset from the server here, which discards
        // earlier local adjustments.
        if (answerDetail.page == 1) {
            GlideUtils.loadUserAvatar(getContext(), answer.headImg, circleImageView);
            tvUsername.setText(answer.userName);
            likeNum = answer.likeNum;
            if (likeNum == 0) {
                tvAllLikeNum.setText("点赞");
            } else {
                tvAllLikeNum.setText(String.valueOf(likeNum));
            }
            if (alikeAnswer == 1) {
                ivAllLike.setImageResource(R.mipmap.ic_praise_big_yes);
            } else {
                ivAllLike.setImageResource(R.mipmap.ic_praise_big_no);
            }
            tvUserLabel.setVisibility(answer.userType == 3 ? View.VISIBLE : View.GONE);
            tvUserLabel.setText(answer.userLabel);
            if (answer.commentNum == 0) {
                tvAllCommentNum.setText("评论");
            } else {
                tvAllCommentNum.setText(String.valueOf(answer.commentNum));
            }
            if (!TextUtils.isEmpty(answer.reply)) {
                tvAnswer.setContent(EaseSmileUtils.getSmiledText(getContext(), answer.reply));
                tvAnswer.setVisibility(View.VISIBLE);
            } else {
                tvAnswer.setVisibility(View.GONE);
            }
            tvTime.setText(DateUtil.getTimeStandard(answer.createTime * 1000L));
            // A null or empty image list hides the grid. Otherwise tapping an image opens a
            // preview at that index with the download button hidden.
            if (answer.replyImages == null || answer.replyImages.isEmpty()) {
                answerImages.setVisibility(View.GONE);
            } else {
                answerImages.setVisibility(View.VISIBLE);
                answerImages.setAdapter(mImageAdapter);
                answerImages.setImagesData(answer.replyImages);
                answerImages.setItemImageClickListener((context, imageView, index, list) -> {
                    ImagePreview.getInstance()
                            .setContext(context).setIndex(index).setImageList(answer.replyImages)
                            .setShowDownButton(false).start();
                });
            }
            // The old size is captured before clearing so the removal notice covers exactly the
            // rows that were shown. A null list then yields an empty list and a full refresh.
            int removeSize = commentList.size();
            commentList.clear();
            commentAdapter.notifyItemRangeRemoved(0, removeSize);
            commentList.addAll(newList == null ? new ArrayList<>() : newList);
            if (newList == null) {
                commentAdapter.notifyDataSetChanged();
            } else {
                commentAdapter.notifyItemRangeInserted(0, newList.size());
            }
        } else {
            // The old size is also the start position for inserts. For example, with 10 rows shown
            // and 10 returned, of which 2 are already shown, 8 rows are inserted from position 10.
            int addSize = commentList.size();
            List<AnswerDetailBean.Comment> addList = new ArrayList<>();
            // skip comments that are already shown
            Set<Integer> ids = new HashSet<>();
            for (int i = 0; i < commentList.size(); i++) {
                ids.add(commentList.get(i).id);
            }
            for (int i = 0; i < newList.size(); i++) {
                AnswerDetailBean.Comment comment = newList.get(i);
                if (!ids.contains(comment.id)) {
                    addList.add(comment);
                }
            }
            if (!addList.isEmpty()) {
                commentList.addAll(addList);
                commentAdapter.notifyItemRangeInserted(addSize, addList.size());
            }

        }
        // Stops load-more once the shown rows reach the server total. For example, pages of 10, 10
        // and 3 against a count of 23 end it after the third page. Comments added by addData also
        // count toward this.
        refreshLayout.setNoMoreData(answerDetail.count <= commentList.size());
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated by the popup, holding every view that initView looks up.
        return R.layout.layout_dialog_answer_detail;
    }

    @Override
    protected int getMaxHeight() {
        // Allows the sheet to grow to the full app height.
        return XPopupUtils.getAppHeight(getContext());
    }

    /**
     * Puts a newly posted comment at the top and scrolls the outer scroll view to the first row.
     * If that row is not laid out yet, findViewByPosition returns null and no scroll happens.
     * Every existing index shifts by one, which affects clickIndex.
     */
    public void addData(AnswerDetailBean.Comment comment) {
        commentList.add(0, comment);
        commentAdapter.notifyItemInserted(0);
        View topView = layoutManager.findViewByPosition(0);
        if (topView != null) {
            nestedScrollView.smoothScrollTo(0, topView.getTop());
        }
    }
}
