/*
 * Binds one comment on a test question per row through BaseQuickAdapter's convert callbacks. The
 * full convert draws the row and wires every click; the payload convert redraws only the like icon
 * and count. Each tap and long-press menu action goes to the one optional listener, read when the
 * click happens. Each callback receives the row position, a user id or the comment id. Ownership
 * is computed once per bind and shared by the tip icon and the long-press menu.
 */
package com.zenroza.biosphere.adapter.test;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.lxj.xpopup.XPopup;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.test.TopicCommentListBean;
import com.zenroza.biosphere.pop.test.TestReplyLongClickPop;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * The discussion under a test question: each comment with its author, pictures, time, likes, tip
 * icon and a preview of its newest reply. Taps and the long-press menu are handed to the listener
 * with the row's position (or the ids it needs).
 */
public class TestCommentAdapter extends BaseQuickAdapter<TopicCommentListBean.Comment, BaseViewHolder> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public TestCommentAdapter(List<TopicCommentListBean.Comment> data) {
        super(R.layout.item_test_comment, data);
    }

    /**
     * Runs on every bind, recycled rows included. Each view is therefore set for both outcomes and
     * every handler replaced; otherwise an earlier comment's label, images or preview would
     * linger.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicCommentListBean.Comment item) {
        ImageView header = holder.getView(R.id.civ_user_header);
        GlideUtils.loadUserAvatar(getContext(), item.headImg, header);
        header.setOnClickListener(v -> {
            if (listener != null) listener.onHeaderClick(holder.getBindingAdapterPosition());
        });

        TextView tvUserName = holder.getView(R.id.tv_user_name);
        tvUserName.setText(item.userName);
        // The name tap passes the author's id directly, while the avatar tap passes the row
        // position.
        tvUserName.setOnClickListener(v -> {
            if (listener != null) listener.onUsernameClick(item.userId);
        });
        // Only teachers (user type 3) carry a label.
        boolean hasLabel = item.userType == 3 && !TextUtils.isEmpty(item.userLabel);
        holder.setGone(R.id.ll_user_label, !hasLabel);
        // The text is cleared when the label is hidden, and here the whole ll_user_label container
        // is hidden. A type 3 author with an empty label also stays hidden.
        holder.setText(R.id.tv_user_label, hasLabel ? item.userLabel : "");

        TextView tvComment = holder.getView(R.id.etv_comment);
        if (TextUtils.isEmpty(item.content)) {
            tvComment.setVisibility(View.GONE);
        } else {
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(EaseSmileUtils.getSmiledText(getContext(), item.content));
        }

        NineGridImageView<String> images = holder.getView(R.id.ngiv_test_comment);
        if (item.images != null && !item.images.isEmpty()) {
            images.setVisibility(View.VISIBLE);
            // A new image adapter is attached on each bind. A tap previews item.images from the
            // tapped index, with the download button hidden.
            images.setAdapter(new NineGridImageViewAdapter<String>() {
                @Override
                protected void onDisplayImage(android.content.Context context, ImageView imageView, String s) {
                    GlideUtils.loadImage(context, s, imageView);
                }
            });
            images.setImagesData(item.images);
            images.setItemImageClickListener((context, imageView, index, list) -> ImagePreview.getInstance()
                    .setContext(context).setIndex(index).setImageList(item.images).setShowDownButton(false).start());
        } else {
            images.setVisibility(View.GONE);
        }

        // createTime is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic, so
        // 1,650,000,000 becomes 1,650,000,000,000 with no int overflow.
        holder.setText(R.id.tv_time, DateUtil.getTimeStandard(item.createTime * 1000L));
        // Only exactly zero shows the placeholder word. Any other count, even a negative one, is
        // shown as a number, unlike the like count below.
        holder.setText(R.id.tv_comment_num, item.commentNum == 0 ? "回复" : String.valueOf(item.commentNum));
        setLike(holder, item);
        holder.getView(R.id.iv_like_status).setOnClickListener(v -> {
            if (listener != null) listener.onPraiseClick(holder.getBindingAdapterPosition());
        });

        // No tipping one's own comment.
        boolean mine = item.userId == UserUtil.getUserId(getContext());
        // mine is worked out at bind time and captured by the long-press menu, so the tip icon and
        // the menu agree on ownership.
        holder.setGone(R.id.iv_gift, mine);
        holder.getView(R.id.iv_gift).setOnClickListener(v -> {
            // Arguments go as (userId, commentId), the same order as the menu's gift callback, so
            // that callback is forwarded unchanged below.
            if (listener != null) listener.onGiftClick(item.userId, item.id);
        });

        // The newest reply is previewed under the comment, with a link to all replies.
        ExpandLayout tvReply = holder.getView(R.id.tv_reply);
        if (item.replyInfo != null && !TextUtils.isEmpty(item.replyInfo.content)) {
            tvReply.setVisibility(View.VISIBLE);
            SpannableStringBuilder reply = new SpannableStringBuilder(
                    SpanUtils.setReplyUserNameSpan(item.replyInfo.userName == null ? "" : item.replyInfo.userName));
            reply.append(EaseSmileUtils.getSmiledText(getContext(), item.replyInfo.content));
            tvReply.setContent(reply);
        } else {
            tvReply.setVisibility(View.GONE);
        }
        // The link shows only for a positive count. commentNum 2 reads 共2条回复; 0 hides the link,
        // though its text is still set.
        holder.setGone(R.id.ll_all_comment, item.commentNum <= 0);
        holder.setText(R.id.tv_all_comment_num, "共" + item.commentNum + "条回复");
        holder.getView(R.id.ll_all_comment).setOnClickListener(v -> {
            if (listener != null) listener.onAllCommentClick(holder.getBindingAdapterPosition());
        });

        View row = holder.getView(R.id.ll_test_comment);
        row.setOnClickListener(v -> {
            if (listener != null) listener.onCommentItemClick(holder.getBindingAdapterPosition());
        });
        row.setOnLongClickListener(v -> {
            // Captured when the press starts. The menu receives it and hands it back in onDel, and
            // the reply action reuses it.
            int position = holder.getBindingAdapterPosition();
            TestReplyLongClickPop pop = new TestReplyLongClickPop(getContext(), mine, position,
                    item.id, item.content, item.userName, item.userId);
            pop.setListener(new TestReplyLongClickPop.CommentReplyLongClickEventListener() {
                @Override
                public void onLongClickReply() {
                    if (listener != null) listener.onCommentItemClick(position);
                }

                @Override
                public void onLongClickCopy(String content) {
                    if (listener != null) listener.onTestReplyLongClickCopy(content);
                }

                @Override
                public void onReport(int commentId) {
                    if (listener != null) listener.onTestReplyLongClickReport(commentId);
                }

                @Override
                public void onGiftClick(int userId, int commentId) {
                    if (listener != null) listener.onGiftClick(userId, commentId);
                }

                @Override
                public void onDel(int commentId, int position) {
                    if (listener != null) listener.onTestReplyLongClickDel(commentId, position);
                }
            });
            // Each press builds a new popup, which is destroyed on dismiss. Returning true
            // consumes the press, so the row's click does not also fire.
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(pop).show();
            return true;
        });
    }

    /**
     * The "alike" payload, sent after a like or unlike, redraws only the like icon and count.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicCommentListBean.Comment item, @NonNull List<?> payloads) {
        // The library uses this instead of the full convert when notifyItemChanged carries
        // payloads. Only "alike" triggers a redraw; other payloads leave the row untouched.
        if (payloads.contains("alike")) {
            setLike(holder, item);
        }
    }

    private void setLike(BaseViewHolder holder, TopicCommentListBean.Comment item) {
        // An alikeAnswer of 1 shows the liked icon. A like count of 0 or below shows the
        // placeholder word.
        holder.setImageResource(R.id.iv_like_status, item.alikeAnswer == 1 ? R.mipmap.icon_praise_yes : R.mipmap.icon_praise_no);
        holder.setText(R.id.tv_like_num, item.likeNum <= 0 ? "点赞" : String.valueOf(item.likeNum));
    }

    public interface OnItemClickListener {
        void onUsernameClick(int userId);

        void onHeaderClick(int position);

        void onCommentItemClick(int position);

        void onAllCommentClick(int position);

        void onPraiseClick(int position);

        void onFollowClick(int position);

        void onGiftClick(int userId, int commentId);

        void onTestReplyLongClickCopy(String content);

        void onTestReplyLongClickReport(int commentId);

        void onTestReplyLongClickDel(int commentId, int position);
    }
}
