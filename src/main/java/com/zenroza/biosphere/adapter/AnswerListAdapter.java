/*
 * Binds each answer row: the author's avatar and nickname, a follow badge, an optional reply image
 * and reply text, comment and collection counts, and the creation time. The base adapter calls
 * convert once per row. The only event sent out is a tap on the avatar, which reports the row
 * position to the listener set through setOnAnswerListClickListener. The click handler reads the
 * listener field when the tap happens, so a listener set later also applies to rows that are
 * already bound.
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
import com.zenroza.biosphere.bean.AnswerListBean;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 回答列表
 */
public class AnswerListAdapter extends BaseQuickAdapter<AnswerListBean.DataBean, BaseViewHolder> {
    /**
     * Optional callback; while it is null, avatar taps are ignored.
     */
    private OnAnswerListClickListener onAnswerListClickListener;

    public void setOnAnswerListClickListener(OnAnswerListClickListener onAnswerListClickListener) {
        this.onAnswerListClickListener = onAnswerListClickListener;
    }

    public AnswerListAdapter(@Nullable List<AnswerListBean.DataBean> data) {
        // Every row inflates item_answer_list.
        super(R.layout.item_answer_list, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AnswerListBean.DataBean dataBean) {
        CircleImageView civCollectionImage = helper.getView(R.id.civ_collection_image);
        ImageView ivCollectionChoose = helper.getView(R.id.iv_collection_choose);
        CornerImageView civImage = helper.getView(R.id.civ_image);
        TextView tvReply = helper.getView(R.id.tv_reply);
        GlideUtils.loadUserHeader(getContext(),dataBean.getHead_img(),civCollectionImage);

        // 非本人时显示关注按钮
        if (dataBean.getIs_me() == 0) {
            ivCollectionChoose.setVisibility(View.VISIBLE);
            // is_follow 0 shows the add badge; any other value shows the selected badge, so
            // is_follow 1 and 2 look the same.
            if (dataBean.getIs_follow() == 0) {
                ivCollectionChoose.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivCollectionChoose.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            // Any nonzero is_me hides the badge.
            ivCollectionChoose.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_collect_name, dataBean.getUser_nickname());
        // Visibility keys off getReply_images; the image shown is the first of getReply_images_arr.
        if (!TextUtils.isEmpty(dataBean.getReply_images())) {
            civImage.setVisibility(View.VISIBLE);
            List<String> images = dataBean.getReply_images_arr();
            // When reply_images is non-empty but reply_images_arr is null or empty, null goes to
            // the loader instead of calling get(0) on an empty list.
            GlideUtils.loadImage(getContext(),images == null || images.isEmpty() ? null : images.get(0),civImage);
        } else {
            civImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getReply())) {
            tvReply.setVisibility(View.VISIBLE);
            tvReply.setText(dataBean.getReply());
        } else {
            tvReply.setVisibility(View.GONE);
        }
        // Each count is concatenated with a unit suffix, e.g. comment_num 3 shows "3评论".
        helper.setText(R.id.tv_comment_num, dataBean.getComment_num() + "评论");
        helper.setText(R.id.tv_collection_num, dataBean.getCollection_num() + "收藏");
        helper.setText(R.id.tv_time, dataBean.getCreate_time());

        civCollectionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects any moves made since binding. A
                // tap is dropped when no listener is set or when is_me equals 1.
                if(onAnswerListClickListener != null && 1 != dataBean.getIs_me()){
                    onAnswerListClickListener.onAnswerFollow(helper.getAdapterPosition());
                }
            }
        });

    }

    public interface OnAnswerListClickListener {
        void onAnswerFollow(int position);
    }

}
