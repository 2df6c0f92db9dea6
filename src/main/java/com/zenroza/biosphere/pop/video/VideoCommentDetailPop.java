/*
 * A bottom sheet that shows one video comment and a paged, sortable list of its replies. It makes
 * no requests itself: likes, replies, paging and sorting go out through the
 * CommentDetailEventListener. The host feeds results back through setVideoCommentInfo,
 * setAlikeStatus, setCommentAlikeStatus and addData. The fields page and type are shared by these
 * paths: refresh and a filter change restart at page 1, load-more asks for page + 1, and every
 * response overwrites page. Views are looked up in onCreate, so the update methods need the popup
 * to have been created first.
 */
package com.zenroza.biosphere.pop.video;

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
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.listener.CommentDetailEventListener;
import com.zenroza.biosphere.pop.common.FilterAttachPop;
import com.zenroza.biosphere.utils.ClickableMovementMethod;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoCommentDetailPop extends BottomPopupView {

    private SmartRefreshLayout refreshLayout;
    private NestedScrollView nestedScrollView;
    private EmojiTextView etvReply;
    private CircleImageView userHeader;
    private TextView tvUserName;
    private TextView tvUserLabel;
    private ExpandLayout tvReply;
    private TextView tvTime;
    private TextView tvLikeNum;
    private ImageView ivPraise;
    private NineGridImageView<String> commentImages;
    private TextView tvCommentNum;
    private ImageView ivFilterType;
    private TextView tvFilterType;

    private final List<VideoCommentInfoBean.Reply> replyBeans = new ArrayList<>();
    private EasyAdapter<VideoCommentInfoBean.Reply> commentReplyAdapter;
    private LinearLayoutManager layoutManager;
    private final NineGridImageViewAdapter<String> mImageAdapter;

    /**
     * Pages are 1-based. Load-more asks for page + 1, so the first load-more asks for page 2; each
     * response then overwrites page with the page the server returned.
     */
    private int page = 1;
    /**
     * Sent with every refresh and load-more request. setVideoCommentInfo does not read it; paging
     * stops by comparing the list size with the response's count instead.
     */
    private final int pageSize = 10;
    /**
     * Starts at 1, which matches the "热门" label set in onCreate; onFilterTypeChange maps 2 to
     * "时间".
     */
    private int type = 1; //排序类型

    public int getType() {
        return type;
    }

    private CommentDetailEventListener listener;
    /**
     * Like state of the header comment, 0 for not liked and 1 for liked. The praise click reads it
     * at tap time, so after setCommentAlikeStatus the next tap sends the opposite request.
     */
    private int oneAlikeAnswer;
    /**
     * Header like count. It is loaded only from a page-1 response and then moved by one on each
     * setCommentAlikeStatus call.
     */
    private int likeNum;

    public void setListener(CommentDetailEventListener listener) {
        this.listener = listener;
    }

    public VideoCommentDetailPop(@NonNull Context context) {
        super(context);
        // The nine-grid adapter only loads each URL with Glide; it is attached to the grid only
        // once a page-1 response brings images.
        mImageAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                GlideUtils.loadImage(context, s, imageView);
            }
        };
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of the screen height, so a 2000 px screen gives at most 1400 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_video_comment_detail_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        etvReply = findViewById(R.id.etv_reply);
        userHeader = findViewById(R.id.civ_user_header);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserLabel = findViewById(R.id.tv_user_label);
        tvReply = findViewById(R.id.tv_content);
        tvTime = findViewById(R.id.tv_time);
        ivPraise = findViewById(R.id.iv_praise);
        tvLikeNum = findViewById(R.id.tv_like_num);
        commentImages = findViewById(R.id.ngiv_note_comment);
        tvCommentNum = findViewById(R.id.tv_comment_num);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        LinearLayout llFilterType = findViewById(R.id.ll_filter_type);
        ivFilterType = findViewById(R.id.iv_filter_type);
        tvFilterType = findViewById(R.id.tv_filter_type);
        // The label starts at the default sort type 1, and onFilterTypeChange keeps it in step
        // afterwards.
        tvFilterType.setText("热门");
        commentReplyAdapter = new EasyAdapter<VideoCommentInfoBean.Reply>(replyBeans, R.layout.item_video_comment_reply) {
            @Override
            protected void bind(@NotNull ViewHolder holder, VideoCommentInfoBean.Reply bean, int position) {
                CircleImageView civUserHeader = holder.getView(R.id.civ_user_header);
                TextView tvUserName = holder.getView(R.id.tv_user_name);
                TextView tvUserLabel = holder.getView(R.id.tv_user_label);
                TextView tvReply = holder.getView(R.id.tv_reply);
                TextView tvTime = holder.getView(R.id.tv_time);
                ImageView ivPraise = holder.getView(R.id.iv_praise);
                TextView tvLikeNum = holder.getView(R.id.tv_like_num);

                // For twoAlikeAnswer, 0 shows the empty icon and a tap asks to like (1); any other
                // value shows the filled icon and a tap asks to unlike (2). The icon only changes
                // when the host later calls setAlikeStatus.
                if (bean.twoAlikeAnswer == 0) {
                    ivPraise.setImageResource(R.mipmap.icon_praise_no);
                } else {
                    ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                }
                ivPraise.setOnClickListener(v -> {
                    if (listener != null) {
                        if (bean.twoAlikeAnswer == 0){
                            listener.onReplyLike(bean.id, 1);
                        } else {
                            listener.onReplyLike(bean.id, 2);
                        }
                    }
                });
                civUserHeader.setOnClickListener(v -> UserCenterActivity.start(getContext(), bean.userId));
                GlideUtils.loadUserAvatar(getContext(), bean.headImg, civUserHeader);
                tvUserName.setText(bean.userName);
                // Only user type 3 shows a label. The else branch hides it so that a recycled row
                // does not keep another user's label.
                if (bean.userType == 3){
                    tvUserLabel.setVisibility(VISIBLE);
                    tvUserLabel.setText(bean.userLabel);
                }else {
                    tvUserLabel.setVisibility(GONE);
                }
                // A positive replyPid marks a reply to another reply. Its text becomes a "回复 name"
                // prefix whose name can be tapped, followed by the emoji-rendered content.
                if (bean.replyPid > 0) {
                    tvReply.setText(SpanUtils.setReplySpanLabel(getContext(), "回复 ", bean.replyUserName, () -> {
                        if (listener != null) {
                            listener.onUsernameClick(bean.replyUserId);
                        }
                    }));
                    tvReply.append(EaseSmileUtils.getSmiledText(getContext(), bean.content));
                    // ClickableMovementMethod lets the name span receive taps. Setting a movement
                    // method makes a TextView clickable and long-clickable, so both are turned off
                    // again and the text view does not claim taps as a whole.
                    tvReply.setMovementMethod(ClickableMovementMethod.getInstance());
                    tvReply.setClickable(false);
                    tvReply.setLongClickable(false);
                } else {
                    tvReply.setText(EaseSmileUtils.getSmiledText(getContext(), bean.content));
                }
                // createTime is in seconds. The long literal makes the millisecond product a long,
                // so 1 becomes 1000 ms without int overflow.
                tvTime.setText(DateUtil.getTimeStandard(bean.createTime * 1000L));
                tvLikeNum.setText(String.valueOf(bean.likeNum));
                // INVISIBLE rather than GONE hides a zero count but keeps its space, so the row
                // layout does not shift.
                tvLikeNum.setVisibility(bean.likeNum == 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            protected void bindWithPayloads(@NotNull ViewHolder holder, VideoCommentInfoBean.Reply bean, int position, @NotNull List<?> payloads) {
                // No payload means a full rebind through bind. The "alike" payload, sent by
                // setAlikeStatus, redraws only the icon and count; any other payload is ignored
                // and leaves the row as it was.
                if (payloads.isEmpty()) {
                    super.bindWithPayloads(holder, bean, position, payloads);
                } else {
                    //局部更新
                    for (Object payload : payloads) {
                        if ("alike".equals(payload)) {
                            ImageView ivPraise = holder.getView(R.id.iv_praise);
                            TextView tvLikeNum = holder.getView(R.id.tv_like_num);
                            if (bean.twoAlikeAnswer == 0) {
                                ivPraise.setImageResource(R.mipmap.icon_praise_no);
                            } else {
                                ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                            }
                            tvLikeNum.setText(String.valueOf(bean.likeNum));
                            tvLikeNum.setVisibility(bean.likeNum == 0 ? View.INVISIBLE : View.VISIBLE);
                        }
                    }
                }
            }
        }.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (listener != null) {
                    // position indexes replyBeans directly, which works because the adapter is
                    // backed by that same list.
                    VideoCommentInfoBean.Reply bean = replyBeans.get(position);
                    listener.onReplyItemClick(bean.id, bean.userName);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (listener != null) {
                    VideoCommentInfoBean.Reply bean = replyBeans.get(position);
                    listener.onReplyItemLongClick(bean.id,bean.userId, bean.content, bean.userName);
                }
                // Returning true marks the long press as handled even when no listener is set.
                return true;
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentReplyAdapter);
        // Asks for the page after the last one received. Only setVideoCommentInfo finishes the
        // load-more footer.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (listener != null) {
                listener.onLoadMore(page + 1, pageSize, type);
            }
        });
        llFilterType.setOnClickListener(v -> {
            showTypePop();
        });
    }

    private void showTypePop() {
        // The filter popup receives the current type, and its selection comes back through
        // onFilterTypeChange.
        FilterAttachPop typePop = new FilterAttachPop(this.getContext(), type);
        typePop.setBubbleBgColor(Color.WHITE)
                .setArrowWidth(XPopupUtils.dp2px(this.getContext(), 14))
                .setArrowHeight(XPopupUtils.dp2px(this.getContext(), 10))
                .setArrowRadius(XPopupUtils.dp2px(this.getContext(), 0));
        typePop.setListener(this::onFilterTypeChange);
        // The filter popup is anchored at ivFilterType, shifted 6 dp vertically, and destroyed on
        // dismiss, so each tap builds a new one.
        new XPopup.Builder(this.getContext())
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .atView(ivFilterType)
                .hasShadowBg(true)
                .offsetY(XPopupUtils.dp2px(this.getContext(), 6))
                .asCustom(typePop).show();
    }

    private void onFilterTypeChange(int type) {
        this.type = type;
        // Types other than 1 and 2 leave the label unchanged, but the type is still stored and the
        // list reloads.
        if (type == 1) {
            tvFilterType.setText("热门");
        } else if (type == 2) {
            tvFilterType.setText("时间");
        }
        // refresh resets page to 1, so the new order starts from the first page; if no listener is
        // set, nothing is requested.
        refresh();
    }

    public void setVideoCommentInfo(VideoCommentInfoBean infoBean) {
        // The response decides the current page, so the next load-more asks for infoBean.page + 1
        // even if a different page was requested.
        page = infoBean.page;
        refreshLayout.finishLoadMore();
        VideoCommentInfoBean.Info info = infoBean.info;
        // Stored so that the praise click below, which is rebound on every response, reads the
        // latest state. Values other than 0 and 1 leave the current icon in place.
        oneAlikeAnswer = info.oneAlikeAnswer;
        if (oneAlikeAnswer == 0) {
            ivPraise.setImageResource(R.mipmap.icon_praise_no);
        } else if (oneAlikeAnswer == 1) {
            ivPraise.setImageResource(R.mipmap.icon_praise_yes);
        }
        ivPraise.setOnClickListener(v -> {
            if (listener != null) {
                if (oneAlikeAnswer == 0){
                    listener.onCommentLike(1);
                } else {
                    listener.onCommentLike(2);
                }
            }
        });
        userHeader.setOnClickListener(v -> UserCenterActivity.start(getContext(), info.userId));
        etvReply.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommentClick(info.userName);
            }
        });
        // A page-1 response, as after a refresh, redraws the header comment and replaces the whole
        // reply list; later pages only append.
        if (infoBean.page == 1) {
            GlideUtils.loadUserAvatar(getContext(), info.headImg, userHeader);
            tvUserName.setText(info.userName);
            if (info.userType == 3){
                tvUserLabel.setVisibility(VISIBLE);
                tvUserLabel.setText(info.userLabel);
            }else {
                tvUserLabel.setVisibility(GONE);
            }
            if (info.images != null && !info.images.isEmpty()) {
                commentImages.setVisibility(View.VISIBLE);
                commentImages.setAdapter(mImageAdapter);
                commentImages.setImagesData(info.images);
                commentImages.setItemImageClickListener((context, imageView, index, list) ->
                        ImagePreview.getInstance()
                                .setContext(context)
                                .setIndex(index)
                                .setImageList(info.images)
                                .setShowDownButton(false)
                                .start());
            } else {
                commentImages.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(info.content)) {
                tvReply.setVisibility(View.GONE);
            } else {
                tvReply.setVisibility(View.VISIBLE);
                tvReply.setContent(EaseSmileUtils.getSmiledText(getContext(), info.content));
            }
            tvTime.setText(DateUtil.getTimeStandard(info.createTime * 1000L));
            // The header count is set only here, so setCommentAlikeStatus builds on the count from
            // the last page-1 response.
            likeNum = info.likeNum;
            tvLikeNum.setText(String.valueOf(info.likeNum));
            tvLikeNum.setVisibility(info.likeNum == 0 ? View.INVISIBLE : View.VISIBLE);
            tvCommentNum.setText(String.valueOf(info.commentNum));
            List<VideoCommentInfoBean.Reply> list = infoBean.list;
            // The removal is announced with the old size before the insert is announced with the
            // new size, for example 10 old rows removed and then 8 new ones inserted.
            int size = replyBeans.size();
            replyBeans.clear();
            commentReplyAdapter.notifyItemRangeRemoved(0, size);
            if (list != null) {
                replyBeans.addAll(list);
                commentReplyAdapter.notifyItemRangeInserted(0, list.size());
            }
        } else {
            List<VideoCommentInfoBean.Reply> list = infoBean.list;
            int size = replyBeans.size();
            List<VideoCommentInfoBean.Reply> newList = new ArrayList<>();
            // Replies already shown, including ones prepended by addData, may come back on a later
            // page, so their ids are collected and those duplicates are dropped. For example,
            // shown ids 5 and 6 and a new page of 6 and 7 append only 7, at position 2.
            Set<Integer> ids = new HashSet<>();
            for (int i = 0; i < replyBeans.size(); i++) {
                ids.add(replyBeans.get(i).id);
            }
            // keep only replies of the new page that are not shown yet
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    VideoCommentInfoBean.Reply item = list.get(i);
                    if (!ids.contains(item.id)) {
                        newList.add(item);
                    }
                }
            }
            if (!newList.isEmpty()) {
                replyBeans.addAll(newList);
                commentReplyAdapter.notifyItemRangeInserted(size, newList.size());
            }
        }
        // Paging stops once the shown replies reach the server's count. With count 12, ten rows
        // after page 1 allow more, and two more after page 2 reach 12 and stop it. Replies added
        // by addData also count toward it.
        refreshLayout.setNoMoreData(replyBeans.size() >= infoBean.count);
    }

    /**
     * Updates the first reply whose id matches. Status 1 adds one like and any other status
     * removes one, so likeNum 3 becomes 4 on status 1. An unknown id changes nothing.
     */
    public void setAlikeStatus(int id, int status) {
        for (int i = 0; i < replyBeans.size(); i++) {
            VideoCommentInfoBean.Reply item = replyBeans.get(i);
            if (item.id == id) {
                item.twoAlikeAnswer = status;
                if (status == 1) {
                    replyBeans.get(i).likeNum++;
                } else {
                    replyBeans.get(i).likeNum--;
                }
                // The "alike" payload sends the row through the partial path in bindWithPayloads
                // instead of a full bind.
                commentReplyAdapter.notifyItemChanged(i, "alike");
                break;
            }
        }
    }

    /**
     * Header counterpart of setAlikeStatus: 0 removes one like and 1 adds one. Any other value
     * only stores the status and leaves the icon and count as they were.
     */
    public void setCommentAlikeStatus(int status){
        oneAlikeAnswer = status;
        if (status == 0) {
            ivPraise.setImageResource(R.mipmap.icon_praise_no);
            likeNum --;
        } else if (status == 1) {
            ivPraise.setImageResource(R.mipmap.icon_praise_yes);
            likeNum ++;
        }
        tvLikeNum.setText(String.valueOf(likeNum));
        tvLikeNum.setVisibility(likeNum == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Puts a newly posted reply at the top and scrolls the outer NestedScrollView toward its row.
     * If no view is laid out at position 0 yet, the scroll is skipped.
     */
    public void addData(VideoCommentInfoBean.Reply reply) {
        replyBeans.add(0, reply);
        commentReplyAdapter.notifyItemInserted(0);
        View childAt = layoutManager.findViewByPosition(0);
        if (childAt != null) {
            nestedScrollView.smoothScrollTo(0, childAt.getTop());
        }
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * Restarts from page 1 with the current sort type. Without a listener, page is not reset and
     * no request is made.
     */
    public void refresh() {
        if (listener != null) {
            page = 1;
            listener.onRefresh(page, pageSize, type);
        }
    }
}
