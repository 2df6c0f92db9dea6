/*
 * Fills item_class_detail rows from the teacher entries of a course-details response. Each row
 * shows the avatar through GlideUtils, the nickname, and a type line built by
 * LabelUtils.formatLabel from auth status, label, category name and VIP name. The choose icon
 * appears only for entries that are not the current user.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;

/**
 * 班级详情课程适配器
 */
public class ClassDetailsAdapter extends BaseQuickAdapter<CourseDetailsBean.TeacherArrBean, BaseViewHolder> {

    private onClassItemClickListener onClassItemClickListener;

    private int teacherId = 0;

    /**
     * Starts with no data; the list must be supplied later through the base adapter.
     */
    public ClassDetailsAdapter() {
        super(R.layout.item_class_detail);
    }

    public void setOnClassItemClickListener(ClassDetailsAdapter.onClassItemClickListener onClassItemClickListener) {
        this.onClassItemClickListener = onClassItemClickListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseDetailsBean.TeacherArrBean item) {
        CircleImageView civ_collection_image = helper.getView(R.id.civ_collection_image);
        ImageView iv_collection_choose = helper.getView(R.id.iv_collection_choose);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civ_collection_image);

        // Only is_me == 0 shows the icon; any other value, including unexpected ones, hides it.
        if (item.getIs_me() == 0) {
            iv_collection_choose.setVisibility(View.VISIBLE);
        } else {
            iv_collection_choose.setVisibility(View.GONE);
        }

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_type = helper.getView(R.id.tv_type);
        tv_name.setText(item.getUser_nickname());
        // Which of the four values appear and in what form is decided entirely inside
        // LabelUtils.formatLabel.
        tv_type.setText(LabelUtils.formatLabel(item.getAuth_status(),item.getLabel(), item.getAuth_cate_name(), item.getVip_name()));

        TextView tv_refuse = helper.getView(R.id.tv_refuse);
        TextView tv_agree = helper.getView(R.id.tv_agree);
        TextView tv_choose_result = helper.getView(R.id.tv_choose_result);
        TextView tv_is_agree = helper.getView(R.id.tv_is_agree);
    }

    /**
     * Row actions keyed by adapter position: one callback to refuse and one to agree.
     */
    public interface onClassItemClickListener {
        void refuse(int pos);

        void agree(int pos);

    }

}
