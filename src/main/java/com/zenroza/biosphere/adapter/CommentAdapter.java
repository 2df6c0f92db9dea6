/*
 * Renders the comments of an answer detail into item_detail_comment rows. Each row shows the
 * author's avatar, follow badge, name, emoji-processed content, like icon and count, and time.
 * Five tap targets per row are forwarded to a single CommentItemClickListener. Each callback gets
 * the holder's adapter position read at tap time and is skipped when no listener is set.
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
import com.zenroza.biosphere.bean.AnswerDetailBean;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommentAdapter extends BaseQuickAdapter<AnswerDetailBean.CommentBean, BaseViewHolder> {
    private CommentItemClickListener commentItemClickListener;

    public void setCommentItemClickListener(CommentItemClickListener commentItemClickListener) {
        this.commentItemClickListener = commentItemClickListener;
    }

    public CommentAdapter(@Nullable List<AnswerDetailBean.CommentBean> data) {
        super(R.layout.item_detail_comment, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AnswerDetailBean.CommentBean item) {
        RoundedImageView roundiv = holder.getView(R.id.riv_head);
        ImageView follow = holder.getView(R.id.iv_follow);
        ImageView iv_praise = holder.getView(R.id.iv_praise);
        ImageView reply = holder.getView(R.id.iv_reply);
        ImageView report = holder.getView(R.id.iv_report);
        TextView tv_check_all = holder.getView(R.id.tv_check);

        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), roundiv);
//        判断是不是自己
        if (0 == item.getIs_me()){//不是自己
            follow.setVisibility(View.VISIBLE);
            if (0 == item.getIs_follow()){//0.未关注；1.已关注
                follow.setImageResource(R.mipmap.ic_add_flag);
            }else {
                follow.setImageResource(R.mipmap.icon_select_yes);
            }
        }else {
            follow.setVisibility(View.GONE);
        }

        // is_like 0 shows the empty praise icon, and any other value the filled one.
        if (0 == item.getIs_like()){//0.未点赞；1.已点赞
            iv_praise.setImageResource(R.mipmap.icon_praise_no);
        }else {
            iv_praise.setImageResource(R.mipmap.icon_praise_yes);
        }
        holder.setText(R.id.tv_name,item.getUser_nickname());
        // The raw content goes through EaseSmileUtils.getSmiledText before display, so emoji codes
        // in the text are handled there.
        holder.setText(R.id.tv_content,EaseSmileUtils.getSmiledText(getContext(),item.getContent()));
        holder.setText(R.id.tv_praise_num, String.valueOf(item.getLike_num()));
        // The creation time is shown with a fixed suffix appended.
        holder.setText(R.id.tv_time, item.getCreate_time()+"回复");

        // An avatar tap reports a follow only when is_me is not 1, so the user's own comments give
        // no follow callback.
        roundiv.setOnClickListener(v -> {
            if (null != commentItemClickListener && 1 != item.getIs_me()){
                commentItemClickListener.onCommentFollow(holder.getAdapterPosition());
            }
        });
        iv_praise.setOnClickListener(v -> {
            if (null != commentItemClickListener){
                commentItemClickListener.onCommentPraise(holder.getAdapterPosition());
            }
        });
        tv_check_all.setOnClickListener(v -> {
            if (null != commentItemClickListener){
                commentItemClickListener.onCommentCheckAll(holder.getAdapterPosition());
            }
        });
        reply.setOnClickListener(v -> {
            if (null != commentItemClickListener){
                commentItemClickListener.onCommentReply(holder.getAdapterPosition());
            }
        });
        // The report view itself is passed along with the position.
        report.setOnClickListener(v -> {
            if (null != commentItemClickListener){
                commentItemClickListener.onCommentReport(holder.getAdapterPosition(), report);
            }
        });
    }

    /**
     * Every method receives the row position from holder.getAdapterPosition() at the moment of the
     * tap.
     */
    public interface CommentItemClickListener{

        /**
         * 关注评论作者
         */
        public void onCommentFollow(int position);

        /**
         * 点赞动作
         */
        public void onCommentPraise(int position);

        /**
         * 查看全部
         */
        public void onCommentCheckAll(int position);

        /**
         * 回复评论
         */
        public void onCommentReply(int position);

        /**
         * 举报评论
         */
        public void onCommentReport(int position, ImageView ivReport);
    }
}
