/*
 * Shows one comment with its author, text, images and like state at the top, and a paged list of
 * its replies below, in a bottom sheet. The host fills it through setData, where page 1 rebuilds
 * the header and replaces the list and later pages append only replies whose id is new. The host
 * reports action results back through addData, setAlikeNote, setAlikeComment and removeAt. Taps on
 * like, reply, filter, copy, report, delete and load-more only go out to
 * CommentDetailPopEventListener, and nothing here changes until the host calls back. onCreate
 * builds the views and the adapter, so it must run before setData.
 */
package com.zenroza.biosphere.pop.note;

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
import com.zenroza.biosphere.bean.note.CommentDetailBean;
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

/**
 *   笔记评论详情弹窗
 */
public class CommentDetailPop extends BottomPopupView implements FilterAttachPop.FilterPopListener {
    private int type = 1;//1热门，2时间
    public int getType(){return type;}
    /**
     * The page most recently loaded. setData overwrites it with bean.page, so the load-more
     * handler's page + 1 always continues from what the server returned.
     */
    private int page = 1;
    /**
     * Sent unchanged with every load-more request; when to stop loading is decided from
     * bean.count, not from how many rows a page returns.
     */
    private final int pageSize = 10;
    private ImageView ivBack;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Backing list of commentAdapter; each change to it below is followed by a notify call over
     * the matching range so the RecyclerView stays in step.
     */
    private final List<CommentDetailBean.Comment> commentList = new ArrayList<>();
    private EasyAdapter<CommentDetailBean.Comment> commentAdapter;
    private CommentDetailBean.Info info;
    private CircleImageView userHeader;
    private TextView tvUserName,tvUserLabel,tvTime,tvPraiseNum,tvSaySomething,tvAllCommentNum;
    private ExpandLayout tvReply;
    private NestedScrollView nestedScrollView;
    private LinearLayoutManager layoutManager;
    private CommentDetailPopEventListener listener;
    private FilterAttachPop filterAttachPop;
    private CommentReplyLongClickPop commentReplyLongClickPop;
    private ImageView ivLike;
    private LinearLayout llFilterType,llDiscuss;
    private TextView tvFilterType;
    private ImageView ivFilterType;
    private NineGridImageView<String> commentImages;
    /**
     * Loads each URL of the header comment's image grid through GlideUtils.
     */
    private final NineGridImageViewAdapter<String> mImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String url) {
            GlideUtils.loadImage(context,url,imageView);
        }
    };
    /**
     * Copied from info in setData and used by showDiscussDialog; until setData runs they stay 0
     * and null.
     */
    private int commentId;
    /**
     * Holds only the most recent position whose like icon was tapped; setAlikeComment reads it to
     * know which row to update.
     */
    private int clickIndex;//点击的位置
    /**
     * Header like state: 0 makes the like tap request 1, any other value requests 2; setAlikeNote
     * keeps it current.
     */
    private int oneAlikeAnswer;
    /**
     * Local header like count, seeded from info.likeNum on page 1 and then moved by one on each
     * setAlikeNote call.
     */
    private int likeNum;
    private String userName;

    public void setListener(CommentDetailPopEventListener listener){
        this.listener = listener;
    }

    public CommentDetailPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_comment_list;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        // Matches the default type of 1.
        tvFilterType.setText("热门");
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Asks for the page after the last one loaded, so the first load-more asks for page 2 and a
        // failed one is asked for again.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if(listener != null){
                listener.onLoadMore(page + 1,pageSize);
            }
        });
        // Full row bind for one reply: avatar, optional label, text with emoji, time, like icon
        // and count.
        commentAdapter = new EasyAdapter<CommentDetailBean.Comment>(commentList, R.layout.item_note_reply) {
            @Override
            protected void bind(@NonNull ViewHolder viewHolder, CommentDetailBean.Comment Comment, int position) {
                CircleImageView civUserHeader = viewHolder.getView(R.id.civ_user_header);
                TextView tvUserName = viewHolder.getView(R.id.tv_user_name);
                TextView tvLabel = viewHolder.getView(R.id.tv_label);
                EmojiTextView tvReply = viewHolder.getView(R.id.tv_reply);
                TextView tvTime = viewHolder.getView(R.id.tv_time);
                ImageView ivPraise = viewHolder.getView(R.id.iv_praise);
                // twoAlikeAnswer == 1 means the current user has liked this reply.
                if (Comment.twoAlikeAnswer == 1){
                    ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                }else {
                    ivPraise.setImageResource(R.mipmap.icon_praise_no);
                }
                civUserHeader.setOnClickListener(view -> UserCenterActivity.start(getContext(),Comment.userId));
                //对评论进行点赞
                ivPraise.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        // The position is read at tap time rather than taken from bind, so a row
                        // shifted down by addData still reports its current index.
                        clickIndex = viewHolder.getAdapterPosition();
                        // Only a request goes out here (0 asks for 1, otherwise 2); the icon and
                        // count change when the host calls setAlikeComment.
                        if (Comment.twoAlikeAnswer == 0){
                            listener.onPraiseComment(Comment.id,1);
                        }else{
                            listener.onPraiseComment(Comment.id,2);
                        }
                    }
                });


                TextView tvLikeNum = viewHolder.getView(R.id.tv_like_num);
                GlideUtils.loadUserAvatar(getContext(),Comment.headImg,civUserHeader);
                // Only userType 3 shows the label row; other types hide it so a recycled view does
                // not keep an old label.
                if (Comment.userType != 3){
                    tvLabel.setVisibility(View.GONE);
                }else{
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(Comment.userLabel);
                }
                tvUserName.setText(Comment.userName);
                // replyPid > 0 marks a reply to another reply: the text starts with "回复 " and a
                // clickable user name that goes to onUsernameClick, followed by the content with
                // emoji.
                if(Comment.replyPid > 0){
                    tvReply.setText(SpanUtils.setReplySpanLabel(getContext(),"回复 ",Comment.replyUserName,
                            () ->listener.onUsernameClick(Comment.replyUserId)));
                    tvReply.append(EaseSmileUtils.getSmiledText(getContext(),Comment.content));
                    // The movement method lets the name span take taps; setting it also makes the
                    // TextView clickable, so clickable and long-clickable are turned back off to
                    // let the row's item click and long click still fire.
                    tvReply.setMovementMethod(ClickableMovementMethod.getInstance());
                    tvReply.setClickable(false);
                    tvReply.setLongClickable(false);
                }else{
                    tvReply.setText(EaseSmileUtils.getSmiledText(getContext(),Comment.content));
                }
                // createTime is in seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, so large values do not overflow int.
                tvTime.setText(DateUtil.getTimeStandard(Comment.createTime * 1000L));
                // A positive count shows as its number and zero hides the view, e.g. 3 shows "3"
                // and 0 shows nothing.
                tvLikeNum.setText(Comment.likeNum > 0 ? Comment.likeNum + "" : "");
                tvLikeNum.setVisibility(Comment.likeNum != 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void bindWithPayloads(@NonNull ViewHolder holder, CommentDetailBean.Comment Comment, int position, @NonNull List<?> payloads) {
                if(payloads.isEmpty()){
                    super.bindWithPayloads(holder,Comment,position,payloads);
                }else{
                    if(payloads.contains("alike")){
                        ImageView ivPraise = holder.getView(R.id.iv_praise);
                        if (Comment.twoAlikeAnswer == 1){
                            ivPraise.setImageResource(R.mipmap.icon_praise_yes);
                        }else {
                            ivPraise.setImageResource(R.mipmap.icon_praise_no);
                        }
                        TextView tvLikeNum = holder.getView(R.id.tv_like_num);
                        tvLikeNum.setText(Comment.likeNum > 0 ? Comment.likeNum + "" : "");
                        tvLikeNum.setVisibility(Comment.likeNum == 0 ? View.GONE : View.VISIBLE);
                    }
                }
            }
        };
        commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes commentList directly, since the adapter has no header rows.
                CommentDetailBean.Comment comment = commentList.get(position);
                if(listener != null){
                    listener.onSendCommentReplyClick(comment.id,comment.userName);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                CommentDetailBean.Comment comment = commentList.get(position);
                // Delete is offered only when the reply's author id equals the signed-in user's
                // id.
                boolean needDel = comment.userId == UserUtil.getUserId(getContext());
                commentReplyLongClickPop = new CommentReplyLongClickPop(getContext(),needDel);
                commentReplyLongClickPop.setListener(new CommentReplyLongClickPop.CommentReplyLongClickEventListener() {
                    @Override
                    public void onSendReplyClick() {
                        if(listener != null){
                            listener.onSendCommentReplyClick(comment.id,comment.userName);
                        }
                    }

                    @Override
                    public void onLongClickCopy() {
                        if (listener != null){
                            listener.onLongClickCopy(comment.content);
                        }
                    }

                    @Override
                    public void onReport() {
                        if (listener != null){
                            listener.onReport(comment.id);
                        }
                    }

                    @Override
                    public void onDel() {
                        if (listener != null){
                            // The position captured at long-press time goes to the host, which is
                            // expected to pass it back to removeAt once the delete succeeds.
                            listener.onDel(comment.id,position);
                        }
                    }
                });
                // A new sheet is built for each long press and destroyed on dismiss; returning
                // true consumes the long press so the item click does not fire as well.
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(commentReplyLongClickPop)
                        .show();
                return true;
            }
        });
        recyclerView.setAdapter(commentAdapter);
        tvSaySomething.setOnClickListener(view -> showDiscussDialog());
        llDiscuss.setOnClickListener(view -> showDiscussDialog());
    }

    /**
     * 回复当前评论
     */
    private void showDiscussDialog() {
       // Replies to the header comment using the id and name set by setData.
       listener.onSendCommentCommentClick(commentId,userName);
    }

    public void initView(){
        ivBack = findViewById(R.id.img_back);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recyclerview);
        userHeader = findViewById(R.id.civ_user_header);
        tvUserName = findViewById(R.id.tv_user_name);
        tvUserLabel = findViewById(R.id.tv_user_label);
        tvReply = findViewById(R.id.tv_reply);
        tvSaySomething = findViewById(R.id.tv_say_something);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        commentImages = findViewById(R.id.ngiv_note_comment);
        tvTime = findViewById(R.id.tv_time);
        ivLike = findViewById(R.id.iv_like);
        tvPraiseNum = findViewById(R.id.tv_praise_num);
        tvAllCommentNum = findViewById(R.id.tv_all_comment_num);
        llFilterType = findViewById(R.id.ll_filter_type);
        ivFilterType = findViewById(R.id.iv_filter_type);
        tvFilterType = findViewById(R.id.tv_filter_type);
        llDiscuss = findViewById(R.id.ll_discuss);

        // A fresh filter pop is built on each tap with the current type so it can mark the
        // selection; the choice comes back through onTypeChange.
        llFilterType.setOnClickListener(view -> {
            filterAttachPop = new FilterAttachPop(getContext(),type);
            filterAttachPop.setListener( CommentDetailPop.this);
            new XPopup.Builder(getContext())
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .atView(ivFilterType)
                    .hasShadowBg(true)
                    .offsetY(XPopupUtils.dp2px(getContext(), 6))
                    .asCustom(filterAttachPop.setBubbleBgColor(Color.WHITE)
                            .setArrowWidth(XPopupUtils.dp2px(getContext(),14))
                            .setArrowHeight(XPopupUtils.dp2px(getContext(),10))
                            .setArrowRadius(XPopupUtils.dp2px(getContext(),0)))
                    .show();
        });
        ivBack.setOnClickListener(view -> dismiss());
    }

    /**
     * Applies one page from the server: page 1 resets the header and list, any other page appends
     * new replies; the no-more flag is recomputed either way.
     */
    public void setData(CommentDetailBean bean){
        // Ends the load-more spinner first, so it stops even when the page adds no rows.
        refreshLayout.finishLoadMore();
        page = bean.page;
        info = bean.info;
        commentId = info.id;
        userName = info.userName;
        oneAlikeAnswer = info.oneAlikeAnswer;
        //点赞
        ivLike.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    if (oneAlikeAnswer == 0){
                        listener.onPraiseOneAnswerClick(info.id,1);
                    }else{
                        listener.onPraiseOneAnswerClick(info.id,2);
                    }
                }
            }
        });
        userHeader.setOnClickListener(view -> UserCenterActivity.start(getContext(),info.userId));
        // Header views and likeNum are refreshed only on page 1; later pages touch only the reply
        // list.
        if(bean.page == 1){
            GlideUtils.loadUserAvatar(getContext(),info.headImg,userHeader);
            tvUserName.setText(info.userName);
            likeNum = info.likeNum;
            if (info.userType != 3){
                tvUserLabel.setVisibility(View.GONE);
            }else{
                tvUserLabel.setVisibility(View.VISIBLE);
                tvUserLabel.setText(info.userLabel);
            }
            // An empty or null reply hides the text instead of showing a blank block.
            if (TextUtils.isEmpty(info.reply)){
                tvReply.setVisibility(View.GONE);
            }else {
                tvReply.setVisibility(View.VISIBLE);
                tvReply.setContent(EaseSmileUtils.getSmiledText(getContext(),info.reply));
            }
            tvTime.setText(DateUtil.getTimeStandard(info.createTime * 1000L));
            if (info.likeNum == 0){
                tvPraiseNum.setText("点赞");
            }else{
                tvPraiseNum.setText(String.valueOf(info.likeNum));
            }
            if (info.oneAlikeAnswer == 1){
                ivLike.setImageResource(R.mipmap.ic_praise_big_yes);
            }else{
                ivLike.setImageResource(R.mipmap.ic_praise_big_no);
            }
            tvAllCommentNum.setText(String.valueOf(info.commentNum));

            /*
             *      加载回复图片
             */
            if(info.replyImages == null || info.replyImages.isEmpty()){
                commentImages.setVisibility(View.GONE);
            }else{
                commentImages.setVisibility(View.VISIBLE);
                commentImages.setAdapter(mImageAdapter);
                commentImages.setImagesData(info.replyImages);
                // The preview opens at the tapped index and reads from info.replyImages.
                commentImages.setItemImageClickListener((context, imageView, index, list) ->
                    ImagePreview.getInstance()
                            .setContext(context)
                            .setIndex(index)
                            .setImageList(info.replyImages)
                            .setShowDownButton(false)
                            .start()
                );
            }

            // Removal is notified with the old size before the insert with the new size, e.g. 7
            // old rows and 10 new ones give a remove of 0..6 then an insert of 0..9.
            int lastSize = commentList.size();
            commentList.clear();
            commentAdapter.notifyItemRangeRemoved(0,lastSize);

            // A null list leaves the replies empty after the clear.
            if(bean.commentList != null){
                commentList.addAll(bean.commentList);
                commentAdapter.notifyItemRangeInserted(0,bean.commentList.size());
            }
        }else{
            // Appends only replies whose id is not yet shown, which drops rows already added by
            // addData or repeated across pages; e.g. ids {5,4,3} with a page of {3,2,1} appends 2
            // and 1 as an insert of 2 rows at position 3.
            int lastSize = commentList.size();
            if(bean.commentList != null){
                Set<Integer> ids = new HashSet<>();
                for (int i = 0; i < commentList.size(); i++) {
                    ids.add(commentList.get(i).id);
                }
                List<CommentDetailBean.Comment> tmp = new ArrayList<>();
                for (int i = 0; i < bean.commentList.size(); i++) {
                    CommentDetailBean.Comment comment = bean.commentList.get(i);
                    if(!ids.contains(comment.id)){
                        tmp.add(comment);
                    }
                }
                if(!tmp.isEmpty()){
                    commentList.addAll(tmp);
                    commentAdapter.notifyItemRangeInserted(lastSize,tmp.size());
                }
            }
        }
        // Load-more is switched off once the shown rows reach the server total, e.g. count 23
        // stops after the third page fills the list to 23.
        refreshLayout.setNoMoreData(commentList.size() >= bean.count);
    }
    /**
     * Puts a reply the host has just posted at the top of the list, then scrolls the outer
     * NestedScrollView to it; if row 0 is not laid out yet, findViewByPosition returns null and no
     * scroll happens.
     */
    public void addData(CommentDetailBean.Comment comment){
        commentList.add(0,comment);
        commentAdapter.notifyItemInserted(0);
        View view = layoutManager.findViewByPosition(0);
        if(view != null){
            nestedScrollView.smoothScrollTo(0,view.getTop());
        }
    }
    /**
     * Called by the host with the like result: 1 marks the header liked and adds one, any other
     * value marks it unliked and takes one off, e.g. 0 with 1 shows "1" and then with 2 shows "点赞"
     * again.
     */
    public void setAlikeNote(int oneAlikeAnswer){
        this.oneAlikeAnswer = oneAlikeAnswer;
        if (oneAlikeAnswer == 1){
            ivLike.setImageResource(R.mipmap.ic_praise_big_yes);
            likeNum++;
        }else{
            ivLike.setImageResource(R.mipmap.ic_praise_big_no);
            likeNum--;
        }
        if (likeNum == 0){
            tvPraiseNum.setText("点赞");
        }else{
            tvPraiseNum.setText(String.valueOf(likeNum));
        }
    }
    /**
     * 更新被点击评论的点赞状态
     * @param twoAlikeAnswer 1 为已点赞，其他为取消点赞
     */
    public void setAlikeComment(int twoAlikeAnswer) {
        // Works on the row saved in clickIndex by the last like tap and moves its count by one;
        // the "alike" payload makes bindWithPayloads redraw only the icon and number.
        commentList.get(clickIndex).twoAlikeAnswer = twoAlikeAnswer;
        if (twoAlikeAnswer == 1){
            commentList.get(clickIndex).likeNum++;
        }else{
            commentList.get(clickIndex).likeNum--;
        }
        commentAdapter.notifyItemChanged(clickIndex,"alike");
    }



    /**
     * 用于删除成功以后
     */
    public void removeAt(int position){
        // Also takes one off the header's reply total, which shows "回复" when it reaches 0;
        // notifyDataSetChanged rebinds every row so the positions captured by the click handlers
        // match the shorter list.
        commentList.remove(position);
        info.commentNum--;
        tvAllCommentNum.setText(info.commentNum == 0 ? "回复" : "" + info.commentNum);
        commentAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }

    @Override
    public void onTypeChange(int type) {
        this.type = type;//切换显示类别，默认热门
        if (type == 1) {
            tvFilterType.setText("热门");
        } else if (type == 2) {
            tvFilterType.setText("时间");
        }
        if (this.listener != null) {
            this.listener.onTypeChangeClick(type);
        }
    }

    /**
     * Requests to the host; none of these changes the pop's own state, and the results come back
     * through the public update methods.
     */
    public interface CommentDetailPopEventListener{
        void onLoadMore(int page,int pageSize);
        // 在discuss中的发送接口
        void onSendCommentCommentClick(int commentId, String userName);

        //对评论进行点赞
        void onPraiseComment(int id, int twoAlikeAnswer);

        // 长按复制
        void onLongClickCopy(String reply);

        // 删除自己的回复
        void onDel(int id, int position);

        //点击分类后切换
        void onTypeChangeClick(int type);
        //举报评论
        void onReport(int id);
        //回复时点击用户名
        void onUsernameClick(int userId);
        //回复某条评论的点击事件
        void onSendCommentReplyClick(int id,String userName);
        //对当前评论点赞
        void onPraiseOneAnswerClick(int commentId,int oneAlikeAnswer);

    }
}
