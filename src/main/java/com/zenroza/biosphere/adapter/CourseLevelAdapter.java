/*
 * Shows course levels as selectable text chips in item_course_level rows. Selection is read from
 * each bean's isSelect and applied with setSelected, so a state-based background can show the
 * chosen level. Taps report the row's adapter position to OnItemClickListener, which changes the
 * beans and rebinds the rows.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CourseCategoryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseLevelAdapter extends BaseQuickAdapter<CourseCategoryBean, BaseViewHolder> {
    /**
     * Must be set before any chip is tapped, because the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CourseLevelAdapter(@Nullable List<CourseCategoryBean> data) {
        super(R.layout.item_course_level, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CourseCategoryBean item) {
        baseViewHolder.setText(R.id.tv_hot_content, item.getName());
        BLTextView tvHotContent = baseViewHolder.getView(R.id.tv_hot_content);
        // Both states are set explicitly, so a recycled chip never keeps the selection of its
        // previous item.
        if (item.isSelect()){
            tvHotContent.setSelected(true);
        }else {
            tvHotContent.setSelected(false);
        }
        // The position is read when the chip is tapped, so it stays correct after the list
        // changes.
        tvHotContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(baseViewHolder.getAdapterPosition());
            }
        });
    }

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
}
