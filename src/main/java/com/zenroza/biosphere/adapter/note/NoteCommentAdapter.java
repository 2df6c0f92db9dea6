/*
 * Binds one note comment per RecyclerView row through BaseQuickAdapter's two convert callbacks.
 * The full convert draws the whole row and wires every click. The payload convert redraws only the
 * like state after a like is toggled. No click is handled here: each one goes to the single
 * optional listener, which can be set at any time because every handler reads it when the click
 * happens. The long-press menu's callbacks go back to that same listener.
 */
package com.zenroza.biosphere.adapter.note;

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
import com.zenroza.biosphere.bean.note.NoteDetailBean;
import com.zenroza.biosphere.pop.note.NoteReplyLongClickPop;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * The comments under a note: author, text, pictures, time, likes and a preview of the newest reply
 * with a link to all replies. Taps and the long-press menu (reply, copy, report, and delete on
 * one's own comment) go to the listener with the row's position or the comment id.
 */
public class NoteCommentAdapter extends BaseQuickAdapter<NoteDetailBean.Reply, BaseViewHolder> {

    private OnItemClickListener listener;

    public NoteCommentAdapter(List<NoteDetailBean.Reply> data) {
        super(R.layout.item_note_comment, data);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on every bind, including recycled rows, so each view is set for both outcomes (shown or
     * gone, text or empty) and every click handler is replaced. Skipping a branch would leave the
     * previous comment's label, images or preview on screen.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoteDetailBean.Reply item) {
        ImageView header = holder.getView(R.id.civ_user_header);
        GlideUtils.loadUserAvatar(getContext(), item.headImg, header);
        header.setOnClickListener(v -> {
            // The position is read when the view is tapped, not when it is bound, so it stays
            // correct after rows above are inserted or removed. During a layout change it can be
            // RecyclerView.NO_POSITION, which is passed on unchanged.
            if (listener != null) listener.onHeaderClick(holder.getBindingAdapterPosition());
        });
        holder.setText(R.id.tv_user_name, item.userName);
        // Only teachers (user type 3) carry a label.
        boolean hasLabel = item.userType == 3 && !TextUtils.isEmpty(item.userLabel);
        holder.setGone(R.id.tv_user_label, !hasLabel);
        // The text is cleared as well as hidden, so a recycled row never shows an earlier author's
        // label. A type 3 author with an empty label also stays hidden.
        holder.setText(R.id.tv_user_label, hasLabel ? item.userLabel : "");

        TextView tvComment = holder.getView(R.id.etv_comment);
        tvComment.setVisibility(TextUtils.isEmpty(item.reply) ? View.GONE : View.VISIBLE);
        tvComment.setText(EaseSmileUtils.getSmiledText(getContext(), item.reply));

        NineGridImageView<String> images = holder.getView(R.id.ngiv_note_comment);
        if (item.replyImages != null && !item.replyImages.isEmpty()) {
            images.setVisibility(View.VISIBLE);
            // A new image adapter is attached on each bind. A tapped picture opens the preview at
            // its index over item.replyImages, not the grid's list argument, with the download
            // button hidden.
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

        // createTime is in seconds. The 1000L multiplier turns it into milliseconds in long
        // arithmetic, so 1,500,000,000 becomes 1,500,000,000,000 without wrapping, even if
        // createTime is an int.
        holder.setText(R.id.tv_time, DateUtil.getTimeStandard(item.createTime * 1000L));
        holder.setText(R.id.tv_comment_num, item.commentNum > 0 ? String.valueOf(item.commentNum) : "回复");
        // The payload convert calls the same setLike, so a full bind and a like-only refresh draw
        // the icon and count identically.
        setLike(holder, item);
        holder.getView(R.id.iv_like_status).setOnClickListener(v -> {
            if (listener != null) listener.onPraiseClick(holder.getBindingAdapterPosition());
        });

        // The newest reply is previewed under the comment; its author's name opens their page.
        ExpandLayout tvReply = holder.getView(R.id.tv_reply);
        if (item.twoList != null && !TextUtils.isEmpty(item.twoList.content)) {
            int replyUserId = item.twoList.userId;
            SpannableStringBuilder reply = new SpannableStringBuilder(SpanUtils.setReplySpanLabel(getContext(), "",
                    item.twoList.userName == null ? "" : item.twoList.userName, () -> {
                        if (listener != null) listener.onReplyUsernameClick(holder.getBindingAdapterPosition(), replyUserId);
                    }));
            reply.append(EaseSmileUtils.getSmiledText(getContext(), item.twoList.content));
            // The preview starts collapsed on each bind, so a recycled row does not keep the
            // expanded state of the comment it showed before.
            tvReply.setIsExpand(false);
            tvReply.setContent(reply);
            tvReply.setVisibility(View.VISIBLE);
        } else {
            tvReply.setVisibility(View.GONE);
        }
        // The all-replies link shows only for a positive count. For commentNum 4 the text reads
        // 共4条回复; at 0 the link is hidden, though its text is still set.
        holder.setGone(R.id.ll_all_comment, item.commentNum <= 0);
        holder.setText(R.id.tv_all_comment_num, "共" + item.commentNum + "条回复");
        holder.getView(R.id.ll_all_comment).setOnClickListener(v -> {
            if (listener != null) listener.onAllCommentClick(holder.getBindingAdapterPosition());
        });

        View row = holder.getView(R.id.ll_note_comment);
        row.setOnClickListener(v -> {
            if (listener != null) listener.onCommentItemClick(holder.getBindingAdapterPosition());
        });
        row.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // Ownership is checked when the menu opens, not at bind time. The menu receives it
            // together with the position, comment id, text and author name.
            boolean mine = item.userId == UserUtil.getUserId(getContext());
            NoteReplyLongClickPop pop = new NoteReplyLongClickPop(getContext(), mine, position, item.id, item.reply, item.userName);
            pop.setListener(new NoteReplyLongClickPop.CommentReplyLongClickEventListener() {
                @Override
                public void onLongClickCopy(String content) {
                    if (listener != null) listener.onNoteReplyLongClickCopy(content);
                }

                @Override
                public void onLongClickReply() {
                    if (listener != null) listener.onCommentItemClick(position);
                }

                @Override
                public void onReport(int commentId) {
                    if (listener != null) listener.onNoteReplyLongClickReport(commentId);
                }

                @Override
                public void onDel(int commentId, int delPosition) {
                    if (listener != null) listener.onNoteReplyLongClickDel(commentId, delPosition);
                }
            });
            // Each long press builds a new popup, which is destroyed on dismiss. Returning true
            // consumes the press, so the row's click does not also fire on release.
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(pop).show();
            return true;
        });
    }

    /**
     * The "alike" payload, sent after a like or unlike, redraws only the like icon and count.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoteDetailBean.Reply item, @NonNull List<?> payloads) {
        // The library calls this instead of the full convert when notifyItemChanged carries
        // payloads. Any payload other than "alike" leaves the row unchanged.
        if (payloads.contains("alike")) {
            setLike(holder, item);
        }
    }

    private void setLike(BaseViewHolder holder, NoteDetailBean.Reply item) {
        // An alikeNote of 1 shows the liked icon; any other value shows the unliked one. A like
        // count of 0 or below shows the placeholder word.
        holder.setImageResource(R.id.iv_like_status, item.alikeNote == 1 ? R.mipmap.icon_praise_yes : R.mipmap.icon_praise_no);
        holder.setText(R.id.tv_like_num, item.likeNum > 0 ? String.valueOf(item.likeNum) : "点赞");
    }

    public interface OnItemClickListener {
        void onReplyUsernameClick(int position, int userId);

        void onCommentItemClick(int position);

        void onHeaderClick(int position);

        void onAllCommentClick(int position);

        void onPraiseClick(int position);

        void onNoteReplyLongClickCopy(String content);

        void onNoteReplyLongClickReport(int sourceId);

        void onNoteReplyLongClickDel(int sourceId, int position);
    }
}
