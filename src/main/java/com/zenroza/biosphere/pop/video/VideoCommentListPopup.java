/*
 * Shows a video's comments as a paged list in a bottom sheet and passes most user actions (reply,
 * like, see all, item click and long press, load more) to a CommentEventListener instead of acting
 * on them itself. Results come back through public methods: setData for fetched pages, addData for
 * a new top-level comment, setAlikeStatus for a like toggle and updateCommentList for a new reply.
 * Every one of these edits the same commentBeans list the adapter reads and then sends the
 * matching notify call. onCreate creates the adapter, layout manager, refresh layout and header
 * count view, so it must run before any of those methods.
 */
package com.zenroza.biosphere.pop.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.listener.CommentEventListener;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.utils.ClickableMovementMethod;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentListPopup extends BottomPopupView {

    /**
     * Created in onCreate over commentBeans, so it is null until the popup is built.
     */
    private EasyAdapter<VideoCommentListBean.Comment> videoCommentAdapter;
    /**
     * The one list the adapter reads; it is only changed in place and never replaced, so the
     * adapter keeps the same instance.
     */
    private final List<VideoCommentListBean.Comment> commentBeans = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /**
     * The last page number applied by setData; load-more asks for page + 1.
     */
    private int page = 1;
    private final int pageSize = 10;
    private TextView tvCommentNum;
    private CommentEventListener listener;
    private LinearLayoutManager layoutManager;
    /**
     * The header total: on page 1 it is count, plus one when a pinned firstInfo exists, and
     * addData adds one for each new comment.
     */
    private int commentNum;

    public void setListener(CommentEventListener listener) {
        this.listener = listener;
    }

    public VideoCommentListPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_video_comment_dialog;
    }

    /**
     * Does not claim the back press, leaving that handling to BottomPopupView.
     */
    @Override
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * A single image adapter shared by every row's nine-grid view, which loads each URL through
     * GlideUtils.
     */
    private final NineGridImageViewAdapter<String> mImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            GlideUtils.loadImage(context, s, imageView);
        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        // Kept in a field so addData can scroll back to the top.
        layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        EmojiTextView etvReply = findViewById(R.id.etv_reply);
        refreshLayout = findViewById(R.id.refresh_layout);
        tvCommentNum = findViewById(R.id.tv_comment_num);

        // The popup opens no input itself; it only tells the listener that a new comment was
        // requested.
        etvReply.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommentWorkClick();
            }
        });

        // Holders are recycled, so bind sets every view in both directions (visible or gone, liked
        // or not) to keep one row's state from showing on another.
        videoCommentAdapter = new EasyAdapter<VideoCommentListBean.Comment>(commentBeans, R.layout.item_video_comment) {
            @Override
            protected void bind(ViewHolder holder, VideoCommentListBean.Comment bean, int position) {
                CircleImageView civHeader = holder.getView(R.id.civ_user_header);
                NineGridImageView ngiv = holder.getView(R.id.ngiv_note_comment);
                TextView tvName = holder.getView(R.id.tv_user_name);
                ImageView ivPraise = holder.getView(R.id.iv_praise);
                TextView tvLabel = holder.getView(R.id.tv_user_label);
                ExpandLayout expandLayout = holder.getView(R.id.tv_reply);
                EmojiTextView itemTv = holder.getView(R.id.etv_comment);
                TextView tvLikeNum = holder.getView(R.id.tv_like_num);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvCommentNum = holder.getView(R.id.tv_comment_num);
                TextView tvSeeAllComment = holder.getView(R.id.tv_see_all_comment);

                tvName.setText(bean.userName);
                if (bean.images != null && !bean.images.isEmpty()) {
                    ngiv.setVisibility(View.VISIBLE);
                    ngiv.setAdapter(mImageAdapter);
                    ngiv.setImagesData(bean.images);
                    // The preview opens bean.images, captured for this bind, starting at the
                    // tapped index.
                    ngiv.setItemImageClickListener((context, imageView, index, list) -> ImagePreview.getInstance().setContext(context)
                            .setIndex(index)
                            .setImageList(bean.images)
                            .setShowDownButton(false)
                            .start());
                } else {
                    ngiv.setVisibility(View.GONE);
                }

                // Only userType 3 shows the label; every other type hides it.
                if (bean.userType != 3) {
                    tvLabel.setVisibility(View.GONE);
                } else {
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(bean.userLabel);
                }
                if (TextUtils.isEmpty(bean.content)) {
                    expandLayout.setVisibility(View.GONE);
                } else {
                    expandLayout.setVisibility(View.VISIBLE);
                    // Collapsed on each bind so a recycled holder does not keep another row's
                    // expanded state.
                    expandLayout.setIsExpand(false);
                    expandLayout.setContent(EaseSmileUtils.getSmiledText(getContext(), bean.content));
                }
                tvLikeNum.setText(bean.likeNum + "");
                // INVISIBLE rather than GONE keeps the count's space when there are no likes.
                tvLikeNum.setVisibility(bean.likeNum == 0 ? View.INVISIBLE : View.VISIBLE);
                if (bean.alikeAnswer == 0) {
                    ivPraise.setImageResource(R.mipmap.icon_praise_no);
                } else {
                    ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                }
                civHeader.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        UserCenterActivity.start(getContext(), bean.userId);
                    }
                });
                ivPraise.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        if (listener != null){
                            // Sends 1 when the row is not liked yet and 2 when it is; the row is
                            // not changed here, and the new state comes back through
                            // setAlikeStatus.
                            if (bean.alikeAnswer == 0) {
                                listener.onPraiseComment(bean.id, 1);
                            } else {
                                listener.onPraiseComment(bean.id, 2);
                            }
                        }
                    }
                });
                tvCommentNum.setText(bean.commentNum + "");
                tvCommentNum.setVisibility(bean.commentNum == 0 ? View.INVISIBLE : View.VISIBLE);
                // createTime is a long in seconds, so for example 1700000000 becomes 1700000000000 ms
                // without int overflow.
                tvTime.setText(DateUtil.getTimeStandard(bean.createTime * 1000));
                GlideUtils.loadUserAvatar(getContext(), bean.headImg, civHeader);

                // twoList is the latest-reply preview; when it is null the whole ll_all_comment
                // block, including "see all", is hidden.
                if (bean.twoList != null) {
                    itemTv.setText(SpanUtils.setReplySpanLabel(getContext(), "", bean.twoList.userName,
                            () -> listener.onUsernameClick(bean.twoList.userId)));
                    itemTv.append(EaseSmileUtils.getSmiledText(getContext(), bean.twoList.content));
                    itemTv.setMovementMethod(ClickableMovementMethod.getInstance());
                    // setMovementMethod makes the TextView clickable and long-clickable, so these
                    // calls, which must come after it, switch that back off and the text view does
                    // not claim presses outside the name span.
                    itemTv.setClickable(false);
                    itemTv.setLongClickable(false);
                    holder.getView(R.id.ll_all_comment).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ll_all_comment).setVisibility(View.GONE);
                }
                // For example, commentNum 5 gives "全部5条回复>"; this shows only above one reply,
                // because a single reply is already the preview.
                tvSeeAllComment.setText("全部" + bean.commentNum + "条回复>");
                tvSeeAllComment.setVisibility(bean.commentNum > 1 ? View.VISIBLE : View.GONE);
                holder.getView(R.id.ll_all_comment).setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        if (listener != null) {
                            listener.onSeeAllClick(bean.id);
                        }
                    }
                });
            }

            @Override
            protected void bindWithPayloads(ViewHolder holder, VideoCommentListBean.Comment t, int position, List<?> payloads) {
                if (payloads.isEmpty()) {
                    super.bindWithPayloads(holder, t, position, payloads);
                } else {
                    if (payloads.contains("alike")) {
                        TextView tvLikeNum = holder.getView(R.id.tv_like_num);
                        ImageView ivPraise = holder.getView(R.id.iv_praise);
                        tvLikeNum.setText(t.likeNum + "");
                        tvLikeNum.setVisibility(t.likeNum == 0 ? View.INVISIBLE : View.VISIBLE);
                        if (t.alikeAnswer == 0) {
                            ivPraise.setImageResource(R.mipmap.icon_praise_no);
                        } else {
                            ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                        }
                    }
                }
            }
        };

        // The adapter position indexes commentBeans directly because the adapter is backed by that
        // list.
        videoCommentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (listener != null) {
                    listener.onItemClick(commentBeans.get(position).id, commentBeans.get(position).userName);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                VideoCommentListBean.Comment bean = videoCommentAdapter.getData().get(position);
                // Compares the comment's author with the signed-in user so the listener can tailor
                // the long-press actions.
                boolean isSelf = bean.userId == UserUtil.getUserId(getContext());
                if (listener != null) {
                    listener.onItemLongClick(bean.id, bean.userName, isSelf, bean.content);
                }
                // Returns true even without a listener, so the long press is always consumed.
                return true;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoCommentAdapter);
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            if (listener != null) {
                // page moves ahead only in setData, so a failed load is asked for again.
                listener.onLoadMore(page + 1, pageSize);
            }
        });

    }

    /**
     * Page 1 replaces the list and any other page appends to it. For example, page 1 with count
     * 20, a firstInfo and 10 items gives commentNum 21 and 11 rows, and setNoMoreData(11 >= 20) is
     * false. Page 2 then adds 10 rows for 21, and 21 >= 20 stops load-more.
     */
    public void setData(VideoCommentListBean commentListBean) {
        this.page = commentListBean.page;
        // Ends the load-more spinner for every response, including one with a null list.
        refreshLayout.finishLoadMore();
        if (commentListBean.page == 1) {
            if (commentListBean.count == 0) {
                this.commentNum = 0;
                tvCommentNum.setText("暂无评论");
            } else {
                if (commentListBean.firstInfo != null) {
                    commentNum = commentListBean.count + 1;
                } else {
                    commentNum = commentListBean.count;
                }
                tvCommentNum.setText(commentNum + "条评论");
            }

            // Size is read before clear so the removal notice covers every old row.
            int size = commentBeans.size();
            commentBeans.clear();
            videoCommentAdapter.notifyItemRangeRemoved(0, size);
            if (commentListBean.list != null) {
                // the highlighted comment is pinned to the top of the first page
                if (commentListBean.firstInfo != null) {
                    // Inserts into the caller's own list, so the bean passed in is changed as
                    // well.
                    commentListBean.list.add(0, commentListBean.firstInfo);
                }
                commentBeans.addAll(commentListBean.list);
                videoCommentAdapter.notifyItemRangeInserted(0, commentListBean.list.size());
            } else {
                // With no list, only the pinned comment is shown on the first page.
                if (commentListBean.firstInfo != null) {
                    commentBeans.add(commentListBean.firstInfo);
                    videoCommentAdapter.notifyItemRangeInserted(0, 1);
                }
            }
        } else {
            // Later pages append after the current rows; a null list adds nothing.
            if (commentListBean.list != null) {
                int size = commentBeans.size();
                commentBeans.addAll(commentListBean.list);
                videoCommentAdapter.notifyItemRangeInserted(size, commentListBean.list.size());
            }
        }
        // Compares the rows held, including pinned and locally added ones, with the server count
        // to disable further loading.
        refreshLayout.setNoMoreData(commentBeans.size() >= commentListBean.count);
    }

    /**
     * Finds the first row with commentId, records the new state, and moves likeNum up when status
     * is 1 or down otherwise; an unknown id changes nothing. The "alike" payload sends the update
     * through bindWithPayloads.
     */
    public void setAlikeStatus(int commentId, int status) {
        for (int i = 0; i < commentBeans.size(); i++) {
            VideoCommentListBean.Comment like = commentBeans.get(i);
            if (like.id == commentId) {
                like.alikeAnswer = status;
                if (status == 1) {
                    like.likeNum++;
                } else {
                    like.likeNum--;
                }
                videoCommentAdapter.notifyItemChanged(i, "alike");
                break;
            }
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of screen height, so a 2400 px screen gives 1680 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    /**
     * Asks for page 1; the response is expected through setData, which clears and rebuilds the
     * list.
     */
    public void refresh() {
        if (listener != null) {
            listener.onRefresh(1, pageSize);
        }
    }

    /**
     * Places a newly posted comment at the top and scrolls to it, and adds one to the header total
     * without touching page.
     */
    public void addData(VideoCommentListBean.Comment comment) {
        commentBeans.add(0, comment);
        videoCommentAdapter.notifyItemInserted(0);
        layoutManager.scrollToPosition(0);
        commentNum++;
        tvCommentNum.setText(commentNum + "条评论");
    }

    /**
     * Replaces the matching comment's reply preview with rep, creating the holder if there was
     * none, and adds one to its reply count. A full rebind (no payload) is needed so the preview
     * block and the "see all" text update as well.
     */
    public void updateCommentList(VideoCommentInfoBean.Reply rep, int commentId) {
        for (int i = 0; i < commentBeans.size(); i++) {
            VideoCommentListBean.Comment comment = commentBeans.get(i);
            if (comment.id == commentId) {
                if (comment.twoList == null) {
                    comment.twoList = new VideoCommentListBean.TwoList();
                }
                comment.twoList.userId = rep.userId;
                comment.twoList.content = rep.content;
                comment.twoList.userName = rep.userName;
                comment.twoList.id = rep.id;
                comment.twoList.type = rep.type;
                comment.commentNum++;
                videoCommentAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
