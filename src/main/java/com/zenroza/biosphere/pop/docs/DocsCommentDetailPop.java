/*
 * Shows one top-level comment and its paged replies in a bottom sheet, and passes taps on replies,
 * praise icons, the sort filter and the reply box to a host listener. The host feeds each page of
 * results to setData: page 1 redraws the header and replaces the reply list, and later pages
 * append only replies whose ids are not yet shown. Praise taps only report to the listener, and
 * the host then calls setAlikeNote or setAlikeComment, which rely on likeNum, oneAlikeAnswer and
 * clickIndex saved here. onCreate builds the adapter and layout manager, so setData, removeAt,
 * addData and setAlikeComment must not run before the popup is created.
 */
package com.zenroza.biosphere.pop.docs;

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
import com.zenroza.biosphere.bean.docs.DocsCommentInfoBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.common.FilterAttachPop;
import com.zenroza.biosphere.utils.ClickableMovementMethod;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DocsCommentDetailPop extends BottomPopupView implements FilterAttachPop.FilterPopListener {

    private ImageView ivBack;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private NestedScrollView nestedScrollView;

    private CircleImageView userHeader;
    private TextView tvUserName;
    private TextView tvUserLabel;
    private ExpandLayout tvReply;
    private TextView tvSaySomething;
    private NineGridImageView<String> commentImages;
    private TextView tvTime;
    private ImageView ivLike;
    private TextView tvPraiseNum;
    private TextView tvAllCommentNum;

    private LinearLayout llFilterType;
    private ImageView ivFilterType;
    private TextView tvFilterType;
    private LinearLayout llDiscuss;

    /**
     * Last page number reported by the server in setData; load-more asks for this plus one.
     */
    private int page = 1;
    /**
     * Sent with every load-more request. The end of the data is decided by the server's total
     * count, not by this size.
     */
    private final int pageSize = 10;
    /**
     * Id of the top-level comment, refreshed by every setData call and used when the user replies
     * to that comment.
     */
    private int id;
    private String userName;
    /**
     * Header like count, seeded on page 1 and then moved by one per setAlikeNote call.
     */
    private int likeNum;
    /**
     * 1 when the current user has praised the top comment. It decides whether a header like tap
     * sends 1 or 2.
     */
    private int oneAlikeAnswer;
    private FilterAttachPop filterAttachPop;
    private final NineGridImageViewAdapter<String> mImageAdapter;

    /**
     * Position of the reply whose praise icon was last tapped, read later by setAlikeComment.
     */
    private int clickIndex;
    /**
     * Backing list shared with commentAdapter. Every change to it is followed by a matching notify
     * call so the rows stay in step.
     */
    private final List<DocsCommentInfoBean.DocsCommentReply> commentList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private CommentReplyLongClickPop commentReplyLongClickPop;

    private EasyAdapter<DocsCommentInfoBean.DocsCommentReply> commentAdapter;
    /**
     * Current sort mode, starting at 1. It is handed to each new FilterAttachPop and updated in
     * onTypeChange.
     */
    private int type = 1;

    public int getType() {
        return type;
    }

    /**
     * Only builds the image grid adapter here. Views are not found until onCreate, so no view
     * field is usable yet.
     */
    public DocsCommentDetailPop(@NonNull Context context) {
        super(context);
        mImageAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                // Each grid cell receives one image URL string and loads it through GlideUtils.
                GlideUtils.loadImage(context, s, imageView);
            }
        };
    }

    /**
     * Host callbacks, set before the popup is shown. Most call sites check it for null first.
     */
    private CommentDetailPopEventListener listener;

    public void setListener(CommentDetailPopEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        tvFilterType.setText("热门");
        // Kept in a field because addData uses it to find the first row's view.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (listener != null) {
                // The page counter is raised only by setData, so a failed load is asked for again.
                listener.onLoadMore(page + 1, pageSize);
            }
        });

        commentAdapter = new EasyAdapter<DocsCommentInfoBean.DocsCommentReply>(commentList, R.layout.item_note_reply) {
            @Override
            protected void bind(@NonNull ViewHolder viewHolder, DocsCommentInfoBean.DocsCommentReply comment, int position) {
                CircleImageView civHeader = viewHolder.getView(R.id.civ_user_header);
                TextView tvUserName = viewHolder.getView(R.id.tv_user_name);
                TextView tvLabel = viewHolder.getView(R.id.tv_label);
                EmojiTextView tvReply = viewHolder.getView(R.id.tv_reply);
                TextView tvTime = viewHolder.getView(R.id.tv_time);
                ImageView ivPraise = viewHolder.getView(R.id.iv_praise);
                // twoAlikeAnswer 1 marks a reply the current user has praised and picks the filled
                // icon.
                if (comment.twoAlikeAnswer == 1) {
                    ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                } else {
                    ivPraise.setImageResource(R.mipmap.icon_praise_no);
                }
                civHeader.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        UserCenterActivity.start(getContext(), comment.userId);
                    }
                });
                ivPraise.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        // Remembers the tapped row so that setAlikeComment, called later by the
                        // host, knows which reply to update. The index is looked up at tap time, so
                        // rows inserted or removed before the result arrives shift it.
                        clickIndex = commentList.indexOf(comment);
                        // Sends 1 to praise an unpraised reply and 2 to withdraw an existing
                        // praise; a reply with twoAlikeAnswer 0 sends 1.
                        if (comment.twoAlikeAnswer == 0) {
                            listener.onPraiseComment(comment.id, 1);
                        } else {
                            listener.onPraiseComment(comment.id, 2);
                        }
                    }
                });
                TextView likeNum = viewHolder.getView(R.id.tv_like_num);
                GlideUtils.loadUserAvatar(getContext(), comment.headImg, civHeader);
                // Only users of type 3 get the label badge. Otherwise it is hidden so a recycled
                // row cannot keep an old label.
                if (comment.userType == 3) {
                    tvLabel.setVisibility(VISIBLE);
                    tvLabel.setText(comment.userLabel);
                } else {
                    tvLabel.setVisibility(GONE);
                }
                tvUserName.setText(comment.userName);
                // A positive replyPid marks a reply to another reply. The text gets a clickable
                // prefix with that user's name, and the emoji-converted content is appended after
                // it.
                if (comment.replyPid > 0) {
                    tvReply.setText(SpanUtils.setReplySpanLabel(getContext(),
                            "回复 ",
                            comment.replyUserName, () -> {
                                if (listener != null) {
                                    listener.onUsernameClick(comment.replyUserId);
                                }
                            }));
                    tvReply.append(EaseSmileUtils.getSmiledText(getContext(), comment.content));
                    tvReply.setMovementMethod(ClickableMovementMethod.getInstance());
                    // Setting a movement method makes a TextView clickable and long-clickable.
                    // Resetting both lets plain taps and long presses on the text reach the row's
                    // item listeners, while the name span still works.
                    tvReply.setClickable(false);
                    tvReply.setLongClickable(false);
                } else {
                    tvReply.setText(EaseSmileUtils.getSmiledText(getContext(), comment.content));
                }
                // createTime is in seconds. The 1000L turns the product into long arithmetic, so
                // millisecond values do not overflow an int.
                tvTime.setText(DateUtil.getTimeStandard(comment.createTime * 1000L));
                // A count of 0 hides the number entirely, while 5 shows "5".
                likeNum.setText(comment.likeNum > 0 ? comment.likeNum + "" : "");
                likeNum.setVisibility(comment.likeNum == 0 ? GONE : View.VISIBLE);
            }

            // When setAlikeComment posts the "alike" payload, only the praise icon and count are
            // rebound, leaving the avatar and text untouched. An empty payload list falls back to
            // a full bind.
            @Override
            protected void bindWithPayloads(@NonNull ViewHolder holder, DocsCommentInfoBean.DocsCommentReply comment, int position, @NonNull List<?> payloads) {
                if (payloads.isEmpty()) {
                    super.bindWithPayloads(holder, comment, position, payloads);
                } else {
                    if (payloads.contains("alike")) {
                        ImageView ivPraise = holder.getView(R.id.iv_praise);
                        if (comment.twoAlikeAnswer == 1) {
                            ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                        } else {
                            ivPraise.setImageResource(R.mipmap.icon_praise_no);
                        }
                        TextView likeNum = holder.getView(R.id.tv_like_num);
                        likeNum.setText(comment.likeNum > 0 ? comment.likeNum + "" : "");
                        likeNum.setVisibility(comment.likeNum == 0 ? GONE : View.VISIBLE);
                    }
                }
            }
        };
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                DocsCommentInfoBean.DocsCommentReply reply = commentList.get(position);
                if (listener != null) {
                    listener.onSendCommentReplyClick(reply.id, reply.userName);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                DocsCommentInfoBean.DocsCommentReply commentReply = commentList.get(position);
                // The long-press menu is built with a flag telling whether the reply belongs to
                // the signed-in user.
                boolean isMySelf = UserUtil.getUserId(getContext()) == commentReply.userId;
                commentReplyLongClickPop = new CommentReplyLongClickPop(getContext(), isMySelf);
                commentReplyLongClickPop.setListener(new CommentReplyLongClickPop.CommentReplyLongClickEventListener() {
                    @Override
                    public void onSendReplyClick() {
                        if (listener != null) {
                            listener.onSendCommentReplyClick(commentReply.id, commentReply.userName);
                        }
                    }

                    @Override
                    public void onLongClickCopy() {
                        if (listener != null) {
                            listener.onLongClickCopy(commentReply.content);
                        }
                    }

                    @Override
                    public void onReport() {
                        if (listener != null) {
                            listener.onReport(commentReply.id);
                        }
                    }

                    @Override
                    public void onReplyDel() {
                        if (listener != null) {
                            // The position captured at long-press time goes to the host, so the
                            // host can pass it back to removeAt.
                            listener.onReplyDel(commentReply.id, position);
                        }
                    }
                });
                // A new menu popup is built for every long press and destroyed on dismiss.
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(commentReplyLongClickPop)
                        .show();
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
        recyclerView.setAdapter(commentAdapter);
        // The hint text and the discuss bar both start a reply to the top-level comment.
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
     * Replies to the top comment using id and userName. userName is only set from a page-1
     * response, so it is null before the first page arrives.
     */
    private void showDiscussDialog(){
        if (listener != null) {
            listener.onSendCommentReplyClick(id, userName);
        }
    }

    /**
     * Called from onCreate. Besides finding views, it wires the filter button and the back button,
     * which dismisses the popup.
     */
    public void initView() {
        ivBack = findViewById(R.id.img_back);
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
        llFilterType = findViewById(R.id.ll_filter_type);
        ivFilterType = findViewById(R.id.iv_filter_type);
        tvFilterType = findViewById(R.id.tv_filter_type);
        llDiscuss = findViewById(R.id.ll_discuss);

        llFilterType.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // A fresh filter popup is made on every tap with the current type, and this class
                // is its listener, so a choice comes back through onTypeChange.
                filterAttachPop = new FilterAttachPop(getContext(), type);
                filterAttachPop.setListener(DocsCommentDetailPop.this);
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.isViewMode(true)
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

            }
        });

        ivBack.setOnClickListener(view -> dismiss());
    }

    /**
     * Applies one page of server data. Page 1 redraws the header and replaces every reply. Later
     * pages append only unseen replies. For either, load-more is closed once the list holds the
     * server's total count.
     */
    public void setData(DocsCommentInfoBean commentDetailBean) {
        // Stops the load-more spinner first, so it ends even when this page adds no rows.
        refreshLayout.finishLoadMore();
        // The page counter is reset to the value the server reports. The next load-more then asks
        // for that value plus one.
        page = commentDetailBean.page;
        DocsCommentInfoBean.Info info = commentDetailBean.info;
        this.id = info.id;
        oneAlikeAnswer = info.oneAlikeAnswer;
        // The like and avatar listeners are rebuilt on each call so they capture the newest info
        // object.
        ivLike.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    if (oneAlikeAnswer == 0) {
                        listener.onPraiseOneAnswerClick(info.id, 1);
                    } else {
                        listener.onPraiseOneAnswerClick(info.id, 2);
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
        // Only the first page carries a full header refresh and a list reset, so a pull for page 2
        // or later never disturbs the header.
        if (commentDetailBean.page == 1) {
            GlideUtils.loadUserAvatar(getContext(), info.headImg, userHeader);
            tvUserName.setText(info.userName);
            userName = info.userName;
            likeNum = info.likeNum;
            if (info.userType == 3) {
                tvUserLabel.setVisibility(VISIBLE);
                tvUserLabel.setText(info.userLabel);
            } else {
                tvUserLabel.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(info.content)) {
                tvReply.setVisibility(GONE);
            } else {
                tvReply.setVisibility(VISIBLE);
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
            if (info.images == null || info.images.isEmpty()) {
                commentImages.setVisibility(GONE);
            } else {
                commentImages.setVisibility(VISIBLE);
                commentImages.setAdapter(mImageAdapter);
                commentImages.setImagesData(info.images);
                commentImages.setItemImageClickListener((context, imageView, index, list) ->
                        ImagePreview.getInstance()
                                .setContext(context)
                                .setIndex(index)
                                .setImageList(info.images)
                                .setShowDownButton(false)
                                .start());
            }
            // The old size is read before clearing, so the removal notice covers exactly the rows
            // that were on screen, for example 12 removed, before the new rows are inserted at 0.
            int count = commentList.size();
            commentList.clear();
            commentAdapter.notifyItemRangeRemoved(0, count);
            if (commentDetailBean.list != null) {
                commentList.addAll(commentDetailBean.list);
                commentAdapter.notifyItemRangeInserted(0, commentDetailBean.list.size());
            }
        } else {
            // The old size marks where appended rows start. With 10 shown and a page of 10 holding
            // 2 already-shown ids, 8 rows are inserted from position 10.
            int size = commentList.size();
            if (commentDetailBean.list != null) {
                // skip replies that are already shown
                Set<Integer> ids = new HashSet<>();
                for (int i = 0; i < commentAdapter.getData().size(); i++) {
                    ids.add(commentAdapter.getData().get(i).id);
                }
                List<DocsCommentInfoBean.DocsCommentReply> replyList = new ArrayList<>();
                for (int i = 0; i < commentDetailBean.list.size(); i++) {
                    DocsCommentInfoBean.DocsCommentReply reply = commentDetailBean.list.get(i);
                    if (!ids.contains(reply.id)) {
                        replyList.add(reply);
                    }
                }
                if (!replyList.isEmpty()) {
                    commentList.addAll(replyList);
                    commentAdapter.notifyItemRangeInserted(size, replyList.size());
                }
            }
        }
        // With a total count of 23 and pages of 10, the list grows 10, 20, 23, and only the third
        // page turns load-more off.
        refreshLayout.setNoMoreData(commentList.size() >= commentDetailBean.count);
    }

    /**
     * The host calls this with the new praise state for the top comment. 1 adds a like and any
     * other value removes one, so 0 likes plus a praise shows "1". Returning to 0 shows the
     * placeholder word instead of a number.
     */
    public void setAlikeNote(int alikeAnswer) {
        oneAlikeAnswer = alikeAnswer;
        if (alikeAnswer == 1) {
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
     * Index is the position given by onReplyDel. ArrayList.remove throws if it is out of range. A
     * full data-set refresh rebinds every row after the shift.
     */
    public void removeAt(int index) {
        commentList.remove(index);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * A newly sent reply goes to the top of the list. The list sits inside a NestedScrollView, so
     * the outer view is scrolled to the first row. If that row is not laid out yet,
     * findViewByPosition returns null and no scroll happens.
     */
    public void addData(DocsCommentInfoBean.DocsCommentReply reply) {
        commentList.add(0, reply);
        commentAdapter.notifyItemInserted(0);
        View view = layoutManager.findViewByPosition(0);
        if (view != null) {
            nestedScrollView.smoothScrollTo(0, view.getTop());
        }
    }

    /**
     * Applies the host's praise result to the reply at clickIndex. 1 adds a like and any other
     * value removes one, so 4 likes become 5 on praise. The "alike" payload makes bindWithPayloads
     * redraw only the icon and count.
     */
    public void setAlikeComment(int alikeAnswer) {
        DocsCommentInfoBean.DocsCommentReply reply = commentList.get(clickIndex);
        reply.twoAlikeAnswer = alikeAnswer;
        if (alikeAnswer == 1) {
            reply.likeNum++;
        } else {
            reply.likeNum--;
        }
        commentAdapter.notifyItemChanged(clickIndex, "alike");
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        // Layout holding every view that initView looks up.
        return R.layout.layout_dialog_comment_list;
    }

    @Override
    public void onTypeChange(int contentType) {
        this.type = contentType;
        if (contentType == 1) {
            tvFilterType.setText("热门");
        } else if (contentType == 2) {
            tvFilterType.setText("时间");
        }
        if (listener != null) {
            listener.onTypeChangeClick(contentType);
        }
    }

    /**
     * Callbacks through which the popup hands user actions to its host. Apart from the filter
     * label, the popup changes its list and praise state only when the host calls back into its
     * public methods.
     */
    public interface CommentDetailPopEventListener {
        //子评论长按复制
        void onLongClickCopy(String content);

        //举报
        void onReport(int commentId);

        //加载更多评论回复
        void onLoadMore(int page, int pageSize);

        //评论点赞
        void onPraiseComment(int commentId, int twoAlikeAnswer);

        //子评论删除
        void onReplyDel(int replyId, int position);

        //用户名点击事件
        void onUsernameClick(int userId);

        /**
         * Receives the sort mode chosen in the filter popup, which is also stored in type.
         */
        void onTypeChangeClick(int type);

        /**
         * The second argument is 1 to praise the top comment and 2 to withdraw the praise.
         */
        void onPraiseOneAnswerClick(int id, int oneAlikeAnswer);

        /**
         * commentId is either the top comment's id or a reply's id. replyName is that author's
         * name.
         */
        void onSendCommentReplyClick(int commentId, String replyName);
    }
}
