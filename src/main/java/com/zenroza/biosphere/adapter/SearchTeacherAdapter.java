/*
 * Binds SearchTeacherBean items to item_search_teacher_layout rows. Each row gets the avatar,
 * loaded directly through Glide, plus the nickname, the qualification icon, a label built from the
 * auth status and label, and four count lines for fans, short videos, questions and courses.
 */
package com.zenroza.biosphere.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.SearchTeacherBean;
import com.zenroza.biosphere.utils.LabelUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchTeacherAdapter extends BaseQuickAdapter<SearchTeacherBean, BaseViewHolder> {
    public SearchTeacherAdapter(@Nullable List<SearchTeacherBean> data) {
        super(R.layout.item_search_teacher_layout, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchTeacherBean item) {
        ImageView avatarImage = holder.getView(R.id.iv_avatar);
        // Glide loads the avatar URL straight into the view, with no placeholder set here.
        Glide.with(getContext()).load(item.getHead_img_url()).into(avatarImage);
        holder.setText(R.id.tv_name, item.getUser_nickname());
        // Hidden for any status except 3, and shown again for status 3 so recycled rows stay correct.
        if (item.getAuth_status() != 3) {
            holder.setGone(R.id.iv_qualification, true);
        } else {
            holder.setGone(R.id.iv_qualification, false);
        }
        // This formatLabel overload takes only the auth status and the label, with no auth
        // category name.
        String  labelName=LabelUtils.formatLabel(item.getAuth_status(),item.getLabel());
        holder.setText(R.id.tv_lable, labelName);

        // Each count is concatenated with its suffix: a fans_num of 7 shows "7粉丝".
        holder.setText(R.id.tv_fans, item.getFans_num() + "粉丝");

        holder.setText(R.id.tv_speak, item.getVideo_num() + "短视频");

        holder.setText(R.id.tv_question, item.getAnswer_num() + "我同问");

        holder.setText(R.id.tv_course, item.getCourse_num() + "大讲堂");

    }
}
