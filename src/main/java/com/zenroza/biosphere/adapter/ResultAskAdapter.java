/*
 * Binds followed question-and-answer items to rows of item_collect_ask. For each item, convert
 * fills the category-prefixed title, the optional remark, the avatar and the optional image. It
 * switches between the answered and unanswered blocks, sets the follow badge and the qualification
 * icon, and writes the author label. A tap on the avatar is passed out through the single
 * OnItemClickListener as the row's current adapter position.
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
import com.zenroza.biosphere.bean.QuestionListBean;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收藏问答
 */
public class ResultAskAdapter extends BaseQuickAdapter<QuestionListBean.DataBean, BaseViewHolder> {

    public ResultAskAdapter(@Nullable List<QuestionListBean.DataBean> data) {
        super(R.layout.item_collect_ask, data);

    }

    /**
     * At most one listener. While it is null, avatar taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of a tapped avatar, which the caller uses to follow or
     * unfollow.
     */
    public interface OnItemClickListener {
        void onFollowClick(int adapterPosition);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, QuestionListBean.DataBean item) {
        // SpanUtils combines the category name and the title into one styled text.
        holder.setText(R.id.tv_works_ask_title, SpanUtils.setSpanText(item.getCate_name(), item.getTitle()));
        // An empty or null remark hides the content line. Otherwise the line is shown again, so a
        // recycled row never keeps stale text.
        if (TextUtils.isEmpty(item.getRemark())) {
            holder.setGone(R.id.tv_works_ask_content, true);
        } else {
            holder.setGone(R.id.tv_works_ask_content, false);
            holder.setText(R.id.tv_works_ask_content, item.getRemark());
        }
        CircleImageView civCollectionImage = holder.getView(R.id.civ_collection_image);
        CornerImageView askImage = holder.getView(R.id.iv_ask_image);
        ImageView collectionChoose = holder.getView(R.id.iv_collection_choose);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civCollectionImage);
        TextView collectNameType = holder.getView(R.id.tv_collect_name_type);
        ImageView qualificationImage = holder.getView(R.id.iv_qualification);
        // Only 0 and 1 are handled. Any other is_reply value leaves both blocks and the counts as
        // the previous binding set them.
        if (item.getIs_reply() == 0) {
            holder.setGone(R.id.llyt_yes_answer, true);
            holder.setGone(R.id.llyt_no_answer, false);
        } else if (1 == item.getIs_reply()) {
            holder.setGone(R.id.llyt_yes_answer, false);
            holder.setGone(R.id.llyt_no_answer, true);
            // Counts are plain concatenation: a reply_num of 3 becomes "3回答".
            holder.setText(R.id.tv_ask_num, item.getReply_num() + "回答");
            holder.setText(R.id.tv_ask_comment_num, item.getComment_num() + "评论");
            holder.setText(R.id.tv_ask_collection_num, item.getCollect_num() + "收藏");

        }
        // The follow badge is hidden on the user's own items. For others, is_follow 0 shows the
        // add icon and 1 the selected icon, and any other value keeps the earlier image.
        if (1==item.getIs_me()){
            collectionChoose.setVisibility(View.GONE);
        }
        else {
            collectionChoose.setVisibility(View.VISIBLE);
            if (item.getIs_follow()==0){
                collectionChoose.setImageResource(R.mipmap.ic_add_flag);
            }else if (1==item.getIs_follow()){
                collectionChoose.setImageResource(R.mipmap.icon_select_yes);
            }
        }
        // Only a non-empty images_arr string is handed to GlideUtils, as a single image source.
        if (!TextUtils.isEmpty(item.getImages_arr())){
            LogUtils.e("resultadater","  imagelist  "+item.getImages_arr());
            askImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), item.getImages_arr(), askImage);
        }else {
            askImage.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_collect_name, item.getUser_nickname());

        // The qualification icon is hidden for any status except 3, and shown again for status 3
        // so recycled rows stay correct.
        if (item.getAuth_status() != 3) {
            holder.setGone(R.id.iv_qualification, true);
        } else {
            holder.setGone(R.id.iv_qualification, false);
        }
        // The position is read when the tap happens rather than at bind time, so it follows later
        // inserts or removals. The is_me check repeats the rule that hides the badge.
        civCollectionImage.setOnClickListener(v -> {
            if (onItemClickListener != null&&1!=item.getIs_me()) {
                onItemClickListener.onFollowClick(holder.getBindingAdapterPosition());
            }
        });
        // The label is built from the auth status, the label and the auth category name.
        String labelName=LabelUtils.formatLabel(item.getAuth_status(),item.getLabel(),item.getAuth_cate_name());
        collectNameType.setText(labelName);
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return position;
    }
}
