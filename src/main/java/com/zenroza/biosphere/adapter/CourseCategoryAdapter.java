/*
 * Shows course categories as tiles with a name and an icon loaded by Glide. On every bind it
 * forces each tile's width so that five tiles fill the screen width less the side margins. No list
 * is passed to the constructor, so the data must be supplied to the adapter later.
 */
package com.zenroza.biosphere.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.commoncore.utils.DensityUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 选课分类列表
 */
public class CourseCategoryAdapter extends BaseQuickAdapter<CourseCategoryBean, BaseViewHolder> {
    /**
     * Used only to read the screen width in convert.
     */
    Activity activity;

    public CourseCategoryAdapter(Activity act) {
        super(R.layout.item_course_category);
        activity = act;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CourseCategoryBean item) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        holder.setText(R.id.tv_course_name, item.getName());
        GlideUtils.loadImage(getContext(), item.getThumb(), ivIcon);

        // 五个一行，扣除两侧边距后平分屏幕宽度
        LinearLayout linearLayout = holder.getView(R.id.ll_parent);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Worked example: on a 1080 px screen where dip2px turns 72 dp into 216 px, (1080 - 216) /
        // 5 = 864 / 5, which integer division makes 172 px per tile.
        layoutParams.width = (DensityUtil.getScreenWidth(activity) - DensityUtil.dip2px(getContext(),36 * 2.0F)) / 5;
        linearLayout.setLayoutParams(layoutParams);
    }
}
