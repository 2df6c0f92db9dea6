/*
 * Binds a course's teacher list. Each row shows an avatar, a nickname, a LabelUtils label and, for
 * teachers other than the current user, a follow marker. Avatar taps are forwarded with the row's
 * adapter position to an optional LiveTeacheListener. That listener is null until
 * setLiveTeacheListener is called.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveTeacherAdapter extends BaseQuickAdapter<CourseDetailsBean.TeacherArrBean, BaseViewHolder> {

    private LiveTeacheListener liveTeacheListener;

    public void setLiveTeacheListener(LiveTeacheListener liveTeacheListener) {
        this.liveTeacheListener = liveTeacheListener;
    }

    public LiveTeacherAdapter(@Nullable List<CourseDetailsBean.TeacherArrBean> data) {
        super(R.layout.item_teacher, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CourseDetailsBean.TeacherArrBean item) {

        CircleImageView civTeacherImage = baseViewHolder.getView(R.id.civ_teacher_image);

        ImageView ivTeacherType = baseViewHolder.getView(R.id.iv_teacher_type);

        TextView tvTeacherName = baseViewHolder.getView(R.id.tv_teacher_name);

        TextView tvTeacherType = baseViewHolder.getView(R.id.tv_teacher_type);
        tvTeacherName.setText(item.getUser_nickname());


        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civTeacherImage);
        // 0:未关注 1:已关注


        if (item.getIs_me()==0){
            ivTeacherType.setVisibility(View.VISIBLE);
            if (item.getIs_follow() == 0) {
                ivTeacherType.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivTeacherType.setImageResource(R.mipmap.icon_select_yes);
            }
        }else {
            ivTeacherType.setVisibility(View.GONE);
        }



        // The label text combines the auth status, label, auth category name and VIP name through
        // LabelUtils.formatLabel.
        tvTeacherType.setText(LabelUtils.formatLabel(item.getAuth_status(),item.getLabel(),item.getAuth_cate_name(),item.getVip_name()));

        // The listener is reattached on every bind and reads the position when tapped.
        // getAdapterPosition returns RecyclerView.NO_POSITION while the row is being removed.
        civTeacherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveTeacheListener != null) {
                    liveTeacheListener.onFollowClick(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Single callback carrying the tapped row's position, not the bean itself.
     */
    public interface LiveTeacheListener {
        void onFollowClick(int pos);
    }
}
