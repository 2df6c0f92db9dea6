/*
 * Binds rows that pair an answerer's reply with the question it answers. Each row shows the
 * answerer's avatar, name and time, a follow badge, the reply with a fixed label, the question
 * title with its category, an optional remark and image, and four counters. The base adapter calls
 * convert once per row. The only event sent out is an avatar tap, reported as a row position to
 * the listener set through setOnAnswerUsClickListener.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.AnswerUsListBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 回答我的
 */
public class AnswerUsAdapter extends BaseQuickAdapter<AnswerUsListBean.DataBean, BaseViewHolder> {


    /**
     * Null until it is set; while it is null, avatar taps do nothing.
     */
    private onAnswerUsClickListener onAnswerUsClickListener;

    public void setOnAnswerUsClickListener(AnswerUsAdapter.onAnswerUsClickListener onAnswerUsClickListener) {
        this.onAnswerUsClickListener = onAnswerUsClickListener;
    }

    public AnswerUsAdapter(@Nullable List<AnswerUsListBean.DataBean> data) {
        super(R.layout.item_answer_us, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, AnswerUsListBean.DataBean dataBean) {

        LinearLayout llytLine = helper.getView(R.id.llyt_line);
        // Hidden on every bind, so no row shows this line layout, recycled ones included.
        llytLine.setVisibility(View.GONE);
        CircleImageView civHeader = helper.getView(R.id.civ_header);
        ImageView ivFollow = helper.getView(R.id.iv_follow);
        GlideUtils.loadUserHeader(getContext(),dataBean.getHead_img(),civHeader);

        // 非本人时显示关注按钮
        if (dataBean.getIs_me() == 0) {
            ivFollow.setVisibility(View.VISIBLE);
            // is_follow 0 shows the add badge and any other value the selected badge; a nonzero
            // is_me hides both.
            if (dataBean.getIs_follow() == 0) {
                ivFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            ivFollow.setVisibility(View.GONE);
        }

        // SpanUtils builds both styled texts, one from the fixed label plus the reply and one from
        // the category name plus the title.
        helper.setText(R.id.tv_comment_centent, SpanUtils.setReplySpanText("回答了我：",dataBean.getReply()));
        helper.setText(R.id.tv_comment_name, dataBean.getUser_nickname());
        helper.setText(R.id.tv_comment_time, dataBean.getCreate_time());
        helper.setText(R.id.tv_comment_title, SpanUtils.setSpanText(dataBean.getCate_name(),dataBean.getTitle()));

        TextView tvContent = helper.getView(R.id.tv_content);
        CornerImageView civCommentImage = helper.getView(R.id.civ_comment_image);

        // A null or empty remark hides the text view. Visibility is set in both branches because a
        // recycled view may carry the previous row's state.
        if (TextUtils.isEmpty(dataBean.getRemark())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(dataBean.getRemark());
        }


        // images_arr is a single string here and is passed to the loader unchanged as one image
        // source.
        String images_arr = dataBean.getImages_arr();
        if (TextUtils.isEmpty(images_arr)) {
            civCommentImage.setVisibility(View.GONE);
        } else {
            civCommentImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), images_arr, civCommentImage);
        }

        // Each counter gets a unit suffix, e.g. reply_num 2 shows "2回答".
        helper.setText(R.id.tv_answer_num, dataBean.getReply_num() + "回答");
        helper.setText(R.id.tv_adopt_num, dataBean.getAdopt_num() + "采纳");
        helper.setText(R.id.tv_comment_num, dataBean.getComment_num() + "评论");
        helper.setText(R.id.tv_collection_num, dataBean.getCollect_num() + "收藏");

        civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No is_me check is made, so a tap is forwarded even when the follow badge is
                // hidden.
                if (onAnswerUsClickListener != null) {
                    onAnswerUsClickListener.onFollowClick(helper.getAdapterPosition());
                }
            }
        });


    }

    public interface onAnswerUsClickListener {
        public void onFollowClick(int position);
    }
}
