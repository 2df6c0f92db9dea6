/*
 * Shows course categories as selectable labels and reports a tap on a label, as its row position,
 * to the listener set through setOnItemClickListener. Selection is read from each bean's isSelect
 * on every bind, and the adapter never changes it. A tap therefore changes a label's look only
 * after the beans are updated and the rows are rebound.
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
 * 选择课程适配器
 */
public class ChooseCourseAdapter extends BaseQuickAdapter<CourseCategoryBean, BaseViewHolder> {

    /**
     * Its interface type is also used by the popup and transparent course adapters.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChooseCourseAdapter(@Nullable List<CourseCategoryBean> data) {
        super(R.layout.item_choose_course, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseCategoryBean courseCategoryBean) {
        helper.setText(R.id.tv_hot_content, courseCategoryBean.getName());

        BLTextView tvHotContent = helper.getView(R.id.tv_hot_content);

        // An empty name hides the label with INVISIBLE rather than GONE, so the cell keeps its
        // size.
        if (TextUtils.isEmpty(courseCategoryBean.getName())) {
            tvHotContent.setVisibility(View.INVISIBLE);
        } else {
            tvHotContent.setVisibility(View.VISIBLE);
        }

        // Mirrors isSelect on every bind, so recycled labels do not keep an old selected state.
        tvHotContent.setSelected(courseCategoryBean.isSelect());

        tvHotContent.setOnClickListener(v -> {
            if(this.onItemClickListener != null){
                // The position is read at tap time from this adapter, so it reflects changes made
                // since binding.
                this.onItemClickListener.onItemClick(helper.getBindingAdapterPosition());
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
