/*
 * Binds each comment row of item_detail_comment: avatar, name, content, like count and time, plus
 * follow and like icons chosen from the comment's flags. Click handlers on the avatar, like,
 * reply, view-replies and report views forward the row's current adapter position to a
 * CommentItemClickListener. The handlers read the listener field when clicked, so it can be set or
 * replaced after rows are bound.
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
import com.zenroza.biosphere.bean.VideoCommentListBean;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoCommentAdapter extends BaseQuickAdapter<VideoCommentListBean.DataBean, BaseViewHolder> {
    /**
     * Optional receiver; while it is unset, every row click is ignored.
     */
    private CommentItemClickListener commentItemClickListener;

    public void setCommentItemClickListener(CommentItemClickListener commentItemClickListener) {
        this.commentItemClickListener = commentItemClickListener;
    }

    public VideoCommentAdapter(@Nullable List<VideoCommentListBean.DataBean> data) {
        super(R.layout.item_detail_comment, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VideoCommentListBean.DataBean data) {
        RoundedImageView ivHead = helper.getView(R.id.riv_head);
        ImageView ivFollow = helper.getView(R.id.iv_follow);
        ImageView ivPraise = helper.getView(R.id.iv_praise);
        ImageView ivReply = helper.getView(R.id.iv_reply);
        TextView tvCheck = helper.getView(R.id.tv_check);
        ImageView ivReport = helper.getView(R.id.iv_report);

        tvCheck.setText("查看回复");
        GlideUtils.loadImage(getContext(), data.getHead_img(), ivHead);

        // The follow icon shows only for comments with is_me equal to 0, picking the followed or
        // add icon by is_follow; any other is_me hides it.
        if (data.getIs_me() == 0) {
            ivFollow.setVisibility(View.VISIBLE);
            if (data.getIs_follow() == 0) {
                ivFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            ivFollow.setVisibility(View.GONE);
        }
        // Any nonzero is_like shows the liked icon.
        if (data.getIs_like() == 0) {
            ivPraise.setImageResource(R.mipmap.icon_praise_no);
        } else {
            ivPraise.setImageResource(R.mipmap.icon_praise_yes);
        }

        helper.setText(R.id.tv_name, data.getUser_nickname());
        // Content goes through EaseSmileUtils.getSmiledText before display instead of being set as
        // raw text.
        helper.setText(R.id.tv_content, EaseSmileUtils.getSmiledText(getContext(), data.getContent()));
        helper.setText(R.id.tv_praise_num, String.valueOf(data.getLike_num()));
        // The time is shown with "回复" appended, so a create_time of T appears as "T回复".
        helper.setText(R.id.tv_time, data.getCreate_time() + "回复");

        ivHead.setOnClickListener(view -> {
            // Avatar taps reach onCommentFollow only for comments whose is_me is not 1.
            if (commentItemClickListener != null && 1 != data.getIs_me()) {
                // getAdapterPosition is read at click time, so the index reflects rows inserted or
                // removed since this row was bound.
                commentItemClickListener.onCommentFollow(helper.getAdapterPosition());
            }
        });

        ivPraise.setOnClickListener(view -> {
            if (commentItemClickListener != null) {
                commentItemClickListener.onCommentPraise(helper.getAdapterPosition());
            }
        });

        ivReply.setOnClickListener(view -> {
            if (commentItemClickListener != null) {
                commentItemClickListener.onCommentReply(helper.getAdapterPosition());
            }
        });

        tvCheck.setOnClickListener(view -> {
            if (commentItemClickListener != null) {
                commentItemClickListener.onAllReply(helper.getAdapterPosition());
            }
        });

        ivReport.setOnClickListener(view -> {
            if (commentItemClickListener != null) {
                // Report also passes its icon view, so the callback can anchor UI to it.
                commentItemClickListener.onCommentReport(helper.getAdapterPosition(), ivReport);
            }
        });
    }

    public interface CommentItemClickListener {

        /**
         * 关注
         *
         * @param position 位置
         */
        void onCommentFollow(int position);

        /**
         * 点赞
         *
         * @param position 位置
         */
        void onCommentPraise(int position);

        /**
         * 回复
         *
         * @param position 位置
         */
        void onCommentReply(int position);

        /**
         * 查看全部回复
         *
         * @param position 位置
         */
        void onAllReply(int position);

        /**
         * 举报
         *
         * @param position 位置
         */
        void onCommentReport(int position, ImageView ivReport);
    }
}
