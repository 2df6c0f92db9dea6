/*
 * Lists replies made to the current user's content in item_comment_us rows. Each row shows the
 * replier's avatar, follow badge, name and time, then the reply text under a fixed prefix. Below
 * that come the title, remark and image of the replied-to content. Avatar taps go to
 * onCommentUsClickListener with the row's adapter position.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CommentUsListBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 评论我的
 */
public class CommentUsAdapter extends BaseQuickAdapter<CommentUsListBean.DataBean, BaseViewHolder> {
    /**
     * Optional; while null, avatar taps do nothing.
     */
    private onCommentUsClickListener onCommentUsClickListener;

    public void setOnCommentUsClickListener(CommentUsAdapter.onCommentUsClickListener onCommentUsClickListener) {
        this.onCommentUsClickListener = onCommentUsClickListener;
    }

    public CommentUsAdapter(@Nullable List<CommentUsListBean.DataBean> data) {
        super(R.layout.item_comment_us, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CommentUsListBean.DataBean item) {
        CircleImageView civHeader = baseViewHolder.getView(R.id.civ_header);
        ImageView ivFollow = baseViewHolder.getView(R.id.iv_follow);
//        <!--头像-->
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civHeader);
//        判断是不是自己
        if (0 == item.getIs_me()){//不是自己
            ivFollow.setVisibility(View.VISIBLE);
            if (0 == item.getIs_follow()){//0.未关注；1.已关注
                ivFollow.setImageResource(R.mipmap.ic_add_flag);
            }else {
                ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
        }else {
            ivFollow.setVisibility(View.GONE);
        }
        //<!--评论内容-->
        baseViewHolder.setText(R.id.tv_comment_centent, SpanUtils.setReplySpanText("回复@我：", item.getReply()));
        baseViewHolder.setText(R.id.tv_comment_name, item.getUser_nickname());
        baseViewHolder.setText(R.id.tv_comment_time, item.getCreate_time());
//        <!--我的评论-->
        baseViewHolder.setText(R.id.tv_comment_title, SpanUtils.setSpanText(item.getCate_name(), item.getTitle()));
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);
        CornerImageView ivCommentImage = baseViewHolder.getView(R.id.civ_comment_image);
        if (TextUtils.isEmpty(item.getRemark())){
            tvContent.setVisibility(View.GONE);
        }else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getRemark());
        }
        // images_arr is passed to Glide as one string; when it is null or empty, the image view is
        // hidden and nothing is loaded.
        String images_arr = item.getImages_arr();
        if (TextUtils.isEmpty(images_arr)){
            ivCommentImage.setVisibility(View.GONE);
        }else {
            ivCommentImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), images_arr, ivCommentImage);
        }
        // A new listener is set on each bind, and the position is looked up at tap time rather
        // than captured at bind time.
        civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onCommentUsClickListener){
                    onCommentUsClickListener.onFollowClick(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface onCommentUsClickListener{
        public void onFollowClick(int i);
    }
}
