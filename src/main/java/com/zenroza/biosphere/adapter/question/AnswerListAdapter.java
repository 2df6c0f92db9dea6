/*
 * Binds one answer to a question per row through BaseQuickAdapter's convert callbacks. The full
 * convert draws the row and wires every click; the payload convert redraws only the like state.
 * Every tap and long-press menu action is forwarded to the one optional listener, which is read at
 * click time. Each callback receives the row position, the answer id or the author's id, as it
 * needs. Whether the answer belongs to the signed-in user is worked out once per bind. That result
 * both hides the tip icon and configures the long-press menu.
 */
package com.zenroza.biosphere.adapter.question;

import android.content.Context;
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
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.question.QuestionDetailBean;
import com.zenroza.biosphere.pop.question.AnswerLongClickPop;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * The answers to a question: author, answer text, pictures, time, likes, the tip icon (not on
 * one's own answer) and a preview of the newest comment with a link to all comments. A tap on the
 * row comments on the answer; a long press opens reply, copy, report, tip and (one's own) delete.
 */
public class AnswerListAdapter extends BaseQuickAdapter<QuestionDetailBean.Reply, BaseViewHolder> {

    private OnAnswerListClickListener listener;

    public AnswerListAdapter(List<QuestionDetailBean.Reply> data) {
        super(R.layout.item_question_answer, data);
    }

    public void setListener(OnAnswerListClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called on every bind, recycled rows included. Each view therefore gets both its shown and
     * hidden state and fresh click handlers; otherwise an earlier answer's label, images or
     * preview would stay.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuestionDetailBean.Reply item) {
        ImageView header = holder.getView(R.id.civ_collection_image);
        GlideUtils.loadUserAvatar(getContext(), item.headImg, header);
        header.setOnClickListener(v -> {
            // Passes both the position, read at tap time, and the author's id.
            if (listener != null) listener.onUserHeaderClick(holder.getBindingAdapterPosition(), item.userId);
        });
        holder.setText(R.id.tv_collect_name, item.userName);
        // Only teachers (user type 3) carry a label.
        boolean hasLabel = item.userType == 3 && !TextUtils.isEmpty(item.userLabel);
        holder.setGone(R.id.tv_user_label, !hasLabel);
        // The text is cleared when there is no label, so a recycled row never keeps an earlier
        // author's label. A type 3 author with an empty label stays hidden.
        holder.setText(R.id.tv_user_label, hasLabel ? item.userLabel : "");

        TextView tvReply = holder.getView(R.id.reply_content);
        tvReply.setVisibility(TextUtils.isEmpty(item.reply) ? View.GONE : View.VISIBLE);
        tvReply.setText(EaseSmileUtils.getSmiledText(getContext(), item.reply));

        NineGridImageView<String> images = holder.getView(R.id.ngiv_answer);
        if (item.replyImages != null && !item.replyImages.isEmpty()) {
            images.setVisibility(View.VISIBLE);
            // The grid gets a new adapter on each bind. A tapped picture opens the preview at its
            // index over item.replyImages, with the download button hidden.
            images.setAdapter(new NineGridImageViewAdapter<String>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, String url) {
                    GlideUtils.loadImage(context, url, imageView);
                }
            });
            images.setImagesData(item.replyImages);
            images.setItemImageClickListener((context, imageView, index, list) -> ImagePreview.getInstance()
                    .setContext(context).setIndex(index).setImageList(item.replyImages).setShowDownButton(false).start());
        } else {
            images.setVisibility(View.GONE);
        }

        // createTime is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic, so
        // 1,600,000,000 becomes 1,600,000,000,000 with no int overflow.
        holder.setText(R.id.tv_time, DateUtil.getTimeStandard(item.createTime * 1000L));
        holder.setText(R.id.tv_comment_num, item.commentNum > 0 ? String.valueOf(item.commentNum) : "评论");
        setLike(holder, item);
        holder.getView(R.id.iv_like_status).setOnClickListener(v -> {
            if (listener != null) listener.onPraiseClick(holder.getBindingAdapterPosition());
        });

        // No tipping one's own answer.
        boolean mine = item.userId == UserUtil.getUserId(getContext());
        // mine is fixed at bind time and also captured by the long-press menu below. The hidden
        // tip icon and the menu therefore always agree on whether this is the user's own answer.
        holder.setGone(R.id.iv_gift, mine);
        holder.getView(R.id.iv_gift).setOnClickListener(v -> {
            if (listener != null) listener.onGiftIconClick(item.id, item.userId);
        });

        // The newest comment is previewed under the answer; its author's name opens their page.
        ExpandLayout tvComment = holder.getView(R.id.tv_reply);
        if (item.twoList != null && !TextUtils.isEmpty(item.twoList.content)) {
            // The preview's name span calls back with this commenter's id, not the answer author's
            // item.userId.
            int commentUserId = item.twoList.userId;
            SpannableStringBuilder comment = new SpannableStringBuilder(SpanUtils.setReplySpanLabel(getContext(), "",
                    item.twoList.userName == null ? "" : item.twoList.userName, () -> {
                        if (listener != null) listener.onReplyUsernameClick(holder.getBindingAdapterPosition(), commentUserId);
                    }));
            comment.append(EaseSmileUtils.getSmiledText(getContext(), item.twoList.content));
            // Collapsed on every bind, so a recycled row does not keep the expanded state of the
            // answer it last showed.
            tvComment.setIsExpand(false);
            tvComment.setContent(comment);
            tvComment.setVisibility(View.VISIBLE);
        } else {
            tvComment.setVisibility(View.GONE);
        }
        // The all-comments link is hidden unless the count is positive. With commentNum 3 it reads
        // 共3条评论.
        holder.setGone(R.id.ll_all_comment, item.commentNum <= 0);
        holder.setText(R.id.tv_all_comment_num, "共" + item.commentNum + "条评论");
        holder.getView(R.id.ll_all_comment).setOnClickListener(v -> {
            if (listener != null) listener.onAllCommentClick(holder.getBindingAdapterPosition());
        });

        View row = holder.getView(R.id.ll_question_answer);
        row.setOnClickListener(v -> {
            // Tapping the row starts a comment on this answer, addressed to its author by name.
            if (listener != null) listener.onAnswerReplyClick(holder.getBindingAdapterPosition(), item.id, item.userName);
        });
        row.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            AnswerLongClickPop pop = new AnswerLongClickPop(getContext(), mine, item.id, item.reply, item.userId, item.userName);
            pop.setListener(new AnswerLongClickPop.AnswerLongClickEventListener() {
                @Override
                public void onLongClickReply() {
                    if (listener != null) listener.onAnswerReplyClick(position, item.id, item.userName);
                }

                @Override
                public void onLongClickCopy(String content) {
                    if (listener != null) listener.onAnswerLongClickCopy(content);
                }

                @Override
                public void onReportClick(int commentId) {
                    if (listener != null) listener.onAnswerReport(commentId);
                }

                @Override
                public void onGiftClick(int userId, int commentId) {
                    // The menu supplies (userId, commentId), but the listener expects (answerId,
                    // userId), so the arguments are swapped here. Passing them in the menu's order
                    // would send the user id as the answer id.
                    if (listener != null) listener.onGiftIconClick(commentId, userId);
                }

                @Override
                public void onDelClick(int commentId) {
                    if (listener != null) listener.onAnswerDel(commentId);
                }
            });
            // Each press builds a new popup, which is destroyed on dismiss. Returning true
            // consumes the press, so the row's click does not also fire.
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(pop).show();
            return true;
        });
    }

    /**
     * The "alike_answer" payload, sent after a like or unlike, redraws only the like icon and
     * count.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuestionDetailBean.Reply item, @NonNull List<?> payloads) {
        // The library uses this instead of the full convert when notifyItemChanged carries
        // payloads. Only "alike_answer" triggers a redraw; any other payload leaves the row as it
        // was.
        if (payloads.contains("alike_answer")) {
            setLike(holder, item);
        }
    }

    private void setLike(BaseViewHolder holder, QuestionDetailBean.Reply item) {
        // An alikeAnswer of 1 shows the liked icon; any other value shows the unliked one. Counts
        // of 0 or below show the placeholder word.
        holder.setImageResource(R.id.iv_like_status, item.alikeAnswer == 1 ? R.mipmap.icon_praise_yes : R.mipmap.icon_praise_no);
        holder.setText(R.id.tv_like_num, item.likeNum > 0 ? String.valueOf(item.likeNum) : "点赞");
    }

    public interface OnAnswerListClickListener {
        /**
         * A comment on the answer, addressed to its author.
         */
        void onAnswerReplyClick(int position, int answerId, String userName);

        void onUserHeaderClick(int position, int userId);

        void onAllCommentClick(int position);

        /**
         * A comment typed for the answer, to be sent.
         */
        void onSendAnswerReplyClick(int answerId, String reply);

        void onPraiseClick(int position);

        void onReplyUsernameClick(int position, int userId);

        void onAnswerLongClickCopy(String text);

        void onAnswerReport(int answerId);

        void onAnswerDel(int answerId);

        void onGiftIconClick(int answerId, int userId);
    }
}
