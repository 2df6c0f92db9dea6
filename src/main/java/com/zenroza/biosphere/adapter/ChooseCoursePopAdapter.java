/*
 * Shows course categories as selectable labels in a popup layout, item_choose_course_pop. A tap on
 * a label sends its row position to the listener set through setOnItemClickListener. Selection
 * comes only from each bean's isSelect at bind time; the adapter never writes it, so beans must be
 * updated and rows rebound for a tap to show.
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
 * 用于弹窗的选择课程的适配器
 */
public class ChooseCoursePopAdapter extends BaseQuickAdapter<CourseCategoryBean, BaseViewHolder> {

    /**
     * Typed as ChooseCourseAdapter's listener, so one callback can serve both adapters.
     */
    private ChooseCourseAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ChooseCourseAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChooseCoursePopAdapter(@Nullable List<CourseCategoryBean> data) {
        super(R.layout.item_choose_course_pop, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseCategoryBean courseCategoryBean) {
        helper.setText(R.id.tv_hot_content, courseCategoryBean.getName());

        BLTextView tvHotContent = helper.getView(R.id.tv_hot_content);

        // An empty name uses INVISIBLE, keeping the cell's space instead of collapsing it as GONE
        // would.
        if (TextUtils.isEmpty(courseCategoryBean.getName())) {
            tvHotContent.setVisibility(View.INVISIBLE);
        } else {
            tvHotContent.setVisibility(View.VISIBLE);
        }

        // Set on every bind so recycled labels match their bean rather than a previous row.
        tvHotContent.setSelected(courseCategoryBean.isSelect());

        tvHotContent.setOnClickListener(v -> {
            if(this.onItemClickListener != null){
                // The binding position is read at tap time, so it follows any moves since the row
                // was bound.
                this.onItemClickListener.onItemClick(helper.getBindingAdapterPosition());
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
