/*
 * Binds reply rows in item_all_reply with the same avatar, follow, like and content logic as the
 * comment list. It forwards only avatar, like and report taps, and shows the create time without a
 * suffix. Any data change after a tap is left to the listener.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;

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

public class AllReplyAdapter extends BaseQuickAdapter<CommentListBean.DataBean, BaseViewHolder> {


    /**
     * Optional; when it is unset, taps do nothing.
     */
    private CommentItemClickListener commentItemClickListener;

    public void setCommentItemClickListener(CommentItemClickListener commentItemClickListener) {
        this.commentItemClickListener = commentItemClickListener;
    }

    public AllReplyAdapter(@Nullable List<CommentListBean.DataBean> data) {
        super(R.layout.item_all_reply, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CommentListBean.DataBean bean) {
        RoundedImageView head = baseViewHolder.getView(R.id.riv_head);
        ImageView follow = baseViewHolder.getView(R.id.iv_follow);
        ImageView praise = baseViewHolder.getView(R.id.iv_praise);

        GlideUtils.loadUserHeader(getContext(), bean.getHead_img(), head);
        ImageView ivReport = baseViewHolder.getView(R.id.iv_report);

        // When is_me is 0 the follow icon is shown, add-style if is_follow is 0 and selected-style
        // otherwise; any other is_me value hides it.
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
        // Built as a String so the number is not taken for a string resource id.
        baseViewHolder.setText(R.id.tv_praise_num, bean.getLike_num() + "");
        // The time is shown as stored, with no suffix.
        baseViewHolder.setText(R.id.tv_time, bean.getCreate_time());
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar forwards follow taps unless is_me is 1, which is a looser check than
                // the is_me == 0 test used for the icon.
                if (commentItemClickListener != null && 1 != bean.getIs_me()) {
                    // The position is read when the avatar is tapped, not when the row is bound,
                    // so it tracks the row's current place.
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
                    commentItemClickListener.onCommentReport(baseViewHolder.getAdapterPosition(),ivReport);
                }
            }
        });

    }

    /**
     * This interface is separate from the comment adapter's and has no reply or all-replies
     * callbacks, so a host implements each one on its own.
     */
    public interface CommentItemClickListener {

        void onCommentFollow(int position);

        void onCommentPraise(int position);

        void onCommentReport(int position,ImageView ivReport);

    }
}
