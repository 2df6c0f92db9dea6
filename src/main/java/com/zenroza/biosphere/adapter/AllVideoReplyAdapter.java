/*
 * Binds video comment replies into the shared item_all_reply layout, mirroring the reply list but
 * reading VideoCommentListBean entries. The avatar, follow and like icons come from integer flags
 * on the bean. Avatar, like and report taps go to one optional listener along with the row's
 * position.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.VideoCommentListBean;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AllVideoReplyAdapter extends BaseQuickAdapter<VideoCommentListBean.DataBean, BaseViewHolder> {


    /**
     * Optional; while it is unset, taps are ignored.
     */
    private CommentItemClickListener commentItemClickListener;

    public void setCommentItemClickListener(CommentItemClickListener commentItemClickListener) {
        this.commentItemClickListener = commentItemClickListener;
    }

    public AllVideoReplyAdapter(@Nullable List<VideoCommentListBean.DataBean> data) {
        super(R.layout.item_all_reply, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, VideoCommentListBean.DataBean bean) {
        RoundedImageView head = baseViewHolder.getView(R.id.riv_head);
        ImageView follow = baseViewHolder.getView(R.id.iv_follow);
        ImageView praise = baseViewHolder.getView(R.id.iv_praise);
        ImageView ivReport = baseViewHolder.getView(R.id.iv_report);

        // GlideUtils shows the default avatar while loading and on failure, and skips the load
        // entirely when the context is null.
        GlideUtils.loadUserHeader(getContext(), bean.getHead_img(), head);
        // When is_me is 0 the follow icon is visible, as the add icon if is_follow is 0 and the
        // selected icon otherwise; other is_me values hide it.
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
        // Converted to a String so setText displays the number instead of looking it up as a
        // string resource.
        baseViewHolder.setText(R.id.tv_praise_num, bean.getLike_num() + "");
        baseViewHolder.setText(R.id.tv_time, bean.getCreate_time());
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follow taps are forwarded unless is_me is 1, so a row whose is_me is neither 0
                // nor 1 has no follow icon but still forwards avatar taps.
                if (commentItemClickListener != null && 1 != bean.getIs_me()) {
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
        ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentItemClickListener != null) {
                    // Both the position, read at tap time, and the report icon view are handed to
                    // the listener.
                    commentItemClickListener.onCommentReport(baseViewHolder.getAdapterPosition(), ivReport);
                }
            }
        });

    }

    /**
     * Separate from the other adapters' interfaces, so a host implements it for video replies
     * alone.
     */
    public interface CommentItemClickListener {

        void onCommentFollow(int position);

        void onCommentPraise(int position);

        void onCommentReport(int position, ImageView ivReport);

    }
}
