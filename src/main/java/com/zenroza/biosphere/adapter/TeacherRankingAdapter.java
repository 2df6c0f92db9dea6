/*
 * Binds teacher ranking rows: avatar, rank number, nickname, counts of short videos, questions,
 * courses and fans, and a label line. The first three positions each get their own rank colour,
 * avatar border and row background, with the separator hidden. Every later row uses one neutral
 * style with the separator shown.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 排行榜
 */

public class TeacherRankingAdapter extends BaseQuickAdapter<TeacherListBean.DataBean, BaseViewHolder> {

    private OnTeachFollowListener onTeachFollowListener;

    public void setOnTeachFollowListener(OnTeachFollowListener onTeachFollowListener) {
        this.onTeachFollowListener = onTeachFollowListener;
    }

    public TeacherRankingAdapter() {
        super(R.layout.item_teacher_banking);
    }

    public TeacherRankingAdapter(@Nullable List<TeacherListBean.DataBean> data) {
        super(R.layout.item_teacher_banking, data);
    }

    //老师排行榜  1 2 3  颜色
    @Override
    protected void convert(@NotNull BaseViewHolder helper, TeacherListBean.DataBean item) {

        TextView tvRank = helper.getView(R.id.tv_rank);
        View lineView = helper.getView(R.id.line);
        RoundedImageView ivAvatar = helper.getView(R.id.iv_avatar);
        LinearLayout llytAll = helper.getView(R.id.llyt_all);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img_url(), ivAvatar);

        // Every branch sets the separator, rank colour, avatar border and background, because a
        // recycled holder would otherwise keep a top-three style from an earlier position.
        if (helper.getBindingAdapterPosition() == 0) {
            lineView.setVisibility(View.GONE);
            tvRank.setTextColor(getContext().getResources().getColor(R.color.color_ffbd46));
            ivAvatar.setBackgroundResource(R.drawable.shape_border_ffbd46);
            llytAll.setBackgroundResource(R.drawable.shape_teacher_one);
        } else if (helper.getBindingAdapterPosition() == 1) {
            lineView.setVisibility(View.GONE);
            tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.color_BDC1CE));
            ivAvatar.setBackgroundResource(R.drawable.shape_border_bdc1ce);
            llytAll.setBackgroundResource(R.drawable.shape_teacher_two);
        } else if (helper.getBindingAdapterPosition() == 2) {
            lineView.setVisibility(View.GONE);
            tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF915F));
            ivAvatar.setBackgroundResource(R.drawable.shape_border_ff915f);
            llytAll.setBackgroundResource(R.drawable.shape_teacher_three);
        } else {
            lineView.setVisibility(View.VISIBLE);
            tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            ivAvatar.setBackgroundResource(R.drawable.shape_border_eeeeee);
            llytAll.setBackgroundResource(R.color.transparent);
        }

        LogUtils.e("排名", "  rank " + item.getRank());
        String rank = item.getRank() + "";
        tvRank.setText(item.getRank() + "");
        // The rank shown is the item's list position plus one, and it replaces the text set from
        // getRank just above: the third item shows 3.
        tvRank.setText(getItemPosition(item) + 1 + "");


        helper.setText(R.id.tv_name, item.getUser_nickname());
        // Each count is shown as its number followed by a fixed caption.
        helper.setText(R.id.tv_speak, item.getVideo_num() + "短视频");
        helper.setText(R.id.tv_question, item.getAnswer_num() + "我同问");
        helper.setText(R.id.tv_course, item.getCourse_num() + "大讲堂");
        // getLabel() is trimmed here, so it must not be null.
        helper.setText(R.id.tv_lable, LabelUtils.formatLabel(item.getAuth_status(), item.getLabel().trim(), item.getAuth_cate_name()));
        helper.setText(R.id.tv_fans, item.getFans_num() + "粉丝");


    }


    /**
     * Follow callback that takes a row position.
     */
    public interface OnTeachFollowListener {
        void onFollow(int position);
    }
}
