/*
 * Binds comment rows in item_detail_comment: avatar, name, content text, like count and time, plus
 * follow and like icons chosen from integer flags on the bean. Taps on the avatar, like, reply,
 * the view-replies label and report are forwarded to one optional listener along with the row's
 * adapter position. The adapter changes no data itself, so state updates and refreshes are left to
 * the listener.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CommentListBean;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AllCommentAdapter extends BaseQuickAdapter<CommentListBean.DataBean, BaseViewHolder> {

    /**
     * Optional; while it is unset, every tap is ignored.
     */
    private CommentItemClickListener commentItemClickListener;

    public void setCommentItemClickListener(CommentItemClickListener commentItemClickListener) {
        this.commentItemClickListener = commentItemClickListener;
    }

    public AllCommentAdapter(@Nullable List<CommentListBean.DataBean> data) {
        super(R.layout.item_detail_comment, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CommentListBean.DataBean bean) {
        RoundedImageView head = baseViewHolder.getView(R.id.riv_head);
        ImageView follow = baseViewHolder.getView(R.id.iv_follow);
        ImageView praise = baseViewHolder.getView(R.id.iv_praise);
        ImageView reply = baseViewHolder.getView(R.id.iv_reply);
        TextView check = baseViewHolder.getView(R.id.tv_check);
        ImageView ivReport = baseViewHolder.getView(R.id.iv_report);

        // The label text is set on every bind, and a tap on it is forwarded as onAllReply.
        check.setText("查看回复");
        GlideUtils.loadUserHeader(getContext(), bean.getHead_img(), head);
        // The follow icon appears only when is_me is 0: the add icon when is_follow is 0, the
        // selected icon for any other value.
        if (bean.getIs_me() == 0) {
            follow.setVisibility(View.VISIBLE);
            if (bean.getIs_follow() == 0) {
                follow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                follow.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            follow.setVisibility(View.GONE);
        }
        if (bean.getIs_like() == 0) {
            praise.setImageResource(R.mipmap.icon_praise_no);
        } else {
            praise.setImageResource(R.mipmap.icon_praise_yes);
        }
        baseViewHolder.setText(R.id.tv_name, bean.getUser_nickname());
        baseViewHolder.setText(R.id.tv_content, EaseSmileUtils.getSmiledText(getContext(), bean.getContent()));
        // The count is turned into a String so that setText shows it as text rather than reading
        // it as a string resource id.
        baseViewHolder.setText(R.id.tv_praise_num, bean.getLike_num() + "");
        // The create time gets the suffix "回复" here, while the two reply adapters show the time
        // alone.
        baseViewHolder.setText(R.id.tv_time, bean.getCreate_time() + "回复");
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avatar taps are forwarded as follow requests unless is_me is 1. The icon check
                // above tests is_me == 0, so a value such as 2 hides the icon yet still forwards
                // the tap.
                if (commentItemClickListener != null && 1 != bean.getIs_me()) {
                    // Positions are read at click time, so they follow the row after inserts or
                    // removals above it.
                    commentItemClickListener.onCommentFollow(baseViewHolder.getAdapterPosition());
                }
            }
        });
        praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentItemClickListener != null) {
                    commentItemClickListener.onCommentPraise(baseViewHolder.getAdapterPosition());
                }
            }
        });
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentItemClickListener != null) {
                    commentItemClickListener.onCommentReply(baseViewHolder.getAdapterPosition());
                }
            }
        });
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentItemClickListener != null) {
                    commentItemClickListener.onAllReply(baseViewHolder.getAdapterPosition());
                }
            }
        });
        ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentItemClickListener != null) {
                    commentItemClickListener.onCommentReport(baseViewHolder.getAdapterPosition(), ivReport);
                }
            }
        });

    }

    /**
     * Callbacks for row taps; each one receives the adapter position at the moment of the tap.
     */
    public interface CommentItemClickListener {

        void onCommentFollow(int position);

        void onCommentPraise(int position);

        void onCommentReply(int position);

        void onCommentReport(int position,ImageView ivReport);

        void onAllReply(int position);
    }
}
