/*
 * Binds rows of questions the user is invited to answer. Each row shows the asker's avatar and
 * follow marker, the nickname, the invitation text with creation time, a styled title, an optional
 * remark and image, and four counters. is_me_reply chooses between a write button, which opens
 * AnswerActivity, and a check-answer button, which opens QuestionDetailsActivity. Both buttons
 * look up their item from getData() at tap time. Avatar taps go to an optional
 * OnInvitationClickListener with the row position.
 */
package com.zenroza.biosphere.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.InvitationUsListBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.question.Activity.AnswerActivity;
import com.zenroza.biosphere.view.question.Activity.QuestionDetailsActivity;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InvitationUsAdapter extends BaseQuickAdapter<InvitationUsListBean.DataBean, BaseViewHolder> {

    /**
     * Single callback for avatar taps; it receives the row's binding adapter position.
     */
    public interface OnInvitationClickListener {
        void onFollowClick(int pos);
    }

    /**
     * Null until the setter runs; avatar taps are ignored while it is null.
     */
    private OnInvitationClickListener onInvitationClickListener;

    public void setOnInvitationClickListener(OnInvitationClickListener onInvitationClickListener) {
        this.onInvitationClickListener = onInvitationClickListener;
    }


    public InvitationUsAdapter(@Nullable List<InvitationUsListBean.DataBean> data) {
        super(R.layout.item_invitation_us, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, InvitationUsListBean.DataBean item) {
        TextView tvCheckAnswer = holder.getView(R.id.tv_check_answer);
        TextView tvWrite = holder.getView(R.id.tv_write);

        // When is_me_reply is 0, only the write button shows; any other value shows only the
        // check-answer button.
        if (item.getIs_me_reply() == 0) {
            tvWrite.setVisibility(View.VISIBLE);
            tvCheckAnswer.setVisibility(View.GONE);
        } else {
            tvWrite.setVisibility(View.GONE);
            tvCheckAnswer.setVisibility(View.VISIBLE);
        }
        tvWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is fetched again at the holder's current position rather than taken
                // from the bound item, so after list changes the tap uses whichever bean now sits
                // at that row. answer_id is passed as a string under the key "questionId".
                Bundle bundle = new Bundle();
                bundle.putString("questionId", String.valueOf(getData().get(holder.getBindingAdapterPosition()).getAnswer_id()));
                App.launch(getContext(), AnswerActivity.class, bundle);
            }
        });

        tvCheckAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen receives the aid value, converted with String.valueOf, under
                // the key "id".
                bundle.putString("id", String.valueOf(getData().get(holder.getBindingAdapterPosition()).getAid()));
                App.launch(getContext(), QuestionDetailsActivity.class, bundle);
            }
        });



        CircleImageView civHeader = holder.getView(R.id.civ_header);
        ImageView ivFollow = holder.getView(R.id.iv_follow);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civHeader);


        if (item.getIs_me() == 0) {
            ivFollow.setVisibility(View.VISIBLE);
            if (item.getIs_follow() == 0) {
                ivFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            ivFollow.setVisibility(View.GONE);
        }

        // The fixed invitation text comes before the creation time, separated by a space.
        holder.setText(R.id.tv_comment_centent, "的提问期待你的解答 " + item.getCreate_time());




        holder.setText(R.id.tv_comment_name, item.getUser_nickname());
        holder.setText(R.id.tv_comment_title, SpanUtils.setSpanText(item.getCate_name(), item.getTitle()));
        TextView tvContent = holder.getView(R.id.tv_content);
        CornerImageView commentImage = holder.getView(R.id.civ_comment_image);

        // The remark view and the image view each hide when their value is empty. Both branches
        // set visibility, so a recycled row does not keep stale content.
        if (TextUtils.isEmpty(item.getRemark())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getRemark());
        }

        // The whole images_arr string is passed to GlideUtils.loadImage as a single image source.
        String images_arr = item.getImages_arr();
        if (TextUtils.isEmpty(images_arr)) {
            commentImage.setVisibility(View.GONE);
        } else {
            commentImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), images_arr, commentImage);
        }

        // Each counter gets a suffix, e.g. reply_num 4 gives "4回答".
        holder.setText(R.id.tv_answer_num, item.getReply_num() + "回答");
        holder.setText(R.id.tv_adopt_num, item.getAdopt_num() + "采纳");
        holder.setText(R.id.tv_comment_num, item.getComment_num() + "评论");
        holder.setText(R.id.tv_collection_num, item.getCollect_num() + "收藏");



        civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInvitationClickListener != null) {
                    onInvitationClickListener.onFollowClick(holder.getBindingAdapterPosition());
                }
            }
        });

    }
}
