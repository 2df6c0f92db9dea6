/*
 * Binds course items to rows of item_collection_course. It shows the course kind icon, the section
 * count, the minutes per section, the optional start time and the author's avatar and follow
 * badge. It also shows the label, the price and the remaining places. Taps on the badge and the
 * avatar go to one onResultCourseListener as the row's current adapter position.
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
import com.zenroza.biosphere.bean.CourseListBean;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResultCourseAdapter extends BaseQuickAdapter<CourseListBean.DataBean, BaseViewHolder> {
    public ResultCourseAdapter(@Nullable List<CourseListBean.DataBean> data) {
        super(R.layout.item_collection_course, data);

    }

    /**
     * Single listener. While it is null, both kinds of tap are ignored.
     */
    private onResultCourseListener resultCourseListener;

    public void setResultCourseListener(onResultCourseListener resultCourseListener) {
        this.resultCourseListener = resultCourseListener;
    }

    /**
     * onFollowClick comes from the follow badge and onHeaderClick from the avatar, each with the
     * adapter position at the time of the tap.
     */
    public interface onResultCourseListener {
        void onFollowClick(int adapterPosition);

        void onHeaderClick(int adapterPosition);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CourseListBean.DataBean item) {
        holder.setText(R.id.tv_comment_title, SpanUtils.setSpanText(item.getCate_name(), item.getTitle()));

        ImageView courseTypeImage = holder.getView(R.id.iv_coutse_type);
        // Types 1, 2 and 3 select the live, recorded and class icons. Any other type keeps the
        // image from the layout or from the previous binding.
        if (1 == item.getType()) {
            courseTypeImage.setImageResource(R.mipmap.icon_course_live);
        } else if (2 == item.getType()) {
            courseTypeImage.setImageResource(R.mipmap.icon_course_record);
        } else if (3 == item.getType()) {
            courseTypeImage.setImageResource(R.mipmap.icon_course_class);
        }
        holder.setText(R.id.tv_works_course_num, "共" + item.getTotal_section() + "讲");
        // Integer division rounds down: 95 minutes over 4 sections shows 23. A total_section of 0
        // is treated as one section.
        holder.setText(R.id.tv_works_course_time, "每讲" + item.getTotal_time() / Math.max(1, item.getTotal_section()) + "分钟");
        // A missing sign time hides the start-time line. Otherwise the line is shown and filled.
        if (TextUtils.isEmpty(item.getSign_time())) {
            holder.setGone(R.id.tv_works_start_time, true);
        } else {
            holder.setGone(R.id.tv_works_start_time, false);
            holder.setText(R.id.tv_works_start_time, item.getSign_time());
        }
        CircleImageView headerImage = holder.getView(R.id.civ_collection_image);
        ImageView chooseImage = holder.getView(R.id.iv_collection_choose);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), headerImage);
        // is_me 0 shows the badge. Here any non-zero is_follow counts as followed, and any
        // non-zero is_me hides the badge.
        if (item.getIs_me() == 0) {
            chooseImage.setVisibility(View.VISIBLE);
            if (item.getIs_follow() == 0) {
                chooseImage.setImageResource(R.mipmap.ic_add_flag);
            } else {
                chooseImage.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            chooseImage.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_collect_name, item.getUser_nickname());
        TextView nameView = holder.getView(R.id.tv_collect_name);
        TextView gradeView = holder.getView(R.id.tv_collect_name_type);
        String labelName=LabelUtils.formatLabel(item.getAuth_status(),item.getLabel(),item.getAuth_cate_name());
        gradeView.setText(labelName);
        // The price is set as given, with no formatting.
        holder.setText(R.id.tv_collect_currency_num, item.getPrice());
        // Remaining places are concatenated: a residue_num of 5 shows "剩5个名额".
        holder.setText(R.id.tv_collect_course_quota, "剩" + item.getResidue_num() + "个名额");
        // Both listeners read getBindingAdapterPosition on the tap, not when the row was bound.
        chooseImage.setOnClickListener(v -> {
            if (resultCourseListener != null) {
                resultCourseListener.onFollowClick(holder.getBindingAdapterPosition());
            }
        });
        headerImage.setOnClickListener(v -> {
            if (resultCourseListener != null) {
                resultCourseListener.onHeaderClick(holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * A distinct view type per position keeps holders from being shared between positions.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return position;
    }
}
