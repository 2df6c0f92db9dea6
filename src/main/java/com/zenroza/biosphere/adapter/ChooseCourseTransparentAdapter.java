/*
 * Shows course categories as selectable labels in the item_choose_course_transparent layout. It
 * reports a tap on a label by row position to the listener set through setOnItemClickListener.
 * Selected state is copied from each bean's isSelect whenever a row is bound and is never changed
 * here. A tap has a visible effect only once the caller updates the beans and refreshes the rows.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CourseCategoryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 可选择科目适配器，用于带有透明的处理
 */
public class ChooseCourseTransparentAdapter extends BaseQuickAdapter<CourseCategoryBean, BaseViewHolder> {

    /**
     * Uses ChooseCourseAdapter's listener type, so one callback can also serve the other course
     * adapters.
     */
    private ChooseCourseAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ChooseCourseAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChooseCourseTransparentAdapter(@Nullable List<CourseCategoryBean> data) {
        super(R.layout.item_choose_course_transparent, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseCategoryBean courseCategoryBean) {
        helper.setText(R.id.tv_hot_content, courseCategoryBean.getName());

        BLTextView tvHotContent = helper.getView(R.id.tv_hot_content);

        // A missing or empty name makes the label INVISIBLE, which keeps the cell's size, unlike
        // GONE.
        if (TextUtils.isEmpty(courseCategoryBean.getName())) {
            tvHotContent.setVisibility(View.INVISIBLE);
        } else {
            tvHotContent.setVisibility(View.VISIBLE);
        }

        // Reapplied on every bind, so a recycled label never keeps a previous row's selection.
        tvHotContent.setSelected(courseCategoryBean.isSelect());

        tvHotContent.setOnClickListener(v -> {
            if(this.onItemClickListener != null){
                // getBindingAdapterPosition runs when the tap happens, giving the label's current
                // position in this adapter.
                this.onItemClickListener.onItemClick(helper.getBindingAdapterPosition());
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
