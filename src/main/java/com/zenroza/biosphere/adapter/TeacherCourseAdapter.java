/*
 * Binds a teacher's course rows: the title with its category, a course-type icon, lesson count,
 * teaching minutes, sign-up time, the teacher's avatar, name and label line, and the remaining
 * places. A follow marker appears only when is_me is 0. Tapping the avatar reports the row's
 * position through the optional onResultCourseListener.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.TeacherCourseListBean;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 老师的课程列表
 */
public class TeacherCourseAdapter extends BaseQuickAdapter<TeacherCourseListBean.DataBean, BaseViewHolder> {

    /**
     * Optional; avatar taps are ignored while it is null.
     */
    private onResultCourseListener resultCourseListener;

    public void setResultCourseListener(onResultCourseListener resultCourseListener) {
        this.resultCourseListener = resultCourseListener;
    }

    public TeacherCourseAdapter(@Nullable List<TeacherCourseListBean.DataBean> data) {
        super(R.layout.item_teacher_course, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TeacherCourseListBean.DataBean item) {
        // SpanUtils merges the category name and the title into one styled text.
        helper.setText(R.id.tv_comment_title, SpanUtils.setSpanText(item.getCate_name(), item.getTitle()));
        ImageView view = helper.getView(R.id.iv_coutse_type);
        // Types 1, 2 and 3 each map to their own course-type icon.
        if (1 == item.getType()) {
            view.setImageResource(R.mipmap.icon_course_live);
        } else if (2 == item.getType()) {
            view.setImageResource(R.mipmap.icon_course_record);
        } else if (3 == item.getType()) {
            view.setImageResource(R.mipmap.icon_course_class);
        }

        helper.setText(R.id.tv_works_course_num, "共" + item.getTotal_section() + "讲");
        helper.setText(R.id.tv_works_course_time, "授课" + item.getTotal_time() + "分钟");
        helper.setText(R.id.tv_works_start_time, item.getSign_time());

        CircleImageView civCollectionImage = helper.getView(R.id.civ_collection_image);
        ImageView ivCollectionChoose = helper.getView(R.id.iv_collection_choose);

        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civCollectionImage);


        // The marker shows the add icon when is_follow is 0 and the check icon otherwise; it is
        // GONE for any is_me value other than 0.
        if (item.getIs_me() == 0) {
            ivCollectionChoose.setVisibility(View.VISIBLE);
            if (item.getIs_follow() == 0) {
                ivCollectionChoose.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivCollectionChoose.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            ivCollectionChoose.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_collect_name, item.getUser_nickname());
        TextView tv_collect_name = helper.getView(R.id.tv_collect_name);
        TextView tv_collect_name_type = helper.getView(R.id.tv_collect_name_type);
        // LabelUtils builds the label line from auth status, label, auth category name and VIP
        // name.
        tv_collect_name_type.setText(LabelUtils.formatLabel(item.getAuth_status(), item.getLabel(), item.getAuth_cate_name(), item.getVip_name()));

        helper.setText(R.id.tv_collect_currency_num, "名师公开课");
        helper.setText(R.id.tv_collect_course_quota, "剩余" + item.getResidue_num() + "个名额");


        // The follow callback fires from the avatar, not from the marker icon, and passes the
        // position read at tap time.
        civCollectionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultCourseListener != null) {
                    resultCourseListener.onFollowClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Receives the row position of a tapped avatar so the caller can handle the follow.
     */
    public interface onResultCourseListener {
        void onFollowClick(int position);
    }

}
