/*
 * Shows course categories as selectable chips: each row shows its name, highlighted through the
 * view's selected state when the item is marked selected, and a tap reports the row position to an
 * OnItemClickListener. The adapter never changes isSelect itself, so moving the highlight is left
 * to the listener updating the items and refreshing.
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

public class QuestionTypeAdapter extends BaseQuickAdapter<CourseCategoryBean, BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public QuestionTypeAdapter(@Nullable List<CourseCategoryBean> data) {
        super(R.layout.item_choose_course_pop, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseCategoryBean item) {
        helper.setText(R.id.tv_hot_content, item.getName());
        BLTextView blTextView = (BLTextView) helper.getView(R.id.tv_hot_content);
        // INVISIBLE rather than GONE, so an unnamed category still keeps its cell's space.
        if (TextUtils.isEmpty(item.getName())) {
            blTextView.setVisibility(View.INVISIBLE);
        } else {
            blTextView.setVisibility(View.VISIBLE);
        }
        // Set both ways because a recycled view keeps its last selected state.
        if (item.isSelect()) {
            blTextView.setSelected(true);
        } else {
            blTextView.setSelected(false);
        }

        blTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Position is read at tap time; while no listener is set, taps are ignored.
                    onItemClickListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });
    }
}
