/*
 * Shows one course discussion post in a bottom sheet: the post header (author, text, images,
 * section, like and reply counts) above a paged, reply-by-reply list. Every user action is passed
 * out through DiscussDetailPopEventListener and changes nothing here, so the host does the network
 * work and then calls back. setData delivers each page, setPopLikeStatus and setLikeStatus apply
 * like results, and addData puts a newly sent reply on top. All of these touch views bound in
 * onCreate, so they may be called only after the popup has been created. The host must also call
 * setListener, or taps go nowhere.
 */
package com.zenroza.biosphere.pop.course;

import android.content.Context;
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
import com.zenroza.biosphere.bean.course.CourseDiscussDetail;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// 讨论详情评论回复
public class DiscussDetailPop extends BottomPopupView {
    /**
     * The long-press menu last opened; a new one is built on every long press and replaces this.
     */
    private DiscussReplyLongClickPop discussReplyLongClickPop;

    /**
     * 1-based page of replies last loaded. Load-more asks for the next one, so the first load-more
     * asks for page 2; setData with list.page == 1 treats the result as a fresh first page.
     */
    private int page = 1;
    /**
     * Passed unchanged with each load-more request as the page size.
     */
    private final int pageSize = 10;
    private SmartRefreshLayout refreshLayout;
    private NestedScrollView nestedScrollView;
    private RecyclerView recyclerView;
    /**
     * Its rows are the objects in commentList, so changes to that list must be followed by the
     * matching notify call.
     */
    private EasyAdapter<CourseDiscussDetail.Comment> commentAdapter;
    private final List<CourseDiscussDetail.Comment> commentList = new ArrayList<>();
    private DiscussDetailPopEventListener listener;

    private ImageView ivBack;


    private CircleImageView userHeader;
    private TextView tvUserName;
    private ImageView ivTeacher;
    private ExpandLayout tvReply;
    private TextView tvSaySomething;
    private NineGridImageView<String> commentImages;
    private TextView tvTime;
    private TextView tvPraiseNum;
    private TextView tvAllCommentNum;
    private LinearLayout llDiscuss;

    private LinearLayout llLike;
    private ImageView ivLike;
    /**
     * Local copy of the post's like count and state, set from page 1 of setData and then changed
     * only by setPopLikeStatus.
     */
    private int likeNum;
    private int likeStatus;
    /**
     * Id of the post shown; refreshed on every setData call and sent with replies to the post.
     */
    private int id;
    private LinearLayoutManager layoutManager;

    private TextView tvFromSection;
    /**
     * Post author's name, set only when page 1 arrives; it is null before then.
     */
    private String userName;
    /**
     * Loads each image path of the post's grid through GlideUtils.
     */
    private final NineGridImageViewAdapter<String> mImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String path) {
            GlideUtils.loadImage(context, path, imageView);
        }
    };
    /**
     * Row of the reply whose like icon or count was last tapped; setLikeStatus applies the server
     * result to this row.
     */
    private int clickIndex;


    public void setListener(DiscussDetailPopEventListener listener) {
        this.listener = listener;
    }

    public DiscussDetailPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views must be bound before the list and listeners below are set up on them.
        initView();
        // Kept in a field because addData uses it to find the first row's view.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The page counter is advanced only when a page arrives, so a failed load-more is asked for
        // again on the next try.
        refreshLayout.setOnLoadMoreListener(r -> {
            if (listener != null) {
                listener.onLoadMore(page + 1, pageSize);
            }
        });
        commentAdapter = new EasyAdapter<CourseDiscussDetail.Comment>(commentList, R.layout.item_discuss_reply) {
            @Override
            protected void bind(@NonNull ViewHolder viewHolder, @NonNull CourseDiscussDetail.Comment item, int position) {
                CircleImageView civUserHeader = viewHolder.getView(R.id.civ_user_header);
                TextView tvUserName = viewHolder.getView(R.id.tv_user_name);
                ImageView ivTeacher = viewHolder.getView(R.id.iv_teacher);
                EmojiTextView tvReply = viewHolder.getView(R.id.tv_reply);
                TextView tvTime = viewHolder.getView(R.id.tv_time);
                ImageView ivPraise = viewHolder.getView(R.id.iv_praise);
                TextView tvLikeNum = viewHolder.getView(R.id.tv_like_num);

                // Only status 1 shows the liked icon; any other value shows the unliked one.
                if (item.alikeStatus == 1) {
                    ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                } else {
                    ivPraise.setImageResource(R.mipmap.icon_praise_no);
                }

                civUserHeader.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        UserCenterActivity.start(getContext(), item.userId);
                    }
                });
                ivPraise.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        // The row is looked up at click time, so rows inserted through addData
                        // after this bind do not shift the target.
                        clickIndex = commentList.indexOf(item);
                        // Type 1 asks to like a reply that is not liked (status 0); any other
                        // status sends 2 to withdraw the like.
                        if (item.alikeStatus == 0) {
                            if (listener != null) {
                                listener.onPraiseComment(item.id, 1);
                            }
                        } else {
                            if (listener != null) {
                                listener.onPraiseComment(item.id, 2);
                            }
                        }
                    }
                });
                tvLikeNum.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        clickIndex = commentList.indexOf(item);
                        if (item.alikeStatus == 0) {
                            if (listener != null) {
                                listener.onPraiseComment(item.id, 1);
                            }
                        } else {
                            if (listener != null) {
                                listener.onPraiseComment(item.id, 2);
                            }
                        }
                    }
                });
                GlideUtils.loadUserAvatar(getContext(), item.headImg, civUserHeader);
                // Identity 1 shows the teacher badge; every other value hides it.
                if (item.identity != 1) {
                    ivTeacher.setVisibility(View.GONE);
                } else {
                    ivTeacher.setVisibility(View.VISIBLE);
                }
                tvUserName.setText(item.userName);
                // A positive replyUserId means this is a reply to another reply, so a clickable
                // "reply to <name>" label comes before the text, and tapping the name reports
                // replyUserId.
                if (item.replyUserId > 0) {
                    tvReply.setText(SpanUtils.setReplySpanLabel(getContext(), "回复 ", item.replyUserName, () -> {
                        if (listener != null) {
                            listener.onUsernameClick(item.replyUserId);
                            return;
                        }
                    }));
                    tvReply.append(EaseSmileUtils.getSmiledText(getContext(), item.content));
                    // The movement method lets the name label take taps; setting it also turns
                    // clickable and long-clickable on, so the next two lines turn them off and
                    // taps and long presses elsewhere on the text reach the row listeners.
                    tvReply.setMovementMethod(ClickableMovementMethod.getInstance());
                    tvReply.setClickable(false);
                    tvReply.setLongClickable(false);

                } else {
                    tvReply.setText(EaseSmileUtils.getSmiledText(getContext(), item.content));
                }
                // createTime is in seconds; multiplying by 1000L gives a long in milliseconds,
                // whereas an int product such as 1700000000 * 1000 would overflow.
                tvTime.setText(DateUtil.getTimeStandard(item.createTime * 1000L));

                tvLikeNum.setText(item.likeNum + "");
                // The count is hidden when zero or below, leaving just the icon.
                tvLikeNum.setVisibility(item.likeNum > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void bindWithPayloads(@NonNull ViewHolder holder, @NonNull CourseDiscussDetail.Comment item, int position, @NonNull List<?> payloads) {
                // Empty payloads mean a full rebind; the "alike" payload sent by setLikeStatus
                // redraws only the like icon and count. A non-empty payload list without "alike"
                // changes nothing.
                if (payloads.isEmpty()) {
                    super.bindWithPayloads(holder, item, position, payloads);
                } else {
                    if (payloads.contains("alike")) {
                        ImageView ivPraise = holder.getView(R.id.iv_praise);
                        TextView tvLikeNum = holder.getView(R.id.tv_like_num);

                        if (item.alikeStatus == 1) {
                            ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                        } else {
                            ivPraise.setImageResource(R.mipmap.icon_praise_no);
                        }
                        tvLikeNum.setText(item.likeNum + "");
                        tvLikeNum.setVisibility(item.likeNum > 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        };
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //回复点击
                CourseDiscussDetail.Comment comment = commentList.get(position);
                if (listener != null) {
                    // Tapping a row replies to that reply (type 3), addressed to its author.
                    listener.onSendCommentReplyClick(comment.id, 3, comment.userName);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                //回复长按弹框
                CourseDiscussDetail.Comment comment = commentList.get(position);
                // The delete option is offered only when the reply's author id equals the
                // signed-in user's id.
                discussReplyLongClickPop = new DiscussReplyLongClickPop(getContext(), comment.userId == UserUtil.getUserId(getContext()));
                discussReplyLongClickPop.setListener(new DiscussReplyLongClickPop.DiscussReplyLongClickEventListener() {
                    @Override
                    public void onSendReplyClick() {
                        //回复发送
                        if (listener != null) {
                            listener.onSendCommentReplyClick(comment.id, 3, comment.userName);
                        }
                    }

                    @Override
                    public void onLongClickCopy() {
                        //长按复制
                        if (listener != null) {
                            listener.onLongClickCopy(comment.content);
                        }
                    }

                    @Override
                    public void onReport() {
                        //举报
                        if (listener != null) {
                            listener.onReport(comment.id);
                        }
                    }

                    @Override
                    public void onDiscussReplyDel() {
                        //删除回复
                        if (listener != null) {
                            listener.onDiscussReplyDel(comment.id);
                        }
                    }
                });
                // The menu is destroyed on dismiss, which is why a fresh instance is built for
                // each long press.
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(discussReplyLongClickPop)
                        .show();
                // Returning true marks the long press as handled.
                return true;
            }
        });
        recyclerView.setAdapter(commentAdapter);

        // The "say something" box and the discuss button both start a reply to the post itself.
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

    private void showDiscussDialog() {
        if (listener != null) {
            // Type 2 replies to the post, using its id and author from setData; before the first
            // setData these are still 0 and null.
            listener.onSendCommentReplyClick(id, 2, userName);
        }
    }

    /**
     * Binds the views of layout_dialog_discuss_detail, and the back image closes the popup.
     */
    public void initView() {
        ivBack = findViewById(R.id.img_back);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recyclerview);
        nestedScrollView = findViewById(R.id.nested_scroll_view);

        userHeader = findViewById(R.id.civ_user_header);
        tvUserName = findViewById(R.id.tv_user_name);
        ivTeacher = findViewById(R.id.iv_teacher);
        tvReply = findViewById(R.id.tv_reply);
        tvSaySomething = findViewById(R.id.tv_say_something);

        commentImages = findViewById(R.id.ngiv_course_discuss);
        tvTime = findViewById(R.id.tv_time);
        tvPraiseNum = findViewById(R.id.tv_praise_num);
        tvAllCommentNum = findViewById(R.id.tv_all_comment_num);
        llDiscuss = findViewById(R.id.ll_discuss);

        llLike = findViewById(R.id.ll_like);
        ivLike = findViewById(R.id.iv_like);

        tvFromSection = findViewById(R.id.tv_from_section);
        ivBack.setOnClickListener(v -> dismiss());
    }

    public void setData(CourseDiscussDetail courseDiscussDetail) {
        // Ends the load-more spinner for every response, whichever branch follows.
        refreshLayout.finishLoadMore();
        CourseDiscussDetail.Info info = courseDiscussDetail.info;
        id = info.id;
        GlideUtils.loadUserAvatar(getContext(), info.headImg, userHeader);
        if (courseDiscussDetail.list != null) {
            // Page 1 redraws the header and replaces the reply list; a later page only appends.
            // Only the id and avatar above are updated for every page.
            if (courseDiscussDetail.list.page == 1) {
                page = 1;
                likeStatus = info.alikeStatus;
                //是否有来自小节
                if (!TextUtils.isEmpty(info.sectionTitle)) {
                    tvFromSection.setText(info.sectionTitle);
                    tvFromSection.setVisibility(View.VISIBLE);
                } else {
                    tvFromSection.setVisibility(View.GONE);
                }
                GlideUtils.loadUserAvatar(getContext(), info.headImg, userHeader);
                tvUserName.setText(info.userName);
                userName = info.userName;
                likeNum = info.likeNum;
                if (info.identity != 1) {
                    ivTeacher.setVisibility(View.GONE);
                } else {
                    ivTeacher.setVisibility(View.VISIBLE);
                }
                // The post text goes through setContent of the expandable layout, with emoji codes
                // turned into images.
                tvReply.setContent(EaseSmileUtils.getSmiledText(getContext(), info.content));

                tvTime.setText(DateUtil.getTimeStandard(info.createTime * 1000L));
                // 大点赞
                if (info.alikeStatus == 0) {
                    ivLike.setImageResource(R.mipmap.ic_praise_big_no);// No=没点赞
                } else {
                    ivLike.setImageResource(R.mipmap.ic_praise_big_yes);// Yes=已点赞
                }
                if (info.likeNum == 0) {
                    tvPraiseNum.setText("点赞");
                } else {
                    tvPraiseNum.setText(String.valueOf(info.likeNum));
                }
                llLike.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        if (listener != null) {
                            // Reads the likeStatus field rather than info.alikeStatus so that
                            // likes toggled since page 1 loaded are respected: liked (1) sends 2
                            // to cancel, otherwise 1.
                            listener.onPraiseOneAnswerClick(info.id, likeStatus == 1 ? 2 : 1);// 1点赞2取消
                        }
                    }
                });
                tvAllCommentNum.setText(String.valueOf(info.commentNum));
                // A null or empty image list hides the grid.
                if (info.images == null || info.images.isEmpty()) {
                    commentImages.setVisibility(View.GONE);
                } else {
                    commentImages.setVisibility(View.VISIBLE);
                    commentImages.setAdapter(mImageAdapter);
                    commentImages.setImagesData(info.images);
                    // The preview opens on the tapped image inside the post's full list, with the
                    // download button hidden.
                    commentImages.setItemImageClickListener((context, imageView, index, list) -> {
                        ImagePreview.getInstance()
                                .setContext(context)
                                .setIndex(index)
                                .setImageList(info.images)
                                .setShowDownButton(false)
                                .start();
                    });
                }
                // The old size is read before clearing, so the removal notice covers every row
                // shown so far.
                int index = commentList.size();
                commentList.clear();
                commentAdapter.notifyItemRangeRemoved(0, index);
                if (courseDiscussDetail.list.list != null) {
                    commentList.addAll(courseDiscussDetail.list.list);
                    commentAdapter.notifyItemRangeInserted(0, courseDiscussDetail.list.list.size());
                }
            } else {
                // Takes the page number from the response, so the next load-more asks for the one
                // after it.
                page = courseDiscussDetail.list.page;
                int index = commentList.size();
                // 按评论 id 去重
                if (courseDiscussDetail.list.list != null) {
                    // Drops incoming replies whose id is already shown. For example, with rows {5,
                    // 6, 7} and a page of {7, 8}, only 8 is added, at index 3. A page with nothing
                    // new sends no notification.
                    Set<Integer> values = new HashSet<>();
                    for (int i = 0; i < commentList.size(); i++) {
                        CourseDiscussDetail.Comment comment = commentList.get(i);
                        values.add(comment.id);
                    }
                    List<CourseDiscussDetail.Comment> distinctValues = new ArrayList<>();
                    for (int i = 0; i < courseDiscussDetail.list.list.size(); i++) {
                        CourseDiscussDetail.Comment comment = courseDiscussDetail.list.list.get(i);
                        if (!values.contains(comment.id)) {
                            distinctValues.add(comment);
                        }
                    }
                    if (!distinctValues.isEmpty()) {
                        commentList.addAll(distinctValues);
                        commentAdapter.notifyItemRangeInserted(index, distinctValues.size());
                    }
                }
            }
            // Load-more is turned off once the rows held reach the server's total; for example,
            // with a count of 23, loading stops when the list holds 23 rows.
            refreshLayout.setNoMoreData(commentList.size() >= courseDiscussDetail.list.count);
        } else {
            // A response with no list empties the replies and leaves the no-more-data flag
            // unchanged.
            int index = commentList.size();
            commentList.clear();
            commentAdapter.notifyItemRangeRemoved(0, index);
        }
    }

    @Override
    protected int getMaxHeight() {
        // Lets the sheet grow to the full app height.
        return XPopupUtils.getAppHeight(getContext());
    }

    //底部点赞状态
    public void setPopLikeStatus(int ifLike) {
        if (ifLike == 1) {
            likeStatus = 1;
            likeNum = likeNum + 1;
        } else {
            likeStatus = 0;
            likeNum = likeNum - 1;
        }
        if (likeStatus == 0) {
            ivLike.setImageResource(R.mipmap.ic_praise_big_no);// No=没点赞
        } else {
            ivLike.setImageResource(R.mipmap.ic_praise_big_yes);// Yes=已点赞
        }
        if (likeNum == 0) {
            tvPraiseNum.setText("点赞");
        } else {
            tvPraiseNum.setText(likeNum + "");
        }
    }

    /**
     * Updates the reply at clickIndex in the same way, then rebinds only its icon and count
     * through the "alike" payload. clickIndex must point to a row in the list.
     */
    public void setLikeStatus(int ifLike) {
        CourseDiscussDetail.Comment comment = commentAdapter.getData().get(clickIndex);
        if (ifLike == 1) {
            comment.alikeStatus = 1;
            comment.likeNum = comment.likeNum + 1;
        } else {
            comment.alikeStatus = 0;
            comment.likeNum = comment.likeNum - 1;
        }
        commentAdapter.notifyItemChanged(clickIndex, "alike");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_discuss_detail;
    }


    public void addData(CourseDiscussDetail.Comment comment) {
        // New replies go to the top, matching the newest-first order this scroll targets.
        commentList.add(0, comment);
        commentAdapter.notifyItemInserted(0);
        // 滚动到最新评论
        View firstVisItem = layoutManager.findViewByPosition(0);
        if (firstVisItem != null) {
            nestedScrollView.smoothScrollTo(0, firstVisItem.getTop());
        }
    }

    /**
     * Every callback only reports intent; the host performs the request and answers through
     * setData, setPopLikeStatus, setLikeStatus or addData.
     */
    public interface DiscussDetailPopEventListener {
        void onLoadMore(int page, int pageSize);

        void onPraiseOneAnswerClick(int discussId, int likeStatus);

        void onUsernameClick(int uid);

        /**
         * type is 1 to like the reply and 2 to cancel, as chosen in the row click handlers.
         */
        void onPraiseComment(int id, int type);


        void onSendCommentReplyClick(int typeId, int type, String toUserName);// type=2回复主评论。type=3 回复评论

        void onLongClickCopy(String copyContent);

        void onReport(int id);

        void onDiscussReplyDel(int commentId);
    }
}
